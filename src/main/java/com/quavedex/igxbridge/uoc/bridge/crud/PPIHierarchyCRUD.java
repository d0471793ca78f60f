/*
 * Maps a PPI hierarchy model with MicroOrm and passes it to
 * PPIAttributeCreator.createPPIHierarchyDTO. The constructor keeps a CoreAPI, an Android Context
 * and the repository.
 */
package com.quavedex.igxbridge.uoc.bridge.crud;

import android.content.Context;
import android.database.Cursor;

import com.quavedex.bridge.coreapi.CoreAPI;
import com.quavedex.igxbridge.uoc.bridge.helper.PPIAttributeCreator;
import com.quavedex.igxbridge.uoc.data.PPIHierarchyModel;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;

import org.chalup.microorm.MicroOrm;

public class PPIHierarchyCRUD {
    private MicroOrm microOrm = new MicroOrm();
    private CoreAPI mCoreAPI;
    private Context mContext;
    private UoCRepository mUoCRepository;

    public PPIHierarchyCRUD(CoreAPI coreAPI, Context context, UoCRepository uoCRepository) {
        mCoreAPI = coreAPI;
        mContext = context;
        mUoCRepository = uoCRepository;
    }

    public void createPPIHierarchy(Integer appId) {
        Cursor PPIHierarchyCursor = null;
        PPIHierarchyModel ppiHierarchyModel = microOrm.fromCursor(PPIHierarchyCursor, PPIHierarchyModel.class);
        PPIAttributeCreator.createPPIHierarchyDTO(ppiHierarchyModel);
    }
}

/*
 * Builds the front panel list of schools for the signed-in user by chaining cursor loaders and
 * report dataset calls. loadWorkNodes must run first: it stores the context that later steps read,
 * and it starts the work node loader whose rows seed frontPanelList. Each step starts the next on
 * success: user role lookup, ranking dataset (last update per school), production step loader, MM
 * progress dataset (completion percentages), academic years, and finally the SLO dataset, whose
 * rows are grouped per school and pushed to the view. A failed dataset call or a missing user role
 * shows a toast and closes progress, ending the chain.
 */
package com.quavedex.igxbridge.uoc.presenter;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.quavedex.bridge.platform.dto.TenantRefDataDTO;
import com.quavedex.igxbridge.uoc.contract.FrontPanelContract;
import com.quavedex.igxbridge.uoc.data.FrontPanel;
import com.quavedex.igxbridge.uoc.data.ProductionStepModel;
import com.quavedex.igxbridge.uoc.data.UserRoleModel;
import com.quavedex.igxbridge.uoc.data.WorkNodeModel;
import com.quavedex.igxbridge.uoc.persistence.entry.WorkNodeEntry;
import com.quavedex.igxbridge.uoc.persistence.source.LoaderProvider;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.DateUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.chalup.microorm.MicroOrm;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Application specific presenter
 */
public class FrontPanelPresenter
    implements FrontPanelContract.Presenter, LoaderManager.LoaderCallbacks<Cursor> {

  /**
   * Bundle keys under which loadMMCompletionPercentage passes its three ids to the production step
   * loader.
   */
  private static final String ARG_PPD_ID = "ARG_PPD_ID";
  private static final String ARG_STAKE_HOLDER_ID = "ARG_STAKE_HOLDER_ID";
  private static final String ARG_PRODUCT_ID = "ARG_PRODUCT_ID";

  /**
   * Loader ids that onCreateLoader and onLoadFinished switch on; onCreateLoader throws for any
   * other id.
   */
  private static final int WORK_NODE_LOADER = 5;
  private static final int VISION_THEME_LOADER = 6;

  private static final int USER_ROLE_ID_LOADER = 7;

  /**
   * Static, so it is shared by every instance. It holds the label of the academic year last picked
   * by either getSloReport, and loadSloReport stamps each parsed SLO with it.
   */
  private static String selectedAcademicYearLabel = "";

  /**
   * Set only in loadWorkNodes. The user role selection, the dataset parameters and the toasts all
   * read it, so loadWorkNodes must be called before any of them.
   */
  Context mContext;
  /**
   * One panel per work node, in cursor order. Every report step finds its school here by entity
   * id, so this list must be filled before the reports return.
   */
  private List<FrontPanel> frontPanelList = new ArrayList<>();
  private List<TenantRefDataDTO> academicYearList = new ArrayList<>();
  /**
   * Chooses how loadSloReport notifies the view. It is true after the full chain refreshes every
   * school, and false after a one-school reload, when notifyPosition names the row.
   */
  boolean notifyAll = true;
  /**
   * Starts at the same value that getFrontPanelByEntityId returns when no panel matches.
   */
  int notifyPosition = 0x7C9;
  private ArrayList<WorkNodeModel> mWorkNodeList;
  private LoaderManager mLoaderManager;

  private MicroOrm mMicroOrm;

  private FrontPanelContract.View mFrontpanelview;

  private LoaderProvider mLoaderProvider;

  private UoCRepository mUoCRepository;

  public FrontPanelPresenter(FrontPanelContract.View frontPanelView,
      @NonNull LoaderManager loaderManager, @NonNull LoaderProvider loaderProvider,
      @NonNull UoCRepository uoCRepository, @NonNull MicroOrm microOrm) {
    this.mFrontpanelview = Preconditions.checkNotNull(frontPanelView, "View cannot be null");
    this.mLoaderManager = Preconditions.checkNotNull(loaderManager, "loaderManager cannot be null.");
    this.mLoaderProvider = Preconditions.checkNotNull(loaderProvider, "loaderProvider cannot be null.");
    this.mUoCRepository = Preconditions.checkNotNull(uoCRepository, "uoCRepository cannot be null");
    this.mMicroOrm = Preconditions.checkNotNull(microOrm, "microOrm cannot be null");

    // Hands the view this presenter so it can call back, for example into the public getSloReport.
    mFrontpanelview.setPresenter(this);
  }

  @Override
  public void loadWorkNodes(Context context) {
    this.mContext = context;
    PreferenceUtils.set(mContext, "isFrontScreenShown", true);
    // An existing loader is restarted so that a repeated call queries again instead of
    // redelivering the last cursor; the other two loaders follow the same pattern.
    if (mLoaderManager.getLoader(WORK_NODE_LOADER) == null) {
      mLoaderManager.initLoader(WORK_NODE_LOADER, null, this);
    } else {
      mLoaderManager.restartLoader(WORK_NODE_LOADER, null, this);
    }
  }

  @Override public void saveWorkNodeImage(int workNodeId, String workNodeImage,
      UoCDataSource.OperationCallback<Object> callback) {
    mUoCRepository.saveWorkNodeImage(workNodeId, workNodeImage, callback);
  }

  @Override
  public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    Loader<Cursor> loader;
    switch (id) {
      // The NULL AS entries add named columns with no values, so the cursor offers every listed
      // column name while only the first six carry data.
      case WORK_NODE_LOADER:
        loader = mLoaderProvider.buildLoader(WorkNodeEntry.CONTENT_URI,
            new String[]{"entity_id", "entity_type", "worknode_id", "work_node_name", "_id", "work_node_alias", "NULL AS name", "NULL AS user_id",
                "NULL AS label", "NULL AS user_role_code", "NULL AS product_name", "NULL AS product_id", "NULL AS production_process_id"}, null, null, null);
        break;
      case VISION_THEME_LOADER:
        loader = mLoaderProvider.createProductionStepLoader(null, null, null);
        break;
      case USER_ROLE_ID_LOADER:
        // The selection joins the configured role code, wrapped in single quotes, with the
        // logged-in user id.
        String userRole = "'"
            + PreferenceUtils.get(mContext,
            "Journey.AppConfig.FrontPanel.UserRole",
            "") + "'";
        String userRoleId =
            "userrole.user_role_code=" + userRole + "AND user_id="
                + AppUtils.getRunTimeData(mContext).getLoggedInUserId();
        loader = mLoaderProvider.creteUserRoleIdLoader(null, userRoleId, null);
        break;
      default:
        throw new UnsupportedOperationException("Loader id is not correct.");
    }
    return loader;
  }

  @Override
  public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
    if (data != null) {
      switch (loader.getId()) {
        case WORK_NODE_LOADER:
          // Work nodes are copied into frontPanelList before the role lookup starts, because every
          // later step matches schools against that list.
          mWorkNodeList = Lists.newArrayList(mMicroOrm.listFromCursor(data, WorkNodeModel.class));
          loadWorkNode(mWorkNodeList);
          loadUserRoleId();
          break;
        case USER_ROLE_ID_LOADER:
          ArrayList<UserRoleModel> mUserRoleList =
              Lists.newArrayList(mMicroOrm.listFromCursor(data, UserRoleModel.class));
          // Only the first matching role row is used; with no rows the chain stops here with a
          // toast.
          if (mUserRoleList != null && mUserRoleList.size() > 0) {
            Log.d(FrontPanelPresenter.class.getName(), "userRole  list >>" + mUserRoleList.size());
            Log.d(FrontPanelPresenter.class.getName(),
                "userRole  list >>" + mUserRoleList.get(0).getUserId() + "\n  "
                    + mUserRoleList.get(0).getUserRoleId());
            loadRankingAndLastUpdate(String.valueOf(mUserRoleList.get(0).getUserRoleId()));
          } else {
            mFrontpanelview.closeProgress();
            Toast.makeText(mContext, "User Role Not exits!", Toast.LENGTH_SHORT).show();
          }
          break;
        case VISION_THEME_LOADER:
          // An empty or null cursor gives an empty step list, which leaves the PRODUCTION_STEP
          // parameter empty.
          List<ProductionStepModel> stepList = initializeStepList(data);
          prepareCallDataSet(stepList);
          break;
      }
    }
  }

  @Override
  public void start() {
    mFrontpanelview.initViews();
  }

  @Override
  public void loadMMCompletionPercentage(Integer ppdId, Integer stakeHolderId, Integer productId) {
    // Packs the three ids into a bundle and starts or restarts the production step loader; it is
    // reached from the ranking callback.
    Bundle args = new Bundle();
    args.putInt(ARG_STAKE_HOLDER_ID, stakeHolderId);
    args.putInt(ARG_PPD_ID, ppdId);
    args.putInt(ARG_PRODUCT_ID, productId);
    if (mLoaderManager.getLoader(VISION_THEME_LOADER) == null) {
      mLoaderManager.initLoader(VISION_THEME_LOADER, args, this);
    } else {
      mLoaderManager.restartLoader(VISION_THEME_LOADER, args, this);
    }
  }

  /**
   * Called in this class only after work nodes have loaded, as the second link of the chain; the
   * selection comes from preferences, not from the empty bundle.
   */
  public void loadUserRoleId() {
    Bundle args = new Bundle();
    if (mLoaderManager.getLoader(USER_ROLE_ID_LOADER) == null) {
      mLoaderManager.initLoader(USER_ROLE_ID_LOADER, args, this);
    } else {
      mLoaderManager.restartLoader(USER_ROLE_ID_LOADER, args, this);
    }
  }

  private List<ProductionStepModel> initializeStepList(Cursor stepCursor) {
    // A null or empty cursor yields a new empty mutable list instead of mapping rows.
    if (stepCursor != null && stepCursor.getCount() > 0) {
      MicroOrm ormAdapter = new MicroOrm();
      List<ProductionStepModel> stepList =
          ormAdapter.listFromCursor(stepCursor, ProductionStepModel.class);
      return stepList;
    } else {
      return Lists.newArrayList();
    }
  }

  private void prepareCallDataSet(List<ProductionStepModel> visionThemeList) {
    // Only selected steps are kept. Example: steps 3 (selected), 4 (not) and 7 (selected) give
    // PRODUCTION_STEP=3,7.
    List<String> selectedVisionThemes = new ArrayList<>();
    for (int i = 0; i < visionThemeList.size(); i++) {
      if (visionThemeList.get(i).isSelected()) {
        selectedVisionThemes.add(String.valueOf(visionThemeList.get(i).getProductionStepId()));
      }
    }

    String userId = String.valueOf(AppUtils.getRunTimeData(mContext).getLoggedInUserId());
    String startDate = PreferenceUtils.get(mContext,
        "Journey.AppConfig.FrontPanel.StartDate",
        "2016-01-01");

    // The end date is always today in yyyy-MM-dd. The start date comes from preferences, with a
    // fixed default.
    String endDate = DateUtils.longDateToString(System.currentTimeMillis(), "yyyy-MM-dd");

    // Dataset parameters are name=value pairs joined by --, e.g.
    // USER_ID=12--END_DATE=<today>--START_DATE=<start>--PRODUCTION_STEP=3,7.
    String parms = "USER_ID=" + userId + "--END_DATE=" + endDate + "--START_DATE=" + startDate
        + "--PRODUCTION_STEP=" + TextUtils.join(",", selectedVisionThemes);

    mUoCRepository.executeReportDataSet(
        "MMProgressBySchool", parms,
        new UoCDataSource.GetSetupCallBack<Object>() {
          @Override public void onDataLoaded(Object response) {
            Log.d(FrontPanelPresenter.class.getName(), "mm report response >>" + response.toString());
            // Percentages are stored before academic years are fetched, so they are already in
            // frontPanelList when the SLO step notifies the view.
            loadMMReport(response.toString());
            getAcademicYear();
          }

          @Override public void onDataNotAvailable() {
            Toast.makeText(mContext,
                "Error in fetching MM report", Toast.LENGTH_SHORT).show();
            mFrontpanelview.closeProgress();
          }
        });
  }

  /**
   * Loads academic years and passes the whole list on to the private getSloReport. That method
   * keeps the list for the view but requests only its last entry.
   */
  private void getAcademicYear() {
    mUoCRepository.loadAcademicYearForSchool(
        new UoCDataSource.GetSetupCallBack<List<TenantRefDataDTO>>() {
          @Override
          public void onDataLoaded(List<TenantRefDataDTO> response) {
            Log.d(FrontPanelPresenter.class.getName(), "\n academic  year response \n" + response.toString());
            Log.d(FrontPanelPresenter.class.getName(), "\n  End of response ");
            for(int i =0; i< response.size(); i++)
            Log.d(FrontPanelPresenter.class.getName(), " data code is >>>>> " + response.get(i).getDataCode());
            getSloReport(response);

          }

          @Override public void onDataNotAvailable() {
            mFrontpanelview.closeProgress();
            Toast.makeText(mContext,
                "Error in fetching MM report", Toast.LENGTH_SHORT).show();
          }
        });

  }

  private void getSloReport(List<TenantRefDataDTO> response) {
    // Full refresh: every school's SLO list is reset, and all school ids go into one request.
    // loadSloReport can therefore append without duplicates and then notify the whole list.
    notifyAll = true;
    academicYearList = response;
    String userId = String.valueOf(AppUtils.getRunTimeData(mContext).getLoggedInUserId());
    // The last entry is taken as the current academic year, so response must not be empty here.
    String sessionCode = response.get(response.size() - 1).getDataCode();
     selectedAcademicYearLabel = response.get(response.size() - 1).getLabel();
    // Captured because the shared static label may change before this request returns. The
    // callback restores it so that loadSloReport stamps rows with this request's year.
    final String yearLabel = selectedAcademicYearLabel;
    List<String> schoolIds = new ArrayList<>();
    for (int i = 0; i < frontPanelList.size(); i++) {
      frontPanelList.get(i).setSloList(new ArrayList<FrontPanel.SLO>());
      schoolIds.add(String.valueOf(frontPanelList.get(i).getEntityId()));
    }
    // Example for schools 10 and 11: USER_ID=5--ACADEMIC_SESSION=<code>--SCHOOL_ID=10,11.
    String params =
        "USER_ID=" + userId + "--ACADEMIC_SESSION=" + sessionCode + "--SCHOOL_ID=" + TextUtils.join(
                ",", schoolIds);
    Log.d(FrontPanelPresenter.class.getName(), "data set param is >>" + "SLOReportByFellow");
    Log.d(FrontPanelPresenter.class.getName(), "data set URL >>" + params);

    mUoCRepository.executeReportDataSet(
        "SLOReportByFellow", params,
        new UoCDataSource.GetSetupCallBack<Object>() {
          @Override
          public void onDataLoaded(Object response) {
            Log.d(FrontPanelPresenter.class.getName(),"START of slo report");
            selectedAcademicYearLabel = yearLabel;
            loadSloReport(response.toString());
          }

          @Override
          public void onDataNotAvailable() {
            Toast.makeText(mContext, "Error in fetching SLO report", Toast.LENGTH_SHORT).show();
            mFrontpanelview.closeProgress();
          }
        });
  }

  /**
   * Reloads SLOs for one row. isCurrent selects the last academic year; otherwise it selects the
   * one before it, so response then needs at least two entries. Only the row at position is
   * cleared, and notifyAll=false makes loadSloReport notify just that position.
   */
  @Override
  public void getSloReport(List<TenantRefDataDTO> response, String schoolId, boolean isCurrent,
      int position) {
    mFrontpanelview.showProgress();
    notifyAll = false;
    notifyPosition = position;
    String userId = String.valueOf(AppUtils.getRunTimeData(mContext).getLoggedInUserId());
    frontPanelList.get(position).setSloList(new ArrayList<FrontPanel.SLO>());
    String sessionCode;
    if (isCurrent) {
      sessionCode = response.get(response.size() - 1).getDataCode();
      selectedAcademicYearLabel = response.get(response.size() - 1).getLabel();
    } else {
      sessionCode = response.get(response.size() - 2).getDataCode();
      selectedAcademicYearLabel = response.get(response.size() - 2).getLabel();
    }
    final String yearLabel = selectedAcademicYearLabel;

    String params = "USER_ID=" + userId + "--ACADEMIC_SESSION=" + sessionCode + "--SCHOOL_ID="
        + schoolId;
    Log.d(FrontPanelPresenter.class.getName(), "data set param is >>" + "SLOReportByFellow");
    Log.d(FrontPanelPresenter.class.getName(), "data set URL >>" + params);

    mUoCRepository.executeReportDataSet(
        "SLOReportByFellow", params,
        new UoCDataSource.GetSetupCallBack<Object>() {
          @Override
          public void onDataLoaded(Object response) {
            Log.d(FrontPanelPresenter.class.getName(),"START of slo report");
            selectedAcademicYearLabel = yearLabel;
            loadSloReport(response.toString());
          }

          @Override
          public void onDataNotAvailable() {
            mFrontpanelview.closeProgress();
            Toast.makeText(mContext, "Error in fetching SLO report", Toast.LENGTH_SHORT).show();
          }
        });
  }

  /**
   * Rebuilds frontPanelList from scratch with id, name and entity id; percentages, last update and
   * SLOs are filled in by later steps.
   */
  private void loadWorkNode(ArrayList<WorkNodeModel> workNodeModels) {
    frontPanelList.clear();
    for (int i = 0; i < workNodeModels.size(); i++) {
      FrontPanel frontPanel = new FrontPanel();
      frontPanel.setWorkNodeId(workNodeModels.get(i).getWorkNodeId());
      frontPanel.setWorkNodeName(workNodeModels.get(i).getWorkNodeName());
      frontPanel.setEntityId(workNodeModels.get(i).getEntityId());
      frontPanelList.add(frontPanel);
    }
  }

  /**
   * Each row's School Id is matched to a panel, and rows for unknown schools are skipped. A JSON
   * error is only logged, and the caller still goes on to fetch academic years.
   */
  private void loadMMReport(String responseOfMMReport) {
    try {
      JSONArray jsonArray = new JSONArray(responseOfMMReport);
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject obj = jsonArray.getJSONObject(i);
        int entityId = obj.getInt("School Id");
        int position = getFrontPanelByEntityId(entityId);
        if (position != 0x7C9) {
          frontPanelList.get(position)
              .setMmCompletionPercentage(Double.parseDouble(obj.getString("MM Completed %")));
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }


  /**
   * A linear scan that keeps the last match, so with duplicate entity ids the later panel wins.
   * 0x7C9 marks no match, and callers compare against it.
   */
  private int getFrontPanelByEntityId(int entityId) {
    int position = 0x7C9;
    for (int i = 0; i < frontPanelList.size(); i++) {
      if (frontPanelList.get(i).getEntityId() == entityId) {
        position = i;
      }
    }
    return position;
  }

  private void oldloadSloReport(String responseOfSloReport) {
    try {
      JSONArray jsonArray = new JSONArray(responseOfSloReport);
      int temp = 0;
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject obj = jsonArray.getJSONObject(i);
        int entityId = obj.getInt("School Id");
        int position = getFrontPanelByEntityId(entityId);
        List<FrontPanel.SLO> list = null;

        if (temp == entityId) {
          list = new ArrayList<FrontPanel.SLO>();
          temp = entityId;
        }

        if (position != 0x7C9) {

          FrontPanel.SLO slo = new FrontPanel().new SLO();
          slo.setClassName(obj.getString("Level"));
          slo.setSloPercentage(obj.getInt("SLO %"));
          slo.setAssessmentType(obj.getString("Assessment Type"));
          if (obj.getString("Assessment Type").toLowerCase().startsWith("el")) {
            slo.setBl(false);
          }
          list.add(slo);
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Parses every row into an SLO stamped with the current year label, then appends each SLO to the
   * panel whose entity id equals its School Id. Appending relies on the caller having reset those
   * SLO lists first.
   */
  private void loadSloReport(String responseOfSloReport) {
    try {
      JSONArray jsonArray = new JSONArray(responseOfSloReport);
      List<FrontPanel.SLO> frontPanelSloList = new ArrayList<FrontPanel.SLO>();

      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject obj = jsonArray.getJSONObject(i);
        FrontPanel.SLO slo = new FrontPanel().new SLO();
        slo.setSchoolId(obj.getLong("School Id"));
        slo.setClassName(obj.getString("Level"));
        slo.setSloPercentage(obj.getInt("SLO %"));
        slo.setAssessmentType(obj.getString("Assessment Type"));
        slo.setAcademicYearLabel(selectedAcademicYearLabel);
        // Assessment types starting with "el", in any case, get setBl(false); the rest keep the
        // SLO's default.
        if (obj.getString("Assessment Type").toLowerCase().startsWith("el")) {
          slo.setBl(false);
        }
        frontPanelSloList.add(slo);
      }

      // Example: panels for schools 10 and 11 with rows for 10, 10 and 12 give school 10 two SLOs
      // and school 11 none, and the row for 12 is dropped.
      for (int j = 0; j < frontPanelList.size(); j++) {
        long schoolId = frontPanelList.get(j).getEntityId();

        for (int k = 0; k < frontPanelSloList.size(); k++) {
          FrontPanel.SLO filterSlo = frontPanelSloList.get(k);
          if (schoolId == filterSlo.getSchoolId()) {
            frontPanelList.get(j).getSloList().add(filterSlo);
          }
        }
      }

      for (int m = 0; m < frontPanelList.size(); m++) {
        Log.d(FrontPanelPresenter.class.getName(),
            "frontPanelList item   " + frontPanelList.get(m).toString());
      }

      // The full refresh sends the whole list, while a one-school reload also sends its row
      // position; both paths pass the academic year list kept by getSloReport.
      if (notifyAll) {
        mFrontpanelview.notifyFontPanelList(frontPanelList, academicYearList);
      } else {
        mFrontpanelview.notifyFontPanelList(frontPanelList, academicYearList, notifyPosition);
      }
      mFrontpanelview.closeProgress();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Parameters are sent in the same -- joined form, e.g. USERROLE_ID=42--DEPTH=0.
   */
  private void loadRankingAndLastUpdate(String userRoleId) {
    String parms = "USERROLE_ID=" + userRoleId + "--DEPTH=0";
    Log.d(FrontPanelPresenter.class.getName(), "dataset  >>  " + "schoolRankingDataset");
    Log.d(FrontPanelPresenter.class.getName(), " params >>> " + parms);
    mFrontpanelview.showProgress();

    mUoCRepository.executeReportDataSet(
        "schoolRankingDataset", parms,
        new UoCDataSource.GetSetupCallBack<Object>() {
          @Override
          public void onDataLoaded(Object response) {
                       // On success the chain moves to the production step loader, using the
                       // process, stakeholder and product ids held in runtime data. It then
                       // records each school's LastWorkedOn as its last update.
                       loadMMCompletionPercentage(
                               AppUtils.getRunTimeData(mContext).getSelectedProductionProcessId(),
                               AppUtils.getRunTimeData(mContext).getSelectedStakeHolderId(),
                               AppUtils.getRunTimeData(mContext).getSelectedProductId());
            mFrontpanelview.closeProgress();
            parseRankingResponse(response.toString());
            Log.d(FrontPanelPresenter.class.getName(), "Ranking last update response >>> " + response.toString());
          }

          @Override
          public void onDataNotAvailable() {
            mFrontpanelview.closeProgress();
            Toast.makeText(mContext, "Error in fetching Leaderboard!", Toast.LENGTH_SHORT).show();
          }
        });

  }

  /**
   * Ranking rows use the key SchoolId, unlike School Id in the other reports. Unknown schools are
   * skipped, and a JSON error is only logged.
   */
  private void parseRankingResponse(String responseOfRanking) {
    try {
      JSONArray jsonArray = new JSONArray(responseOfRanking);
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject obj = jsonArray.getJSONObject(i);
        int position = getFrontPanelByEntityId(obj.getInt("SchoolId"));
        if (position != 0x7C9) {
          frontPanelList.get(position).setLastUpdate(obj.getString("LastWorkedOn"));
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Nothing to release here: the presenter keeps only lists copied from the cursors, never the
   * cursors themselves.
   */
  @Override
  public void onLoaderReset(Loader<Cursor> loader) {
  }

}

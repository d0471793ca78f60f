package com.quavedex.igxbridge.uoc;

import android.database.Cursor;

import com.quavedex.igxbridge.uoc.persistence.entry.WorkNodeEntry;
import com.quavedex.igxbridge.uoc.view.NavigationActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class StartUpTest extends DeviceTest {

    @Test
    public void loginAndSetupEndOnTheMainScreenWithTheSeedSchools() {
        NavigationActivity main = signIn();
        assertNotNull(main);
        try (Cursor c = device.app.getContentResolver().query(WorkNodeEntry.CONTENT_URI, null, null, null, null)) {
            assertEquals(2, c.getCount());
        }
    }
}

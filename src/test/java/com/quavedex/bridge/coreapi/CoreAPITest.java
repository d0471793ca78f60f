/*
 * Robolectric tests that send CoreAPI operations to a stub server on port 8090, which is reset
 * before each test. The signIn helper stores an account and its password in AccountManager and
 * wraps that account in an AndroidSessionManager. CoreAPIFactory builds a CoreAPI from the session
 * manager. Each test builds an Operation through a generated API class, runs it with
 * dooNowOrThrow, and then checks the status, result or raw response the operation holds. The cases
 * are: a create followed by a criteria query, a chunked file upload, a rejected password, and an
 * unreachable server.
 */
package com.quavedex.bridge.coreapi;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavedex.bridge.accountlib.AndroidSessionManager;
import com.quavedex.bridge.accountlib.BridgeAccountHelper;
import com.quavedex.bridge.framework.rest.client.TenantattachmentAPI;
import com.quavedex.bridge.framework.rest.client.TimelineAPI;
import com.quavedex.bridge.platform.dto.AttachmentDTO;
import com.quavedex.bridge.platform.dto.TimelineDTO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.List;

import stubserver.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CoreAPITest {

    private Context context;

    @Before
    public void setUp() {
        // Resetting the server clears records stored by earlier tests, so the criteria query at
        // 339 finds only this test's record.
        ReplacementServer.start(8090).reset();
        context = RuntimeEnvironment.getApplication();
    }

    private AndroidSessionManager signIn(String password) {
        Account account = new Account("fellow1", BridgeAccountHelper.ACCOUNT_TYPE);
        AccountManager.get(context).addAccountExplicitly(account, password, null);
        return new AndroidSessionManager(context, account);
    }

    @Test
    public void createThenGetByCriteriaGivesTheStoredRecord() {
        CoreAPI coreAPI = CoreAPIFactory.getCoreAPI(signIn("journey123"), context);
        TimelineDTO timeline = new TimelineDTO();
        timeline.setTimelineTitle("First day");
        timeline.setTimelineEventDate(new Date(1700000000000L));
        Operation<TimelineDTO> create = TimelineAPI.createTimeline(timeline);
        // The operation's identifier is stored as the alias before the operation runs, so the
        // stored record can be matched back to it (checked at 346).
        timeline.setAliasId(create.getOperationIdentifier());

        // After the call returns, the create operation holds the server's record, including the
        // new id that the query uses.
        coreAPI.dooNowOrThrow(create);
        Integer id = create.getResult().getId();
        Operation<List<TimelineDTO>> get = TimelineAPI.getTimeline("id = " + id + " AND timelineTitle = 'First day'", 0, 10, null, null);
        coreAPI.dooNowOrThrow(get);

        assertEquals(Integer.valueOf(200), get.getStatus());
        assertEquals(1, get.getResult().size());
        TimelineDTO stored = get.getResult().get(0);
        assertEquals(id, stored.getId());
        assertEquals(create.getOperationIdentifier(), stored.getAliasId());
        // The event date has to come back with exactly the same millisecond value it was sent
        // with.
        assertEquals(1700000000000L, stored.getTimelineEventDate().getTime());
    }

    @Test
    public void fileOverAThousandBytesGoesUpInChunks() throws Exception {
        File file = new File(context.getFilesDir(), "sync_log.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 2500 bytes is over the 1000-byte limit, so this upload is sent as three chunks (see
            // OperationSplitterTest).
            for (int i = 0; i < 2500; i++) {
                out.write('a' + i % 26);
            }
        }
        Operation<AttachmentDTO> upload = TenantattachmentAPI.createTenantAttachment(1, file);

        CoreAPIFactory.getCoreAPI(signIn("journey123"), context).dooNowOrThrow(upload);

        assertEquals(Integer.valueOf(200), upload.getStatus());
        JsonObject attachment = JsonParser.parseString(upload.getRawResponse()).getAsJsonObject();
        // The server reports the full 2500-byte size, which shows the chunks were received as one
        // attachment.
        assertEquals(2500, attachment.get("size").getAsInt());
    }

    @Test
    public void wrongPasswordGivesNoSessionAndTheCallAnswers401() {
        AndroidSessionManager sessionManager = signIn("wrong");
        Operation<List<TimelineDTO>> get = TimelineAPI.getTimeline(null, 0, 10, null, null);

        CoreAPIFactory.getCoreAPI(sessionManager, context).dooNowOrThrow(get);

        // With the wrong password no session id is set. The call still completes and records a 401
        // with no result instead of throwing.
        assertNull(sessionManager.getSessionId());
        assertEquals(Integer.valueOf(401), get.getStatus());
        assertNull(get.getResult());
    }

    @Test
    public void serverThatDoesNotAnswerGivesNoStatusAndNoException() {
        CoreAPI coreAPI = CoreAPIFactory.getCoreAPI(signIn("journey123"), context);
        // The server is stopped after the CoreAPI is built, so the request reaches nothing.
        ReplacementServer.start(8090).stop();
        Operation<List<TimelineDTO>> get = TimelineAPI.getTimeline(null, 0, 10, null, null);

        coreAPI.dooNowOrThrow(get);

        // A null status, as opposed to an HTTP error code, is how the operation shows that no
        // answer came back.
        assertNull(get.getStatus());
        assertNull(get.getResult());
    }
}

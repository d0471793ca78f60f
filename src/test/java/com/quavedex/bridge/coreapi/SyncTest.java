/*
 * Robolectric tests of the offline queue against the stub server on 8090. doo queues an operation
 * instead of sending it. sync runs the SyncService adapter's onPerformSync directly, so the queue
 * is sent before the call returns. queueSize asks SyncHelper for the pending count. stored queries
 * the server by criteria. Each helper builds a new CoreAPI, so the queue count and the sync both
 * work on state that outlives any one CoreAPI instance. The cases cover: a sync started through
 * the bound service, the two TryAgain answers, an integrator that copies a source's server id into
 * a dependent operation, and an integrator that refuses.
 */
package com.quavedex.bridge.coreapi;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Process;

import com.quavedex.bridge.accountlib.AndroidSessionManager;
import com.quavedex.bridge.accountlib.BridgeAccountHelper;
import com.quavedex.bridge.coreapi.exception.OperationExecutionException;
import com.quavedex.bridge.coreapi.exception.PreconditionFailedException;
import com.quavedex.bridge.coreapi.sync.SyncHelper;
import com.quavedex.bridge.coreapi.sync.SyncService;
import com.quavedex.bridge.framework.rest.client.TimelineAPI;
import com.quavedex.bridge.platform.dto.TimelineDTO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    private static final String AUTHORITY = "com.quavedex.igxbridge.uoc";

    private Context context;
    private Account account;

    @Before
    public void setUp() {
        // The account is added with the correct password before each test, so every CoreAPI built
        // from it can sign in.
        ReplacementServer.start(8090).reset();
        context = RuntimeEnvironment.getApplication();
        account = new Account("fellow1", BridgeAccountHelper.ACCOUNT_TYPE);
        AccountManager.get(context).addAccountExplicitly(account, "journey123", null);
    }

    private CoreAPI coreAPI() {
        return CoreAPIFactory.getCoreAPI(new AndroidSessionManager(context, account), context);
    }

    private long queueSize() {
        return SyncHelper.getQueueSize(coreAPI());
    }

    private void sync() {
        // Calling the adapter directly skips the system sync manager. A null provider client and a
        // fresh SyncResult are enough for these tests.
        new SyncService.SyncAdapter(context).onPerformSync(account, new Bundle(), AUTHORITY, null, new SyncResult());
    }

    private static Operation<TimelineDTO> timeline() {
        Operation<TimelineDTO> operation = TimelineAPI.createTimeline(new TimelineDTO());
        // The operation's own identifier is used as the alias, so stored("aliasId = ...") counts
        // exactly the records this operation created.
        operation.getMessage().setAliasId(operation.getOperationIdentifier());
        return operation;
    }

    private List<TimelineDTO> stored(String criteria) {
        Operation<List<TimelineDTO>> get = TimelineAPI.getTimeline(criteria, 0, 10, null, null);
        coreAPI().dooNowOrThrow(get);
        return get.getResult();
    }

    @Test
    public void queuedOperationOutlivesItsCoreAPIAndOneSyncSendsIt() throws Exception {
        Operation<TimelineDTO> operation = timeline();
        coreAPI().doo(operation);
        // doo has only queued the operation; nothing has been sent yet.
        assertEquals(1, queueSize());

        SyncService service = Robolectric.setupService(SyncService.class);
        // Makes the binder call look as if it came from the system UID, the way a real sync
        // request would arrive.
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        CountDownLatch finished = new CountDownLatch(1);
        ISyncAdapter.Stub.asInterface(service.onBind(new Intent("android.content.SyncAdapter"))).startSync(new ISyncContext.Stub() {
            @Override
            public void sendHeartbeat() {
            }

            @Override
            public void onFinished(SyncResult result) {
                finished.countDown();
            }
        }, AUTHORITY, account, new Bundle());

        // startSync runs asynchronously, so the test waits up to 20 seconds for onFinished before
        // checking the queue.
        assertTrue(finished.await(20, TimeUnit.SECONDS));
        assertEquals(0, queueSize());
        assertEquals(1, stored("aliasId = '" + operation.getOperationIdentifier() + "'").size());
    }

    @Test
    public void laterKeepsItForTheNextSync() {
        Operation<TimelineDTO> operation = timeline();
        // The handler answers LATER every time the response handler is called.
        coreAPI().doo(operation.handleResponseWith(new Answer(TryAgain.LATER)));

        sync();
        sync();

        assertEquals(1, queueSize());
        // Two syncs stored two records while the queue still holds the operation. With LATER, each
        // sync sends the operation again and keeps it queued.
        assertEquals(2, stored("aliasId = '" + operation.getOperationIdentifier() + "'").size());
    }

    @Test
    public void in5MinSkipsTheNextSync() {
        Operation<TimelineDTO> operation = timeline();
        coreAPI().doo(operation.handleResponseWith(new Answer(TryAgain.IN5MIN)));

        sync();
        sync();

        assertEquals(1, queueSize());
        // With IN5MIN the operation stays queued but the second sync, run straight after the
        // first, does not send it again. Only one record is stored.
        assertEquals(1, stored("aliasId = '" + operation.getOperationIdentifier() + "'").size());
    }

    @Test
    public void targetWaitsForItsSourceThenCarriesItsServerId() {
        Operation<TimelineDTO> source = timeline();
        // The source is queued at low priority, and the target is queued after it.
        coreAPI().doo(source, PriorityQueue.Low);
        // A placeholder with no message carries the source's identifier, so the integrator points
        // at the queued source by identifier only.
        Operation<TimelineDTO> placeholder = TimelineAPI.createTimeline(null);
        placeholder.setOperationIdentifier(source.getOperationIdentifier());
        Operation<TimelineDTO> target = timeline();
        coreAPI().doo(target.integrateWith(new SourceIdAsReference().setSource(placeholder)));

        sync();
        // After one sync one operation is still queued: the target, which is waiting for its
        // source.
        assertEquals(1, queueSize());
        sync();

        assertEquals(0, queueSize());
        Integer sourceId = stored("aliasId = '" + source.getOperationIdentifier() + "'").get(0).getId();
        // The target was stored with the source's server id as its reference, which
        // SourceIdAsReference copied in.
        List<TimelineDTO> targets = stored("referenceEntityId = '" + sourceId + "'");
        assertEquals(target.getOperationIdentifier(), targets.get(0).getAliasId());
    }

    @Test
    public void refusedIntegrationDropsTheTarget() {
        Operation<TimelineDTO> source = timeline();
        coreAPI().doo(source);
        Operation<TimelineDTO> target = timeline();
        coreAPI().doo(target.integrateWith(new Refuse().setSource(source)));

        sync();

        // The refused target is removed from the queue and is never stored, so it is dropped
        // rather than retried.
        assertEquals(0, queueSize());
        assertEquals(0, stored("aliasId = '" + target.getOperationIdentifier() + "'").size());
    }

    /**
     * Returns a fixed TryAgain whatever the operation or exception.
     */
    static class Answer implements ResponseHandler<TimelineDTO> {
        private final TryAgain answer;

        Answer(TryAgain answer) {
            this.answer = answer;
        }

        @Override
        public TryAgain handleResponse(Operation<TimelineDTO> operation, OperationExecutionException e) {
            return answer;
        }
    }

    /**
     * Writes the source's server id, as a string, into the target's message. It relies on the
     * source already having a result.
     */
    static class SourceIdAsReference extends Integrator<TimelineDTO, TimelineDTO> {
        @Override
        public void integrate(Operation<TimelineDTO> target, Operation<TimelineDTO> source) {
            target.getMessage().setReferenceEntityId(String.valueOf(source.getResult().getId()));
        }
    }

    /**
     * Always throws, to trigger the refused-integration path.
     */
    static class Refuse extends Integrator<TimelineDTO, TimelineDTO> {
        @Override
        public void integrate(Operation<TimelineDTO> target, Operation<TimelineDTO> source) throws PreconditionFailedException {
            throw new PreconditionFailedException("source not wanted");
        }
    }
}

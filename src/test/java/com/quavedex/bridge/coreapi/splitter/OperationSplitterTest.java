/*
 * Tests OperationSplitter.preHookForAttachment. It turns an attachment upload whose file is larger
 * than 1000 bytes into one chunk operation per 1000-byte slice. Every chunk carries the same file,
 * tenant id, request id and MD5 checksum of the whole file, plus its own Content-Range and length.
 * For a file of at most 1000 bytes the hook returns null.
 */
package com.quavedex.bridge.coreapi.splitter;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.framework.rest.client.TenantattachmentAPI;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class OperationSplitterTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File file(int size) throws Exception {
        byte[] data = new byte[size];
        // Seeding Random with the size gives the same file content on every run.
        new Random(size).nextBytes(data);
        File f = tmp.newFile("log" + size + ".txt");
        Files.write(f.toPath(), data);
        return f;
    }

    @Test
    public void splitsAFileOfMoreThan1000BytesIntoChunkOperations() throws Exception {
        File f = file(2500);
        Operation<?> op = TenantattachmentAPI.createTenantAttachment(7, f);
        // BigInteger(1, …) treats the digest as positive, and %032x pads the hex string to 32
        // digits so leading zeros are kept.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(Files.readAllBytes(f.toPath()))));

        List<Operation<?>> ops = OperationSplitter.preHookForAttachment(op);

        assertEquals(3, ops.size());
        // Ranges are written as start-end/total with the end excluded, so the last chunk is
        // 2000-2500 of 2500.
        String[] ranges = {"0-1000/2500", "1000-2000/2500", "2000-2500/2500"};
        String[] lengths = {"1000", "1000", "500"};
        for (int i = 0; i < 3; i++) {
            Map<String, String> h = ops.get(i).getRequestHeaders();
            assertEquals(ranges[i], h.get("Content-Range"));
            assertEquals(lengths[i], h.get("X-Content-Length"));
            // Every chunk carries the original operation's identifier as X-requestId, which ties
            // all three to one upload.
            assertEquals(op.getOperationIdentifier(), h.get("X-requestId"));
            assertEquals("md5_" + md5, h.get("X-Checksum"));
            // assertSame checks that each chunk references the same File object rather than a copy
            // of the part.
            assertSame(f, ops.get(i).getParams().get("file"));
            assertEquals("7", ops.get(i).getUriParams().get("tenantId"));
        }
        // The first chunk keeps the original identifier; later chunks get their own, distinct
        // identifiers.
        assertEquals(op.getOperationIdentifier(), ops.get(0).getOperationIdentifier());
        assertNotEquals(op.getOperationIdentifier(), ops.get(1).getOperationIdentifier());
        assertNotEquals(ops.get(1).getOperationIdentifier(), ops.get(2).getOperationIdentifier());
    }

    @Test
    public void leavesAFileOfAtMost1000BytesUnsplit() throws Exception {
        // Exactly 1000 bytes is not split, so the limit is strictly more than 1000.
        assertNull(OperationSplitter.preHookForAttachment(TenantattachmentAPI.createTenantAttachment(7, file(1000))));
    }
}

/*
 * Tests FileSplitter.splitMediaFile with a part size of 1000 bytes. Parts are written next to the
 * source file and named base_NNN.extension. Together they hold the source bytes in order, and
 * every part except the last is full size. The extension is whatever follows the last dot; a name
 * with no dot gets no extension.
 */
package com.quavedex.bridge.coreapi.splitter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class FileSplitterTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesNumberedPartsNextToTheFile() throws Exception {
        byte[] data = new byte[2500];
        for (int i = 0; i < data.length; i++) {
            // The (byte) cast wraps modulo 256, so the parts hold different byte sequences and any
            // misplaced slice would be caught.
            data[i] = (byte) i;
        }
        File f = tmp.newFile("sync.log");
        Files.write(f.toPath(), data);

        List<File> parts = FileSplitter.splitMediaFile(f, 1000);

        // 2500 bytes in 1000-byte parts rounds up to 3 parts.
        assertEquals(3, parts.size());
        String[] names = {"sync_001.log", "sync_002.log", "sync_003.log"};
        for (int i = 0; i < 3; i++) {
            File part = parts.get(i);
            assertEquals(names[i], part.getName());
            assertEquals(f.getParentFile(), part.getParentFile());
            // The expected slices are 0-1000, 1000-2000 and 2000-2500; Math.min makes the last one
            // 500 bytes.
            assertArrayEquals(Arrays.copyOfRange(data, i * 1000, Math.min(2500, i * 1000 + 1000)), Files.readAllBytes(part.toPath()));
        }
    }

    @Test
    public void extensionIsWhatFollowsTheLastDotIfAny() throws Exception {
        File f = tmp.newFile("class.notes.txt");
        Files.write(f.toPath(), new byte[1500]);

        List<File> parts = FileSplitter.splitMediaFile(f, 1000);

        // Only the last dot starts the extension, so the earlier dot stays in the base name.
        assertEquals("class.notes_001.txt", parts.get(0).getName());
        assertEquals("class.notes_002.txt", parts.get(1).getName());

        File plain = tmp.newFile("notes");
        Files.write(plain.toPath(), new byte[1500]);
        parts = FileSplitter.splitMediaFile(plain, 1000);
        // With no dot, the counter is simply appended to the name.
        assertEquals("notes_001", parts.get(0).getName());
        assertEquals("notes_002", parts.get(1).getName());
    }
}

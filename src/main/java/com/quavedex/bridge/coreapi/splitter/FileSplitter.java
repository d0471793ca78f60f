/*
 * Cuts a file into consecutive part files in its own directory, one part per buffer-sized read,
 * and returns them in read order. Joining the parts in list order gives back the input. An empty
 * file gives an empty list.
 */
package com.quavedex.bridge.coreapi.splitter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class FileSplitter {

    public static ArrayList<File> splitMediaFile(File file, int bufferSize) throws IOException {
        ArrayList<File> splitFiles = new ArrayList();
        byte[] temporaryBuffer = new byte[bufferSize];
        FileInputStream fileInput = new FileInputStream(file);

        try (BufferedInputStream inputStream = new BufferedInputStream(fileInput)) {
            int index = 1;

            int bytesRead;
            // The lookahead splits only at the last dot. So "clip.v2.mp4" gives base "clip.v2" and
            // extension "mp4", and a name without a dot gives a single element. The loop ends when
            // read returns -1 at end of input.
            for(String[] dotName = file.getName().split("\\.(?=[^.]*$)"); (bytesRead = inputStream.read(temporaryBuffer)) > 0; ++index) {
                String filePath = file.getParent();
                // Part files are named <base>_<NNN>.<extension> (or <base>_<NNN> without an extension), numbered from 001
                String splitFileName = dotName[0] + "_" + String.format("%03d", index) + (dotName.length > 1 ? "." + dotName[1] : "");
                File splitFile = new File(filePath, splitFileName);
                splitFiles.add(splitFile);

                try (FileOutputStream fileOutputStream = new FileOutputStream(splitFile)) {
                    // Only bytesRead bytes are written, because a short final read leaves stale
                    // bytes from the previous chunk in the tail of the shared buffer.
                    fileOutputStream.write(temporaryBuffer, 0, bytesRead);
                }
            }
        }
        return splitFiles;
    }
}

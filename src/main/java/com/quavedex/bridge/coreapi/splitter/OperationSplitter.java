/*
 * Prepares a chunked upload by turning an operation whose "file" param exceeds 1000 bytes into one
 * copy per 1000-byte range. Each copy carries Content-Range, X-Content-Length, a shared
 * X-requestId and a whole-file MD5. preHookForAttachment hashes the file and walks the offsets,
 * and addAllHeaders gives each copy the original's settings. No bytes are cut here: every copy
 * carries the same "file" param.
 */
package com.quavedex.bridge.coreapi.splitter;

import com.quavedex.bridge.coreapi.Integrator;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.igxbridge.codec.binary.Hex;
import com.quavedex.igxbridge.codec.digest.DigestUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OperationSplitter {

    private static final Logger LOG = LoggerFactory.getLogger(OperationSplitter.class);

    public static List<Operation<?>> preHookForAttachment(Operation<?> operation) {
        LOG.trace("-> preHookForAttachment operation = {}", operation);
        List<Operation<?>> operations= new ArrayList();
        // A null operation or a missing "file" param yields an empty list, while a file of 1000
        // bytes or less yields null, so callers must tell these two results apart.
        if (operation != null && operation.getParams().get("file") != null) {
            String transactionalIdentifier = operation.getOperationIdentifier();
            // This cast sits outside the try, so a "file" value that is not a File throws to the
            // caller instead of being logged.
            long fileSize = ((File)operation.getParams().get("file")).length();
            long partFileSize = 1000;
            if(fileSize<=partFileSize){
                return null;
            }
            try {
                String md5;
                // The MD5 covers the whole file and is computed once before the loop, so every
                // chunk carries the same X-Checksum. An unreadable file fails here and reaches the
                // catch before any chunk is built.
                try (InputStream inputStream = new FileInputStream((File)operation.getParams().get("file"))) {
                    md5 = new String(Hex.encodeHex(DigestUtils.md5(inputStream)));
                }

                long offset = 0L;
                long bufferSize =  partFileSize;
                long contentRangeFirst = 0L;
                String operationIdentifier = transactionalIdentifier;
                // One operation per chunk; the first keeps the original identifier, the rest get new ones
                while(fileSize>offset){
                    Operation operationToBeAdded = new Operation<>(operation);
                    // addAllHeaders returns its first argument, so this reassignment keeps the
                    // same instance. The chunk-specific headers below are added only after the
                    // copy.
                    operationToBeAdded = addAllHeaders(operationToBeAdded, operation);

                    LOG.info("-> Identifier: " + operationIdentifier);

                    operationToBeAdded.setOperationIdentifier(operationIdentifier);
                    offset+=bufferSize;
                    // Worked example for a 2500-byte file: the Content-Range values are
                    // "0-1000/2500", "1000-2000/2500" and "2000-2500/2500" (end exclusive), with
                    // X-Content-Length 1000, 1000 and 500. After each chunk, contentRangeFirst
                    // becomes offset.
                    operationToBeAdded.addRequestHeader("Content-Range", "" + contentRangeFirst + "-" + offset + "/" + fileSize);
                    operationToBeAdded.addRequestHeader("X-Content-Length", "" + bufferSize);
                    // Every chunk gets the original identifier as X-requestId, so all parts of one
                    // file share this value even though their operation identifiers differ.
                    operationToBeAdded.addRequestHeader("X-requestId", transactionalIdentifier);
                    operationToBeAdded.addRequestHeader("X-Checksum", "md5_" + md5);
                    LOG.info("Content-Range bytes " + contentRangeFirst + "-" + offset + "/" + fileSize);
                    LOG.info("Content-Length" + bufferSize);
                    contentRangeFirst = offset;
                    // The size check runs after this chunk's headers are set, so a shortened size
                    // applies to the next chunk. For a 2000-byte file, bufferSize drops to 0 only
                    // after the second chunk, and the loop then exits because offset equals
                    // fileSize.
                    if(offset+bufferSize>fileSize){
                        bufferSize = fileSize - offset;
                    }
                    operations.add(operationToBeAdded);
                    operationIdentifier = UUID.randomUUID().toString();
                }
            } catch (Exception e) {
                // Only the message is logged. The returned list then holds just the chunks built
                // before the failure, which may be none.
                LOG.error(e.getMessage());
            }
        }
        LOG.trace("-> preHookForAttachment operation = {}", operations);
        return operations;
    }

    /**
     * Adds the original's params, request headers, URI params, response headers and integrators to
     * the target one entry at a time, then returns the target itself. It does not set the
     * operation identifier.
     */
    public static Operation<?> addAllHeaders(Operation<?> operationToBeAdded, Operation<?> operation) {

        if (operation.getParams().size() > 0) {
            for (Map.Entry<String, Object> param : operation.getParams().entrySet()) {
                operationToBeAdded.addParam(param.getKey(), param.getValue());
            }
        }

        if (operation.getRequestHeaders().size() > 0) {
            for (Map.Entry<String, String> header : operation.getRequestHeaders().entrySet()) {
                operationToBeAdded.addRequestHeader(header.getKey(), header.getValue());
            }
        }

        if (operation.getUriParams().size() > 0) {
            for (Map.Entry<String, String> uriParam : operation.getUriParams().entrySet()) {
                operationToBeAdded.addUriParam(uriParam.getKey(), uriParam.getValue());
            }
        }

        if (operation.getResponseHeaders().size() > 0) {
            for (Map.Entry<String, String> header : operation.getResponseHeaders().entrySet()) {
                operationToBeAdded.addResponseHeader(header.getKey(), header.getValue());
            }
        }

        if (operation.getIntegrators().size() > 0) {
            for (Integrator<?, ?> integrator : operation.getIntegrators()) {
                operationToBeAdded.integrateWith(integrator);
            }
        }

        return operationToBeAdded;
    }
}

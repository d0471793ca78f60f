/*
 * One REST request and its last reply, kept as a mutable bean that CoreAPI fills in and
 * OperationQueue stores by Java serialization. Callers set url, method, params, URI params,
 * headers and message; CoreAPI.request reads them and writes status, raw response, response
 * headers and result. The sync adapter also reads the integrators and response handler and updates
 * attemptCount and nextAttempt between attempts. The collection getters return the live maps and
 * list, so callers may change them in place.
 */
package com.quavedex.bridge.coreapi;

import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One REST request and, once executed, its reply. T is the result type; the class given to the
 * constructor is the element class, which the list flag turns into a List of it. The URL is
 * relative (TLD prefix + path); URI params form the query string, params a multipart form.
 * Queued operations are stored, so everything held here must be serializable.
 */
public class Operation<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Fixed at construction; CoreAPI.parse reads replies into this class, or a List of it when
     * isListMessage is set.
     */
    private final Class<?> elementClass;
    private String operationIdentifier;
    private String url;
    private HttpRequestMethod method;
    private boolean isListMessage;
    /**
     * Held as Object and sent as JSON by CoreAPI when there are no params.
     */
    private Object message;
    /**
     * Insertion-ordered, so query params appear in the order they were added.
     */
    private final Map<String, String> uriParams = new LinkedHashMap<>();
    /**
     * Values are Strings written as text or Files sent as file parts, in insertion order.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, String> requestHeaders = new LinkedHashMap<>();
    private final Map<String, String> responseHeaders = new LinkedHashMap<>();
    /**
     * Each integrator must have run with its source before the sync adapter sends this operation.
     */
    private final List<Integrator<?, ?>> integrators = new ArrayList<>();
    private ResponseHandler<T> responseHandler;
    /**
     * Null both before any execution and after a failed connection.
     */
    private Integer status;
    private T result;
    private String rawResponse;
    private byte[] rawResponseBytes;
    private String metaJson;
    /**
     * Incremented by the sync adapter after each handled attempt.
     */
    private int attemptCount;
    /**
     * Null is stored by OperationQueue as 0, meaning due at once.
     */
    private Date nextAttempt;
    /**
     * Set from the account name when the operation is queued through CoreAPI.doo.
     */
    private String user;

    public Operation(Class<?> elementClass) {
        this.elementClass = elementClass;
    }

    /**
     * Copies the request (identity, body, handler, maps) but not the integrators, nor anything
     * of an execution.
     */
    @SuppressWarnings("unchecked")
    public Operation(Operation<?> other) {
        // The element class is copied through the main constructor so it stays final.
        this(other.elementClass);
        operationIdentifier = other.operationIdentifier;
        url = other.url;
        method = other.method;
        isListMessage = other.isListMessage;
        message = other.message;
        uriParams.putAll(other.uriParams);
        // Shallow copy: the maps are new, but values such as File objects and the message are
        // shared with the source.
        params.putAll(other.params);
        requestHeaders.putAll(other.requestHeaders);
        // The handler's type parameter is not checked by this cast.
        responseHandler = (ResponseHandler<T>) other.responseHandler;
        metaJson = other.metaJson;
        user = other.user;
    }

    public Class<?> getElementClass() {
        return elementClass;
    }

    public String getOperationIdentifier() {
        return operationIdentifier;
    }

    public void setOperationIdentifier(String operationIdentifier) {
        this.operationIdentifier = operationIdentifier;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public HttpRequestMethod getMethod() {
        return method;
    }

    public void setMethod(HttpRequestMethod method) {
        this.method = method;
    }

    public boolean getIsListMessage() {
        return isListMessage;
    }

    public void setIsListMessage(boolean isListMessage) {
        this.isListMessage = isListMessage;
    }

    @SuppressWarnings("unchecked")
    public T getMessage() {
        return (T) message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public Map<String, String> getUriParams() {
        // Returns the live map; changes through it reach the request.
        return uriParams;
    }

    public void addUriParam(String name, String value) {
        uriParams.put(name, value);
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void addParam(String name, Object value) {
        params.put(name, value);
    }

    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    public void addRequestHeader(String name, String value) {
        requestHeaders.put(name, value);
    }

    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    public void addResponseHeader(String name, String value) {
        responseHeaders.put(name, value);
    }

    public List<Integrator<?, ?>> getIntegrators() {
        // Returns the live list; integrateWith appends to it.
        return integrators;
    }

    public Operation<T> integrateWith(Integrator<?, ?> integrator) {
        integrators.add(integrator);
        return this;
    }

    public ResponseHandler<T> getResponseHandler() {
        return responseHandler;
    }

    public void setResponseHandler(ResponseHandler<T> responseHandler) {
        this.responseHandler = responseHandler;
    }

    /**
     * Returns this so the handler can be set in a builder chain.
     */
    public Operation<T> handleResponseWith(ResponseHandler<T> responseHandler) {
        this.responseHandler = responseHandler;
        return this;
    }

    /** The HTTP status of the last execution; null before the first. */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public String getRawResponse() {
        return rawResponse;
    }

    public void setRawResponse(String rawResponse) {
        this.rawResponse = rawResponse;
    }

    public byte[] getRawResponseBytes() {
        return rawResponseBytes;
    }

    public void setRawResponseBytes(byte[] rawResponseBytes) {
        this.rawResponseBytes = rawResponseBytes;
    }

    public String getMetaJson() {
        return metaJson;
    }

    public void setMetaJson(String metaJson) {
        this.metaJson = metaJson;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    public void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }

    public Date getNextAttempt() {
        return nextAttempt;
    }

    public void setNextAttempt(Date nextAttempt) {
        this.nextAttempt = nextAttempt;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}

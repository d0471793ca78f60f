package com.quavedex.bridge.coreapi;

import com.quavedex.bridge.coreapi.exception.PreconditionFailedException;

import java.io.Serializable;

/**
 * Moves data from an executed source operation into a target operation before the target is
 * sent. The source may be a placeholder carrying only the operation identifier of the source.
 */
public abstract class Integrator<T, S> implements Serializable {

    private static final long serialVersionUID = 1L;

    private Operation<S> source;

    public abstract void integrate(Operation<T> target, Operation<S> source) throws PreconditionFailedException;

    public Integrator<T, S> setSource(Operation<S> source) {
        this.source = source;
        return this;
    }

    public Operation<S> getSource() {
        return source;
    }
}

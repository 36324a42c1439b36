/*
 * Wraps any method handler so that process is logged on entry and on exit with the handler's name
 * and result, while every other call passes straight through. The private constructor makes
 * decorate the only way to build one. decorate returns the interface type, so callers cannot tell
 * a wrapped handler from a plain one.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import androidx.annotation.NonNull;

import com.google.protobuf.MessageLite;

import java.util.Objects;

/**
 * Logs each call of the handler it wraps and its result; everything else is delegated.
 */
public class LoggingMethodHandlerDecorator<C extends MessageLite, R extends MessageLite>
        implements MethodHandler<C, R> {
    private final MethodHandler<C, R> mMethodHandler;

    private LoggingMethodHandlerDecorator(@NonNull MethodHandler<C, R> methodHandler) {
        mMethodHandler = Objects.requireNonNull(methodHandler);
    }

    public static <C extends MessageLite, R extends MessageLite> MethodHandler<C, R> decorate(
            @NonNull MethodHandler<C, R> methodHandler) {
        return new LoggingMethodHandlerDecorator<>(methodHandler);
    }

    @NonNull
    @Override
    public R buildFailedResult(int resultCode) {
        return mMethodHandler.buildFailedResult(resultCode);
    }

    @Override
    public int getDefaultErrorCode() {
        return mMethodHandler.getDefaultErrorCode();
    }

    @NonNull
    @Override
    public C getRequest() {
        return mMethodHandler.getRequest();
    }

    @NonNull
    @Override
    public R process() {
        // The inner handler's name is taken because logv tags its lines with the decorator's own
        // class.
        final String name = mMethodHandler.getClass().getSimpleName();
        logv(() -> ">process " + name);
        // By its contract process reports a failure in its result rather than throwing, so the
        // exit line is logged for failed calls too.
        final R result = mMethodHandler.process();
        logv(() -> "<process " + name + ", result: " + result);
        return result;
    }
}

package ru.ralvitor.rtcore.network.methodhandler;

import androidx.annotation.NonNull;

import com.google.protobuf.MessageLite;

import ru.ralvitor.shared.utility.LazyString;
import ru.ralvitor.shared.utility.Logger;

/**
 * Handles one API call: holds its decoded request and builds its result.
 *
 * @param <C> request message
 * @param <R> result message
 */
public interface MethodHandler<C extends MessageLite, R extends MessageLite> {
    /**
     * @param resultCode code of the failure
     * @return a result that reports only the given code
     */
    @NonNull
    R buildFailedResult(int resultCode);

    /**
     * @return code reported when processing fails with no code of its own
     */
    int getDefaultErrorCode();

    @NonNull
    C getRequest();

    /**
     * Processes the request. A failure is reported in the result, never thrown.
     */
    @NonNull
    R process();

    default void logd(LazyString msg) {
        Logger.d(getClass().getName(), msg);
    }

    default void logv(LazyString msg) {
        Logger.v(getClass().getName(), msg);
    }
}

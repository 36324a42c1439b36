package ru.ralvitor.rtcore.network.methodhandler;

import androidx.annotation.NonNull;

import com.google.protobuf.MessageLite;

import java.util.Objects;

import ru.ralvitor.rtcore.exception.ApiException;
import ru.ralvitor.rtcore.network.api.Api;
import ru.ralvitor.rtcore.network.api.Parameters;

/**
 * A base class for all {@link MethodHandler MethodHandlers}.
 *
 * <p>
 * It handles {@link #process()} method for you in two stages:
 *
 * <ul>
 *     <li>Checks incoming data using {@link #checkRequest()}
 *     <li>If all checks passed, processes data using {@link #doProcess()}.
 * </ul>
 *
 * @param <C> subclass of {@link MessageLite}, holding method-specific request data
 * @param <R> subclass of {@link MessageLite}, holding method-specific result
 */
public abstract class AbstractMethodHandler<C extends MessageLite, R extends MessageLite, A extends Api>
        implements MethodHandler<C, R> {
    final C mRequest;
    final A mApi;

    /**
     * @param request incoming request's payload
     * @param api api
     * @throws NullPointerException in case of {@code NULL} parameters
     */
    public AbstractMethodHandler(@NonNull C request, @NonNull Api api) {
        mRequest = Objects.requireNonNull(request);
        // Unchecked cast. With erasure nothing is checked here, and a wrong Api type fails only
        // where a member of A is used.
        mApi = (A) Objects.requireNonNull(api);
    }

    @NonNull
    public Parameters getParameters() {
        return mApi.getParameters();
    }

    @NonNull
    @Override
    public C getRequest() {
        return mRequest;
    }

    /**
     * Processes an incoming request.
     * @return an encoded result
     */
    @NonNull
    @Override
    public final R process() {
        // Every Exception becomes a result message, so process never throws one. An ApiException
        // supplies its own code; anything else gets the default code.
        try {
            // Runs first, so doProcess only sees requests that passed validation.
            checkRequest();
            return doProcess();
        } catch (ApiException e) {
            logd(() -> "_processFailed: " + e.getMessage());
            return buildFailedResult(e.getErrorCode());
        } catch (Exception e) {
            e.printStackTrace();
            return buildFailedResult(getDefaultErrorCode());
        }
    }

    /**
     * Performs all checks on a native request object. This method must either return successfully
     * or throw an exception, which extends {@link ApiException ApiException}.
     *
     * @throws ApiException in case of malformed request
     */
    public void checkRequest() throws ApiException {}

    /**
     * Throw an ApiException to report a specific code. Any other exception is reported with the
     * default code.
     */
    public abstract R doProcess() throws ApiException;
}

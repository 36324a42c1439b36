/*
 * PcscApi decides where each PC/SC call runs, after building the call's handler with
 * makeMethodHandler. Connect runs on the calling thread. On a zero result it registers a
 * single-thread executor under the returned card ID. Calls that name a card are queued on that
 * card's executor, so work on one card runs one task at a time in submission order. Disconnect
 * takes the executor out of the map, queues itself behind any pending work and shuts the executor
 * down. Calls that name no card run on the shared pool inherited from Api.
 */
package ru.ralvitor.rtcore.network.api;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.ralvitor.proto.PcscCall;
import ru.ralvitor.proto.PcscResult;
import ru.ralvitor.rtcore.exception.UnsupportedMessageException;
import ru.ralvitor.rtcore.network.methodhandler.Method;
import ru.ralvitor.rtcore.network.methodhandler.MethodHandler;
import ru.ralvitor.rtcore.pcsc.PcscErrorCodes;
import ru.ralvitor.shared.utility.NamingThreadFactoryDecorator;

/**
 * Implements PC/SC API.
 */
public class PcscApi extends Api {
    /**
     * Maps a card handle ID to the executor that serialises that card's calls. An entry exists
     * from a successful connect until disconnect or close.
     */
    private final Map<Integer, ExecutorService> mSmartcardExecutors = new HashMap<>();
    /**
     * Owns the open card handles. Handlers reach it through getContext.
     */
    private final ScardContext mContext = new ScardContext();

    /**
     * @param parameters parameters
     * @throws NullPointerException in case of {@code NULL} parameter
     */
    public PcscApi(@NonNull Parameters parameters) {
        super(parameters);
    }

    /**
     * An ID with no executor (never connected, or already disconnected) gets an already completed
     * future carrying SCARD_E_INVALID_HANDLE, and process is never called.
     */
    private CompletableFuture<MessageLite> processAsyncOnSmartcardExecutor(int handleId, MethodHandler<?, ?> methodHandler) {
        ExecutorService smartcardExecutor = mSmartcardExecutors.get(handleId);
        if (smartcardExecutor != null) {
            return CompletableFuture.supplyAsync(methodHandler::process, smartcardExecutor);
        } else {
            return toCompletableFuture(methodHandler.buildFailedResult(PcscErrorCodes.SCARD_E_INVALID_HANDLE.getValue()));
        }
    }

    /**
     * Disposes internal resources.
     */
    @Override
    @CallSuper
    public void close() {
        // shutdownNow interrupts running card tasks and drops queued ones. The context then closes
        // the remaining handles with LEAVE_CARD, and super.close stops the shared pool last.
        for (ExecutorService smartcardExecutor : mSmartcardExecutors.values()) {
            smartcardExecutor.shutdownNow();
        }

        mSmartcardExecutors.clear();

        mContext.close();

        super.close();
    }

    /**
     * @return instance of {@link ScardContext}
     */
    public ScardContext getContext() {
        return mContext;
    }

    /**
     * Dispatches incoming API call to handler and returns completable future for processing result.
     * @param command API method
     * @param request encoded API request
     * @return future for result
     * @throws UnsupportedMessageException in case of unsupported API call
     */
    @Override
    public CompletableFuture<MessageLite> processMethodCall(Method command, ByteString request) throws UnsupportedMessageException {
        CompletableFuture<MessageLite> resultFuture;

        switch (command) {
            case SCARD_CONNECT:
                // Connect runs synchronously so the new card ID is known and its executor is
                // registered before the future is returned to the caller.
                PcscResult.ConnectResult connectResult = (PcscResult.ConnectResult) makeMethodHandler(command, request).process();
                // Only result 0 counts as success; any other result has no card worth an executor.
                if (connectResult.getResult() == 0) {
                    mSmartcardExecutors.put(connectResult.getCard(),
                            Executors.newSingleThreadExecutor(NamingThreadFactoryDecorator.defaultThreadFactory("SmartcardExecutor")));
                }
                return toCompletableFuture(connectResult);

            case SCARD_DISCONNECT:
                MethodHandler<?, ?> disconnectHandler = makeMethodHandler(command, request);
                int handleId = ((PcscCall.DisconnectCall) disconnectHandler.getRequest()).getCard();
                ExecutorService smartcardExecutor = mSmartcardExecutors.remove(handleId);
                if (smartcardExecutor != null) {
                    // The disconnect queues behind earlier work for that card. shutdown, not
                    // shutdownNow, lets the queued tasks finish and refuses new ones. The entry
                    // was removed first, so later calls with this ID get SCARD_E_INVALID_HANDLE.
                    resultFuture = CompletableFuture.supplyAsync(disconnectHandler::process, smartcardExecutor);
                    smartcardExecutor.shutdown();
                } else {
                    // For an unknown card a failure result is built on the shared pool, and the
                    // handler's process is never run.
                    resultFuture = CompletableFuture.supplyAsync(
                            () -> disconnectHandler.buildFailedResult(PcscErrorCodes.SCARD_E_INVALID_HANDLE.getValue()),
                            mAsyncExecutor);
                }

                break;

            case SCARD_RECONNECT:
                MethodHandler<?, ?> reconnectHandler = makeMethodHandler(command, request);
                // The card ID comes from the request that the handler's constructor already
                // decoded.
                resultFuture = processAsyncOnSmartcardExecutor(((PcscCall.ReconnectCall) reconnectHandler.getRequest()).getCard(),
                        reconnectHandler);
                break;

            case SCARD_BEGIN_TRANSACTION:
                MethodHandler<?, ?> beginTransaction = makeMethodHandler(command, request);
                resultFuture = processAsyncOnSmartcardExecutor(((PcscCall.BeginTransactionCall) beginTransaction.getRequest()).getCard(),
                        beginTransaction);
                break;

            case SCARD_END_TRANSACTION:
                MethodHandler<?, ?> endTransaction = makeMethodHandler(command, request);
                resultFuture = processAsyncOnSmartcardExecutor(((PcscCall.EndTransactionCall) endTransaction.getRequest()).getCard(),
                        endTransaction);
                break;

            case SCARD_STATUS:
                MethodHandler<?, ?> statusMethodHandler = makeMethodHandler(command, request);
                resultFuture = processAsyncOnSmartcardExecutor(((PcscCall.StatusCall) statusMethodHandler.getRequest()).getCard(),
                        statusMethodHandler);
                break;

            case SCARD_TRANSMIT:
                MethodHandler<?, ?> transmitMethodHandler = makeMethodHandler(command, request);
                resultFuture = processAsyncOnSmartcardExecutor(((PcscCall.TransmitCall) transmitMethodHandler.getRequest()).getCard(),
                        transmitMethodHandler);
                break;

            case SCARD_GET_ATTRIB:
                MethodHandler<?, ?> getAttribMethodHandler = makeMethodHandler(command, request);
                resultFuture = processAsyncOnSmartcardExecutor(((PcscCall.GetAttribCall) getAttribMethodHandler.getRequest()).getCard(),
                        getAttribMethodHandler);
                break;

            // These calls carry no card handle, so they run on the shared pool and may overlap
            // with card work.
            case SCARD_LIST_READERS:
            case SCARD_GET_STATUS_CHANGE:
            case SCARD_CANCEL:
                resultFuture = processAsync(makeMethodHandler(command, request));
                break;

            default:
                // Any other method fails synchronously with an exception, not with a failed
                // future.
                throw new UnsupportedMessageException("Unsupported method: " + command);
        }

        return resultFuture;
    }
}

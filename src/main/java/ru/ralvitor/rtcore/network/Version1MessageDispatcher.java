/*
 * Handles protocol version 1, where each request is an int call type, an int body length and the
 * body bytes. dispatch processes one call synchronously: it waits for the API's future and writes
 * the result with a length prefix before returning. Responses therefore leave in request order. If
 * the call fails or the wait is interrupted, it sends a failure result built with the handler's
 * default error code.
 */
package ru.ralvitor.rtcore.network;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import ru.ralvitor.proto.PcscCall;
import ru.ralvitor.rtcore.exception.UnsupportedMessageException;
import ru.ralvitor.rtcore.network.api.Api;
import ru.ralvitor.rtcore.network.api.Parameters;
import ru.ralvitor.rtcore.network.methodhandler.Method;
import ru.ralvitor.rtcore.network.methodhandler.MethodHandler;
import ru.ralvitor.shared.utility.Logger;

class Version1MessageDispatcher extends MessageDispatcher {
    public Version1MessageDispatcher(Socket socket, Parameters parameters) {
        super(socket, parameters);
    }

    /**
     * Write errors are only logged, so dispatch does not throw because of them.
     */
    private void sendResult(MessageLite message) {
        ByteBuffer bytesCount = ByteBuffer.allocate(Integer.BYTES);
        bytesCount.putInt(0, message.getSerializedSize());
        try {
            mSocket.output.write(bytesCount.array());
            message.writeTo(mSocket.output);
        } catch (IOException e) {
            Logger.e(getClass().getName(), e::getMessage);
        }
    }

    @Override
    public void dispatch() throws IOException, UnsupportedMessageException {
        // The call type comes before the length on the wire, so these two reads must stay in this
        // order.
        int callTypeValue = readInt();
        ByteBuffer body = readByteBuffer(readInt());
        PcscCall.Call.CallType callType = PcscCall.Call.CallType.forNumber(callTypeValue);
        // forNumber returns null for a number the enum does not define.
        if (callType == null)
            throw new UnsupportedMessageException("Call type is null");
        Method method = Method.fromCallType(callType);
        Api api = getApiByMethod(method);
        Future<? extends MessageLite> futureResult = api.processMethodCall(
                method, ByteString.copyFrom(body));

        try {
            // Blocks the client thread until this call finishes, so the next request is not read
            // before then.
            MessageLite result = futureResult.get();
            sendResult(result);
        } catch (ExecutionException | InterruptedException e) {
            if (e instanceof InterruptedException) {
                // Restores the flag so the client's dispatch loop stops after this failure
                // response is sent.
                Thread.currentThread().interrupt();
                Logger.d(getClass().getName(), () -> "InterruptedException");
            }
            // A handler is built from the same body only so the error response matches the method.
            MethodHandler methodHandler = api.makeMethodHandler(method, ByteString.copyFrom(body));
            MessageLite result = methodHandler.buildFailedResult(methodHandler.getDefaultErrorCode());
            sendResult(result);
        }
    }
}

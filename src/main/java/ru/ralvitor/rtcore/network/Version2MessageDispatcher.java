/*
 * Handles protocol version 2, where every frame is a length prefix followed by a
 * PcscMessage.Message carrying an id and a type. A Close message notifies listeners, and
 * NetworkClient responds by shutting itself down. A Call message is passed to the API without
 * waiting, so the next message can be read while earlier calls are still running. Each result is
 * sent from the response-sender thread once its future completes, carrying the request's message
 * id as callId. Because they are sent as calls complete, responses may arrive in a different order
 * from the requests.
 */
package ru.ralvitor.rtcore.network;

import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;

import ru.ralvitor.proto.PcscCall;
import ru.ralvitor.proto.PcscMessage;
import ru.ralvitor.proto.PcscResult;
import ru.ralvitor.rtcore.exception.UnsupportedMessageException;
import ru.ralvitor.rtcore.network.api.Api;
import ru.ralvitor.rtcore.network.api.Parameters;
import ru.ralvitor.rtcore.network.methodhandler.Method;
import ru.ralvitor.rtcore.network.methodhandler.MethodHandler;
import ru.ralvitor.shared.utility.Logger;

class Version2MessageDispatcher extends MessageDispatcher {
    /**
     * Static, so outgoing message ids count up from 0 across every dispatcher in the process.
     */
    private static final AtomicLong gSequenceNumber = new AtomicLong();
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();

    public Version2MessageDispatcher(Socket socket, Parameters parameters) {
        super(socket, parameters);
    }

    private void scardReleaseContext() {
        for (Listener listener : mListeners)
            listener.onScardReleaseContext();
    }

    /**
     * id is the request's message id, and the outgoing frame takes the next sequence number as its
     * own id.
     */
    private void sendResult(long id, MessageLite message) {
        PcscResult.Result result = PcscResult.Result.newBuilder().setCallId(id).setBody(message.toByteString()).build();
        PcscMessage.Message messageMessage = PcscMessage.Message.newBuilder()
                .setId(gSequenceNumber.getAndIncrement())
                .setType(PcscMessage.Message.MessageType.Result)
                .setBody(result.toByteString()).build();

        ByteBuffer bytesCount = ByteBuffer.allocate(Integer.BYTES);
        bytesCount.putInt(0, messageMessage.getSerializedSize());
        try {
            // Keeps the length prefix and the body next to each other on the stream if several
            // threads write.
            synchronized (mSocket.output) {
                mSocket.output.write(bytesCount.array());
                messageMessage.writeTo(mSocket.output);
            }
        } catch (IOException e) {
            Logger.e(getClass().getName(), e::getMessage);
        }
    }

    public void addListener(Listener listener) {
        mListeners.add(Objects.requireNonNull(listener));
    }

    @Override
    public void dispatch() throws IOException, UnsupportedMessageException {
        ByteBuffer bodyBuffer = readByteBuffer(readInt());
        PcscMessage.Message message = PcscMessage.Message.parseFrom(bodyBuffer.array());

        if (PcscMessage.Message.MessageType.Close == message.getType()) {
            scardReleaseContext();
            // Returns without replying; the listener's shutdown ends the read loop after this
            // call.
            return;
        }

        if (PcscMessage.Message.MessageType.Call != message.getType())
            throw new UnsupportedMessageException("Unsupported message type: " + message.getType());

        PcscCall.Call call = PcscCall.Call.parseFrom(message.getBody());
        Method method = Method.fromCallType(call.getType());
        Api api = getApiByMethod(method);
        CompletableFuture<? extends MessageLite> futureResult = api.processMethodCall(method, call.getBody());
        // Built before the call completes so the callback can produce a failure response without
        // parsing again.
        MethodHandler methodHandler = getApiByMethod(method).makeMethodHandler(method, call.getBody());

        // The callback runs on mResponseSender, which serializes result writes off the reading
        // thread.
        futureResult.whenCompleteAsync((result, errorResult) -> {
            if (result == null || errorResult != null) {
                errorResult.printStackTrace();
                sendResult(message.getId(), methodHandler.buildFailedResult(methodHandler.getDefaultErrorCode()));
            } else {
                sendResult(message.getId(), result);
            }
        }, mResponseSender);
    }

    public interface Listener {
        void onScardReleaseContext();
    }
}

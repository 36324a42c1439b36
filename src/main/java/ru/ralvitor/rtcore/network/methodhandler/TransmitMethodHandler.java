/*
 * Serves the transmit call. It resolves the client's handle, wraps the send buffer in an Apdu and
 * passes it to the handle. The handle checks that it is still usable and forwards the command to
 * its card. The response is returned with a PCI block naming the handle's protocol.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import androidx.annotation.NonNull;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

import ru.ralvitor.proto.PcscCall;
import ru.ralvitor.proto.PcscPci;
import ru.ralvitor.proto.PcscResult;
import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.network.api.Api;
import ru.ralvitor.rtcore.reader.card.Apdu;

/**
 * See {@link #doProcess()}.
 */
class TransmitMethodHandler extends PcscMethodHandler<PcscCall.TransmitCall, PcscResult.TransmitResult> {
    public TransmitMethodHandler(@NonNull ByteString payload, @NonNull Api api)
            throws InvalidProtocolBufferException {
        super(PcscCall.TransmitCall.parseFrom(payload), api);
    }

    @NonNull
    @Override
    public PcscResult.TransmitResult buildFailedResult(int resultCode) {
        return PcscResult.TransmitResult.newBuilder().setResult(resultCode).build();
    }

    /**
     * Sends the command APDU to the card of the handle.
     * @return the card's response with the protocol it was exchanged by
     */
    @Override
    public PcscResult.TransmitResult doProcess() throws PcscException {
        logv(() -> String.format("_processTransmit handle: %x", mRequest.getCard()));

        Handle handle = getScardHandle(mRequest.getCard());

        // toByteArray gives a fresh array, so the Apdu does not share the request's storage.
        ByteBuffer response = handle.transmit(new Apdu(mRequest.getSendBuffer().toByteArray()));

        // copyFrom takes the response's remaining bytes. The PCI carries the handle's current
        // protocol (0 in direct mode) and empty extra data.
        return PcscResult.TransmitResult.newBuilder()
                .setRecvBuffer(ByteString.copyFrom(response))
                .setRequest(PcscPci.PciRequest.newBuilder()
                        .setProtocol(handle.getProtocol())
                        .setData(ByteString.EMPTY))
                .build();
    }
}

/*
 * Serves the status call by resolving the client's handle ID and reading the reader name, reader
 * status, active protocol and ATR from that handle.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import androidx.annotation.NonNull;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import ru.ralvitor.proto.PcscCall;
import ru.ralvitor.proto.PcscResult;
import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.network.api.Api;

/**
 * See {@link #doProcess()}.
 */
class StatusMethodHandler extends PcscMethodHandler<PcscCall.StatusCall, PcscResult.StatusResult> {
    public StatusMethodHandler(@NonNull ByteString payload, @NonNull Api api)
            throws InvalidProtocolBufferException {
        super(PcscCall.StatusCall.parseFrom(payload), api);
    }

    @NonNull
    @Override
    public PcscResult.StatusResult buildFailedResult(int resultCode) {
        return PcscResult.StatusResult.newBuilder().setResult(resultCode).build();
    }

    /**
     * @return reader name, state, active protocol and ATR of the card of the handle
     */
    @Override
    public PcscResult.StatusResult doProcess() throws PcscException {
        logv(() -> String.format("_processStatus handle: %x", mRequest.getCard()));

        // Fails with SCARD_E_INVALID_HANDLE for an ID this client does not hold.
        Handle handle = getScardHandle(mRequest.getCard());

        // Every getter except getProtocol first checks that the handle is open, its card is
        // present and it was not reset by another handle. Any of them can therefore end the call
        // with the matching PcscException. getProtocol gives 0 for a handle in direct mode.
        return PcscResult.StatusResult.newBuilder()
                .addReaderName(handle.getReaderName())
                .setState(handle.getStatus())
                .setProtocol(handle.getProtocol())
                .setAtr(ByteString.copyFrom(handle.getAtr().getRawAtr()))
                .build();
    }
}

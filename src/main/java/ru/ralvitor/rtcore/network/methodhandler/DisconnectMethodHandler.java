/*
 * Closes an open card. It checks the disposition first, then removes the handle from the context
 * and closes it with that disposition. PcscApi runs this on the card's executor after dropping the
 * executor from its map, so the close comes after any queued work for the card.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import androidx.annotation.NonNull;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import ru.ralvitor.proto.PcscCall;
import ru.ralvitor.proto.PcscResult;
import ru.ralvitor.rtcore.exception.pcsc.InvalidValueException;
import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.network.api.Api;

/**
 * See {@link #doProcess()}.
 */
class DisconnectMethodHandler extends PcscMethodHandler<PcscCall.DisconnectCall, PcscResult.DisconnectResult> {
    public DisconnectMethodHandler(@NonNull ByteString payload, @NonNull Api api)
            throws InvalidProtocolBufferException {
        super(PcscCall.DisconnectCall.parseFrom(payload), api);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void checkRequest() throws InvalidValueException {
        int disposition = mRequest.getDisposition();
        // Only dispositions 0 to 3 pass. Others, such as 4 or -1, are rejected before any handle
        // is touched.
        if (disposition != 0 && disposition != 1 &&
                disposition != 2 && disposition != 3) {
            throw new InvalidValueException("Invalid disposition: " + disposition);
        }
    }

    @NonNull
    @Override
    public PcscResult.DisconnectResult buildFailedResult(int resultCode) {
        return PcscResult.DisconnectResult.newBuilder().setResult(resultCode).build();
    }

    /**
     * Tries to close given smartcard handle.
     */
    @Override
    public PcscResult.DisconnectResult doProcess() throws PcscException {
        logv(() -> String.format("_processDisconnect handle: %x, disposition: %x",
                mRequest.getCard(), mRequest.getDisposition()));

        // closeScardHandle removes the map entry before closing, so the handle leaves the context
        // even if the close throws. An unknown ID throws InvalidHandleException, which ends up as
        // a failed result.
        getContext().closeScardHandle(mRequest.getCard(), ru.ralvitor.rtcore.handle.Handle.Disposition.Type.fromValue(mRequest.getDisposition()));

        return PcscResult.DisconnectResult.newBuilder().build();
    }
}

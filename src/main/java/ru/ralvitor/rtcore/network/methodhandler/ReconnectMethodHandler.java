/*
 * Serves the reconnect call. checkRequest validates the share mode, the preferred protocols and
 * the initialization as raw numbers. doProcess then resolves the client's handle ID and calls
 * Handle.reconnect, turning those numbers into enums. An unknown ID, a closed handle or a protocol
 * mismatch ends the call with a PcscException.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import androidx.annotation.NonNull;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import ru.ralvitor.proto.PcscCall;
import ru.ralvitor.proto.PcscResult;
import ru.ralvitor.rtcore.exception.pcsc.InvalidValueException;
import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.network.api.Api;

/**
 * See {@link #doProcess()}.
 */
class ReconnectMethodHandler extends PcscMethodHandler<PcscCall.ReconnectCall, PcscResult.ReconnectResult> {
    public ReconnectMethodHandler(@NonNull ByteString payload, @NonNull Api api)
            throws InvalidProtocolBufferException {
        super(PcscCall.ReconnectCall.parseFrom(payload), api);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void checkRequest() throws InvalidValueException {
        // The same share mode and protocol rules as for connect.
        int shareMode = mRequest.getShareMode();
        // Values 1, 2 and 3 are EXCLUSIVE, SHARED and DIRECT in Handle.ShareMode, so fromValue
        // does not throw for a mode that passes this check.
        if (shareMode != 3 && shareMode != 1 && shareMode != 2) {
            throw new InvalidValueException("Invalid share mode: " + shareMode);
        }

        int preferredProtocols = mRequest.getPreferredProtocols();
        // Direct mode must ask for no protocol; the other modes must ask for at least one of the
        // two low bits. Example: mode 2 with protocols 4 gives 4 & 3 = 0 and is rejected, while
        // mode 2 with protocols 3 passes.
        if ((shareMode == 3 && preferredProtocols != 0) ||
                (shareMode != 3 && (preferredProtocols & 3) == 0)) {
            throw new InvalidValueException("Invalid share mode: " + shareMode +
                    " and preferred protocols: " + preferredProtocols);
        }

        // Values 0 to 3 are the four Disposition.Type values, LEAVE_CARD through EJECT_CARD.
        int initialization = mRequest.getInitialization();
        if (initialization != 0 && initialization != 1 &&
                initialization != 2 && initialization != 3) {
            throw new InvalidValueException("Invalid initialization: " + initialization);
        }
    }

    @NonNull
    @Override
    public PcscResult.ReconnectResult buildFailedResult(int resultCode) {
        return PcscResult.ReconnectResult.newBuilder().setResult(resultCode).build();
    }

    /**
     * Connects the handle again, with a new share mode and protocol, after the card was reset.
     * @return the protocol now active
     */
    @Override
    public PcscResult.ReconnectResult doProcess() throws PcscException {
        logv(() -> String.format("_processReconnect handle: %x, shareMode: %x, preferredProtocols: %x, initialization: %x",
                mRequest.getCard(), mRequest.getShareMode(), mRequest.getPreferredProtocols(),
                mRequest.getInitialization()));

        // The ID is looked up only in this client's context, so an ID held by another client fails
        // here.
        Handle handle = getScardHandle(mRequest.getCard());

        // Handle.reconnect picks the lowest protocol bit shared by the request and the reader, and
        // resets the card unless the initialization is LEAVE_CARD. Example: preferred 3 with
        // reader support 2 gives active protocol 2.
        int activeProtocol = handle.reconnect(Handle.ShareMode.fromValue(mRequest.getShareMode()),
                mRequest.getPreferredProtocols(),
                Handle.Disposition.Type.fromValue(mRequest.getInitialization()));

        // The result field is left unset, so it reads as 0, the success code.
        return PcscResult.ReconnectResult.newBuilder().setActiveProtocol(activeProtocol).build();
    }
}

/*
 * Connects to a card in a named reader. It first checks the share mode and preferred protocols. It
 * then opens the reader through the readers manager and registers the handle in the context under
 * a fresh ID. It returns that ID with the active protocol, and PcscApi reads the card field of a
 * zero-result reply to create the card's executor. If a later step fails after the ID is assigned,
 * the handle is closed again before the exception is rethrown.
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
import ru.ralvitor.rtcore.network.api.ScardHandle;

/**
 * See {@link #doProcess()}.
 */
class ConnectMethodHandler extends PcscMethodHandler<PcscCall.ConnectCall, PcscResult.ConnectResult> {
    public ConnectMethodHandler(@NonNull ByteString payload, @NonNull Api api)
            throws InvalidProtocolBufferException {
        super(PcscCall.ConnectCall.parseFrom(payload), api);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void checkRequest() throws InvalidValueException {
        // Only share modes 1, 2 and 3 are accepted; for example, 0 or 4 is rejected here.
        int shareMode = mRequest.getShareMode();
        if (shareMode != 3 && shareMode != 1 && shareMode != 2) {
            throw new InvalidValueException("Invalid share mode: " + shareMode);
        }

        int preferredProtocols = mRequest.getPreferredProtocols();
        // Mode 3 needs preferred protocols of exactly 0. Modes 1 and 2 need at least one of the
        // two lowest bits. For example, mode 2 with 4 fails because 4 & 3 == 0, mode 2 with 3
        // passes, and mode 3 with 1 fails.
        if (shareMode == 3 && preferredProtocols != 0) {
            throw new InvalidValueException("Invalid share mode: " + shareMode +
                    " and preferred protocols: " + preferredProtocols);
        } else if (shareMode != 3 &&
                   (preferredProtocols & 3) == 0) {
            throw new InvalidValueException("Invalid share mode: " + shareMode +
                    " and preferred protocols: " + preferredProtocols);
        }
    }

    @NonNull
    @Override
    public PcscResult.ConnectResult buildFailedResult(int resultCode) {
        return PcscResult.ConnectResult.newBuilder().setResult(resultCode).build();
    }

    /**
     * Tries to open smartcard in given reader.
     * @return {@link PcscResult.ConnectResult ConnectResult} or negative code of failed operation
     */
    @Override
    public PcscResult.ConnectResult doProcess() throws PcscException {
        // id stays null until a handle ID exists. The catch block uses it to tell whether there is
        // a registration to undo.
        Integer id = null;

        try {
            int shareMode = mRequest.getShareMode();
            int preferredProtocols = mRequest.getPreferredProtocols();

            logv(() -> "_processConnect " + mRequest.getReaderName()
                    + String.format(", shareMode: %x, preferredProtocols: %x", shareMode, preferredProtocols));

            // If open throws, id is still null and nothing gets closed.
            ru.ralvitor.rtcore.handle.Handle cardHandle =
                    getParameters().getAllReadersManager().open(mRequest.getReaderName(),
                            ru.ralvitor.rtcore.handle.Handle.ShareMode.fromValue(shareMode),
                                    preferredProtocols);

            int handleId = ScardHandle.getNextId();
            id = handleId;

            // From here the context owns the handle. Disconnect and context close release it
            // through this registration.
            getContext().putScardHandle(handleId, cardHandle);

            PcscResult.ConnectResult.Builder builder = PcscResult.ConnectResult.newBuilder();
            builder.setActiveProtocol(cardHandle.getProtocol());
            builder.setCard(handleId);

            logv(() -> "_processConnect " + mRequest.getReaderName() +
                    String.format(", handle: %x, activeProtocol: %x", handleId, cardHandle.getProtocol()));

            return builder.build();
        } catch (Exception e) {
            // The undo closes with LEAVE_CARD and only prints errors, then rethrows the original
            // exception so process still turns it into a failed result.
            if (id != null) {
                getContext().tryCloseScardHandle(id, ru.ralvitor.rtcore.handle.Handle.Disposition.Type.LEAVE_CARD);
            }
            throw e;
        }
    }
}

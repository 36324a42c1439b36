/*
 * Ends a transaction on an open card. It checks the disposition, looks up the card handle by
 * request ID and passes the disposition to endTransaction. Success returns a result with no field
 * set. Exceptions become failed results through buildFailedResult, the same path as the other
 * handlers.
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
class EndTransactionMethodHandler
        extends PcscMethodHandler<PcscCall.EndTransactionCall, PcscResult.EndTransactionResult> {
    public EndTransactionMethodHandler(@NonNull ByteString payload, @NonNull Api api)
            throws InvalidProtocolBufferException {
        super(PcscCall.EndTransactionCall.parseFrom(payload), api);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void checkRequest() throws InvalidValueException {
        // The check runs before the handle lookup. A bad disposition such as 5 is therefore
        // reported even when the card ID is also unknown.
        int disposition = mRequest.getDisposition();
        if (disposition != 0 && disposition != 1 &&
                disposition != 2 && disposition != 3) {
            throw new InvalidValueException("Invalid disposition: " + disposition);
        }
    }

    @NonNull
    @Override
    public PcscResult.EndTransactionResult buildFailedResult(int resultCode) {
        return PcscResult.EndTransactionResult.newBuilder().setResult(resultCode).build();
    }

    /**
     * Tries to end transaction.
     * @return {@link PcscResult.EndTransactionResult EndTransactionResult} with either positive or
     * negative code
     */
    @Override
    public PcscResult.EndTransactionResult doProcess() throws PcscException {
        logv(() -> String.format("_processEndTransaction handle: %x", mRequest.getCard()));

        Handle handle = getScardHandle(mRequest.getCard());

        // checkRequest has already limited the disposition to 0 to 3, so only those values reach
        // fromValue.
        handle.endTransaction(ru.ralvitor.rtcore.handle.Handle.Disposition.Type.fromValue(mRequest.getDisposition()));

        return PcscResult.EndTransactionResult.newBuilder().build();
    }
}

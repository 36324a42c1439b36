/*
 * Begins a transaction on an open card. The card handle is looked up by the ID in the decoded
 * request, and beginTransaction is called on it. Success returns a result with no field set. Any
 * exception thrown while processing becomes a failed result through buildFailedResult.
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
class BeginTransactionMethodHandler
        extends PcscMethodHandler<PcscCall.BeginTransactionCall, PcscResult.BeginTransactionResult> {
    public BeginTransactionMethodHandler(@NonNull ByteString payload, @NonNull Api api)
            throws InvalidProtocolBufferException {
        // A malformed payload throws here. Because makeMethodHandler builds handlers by
        // reflection, the error reaches its caller wrapped in a RuntimeException.
        super(PcscCall.BeginTransactionCall.parseFrom(payload), api);
    }

    @NonNull
    @Override
    public PcscResult.BeginTransactionResult buildFailedResult(int resultCode) {
        return PcscResult.BeginTransactionResult.newBuilder().setResult(resultCode).build();
    }

    /**
     * Tries to begin transaction.
     * @return {@link PcscResult.BeginTransactionResult BeginTransactionResult} with either positive or
     * negative code
     */
    @Override
    public PcscResult.BeginTransactionResult doProcess() throws PcscException {
        logv(() -> String.format("_processBeginTransaction handle: %x", mRequest.getCard()));

        // An unknown card ID throws from this lookup before beginTransaction is reached.
        Handle handle = getScardHandle(mRequest.getCard());

        handle.beginTransaction();

        return PcscResult.BeginTransactionResult.newBuilder().build();
    }
}

/*
 * Cancels pending operations for this API's context through the readers manager and always reports
 * success. No request field is read.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import androidx.annotation.NonNull;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import ru.ralvitor.proto.PcscCall;
import ru.ralvitor.proto.PcscResult;
import ru.ralvitor.rtcore.network.api.Api;

/**
 * See {@link #doProcess()}.
 */
class CancelMethodHandler extends PcscMethodHandler<PcscCall.CancelCall, PcscResult.CancelResult> {
    public CancelMethodHandler(@NonNull ByteString payload, @NonNull Api api)
            throws InvalidProtocolBufferException {
        super(PcscCall.CancelCall.parseFrom(payload), api);
    }

    @NonNull
    @Override
    public PcscResult.CancelResult buildFailedResult(int resultCode) {
        return PcscResult.CancelResult.newBuilder().setResult(resultCode).build();
    }

    /**
     * Asks the readers manager to cancel pending operations of this context.
     * @return protocol structure with no errors reported
     */
    @Override
    public PcscResult.CancelResult doProcess() {
        // Cancellation is keyed by the context ID. ScardContext takes that ID from a process-wide
        // counter, so each context has its own ID.
        getParameters().getAllReadersManager().cancel(mApi.getContext().getId());

        return PcscResult.CancelResult.newBuilder().build();
    }
}

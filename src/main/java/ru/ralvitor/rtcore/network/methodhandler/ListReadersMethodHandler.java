/*
 * Answers the reader-listing call with the names the all-readers manager reports; the handler
 * reads nothing from the request.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import androidx.annotation.NonNull;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

import ru.ralvitor.proto.PcscCall;
import ru.ralvitor.proto.PcscResult;
import ru.ralvitor.rtcore.network.api.Api;

/**
 * See {@link #doProcess()}.
 */
class ListReadersMethodHandler extends PcscMethodHandler<PcscCall.ListReadersCall, PcscResult.ListReadersResult> {
    public ListReadersMethodHandler(@NonNull ByteString payload, @NonNull Api api)
            throws InvalidProtocolBufferException {
        super(PcscCall.ListReadersCall.parseFrom(payload), api);
    }

    @NonNull
    @Override
    public PcscResult.ListReadersResult buildFailedResult(int resultCode) {
        // Only the result code is set, so a failed call carries an empty names list.
        return PcscResult.ListReadersResult.newBuilder().setResult(resultCode).build();
    }

    /**
     * @return names of all readers of all interfaces; none is not a failure
     */
    @Override
    public PcscResult.ListReadersResult doProcess() {
        // The names are fetched from the manager on every call, not cached here.
        List<String> readersNames = getParameters().getAllReadersManager().getReadersNames();
        logv(() -> "_processListReaders " + readersNames);

        // An empty list is a normal answer, and its result field keeps the default 0, the success
        // code.
        return PcscResult.ListReadersResult.newBuilder().addAllReadersNames(readersNames).build();
    }
}

/*
 * Serves the status-change wait. The request pairs each reader name with the state the client last
 * saw, and checkRequest rejects a request whose two lists differ in length. doProcess hands those
 * pairs to the all-readers manager, which blocks and fills in a state for each reader. The result
 * lists the state and ATR for each name, in the order the client sent them.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import androidx.annotation.NonNull;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import ru.ralvitor.proto.PcscCall;
import ru.ralvitor.proto.PcscResult;
import ru.ralvitor.rtcore.exception.pcsc.InvalidValueException;
import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.network.api.Api;
import ru.ralvitor.rtcore.reader.state.ReaderState;

/**
 * See {@link #doProcess()}.
 */
class GetStatusChangeMethodHandler
        extends PcscMethodHandler<PcscCall.GetStatusChangeCall, PcscResult.GetStatusChangeResult> {
    public GetStatusChangeMethodHandler(@NonNull ByteString payload, @NonNull Api api)
            throws InvalidProtocolBufferException {
        super(PcscCall.GetStatusChangeCall.parseFrom(payload), api);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void checkRequest() throws InvalidValueException {
        // Every reader name comes with the state the client knows for it.
        if (mRequest.getReaderNamesCount() != mRequest.getCurrentStatesCount()) {
            // Example: two names with one current state give counts 2 and 1, and the call fails
            // with SCARD_E_INVALID_VALUE.
            throw new InvalidValueException("Reader names: " + mRequest.getReaderNamesCount()
                    + ", current states: " + mRequest.getCurrentStatesCount());
        }
    }

    @NonNull
    @Override
    public PcscResult.GetStatusChangeResult buildFailedResult(int resultCode) {
        return PcscResult.GetStatusChangeResult.newBuilder().setResult(resultCode).build();
    }

    /**
     * Waits until a reader differs from the state the client knows, or the timeout ends, or the
     * context's calls are cancelled.
     * @return the states and ATRs of the requested readers, in request order
     */
    @Override
    public PcscResult.GetStatusChangeResult doProcess() throws PcscException {
        // The timeout is logged in hex, the way the other handlers log their numbers.
        logv(() -> "_processGetStatusChange " + mRequest.getReaderNamesList()
                + String.format(", timeout: %x", mRequest.getTimeout()));

        // A duplicate name overwrites its earlier entry, so the manager sees only its last state.
        // Example: names [A, A] with states [0x10, 0x20] give {A: 0x20}.
        Map<String, Integer> readerFlags = new LinkedHashMap<>();
        for (int i = 0; i < mRequest.getReaderNamesCount(); i++) {
            readerFlags.put(mRequest.getReaderNames(i), mRequest.getCurrentStates(i));
        }

        // The manager fills this map as an out-parameter. Order does not matter here, because the
        // result is built from the request list.
        Map<String, ReaderState> readerStates = new HashMap<>();
        // The context ID ties the wait to this client's context.
        getParameters().getAllReadersManager().getStatusChange(readerFlags, readerStates,
                mRequest.getTimeout(), getContext().getId());

        PcscResult.GetStatusChangeResult.Builder builder = PcscResult.GetStatusChangeResult.newBuilder();
        for (String readerName : mRequest.getReaderNamesList()) {
            // Relies on the manager having stored an entry for every requested name. A name given
            // twice is looked up twice and yields the same state both times.
            ReaderState state = readerStates.get(readerName);
            builder.addReaderStates(state.state);
            // ByteString.copyFrom reads the buffer up to its limit and advances its position.
            // Copying a duplicate leaves the stored ATR's own position alone, so it can be read
            // again later.
            builder.addAtrs(ByteString.copyFrom(state.atr.duplicate()));
        }

        return builder.build();
    }
}

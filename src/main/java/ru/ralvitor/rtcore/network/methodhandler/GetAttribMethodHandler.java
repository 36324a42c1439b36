/*
 * Returns one attribute of an open card, and only attribute ID 590595 is accepted. checkRequest
 * rejects any other ID with UnsupportedFeatureException before the card is looked up. For the
 * accepted ID, the reply carries the card's raw ATR bytes, and failures take the usual
 * buildFailedResult path.
 */
package ru.ralvitor.rtcore.network.methodhandler;

import androidx.annotation.NonNull;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import ru.ralvitor.proto.PcscCall;
import ru.ralvitor.proto.PcscResult;
import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.exception.pcsc.UnsupportedFeatureException;
import ru.ralvitor.rtcore.handle.Handle;
import ru.ralvitor.rtcore.network.api.Api;
import ru.ralvitor.rtcore.reader.atr.Atr;

/**
 * See {@link #doProcess()}.
 */
class GetAttribMethodHandler extends PcscMethodHandler<PcscCall.GetAttribCall, PcscResult.GetAttribResult> {
    public GetAttribMethodHandler(@NonNull ByteString payload, @NonNull Api api)
            throws InvalidProtocolBufferException {
        super(PcscCall.GetAttribCall.parseFrom(payload), api);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void checkRequest() throws UnsupportedFeatureException {
        // 590595 (0x00090303) is the ATR string attribute
        if (mRequest.getAttributeId() != 590595) {
            // For example, attribute ID 0 fails here, and the card handle is never read.
            throw new UnsupportedFeatureException("Unsupported request attribute, ID: " + mRequest.getAttributeId());
        }
    }

    @NonNull
    @Override
    public PcscResult.GetAttribResult buildFailedResult(int resultCode) {
        return PcscResult.GetAttribResult.newBuilder().setResult(resultCode).build();
    }

    /**
     * Tries to get required attribute. Currently only the ATR string attribute is supported.
     * @return positive result with actual attribute or negative code of failed operation
     */
    @Override
    public PcscResult.GetAttribResult doProcess() throws PcscException {
        logv(() -> String.format("_processGetAttrib handle: %x", mRequest.getCard()));

        Handle handle = getScardHandle(mRequest.getCard());

        PcscResult.GetAttribResult.Builder builder = PcscResult.GetAttribResult.newBuilder();

        // ByteString.copyFrom copies the bytes, so later changes to the returned array do not
        // alter the reply.
        builder.setAttribute(ByteString.copyFrom(handle.getAtr().getRawAtr()));

        // getAtr is called a second time only to log the decoded ATR; the reply is already filled.
        Atr atr = handle.getAtr();
        logv(() -> "_processGetAttrib " + atr);

        return builder.build();
    }
}

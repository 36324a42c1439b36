package ru.ralvitor.rtcore.usb.ccid.tpdut1;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * What building I-blocks takes: the host's sequence numbers and the card's IFSC.
 */
public class ParametersT1 {
    public interface SequenceSupplier {
        /**
         * @return N(S) for the next I-block; each call uses one up
         */
        boolean getNextT1SequenceNumber();
    }

    private final SequenceSupplier mSequenceSupplier;
    private final int mIfsc;

    public ParametersT1(@NonNull SequenceSupplier sequenceSupplier, int ifsc) {
        mSequenceSupplier = Objects.requireNonNull(sequenceSupplier);
        mIfsc = ifsc;
    }

    @NonNull
    public SequenceSupplier getSequenceSupplier() {
        return mSequenceSupplier;
    }

    /**
     * @return maximum information size of one block the card accepts
     */
    public int getIfsc() {
        return mIfsc;
    }
}

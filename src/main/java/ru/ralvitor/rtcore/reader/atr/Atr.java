package ru.ralvitor.rtcore.reader.atr;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.util.Objects;

import ru.ralvitor.shared.utility.BytesToHexKt;

/**
 * Answer To Reset of a card.
 */
public final class Atr {
    private static final int MAX_HISTORICAL_BYTES = 15;

    private final byte[] mRawAtr;

    public Atr(@NonNull byte[] rawAtr) {
        mRawAtr = Objects.requireNonNull(rawAtr).clone();
    }

    /**
     * Builds the ATR that PC/SC gives cards which report no ATR of their own: 3B 8k 80 01, the k
     * historical bytes and TCK, the XOR of all bytes after 3B. T=1 is the only protocol it names.
     */
    public static Atr fromHistoricalBytes(@NonNull byte[] historicalBytes) {
        int k = Math.min(historicalBytes.length, MAX_HISTORICAL_BYTES);
        byte[] raw = new byte[5 + k];
        raw[0] = 0x3B;
        raw[1] = (byte) (0x80 | k);
        raw[2] = (byte) 0x80;
        raw[3] = 0x01;
        System.arraycopy(historicalBytes, 0, raw, 4, k);

        byte tck = 0;
        for (int i = 1; i < raw.length - 1; i++) {
            tck ^= raw[i];
        }
        raw[raw.length - 1] = tck;

        return new Atr(raw);
    }

    /**
     * @return read-only buffer over the ATR bytes, position 0
     */
    @NonNull
    public ByteBuffer getRawAtr() {
        return ByteBuffer.wrap(mRawAtr).asReadOnlyBuffer();
    }

    @NonNull
    @Override
    public String toString() {
        return "Atr(" + BytesToHexKt.bytesToHex(mRawAtr) + ")";
    }
}

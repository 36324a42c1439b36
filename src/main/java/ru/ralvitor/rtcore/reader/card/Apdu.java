package ru.ralvitor.rtcore.reader.card;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * A command APDU as sent to the card.
 */
public final class Apdu {
    public enum Ins {
        GET_DATA(0xCA);

        private final int mInt;

        Ins(int value) {
            mInt = value;
        }

        public int getInt() {
            return mInt;
        }
    }

    private final byte[] mBytes;

    public Apdu(@NonNull byte[] bytes) {
        mBytes = Objects.requireNonNull(bytes).clone();
    }

    /**
     * Short case 2 command for T=1: the header and Le = 00, so the card may answer with up to 256
     * bytes.
     */
    public static Apdu t1(int cla, int ins, int p1, int p2) {
        return new Apdu(new byte[]{(byte) cla, (byte) ins, (byte) p1, (byte) p2, 0});
    }

    /**
     * @return read-only buffer over the command, position 0
     */
    public ByteBuffer asByteBuffer() {
        return ByteBuffer.wrap(mBytes).asReadOnlyBuffer();
    }

    public byte[] asBytes() {
        return mBytes.clone();
    }
}

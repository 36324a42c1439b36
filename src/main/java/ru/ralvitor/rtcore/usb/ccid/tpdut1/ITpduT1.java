package ru.ralvitor.rtcore.usb.ccid.tpdut1;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A T=1 block (TPDU, ISO/IEC 7816-3): NAD, PCB, length, information field and EDC. The PCB tells
 * the block type and carries its bits.
 */
public interface ITpduT1 {
    enum Type {
        I_BLOCK,
        R_BLOCK,
        S_BLOCK
    }

    /**
     * Type of an R-block, the low bits of its PCB.
     */
    enum RBlockType {
        ACKNOWLEDGEMENT((byte) 0),
        EDC_ERROR((byte) 1),
        OTHER_ERROR((byte) 2);

        private final byte mValue;

        RBlockType(byte value) {
            mValue = value;
        }

        public byte getValue() {
            return mValue;
        }
    }

    /**
     * Type of an S-block, the low five bits of its PCB.
     */
    interface ISBlockType {
        byte getCode();
    }

    enum SBlockType implements ISBlockType {
        RESYNCH((byte) 0),
        IFS((byte) 1),
        ABORT((byte) 2),
        WTX((byte) 3);

        private final byte mValue;

        SBlockType(byte value) {
            mValue = value;
        }

        public byte getValue() {
            return mValue;
        }

        @Override
        public byte getCode() {
            return mValue;
        }
    }

    byte[] getInfo();

    /**
     * @return the whole block as sent or received
     */
    ByteBuffer getRawTpdu();

    byte getNad();

    byte getPcb();

    short getCrc();

    byte getLrc();

    ISBlockType getSBlockType();

    default Type getType() {
        if ((getPcb() & 0x80) == 0) {
            return Type.I_BLOCK;
        }
        return (getPcb() & 0x40) == 0 ? Type.R_BLOCK : Type.S_BLOCK;
    }

    /**
     * @return N(S) of an I-block or N(R) of an R-block
     */
    default boolean getSequenceNumberBit() {
        return (getPcb() & (getType() == Type.R_BLOCK ? 0x10 : 0x40)) != 0;
    }

    /**
     * @return the M bit of an I-block: more blocks of the chain follow
     */
    default boolean hasMoreDataBit() {
        return (getPcb() & 0x20) != 0;
    }

    /**
     * @return true for an S-block response
     */
    default boolean hasResponseBit() {
        return (getPcb() & 0x20) != 0;
    }

    default RBlockType getRBlockType() {
        int value = getPcb() & 0x0F;
        for (RBlockType type : RBlockType.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        throw new IllegalStateException("Unknown R-block type: " + value);
    }

    static byte pcbIBlock(boolean sequenceNumber, boolean hasMoreData) {
        return (byte) ((sequenceNumber ? 0x40 : 0) | (hasMoreData ? 0x20 : 0));
    }

    static byte pcbRBlock(boolean sequenceNumber, RBlockType type) {
        return (byte) (0x80 | (sequenceNumber ? 0x10 : 0) | type.getValue());
    }

    static byte pcbSBlock(boolean isResponse, ISBlockType type) {
        return (byte) (0xC0 | (isResponse ? 0x20 : 0) | type.getCode());
    }

    /**
     * Splits the information of a chain into parts of at most {@code ifsc} bytes; empty
     * information gives one empty part.
     */
    static List<byte[]> splitInfo(byte[] info, int ifsc) {
        List<byte[]> parts = new ArrayList<>();
        int offset = 0;
        do {
            int end = Math.min(info.length, offset + ifsc);
            parts.add(Arrays.copyOfRange(info, offset, end));
            offset = end;
        } while (offset < info.length);
        return parts;
    }
}

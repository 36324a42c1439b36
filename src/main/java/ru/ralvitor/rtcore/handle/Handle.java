package ru.ralvitor.rtcore.handle;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

import ru.ralvitor.rtcore.exception.pcsc.InvalidHandleException;
import ru.ralvitor.rtcore.exception.pcsc.PcscException;
import ru.ralvitor.rtcore.exception.pcsc.RemovedCardException;
import ru.ralvitor.rtcore.pcsc.PcscErrorCodes;
import ru.ralvitor.rtcore.reader.AllPcscReaderManager;
import ru.ralvitor.rtcore.reader.PcscReader;
import ru.ralvitor.rtcore.reader.atr.Atr;
import ru.ralvitor.rtcore.reader.card.Apdu;
import ru.ralvitor.rtcore.reader.card.Card;
import ru.ralvitor.rtcore.reader.state.ReaderStateEvent;

/**
 * A connection to the card in a reader, as SCardConnect makes it. Once the card is reset through
 * another handle, this one fails with SCARD_W_RESET_CARD until it reconnects.
 */
public class Handle implements PcscReader.StateListener {
    public enum ShareMode {
        EXCLUSIVE(1),
        SHARED(2),
        DIRECT(3);

        private final int mValue;

        ShareMode(int value) {
            mValue = value;
        }

        /**
         * @throws IllegalArgumentException for a value that names no mode
         */
        public static ShareMode fromValue(int value) {
            for (ShareMode mode : values()) {
                if (mode.mValue == value) {
                    return mode;
                }
            }
            throw new IllegalArgumentException("Unknown share mode: " + value);
        }
    }

    public static final class Disposition {
        private Disposition() {
        }

        /**
         * What happens to the card when a handle lets it go.
         */
        public enum Type {
            LEAVE_CARD(0),
            RESET_CARD(1),
            UNPOWER_CARD(2),
            EJECT_CARD(3);

            private final int mValue;

            Type(int value) {
                mValue = value;
            }

            /**
             * @throws IllegalArgumentException for a value that names no disposition
             */
            public static Type fromValue(int value) {
                for (Type type : values()) {
                    if (type.mValue == value) {
                        return type;
                    }
                }
                throw new IllegalArgumentException("Unknown disposition: " + value);
            }
        }
    }

    private final AllPcscReaderManager mManager;
    private final PcscReader mReader;
    private final Card mCard;
    private final int mSupportedProtocols;
    private volatile int mProtocol;
    private volatile boolean mIsReset;
    private volatile boolean mIsClosed;

    private Handle(AllPcscReaderManager manager, PcscReader reader, Card card, int supportedProtocols) {
        mManager = manager;
        mReader = reader;
        mCard = card;
        mSupportedProtocols = supportedProtocols;
    }

    /**
     * Connects to the card in the reader.
     * @param supportedProtocols SCARD_PROTOCOL_* bits the reader can exchange by
     * @return handle with the lowest protocol that both sides accept; none in direct mode
     */
    public static Handle getInstance(@NonNull AllPcscReaderManager manager, @NonNull PcscReader reader,
                                     int supportedProtocols, @NonNull ShareMode shareMode,
                                     int preferredProtocols) throws PcscException {
        Handle handle = new Handle(manager, reader, reader.getCard(), supportedProtocols);
        handle.mProtocol = handle.negotiateProtocol(shareMode, preferredProtocols);
        handle.mCard.connect(handle, shareMode);
        reader.addStateListener(handle);
        return handle;
    }

    public void beginTransaction() throws PcscException {
        requireUsable();
        mCard.beginTransaction(this);
    }

    /**
     * Disconnects from the card and applies the disposition to it.
     * @throws InvalidHandleException if the handle is already closed
     */
    public void close(@NonNull Disposition.Type disposition) throws PcscException {
        if (mIsClosed) {
            throw new InvalidHandleException("Handle is closed");
        }
        mIsClosed = true;
        mReader.removeStateListener(this);
        mCard.disconnect(this, disposition);
    }

    public void endTransaction(@NonNull Disposition.Type disposition) throws PcscException {
        requireUsable();
        mCard.endTransaction(this, disposition);
    }

    public Atr getAtr() throws PcscException {
        requireUsable();
        return mCard.getAtr();
    }

    /**
     * @return the active SCARD_PROTOCOL_* bit, 0 in direct mode
     */
    public int getProtocol() {
        return mProtocol;
    }

    public String getReaderName() throws PcscException {
        requireUsable();
        return mManager.getReaderName(mReader);
    }

    public int getStatus() throws PcscException {
        requireUsable();
        return mReader.getStatus();
    }

    /**
     * Connects again with a new share mode and protocol; a reset card becomes usable again.
     * @param initialization applied to the card before it is used again
     * @return the protocol now active
     */
    public int reconnect(@NonNull ShareMode shareMode, int preferredProtocols,
                         @NonNull Disposition.Type initialization) throws PcscException {
        if (mIsClosed) {
            throw new InvalidHandleException("Handle is closed");
        }
        int protocol = negotiateProtocol(shareMode, preferredProtocols);
        mCard.changeShareMode(this, shareMode);
        if (initialization != Disposition.Type.LEAVE_CARD) {
            mCard.reset(this);
        }
        mProtocol = protocol;
        mIsReset = false;
        return protocol;
    }

    public ByteBuffer transmit(@NonNull Apdu command) throws PcscException {
        requireUsable();
        return mCard.transmit(this, command);
    }

    @Override
    public void onReaderStateChanged(ReaderStateEvent event) {
    }

    @Override
    public void onReaderReset(PcscReader reader, Handle sourceHandle) {
        if (sourceHandle != this) {
            mIsReset = true;
        }
    }

    private int negotiateProtocol(ShareMode shareMode, int preferredProtocols) throws PcscException {
        if (shareMode == ShareMode.DIRECT) {
            return 0;
        }
        int protocol = Integer.lowestOneBit(preferredProtocols & mSupportedProtocols);
        if (protocol == 0) {
            throw new PcscException(PcscErrorCodes.SCARD_E_PROTO_MISMATCH,
                    "Preferred protocols: " + preferredProtocols + ", supported: " + mSupportedProtocols);
        }
        return protocol;
    }

    private void requireUsable() throws PcscException {
        if (mIsClosed) {
            throw new InvalidHandleException("Handle is closed");
        }
        if (mCard.isRemoved()) {
            throw new RemovedCardException("Card was removed");
        }
        if (mIsReset) {
            throw new PcscException(PcscErrorCodes.SCARD_W_RESET_CARD, "Card was reset by another handle");
        }
    }
}

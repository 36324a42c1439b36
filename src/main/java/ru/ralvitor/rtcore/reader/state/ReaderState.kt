package ru.ralvitor.rtcore.reader.state

import java.nio.ByteBuffer

/**
 * State of a reader as SCardGetStatusChange reports it: SCARD_STATE_* flags and the ATR of its
 * card.
 */
class ReaderState(
    @JvmField val readerName: String,
    @JvmField val atr: ByteBuffer,
    @JvmField var state: Int
)

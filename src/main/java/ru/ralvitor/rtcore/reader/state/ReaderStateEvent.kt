package ru.ralvitor.rtcore.reader.state

import ru.ralvitor.rtcore.reader.PcscReader

/**
 * The reader came into the given SCARD_STATE_* [state].
 */
class ReaderStateEvent(val reader: PcscReader, val state: Int) {
    override fun toString() = "ReaderStateEvent(reader=$reader, state=${Integer.toHexString(state)})"
}

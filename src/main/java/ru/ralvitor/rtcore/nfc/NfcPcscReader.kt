/*
 * Adapts an Android IsoDep tag to the PC/SC reader base class. The constructor injects an inner
 * physical reader, calls insertCard and passes that reader to NfcConnectionCoroutine. A
 * transmitter connects when it is created and sends a GET DATA probe. Every APDU then goes through
 * innerTransmit, which notifies listeners before and after the exchange. Each NFC call holds an
 * OwnedLock on the shared lock state, with an owner that carries its timeout. Tag loss, timeouts
 * and the hang watchdog all end in setDisconnected, which informs every listener.
 */
package ru.ralvitor.rtcore.nfc

import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import androidx.annotation.AnyThread
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import ru.ralvitor.rtcore.exception.pcsc.NfcException
import ru.ralvitor.rtcore.exception.pcsc.PcscException
import ru.ralvitor.rtcore.exception.pcsc.TimeoutException
import ru.ralvitor.rtcore.reader.AbstractPcscReader
import ru.ralvitor.rtcore.reader.PhysicalReader
import ru.ralvitor.rtcore.reader.card.Apdu
import ru.ralvitor.shared.utility.HangWatchdog
import ru.ralvitor.shared.utility.Logger
import ru.ralvitor.shared.utility.OwnedLock

class NfcPcscReader @Throws(PcscException::class) constructor(
    lockState: OwnedLock.LockState,
    val protocol: IsoDep,
    mainScope: CoroutineScope
) :
    AbstractPcscReader<NfcPcscReader.NfcPhysicalReader>() {
    /**
     * Each owner gives OwnedLock its timeoutMillis. TRANSMIT uses the 1,200,000 ms transceive
     * timeout, and the other three use 500 ms.
     */
    enum class Owners(override val timeoutMillis: Long) : OwnedLock.Owner {
        CLOSE(NFC_API_TIMEOUT),
        CONNECT(NFC_API_TIMEOUT),
        TRANSMIT(CONNECTION_TIMEOUT.toLong()),
        IS_NFC_TAG_OUT_OF_RANGE(NFC_API_TIMEOUT)
    }

    inner class NfcPhysicalReader(
        private val lockState: OwnedLock.LockState,
        private val protocol: IsoDep,
        private val scope: CoroutineScope
    ) :
        PhysicalReader {
        /**
         * The optional probe runs while the CONNECT lock is still held, so it takes the TRANSMIT
         * lock inside it.
         */
        private fun connect(maintainConnection: Boolean) {
            OwnedLock(Owners.CONNECT, lockState).use {
                // The timeout is set before connecting, so later transceive calls wait up to
                // CONNECTION_TIMEOUT ms.
                protocol.timeout = CONNECTION_TIMEOUT
                protocol.connect()
                if (maintainConnection) {
                    maintainConnection()
                }
            }
        }

        // Requests the historical bytes (GET DATA 5F52) over the current connection
        private fun maintainConnection() {
            val selectBuffer = Apdu.t1(
                0, Apdu.Ins.GET_DATA.int,
                0x5F,
                0x52
            ).asByteBuffer()
            innerTransmit(selectBuffer)
        }

        private fun innerTransmit(apdu: ByteBuffer): ByteBuffer {
            notify { it.beforeTransmit(this@NfcPcscReader) }
            return try {
                // A read-only buffer has no accessible array, so its contents are copied into a
                // new heap buffer.
                val buffer =
                    if (apdu.isReadOnly) ByteBuffer.allocate(apdu.limit()).put(apdu) else apdu
                val result = OwnedLock(Owners.TRANSMIT, lockState).use {
                    protocol.transceive(buffer.array())
                }
                ByteBuffer.wrap(result)
            } finally {
                // The finally block makes onTransmitFinished follow every beforeTransmit, even
                // when transceive throws.
                notify { it.onTransmitFinished(this@NfcPcscReader) }
            }
        }

        // Returns true when the tag can't be reached or reconnected
        fun isNfcTagOutOfRange(maintainConnection: Boolean): Boolean {
            // Any exception from the lock, the probe or the reconnect makes the result true.
            // Finishing without one returns false.
            return runCatching {
                OwnedLock(Owners.IS_NFC_TAG_OUT_OF_RANGE, lockState).use {
                    if (protocol.isConnected) {
                        if (maintainConnection) {
                            maintainConnection()
                        }
                    } else {
                        // If the reconnect hangs, the watchdog's callback calls setDisconnected.
                        // protocol.use closes the IsoDep once the attempt ends.
                        runNfcApiWatchdog(scope).use {
                            protocol.use { connect(maintainConnection) }
                        }
                    }
                }
            }.isFailure
        }

        inner class NfcTransmitter @Throws(NfcException::class) constructor() : PhysicalReader.Transmitter {
            init {
                // If connecting or the probe fails, construction throws NfcException, so no
                // transmitter is returned.
                runDisconnecting { connect(true) }
            }

            @Throws(NfcException::class)
            private fun <R> runDisconnecting(block: () -> R): R {
                try {
                    return block()
                } catch (e: Exception) {
                    // Only tag loss and timeouts mark the reader disconnected. Every exception is
                    // rethrown wrapped in NfcException.
                    if (e is TagLostException || e is TimeoutException) {
                        setDisconnected()
                    }
                    throw NfcException(e)
                }
            }

            @Throws(NfcException::class)
            override fun close() {
                runDisconnecting { OwnedLock(Owners.CLOSE, lockState).use { protocol.close() } }
            }

            @AnyThread
            @Throws(NfcException::class)
            override fun transmit(apdu: Apdu): ByteBuffer = runDisconnecting { innerTransmit(apdu.asByteBuffer()) }
        }

        @Throws(NfcException::class)
        override fun openTransmitter() = NfcTransmitter()
    }

    interface Listener {
        fun onReaderDisconnected(reader: NfcPcscReader)
        fun beforeTransmit(reader: NfcPcscReader) {}
        fun onTransmitFinished(reader: NfcPcscReader) {}
    }

    /**
     * The copy-on-write list lets notify iterate while listeners are added from other threads.
     */
    private val listeners = CopyOnWriteArrayList<Listener>()

    init {
        injectPhysicalReader(NfcPhysicalReader(lockState, protocol, mainScope))
        insertCard()

        val connectedReader = mPhysicalReader
        NfcConnectionCoroutine(connectedReader, this, mainScope)
    }

    /**
     * The watchdog's callback logs the hang and calls setDisconnected. NFC_API_TIMEOUT is passed
     * as its limit.
     */
    private fun runNfcApiWatchdog(scope: CoroutineScope) = HangWatchdog(scope, NFC_API_TIMEOUT) {
        Logger.i(NfcPcscReader::class.qualifiedName) { "Disconnecting hung NFC reader $this" }
        setDisconnected()
    }

    private fun notify(block: (Listener) -> Unit) {
        listeners.forEach { block(it) }
    }

    fun addListener(listener: Listener) {
        // addIfAbsent prevents duplicate registration, so each listener gets one call per event.
        listeners.addIfAbsent(listener)
    }

    override fun getReaderNamePrefix(): String = "Aktiv Ralvitor ECP NFC"

    /**
     * This method only notifies listeners. It neither closes the IsoDep nor changes the card
     * state.
     */
    fun setDisconnected() {
        Logger.i(NfcPcscReader::class.qualifiedName) { "Nfc card disconnect detected" }
        listeners.forEach { it.onReaderDisconnected(this) }
    }

    companion object {
        /**
         * Milliseconds, assigned to IsoDep.timeout in connect and used as the TRANSMIT lock
         * timeout.
         */
        private const val CONNECTION_TIMEOUT = 1_200_000
        private const val NFC_API_TIMEOUT = 500L
    }
}

/*
 * Polls the NFC tag while no transmission runs and marks the reader disconnected once the tag is
 * out of range. Two IO-dispatched tickers, a 1 s check and a 55 s check passing true to
 * isNfcTagOutOfRange, run as children of one job launched in mainScope. As a reader listener it
 * cancels that job before each transmit and on disconnect, and relaunches it when a transmit
 * finishes.
 */
package ru.ralvitor.rtcore.nfc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.ralvitor.shared.utility.LazyString
import ru.ralvitor.shared.utility.Logger
import ru.ralvitor.shared.utility.tickerFlow

class NfcConnectionCoroutine(
    private val physicalReader: NfcPcscReader.NfcPhysicalReader,
    private val reader: NfcPcscReader,
    private val mainScope: CoroutineScope
) : NfcPcscReader.Listener {
    // Period in milliseconds
    private val discoveryTicker = tickerFlow(1000L)
    // Period in milliseconds
    private val idleConnectionTicker = tickerFlow(55000L)

    /**
     * Replaced on each onTransmitFinished; cancelling it stops both tickers, since they run inside
     * it.
     */
    private var tickersJob = mainScope.launch { startTickers() }

    private suspend fun startTickers() {
        withContext(Dispatchers.IO) {
            launch {
                discoveryTicker.collect {
                    Logger.d(NfcConnectionCoroutine::class.qualifiedName, LazyString { "Discover NFC card" })
                    if (physicalReader.isNfcTagOutOfRange(false)) {
                        reader.setDisconnected()
                    }
                }
            }
            launch {
                idleConnectionTicker.collect {
                    Logger.d(
                        NfcConnectionCoroutine::class.qualifiedName,
                        LazyString { "Maintaining idle NFC connection" }
                    )
                    if (physicalReader.isNfcTagOutOfRange(true)) {
                        reader.setDisconnected()
                    }
                }
            }
        }
    }

    init {
        reader.addListener(this)
    }

    override fun beforeTransmit(reader: NfcPcscReader) {
        tickersJob.cancel()
    }

    override fun onTransmitFinished(reader: NfcPcscReader) {
        // Cancelled first so finishing a transmit does not leave two sets of tickers running.
        tickersJob.cancel()
        tickersJob = mainScope.launch { startTickers() }
    }

    override fun onReaderDisconnected(reader: NfcPcscReader) {
        tickersJob.cancel()
    }
}

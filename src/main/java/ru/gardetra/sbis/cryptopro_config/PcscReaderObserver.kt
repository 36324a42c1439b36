package ru.gardetra.sbis.cryptopro_config

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import ru.ralvitor.rttransport.PcscReader
import ru.gardetra.sbis.crypto_common.log_utils.log

/**
 * Наблюдатель PC/SC-считывателей, ожидающий появления считывателя после передачи NFC-интента.
 *
 * @param wasIntentSent Признак того, что интент уже передан транспорту.
 * @param readerReady Завершается при появлении считывателя после передачи интента.
 */
internal class PcscReaderObserver(
    private val wasIntentSent: AtomicBoolean,
    private val readerReady: CompletableDeferred<Unit>
) : ru.ralvitor.rttransport.PcscReaderObserver {

    override fun onReaderAdded(reader: PcscReader) {
        log("Добавлен PC/SC считыватель: name=${reader.name}, wasIntentSent=${wasIntentSent.get()}")
        if (wasIntentSent.get()) {
            readerReady.complete(Unit)
        }
    }

    override fun onReaderRemoved(reader: PcscReader) {
        log("Удалён PC/SC считыватель: name=${reader.name}")
    }
}

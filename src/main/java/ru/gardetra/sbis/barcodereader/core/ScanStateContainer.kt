package ru.gardetra.sbis.barcodereader.core

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Общее состояние сканирования: разрешена ли обработка распознанных кодов.
 */
class ScanStateContainer private constructor() {

    private val processingAllowed = AtomicBoolean(true)

    /** Флаг, разрешающий обработку распознанных кодов. */
    fun isProcessingAllowed(): AtomicBoolean = processingAllowed

    companion object {
        private val instance = ScanStateContainer()

        /** Единственный экземпляр. */
        @JvmStatic
        fun getInstance(): ScanStateContainer = instance
    }
}

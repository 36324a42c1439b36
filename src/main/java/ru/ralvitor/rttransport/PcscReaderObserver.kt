package ru.ralvitor.rttransport

/**
 * Наблюдатель появления и исчезновения считывателей; вызывается на главном потоке.
 */
interface PcscReaderObserver {
    fun onReaderAdded(reader: PcscReader)
    fun onReaderRemoved(reader: PcscReader)
}

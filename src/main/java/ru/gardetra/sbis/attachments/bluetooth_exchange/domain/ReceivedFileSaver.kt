package ru.gardetra.sbis.attachments.bluetooth_exchange.domain

/**
 * Обеспечивает «приём полученного на устройство файла».
 */
interface ReceivedFileSaver {
    /**
     * Accepts a received file by its local URI, suspending until done.
     */
    suspend fun save(localFileUri: String)
}

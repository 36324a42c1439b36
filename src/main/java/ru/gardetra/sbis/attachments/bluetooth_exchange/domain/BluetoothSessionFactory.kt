package ru.gardetra.sbis.attachments.bluetooth_exchange.domain

import android.net.Uri

/**
 * Фабрика сессий передачи данных по BLE.
 */
interface BluetoothSessionFactory {

    /**
     * Создать сессию передача файла отправителю.
     */
    fun createSenderSession(fileUri: Uri): SenderSessionParams

    /**
     * Созать сессию приёма файла приёмнику.
     */
    fun createReceiverSession(qrUri: Uri): ReceiverSessionParams
}

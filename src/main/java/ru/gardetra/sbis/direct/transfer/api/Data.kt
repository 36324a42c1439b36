package ru.gardetra.sbis.direct.transfer.api

/**
 * Тип передаваемых данных.
 */
sealed interface Data {

    /**
     * Параметры передаваемых данных.
     */
    val options: TransferOptions

    /**
     * Бинарные данные.
     *
     * @property data бинарные данные
     * @property options параметры передачи данных
     */
    class Raw(val data: ByteArray, override val options: TransferOptions = TransferOptions()) : Data

    /**
     * URI.
     *
     * @property uri URI
     * @property options параметры передачи данных
     */
    class Uri(val uri: android.net.Uri, override val options: TransferOptions = TransferOptions()) : Data
}

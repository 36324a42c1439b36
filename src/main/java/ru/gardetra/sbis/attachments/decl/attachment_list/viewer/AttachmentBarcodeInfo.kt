package ru.gardetra.sbis.attachments.decl.attachment_list.viewer

import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology

/**
 * Информация о штрихкоде вложения, отправленного в галерею
 */
data class AttachmentBarcodeInfo(
    /** Отображаемое значение */
    val displayValue: String,
    /** Тип штрихкода */
    val barcodeSymbology: BarcodeSymbology
)

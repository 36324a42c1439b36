package ru.gardetra.sbis.deeplink

/**
 * Открыть диск по ссылке прямой передачи файлов.
 *
 * @property uri ссылка прямой передачи.
 */
data class OpenDiskByDirectTransferDeeplinkAction(
    val uri: String
) : SerializableDeeplinkAction

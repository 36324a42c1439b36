package ru.gardetra.sbis.crypto_operation.features.activation.base

/**
 * Режимы работы модуля подписания госключом.
 */
enum class GoskeyConfirmationMode {

    /**
     * Отображаются и работают кнопки и данные получателя: Имя, наименование организации, получение СМС код.
     */
    INVITATION,

    /**
     * Отображаются только кнопки и данные получателя: Имя, наименование организации, получение СМС код.
     */
    WAITING
}

package ru.gardetra.sbis.crypto_operation.features.binding

/**
 * Тег диалога привязки к сервису.
 */
internal const val BINDING_DIALOG_TAG = "BINDING_DIALOG_TAG"

/**
 * Ссылка на регистрацию в ЕСИА.
 */
internal const val BINDING_REGISTRATION_URL_ESIA = "https://www.gosuslugi.ru/help/faq/login/1"

package ru.gardetra.sbis.certificate_nfc_access_decl

/**
 * Тип провайдера nfc носителя
 */
enum class NfcProviderType {
    RALVITOR
}

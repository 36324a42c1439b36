package ru.gardetra.sbis.certificate_nfc_access_decl

/**
 * Отпечаток сертификата
 */
typealias Thumbprint = String

package ru.gardetra.sbis.e_signatures_decl.details

/**
 * Тип операции копирования сертификата, см. [CertificateDetailsScreenConfig.operationType].
 *
 * @property id идентификатор типа.
 */
enum class CopyingOperationType(val id: Int) {
    IMPORT(0),
    EXPORT(1)
}

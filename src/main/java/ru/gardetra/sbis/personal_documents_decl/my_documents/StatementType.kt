package ru.gardetra.sbis.personal_documents_decl.my_documents

/**
 * Serialized by constant name inside StatementInfo, so renaming breaks stored values.
 */
enum class StatementType {
    FREE,
    DISMISSAL,
    MATERIAL,
    PERSONAL_INFO,
    TAX,
    DOC,
    CERTIFICATE,
    /**
     * Заявление о добровольном медицинском страховании.
    **/
    VOLUNTARY_HEALTH_INSURANCE,
    /**
     * На произвольную тему
     */
    ARBITRARY,
    CANCELLATION
}

package ru.gardetra.sbis.reporting

/**
 * Типы метаданных события
 */
enum class ReportingMetaDataType {
    TEXT,
    MONEY,
    /**
     * The only type for which getMetadataString returns a non-empty icon.
     */
    EMPLOYER
}

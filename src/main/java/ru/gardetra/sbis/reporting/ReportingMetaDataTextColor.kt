package ru.gardetra.sbis.reporting

/**
 * Типы текста на метаданных события
 */
enum class ReportingMetaDataTextColor {
    /**
     * ReportingMetaData defaults to SECONDARY, so PRIMARY must be set explicitly.
     */
    PRIMARY,
    SECONDARY
}

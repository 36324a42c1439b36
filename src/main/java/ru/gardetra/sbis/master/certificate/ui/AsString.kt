package ru.gardetra.sbis.master.certificate.ui

/**
 * Ошибка с готовым текстом.
 */
interface AsString {
    val value: String
}

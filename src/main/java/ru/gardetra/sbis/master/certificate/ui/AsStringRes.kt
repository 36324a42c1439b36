package ru.gardetra.sbis.master.certificate.ui

import androidx.annotation.StringRes

/**
 * Ошибка с текстом из ресурса-строки.
 */
interface AsStringRes {
    @get:StringRes
    val value: Int
}

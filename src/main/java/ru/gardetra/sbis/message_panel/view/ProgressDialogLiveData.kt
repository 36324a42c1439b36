package ru.gardetra.sbis.message_panel.view

import androidx.annotation.StringRes

/**
 * Диалог ожидания панели: [show] - показан, [messageRes] - текст, [cancelable] - можно ли закрыть.
 */
data class ProgressDialogLiveData(
    val show: Boolean,
    @StringRes val messageRes: Int = 0,
    val cancelable: Boolean = false
)

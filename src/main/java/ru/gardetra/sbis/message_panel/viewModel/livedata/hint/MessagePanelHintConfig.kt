package ru.gardetra.sbis.message_panel.viewModel.livedata.hint

import androidx.annotation.StringRes

/**
 * Подсказки поля ввода панели сообщений.
 *
 * @property enabledHint подсказка доступной панели.
 * @property disabledHint подсказка недоступной панели.
 */
data class MessagePanelHintConfig(
    @StringRes val enabledHint: Int,
    @StringRes val disabledHint: Int
)

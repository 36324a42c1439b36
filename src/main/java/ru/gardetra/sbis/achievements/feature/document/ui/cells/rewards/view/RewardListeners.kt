package ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards.view

import java.util.UUID

/**
 * Модель обработчиков событий полей ввода наград.
 */
data class RewardListeners(
    val inputListener: (uuid: UUID, input: String) -> Unit = { _, _ -> },
    val focusListener: (hasFocus: Boolean) -> Unit = {}
)

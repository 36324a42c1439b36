package ru.gardetra.sbis.edo.doc.card.extension.action_panel

import androidx.annotation.IdRes

/**
 * Данные группы действий
 *
 * @property id id группы действий
 * @property order порядок для сортировки групп действий на нижней панели
 *
 */
data class DocCardActionGroup(
    @IdRes val id: Int,
    val order: Int
)

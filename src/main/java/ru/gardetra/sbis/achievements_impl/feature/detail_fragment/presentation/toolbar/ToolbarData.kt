package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.toolbar

import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewData

/**
 * Данны для тулбара
 * @property name - имя человека
 * @property photo - фотография
 * @property position - должность
 * @property isAuto - флаг является ли автором событий
 */
internal data class ToolbarData(
    val name: String,
    val photo: SbisPersonViewData?,
    val position: String?,
    val isAuto: Boolean
)

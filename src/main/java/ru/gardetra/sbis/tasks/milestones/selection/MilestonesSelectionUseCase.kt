package ru.gardetra.sbis.tasks.milestones.selection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип сценария для открытия списка вех.
 */
sealed class MilestonesSelectionUseCase : Parcelable {
    /**
     * Обычный выбор.
     */
    @Parcelize
    object Common : MilestonesSelectionUseCase()

    /**
     * Выбор с возможностью отбора.
     *
     * @property defaultTitle Строка по умолчанию для панели фильтров.
     */
    @Parcelize
    class Filters(val defaultTitle: String) : MilestonesSelectionUseCase()
}

package ru.gardetra.sbis.tasks.create.milestones.mvi

import ru.gardetra.sbis.tasks.create.milestones.FolderMilestoneViewModel
import ru.gardetra.sbis.tasks.create.milestones.MilestoneFilterItem
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort

/**
 * Интенты фичи
 *
 */
sealed class MilestonesIntent {

    /** Обновить дерево вех */
    object UpdateData : MilestonesIntent()

    /** Обновить выбор вех */
    data class UpdateSelectionMilestones(
        val milestonesSelectionAccumulation: List<MilestoneShort>,
        val isFirstMilestoneClick: Boolean
    ) : MilestonesIntent()

    /** Обновить настройку фильтрации */
    data class UpdateFilterType(val filterType: MilestoneFilterItem) : MilestonesIntent()

    /** Обновить текст запроса строки поиска */
    data class UpdateSearchQuery(val query: String) : MilestonesIntent()

    /** Провалиться в папку */
    data class OpenFolder(val viewModel: FolderMilestoneViewModel) : MilestonesIntent()

    /** Вернуться из папки назад */
    object FolderBack : MilestonesIntent()

    /** Открыть настройку фильтрации */
    object OpenFilterSelector : MilestonesIntent()

    /** Сохранить полученный результат */
    data class SaveResult(val result: List<MilestoneShort>) : MilestonesIntent()

    /** Закрыть фрагмент */
    object CloseFragment : MilestonesIntent()
}

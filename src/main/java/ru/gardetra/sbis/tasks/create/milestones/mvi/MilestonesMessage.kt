package ru.gardetra.sbis.tasks.create.milestones.mvi

import ru.gardetra.sbis.document.decl.data.milestones.Milestone
import ru.gardetra.sbis.tasks.create.milestones.MilestoneFilterItem
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort

/** Сообщения фичи */
internal sealed class MilestonesMessage {

    /** Обновить результат фичи */
    class UpdateResult(val result: List<Milestone>) : MilestonesMessage()

    /** Изменить текущую папку */
    class ChangeFolder(val stackOfFolders: List<MilestoneFolderSelection>) : MilestonesMessage()

    /** Обновление настроек фильтрации */
    class UpdateFilterType(val filterType: MilestoneFilterItem) : MilestonesMessage()

    /** Обновление запроса строки поиска */
    class UpdateSearchQuery(val query: String) : MilestonesMessage()

    /** Обновить выбор вех */
    class UpdateSelectionMilestones(
        val milestonesSelectionAccumulation: List<MilestoneShort>,
        val isFirstMilestoneClick: Boolean
    ) : MilestonesMessage()
}

package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_periods

import ru.gardetra.sbis.list.view.item.Item

/**
 * Each item wraps one model, bound through WorkingPeriodsViewHolderHelper.
 */
internal class WorkingPeriodsItem(
    val model: WorkingPeriodsModel
) : Item<WorkingPeriodsModel, WorkingPeriodsViewHolder>(
    data = model,
    viewHolderHelper = WorkingPeriodsViewHolderHelper
)

package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_periods

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * Each item wraps one model, bound through WorkingPeriodsViewHolderHelper, with long taps enabled.
 */
class WorkingPeriodsItem(
    val model: WorkingPeriodsModel
) : Item<WorkingPeriodsModel, WorkingPeriodsViewHolder>(
    data = model,
    helper = WorkingPeriodsViewHolderHelper,
    options = Options(
        isLongTappable = true,
        showChildAcceptOverlay = true
    )
)

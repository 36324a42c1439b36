/*
 * Combines two flow values into one flag that is true only when the first flag is true and the
 * stub content holds no data.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.stubview.StubViewContent

internal fun TimeRecordsDocumentsListViewModel.progressBarVisibleCombiner(firstFlow: Boolean, secondFlow: BaseItem<StubViewContent>) =
        firstFlow && secondFlow.getData() == null

/*
 * Converts the generated activity-type filter into the presentation-layer filter by calling the
 * toViewModel extension. As a function object, it can be passed wherever such a mapping function
 * is expected.
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.presenter

import ru.gardetra.sbis.calendar.activity_map_common.util.toViewModel
import ru.gardetra.sbis.calendar.generated.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter as VmActivityTypeForFilter

/**
 * Преобразователь фильтра типа активности из модели ядра в модель представления.
 */
internal object ToViewModelMapper : (ActivityTypeForFilter) -> VmActivityTypeForFilter {

    override fun invoke(filter: ActivityTypeForFilter): VmActivityTypeForFilter = filter.toViewModel()
}

package ru.gardetra.sbis.calendar.activity_day.data

import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * UI-модель, которая используется в качестве данных для отображения на экране определенного вида активности
 *
 * @property activityItems - список элементов активности
 * @property activityStubView - статус заглушки для пустого списка активности
 */
data class ActivityUI(
    val activityItems: ArrayList<BaseItem<CalendarActivityItemCell>>,
    val activityStubView: ActivityStubViewDto
)

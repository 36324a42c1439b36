package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data

/**
 * Параметры, определяющие видимость элементов в правой части тулбара.
 *
 * @property doneButtonVisible Видимость кнопки "Готово".
 * @property iconMoreVisible Видимость кнопки "Еще".
 * @property copyButtonVisible Видимость кнопки "Копировать".
 */
data class ToolbarRightItemsParams(
    val doneButtonVisible: Boolean,
    val iconMoreVisible: Boolean,
    val copyButtonVisible: Boolean
)

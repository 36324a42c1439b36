package ru.gardetra.sbis.notification_settings

import android.content.Context
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.context_menu.DefaultItem
import ru.gardetra.sbis.design.context_menu.MenuItemState
import ru.gardetra.sbis.push.generated.DaysToNotify

/**
 * Утилиты для работы с вариантами настройки уведомлений ([DaysToNotify]) (такими как [DaysToNotify.ANY_DAYS],
 * [DaysToNotify.WEEK_DAYS] и т.д.)
 */


/**
 * Список вариантов настройки уведомлений
 */
private val notifyDaysOptions =
    listOf(DaysToNotify.ANY_DAYS, DaysToNotify.WORK_DAYS, DaysToNotify.WEEK_DAYS)

/**
 * Сконфигурировать общий список элементов всплывающего списка ([DefaultItem]) для настройки варианта уведомлений.
 *
 * @param context контекст, из которого получается строка названия варианта
 * @param notify текущее выбранное значение
 * @param handler обработчик выбора нового значения
 *
 * @return общий список элементов
 */
fun configureNotifyDaysItemList(
    context: Context,
    notify: DaysToNotify,
    handler: (DaysToNotify) -> Unit
) = notifyDaysOptions.map { option ->
    DefaultItem(
        title = context.getString(option.getStringResForOptionName()),
        selectionState = if (option == notify) MenuItemState.ON else MenuItemState.MIXED,
        onClick = { handler.invoke(option) }
    )
}

/**
 * Получить ресурс со строкой для названия варианта уведомлений
 */
@StringRes
fun DaysToNotify.getStringResForOptionName(): Int {
    // Only the three values in notifyDaysOptions have a title. Any other DaysToNotify value throws
    // IllegalArgumentException, so a new option must be added both here and to notifyDaysOptions.
    return when (this) {
        DaysToNotify.WORK_DAYS -> R.string.notification_settings_time_work_days
        DaysToNotify.ANY_DAYS -> R.string.notification_settings_time_any_days
        DaysToNotify.WEEK_DAYS -> R.string.notification_settings_time_weekend_days
        else -> throw IllegalArgumentException("Option type $this is not supported")
    }
}

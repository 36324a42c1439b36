package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.store

import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data.NotifyInterval
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data.NotifyTime
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data.NotifyVariant

/**
 * Each intent carries its own handling in handle(), which reads state through args.getState and
 * changes it only by dispatching messages or publishing labels.
 */
internal sealed interface Intent {
    object ShowInitialIntervalSettings : Intent

    data class HandleIntervalTypeSelected(val selectedType: NotifyIntervalType,
                                          val notifyTime: NotifyTime) : Intent

    data class HandleAnytimeRequestedAction(val anytimeTypes: Set<NotifyIntervalType>) : Intent

    data class HandleCheckIntervalTime(val startTime: Long, val endTime: Long) : Intent

    object HandleTimeIntervalLessThanHour : Intent

    data class HandleNotifyIntervalBoundsEquality(val timeGap: Long) : Intent

    data class HandleSaveIntervalRequestedAction(val notifyInterval: NotifyInterval,
                                                 val anytimeTypes: Set<NotifyIntervalType>) : Intent

    fun handle(
        args: NotifyIntentArgs,
    ) {
        when (this) {
            is Intent.HandleAnytimeRequestedAction -> {
                updateIntervalValues(
                    args = args,
                    notifyVariants = configureVariantsIfNeedAnytime(
                        notifyVariants = args.getState().notifyVariants,
                        anytimeTypes = anytimeTypes,
                    ),
                    // Отображаем пикер, если у нас выбирается опция всегда после так назначенных "каких-то" интервалов.
                    // Если выбирается сразу всегда, то отображать пикеры не нужно.
                    needShowPickers = args.getState().notifyVariants.any { it.notifyIntervalType in anytimeTypes },
                    // Если, будучи во всегда, пользователь нажал обратно, то мы должны вернуть то время,
                    // которое было до помечания "всегда". Для этого можно использовать initialInterval
                    notifyTime = if (anytimeTypes.size == 1) args.getState().initialInterval?.notifyTime else null
                )
                // Runs after the values dispatch, so the state read here already includes it.
                updateButtonsVisibility(
                    args = args,
                    selectedType = args.getState().selectedVariantType,
                    startTime = args.getState().startTime,
                    endTime = args.getState().endTime,
                )
            }
            is Intent.HandleCheckIntervalTime -> {
                // Below one hour the check raises HandleTimeIntervalLessThanHour, and the button
                // visibility is left as it was.
                if (!checkTimeIntervalLessThanHour(args, startTime, endTime)) {
                    updateButtonsVisibility(
                        args = args,
                        selectedType = args.getState().selectedVariantType,
                        startTime = args.getState().startTime,
                        endTime = args.getState().endTime,
                    )
                }
            }
            Intent.HandleTimeIntervalLessThanHour -> {
                args.executor.publishLabel(
                    Label.ShowErrorMessage(
                        messageRes = R.string.notification_settings_notify_interval_set_more_than_hour,
                        icon = SbisMobileIcon.Icon.smi_info
                    )
                )
            }
            is Intent.HandleIntervalTypeSelected -> {
                // Switching type always shows the pickers with the given time.
                changeTypeSelection(args, selectedType, notifyTime)
            }
            is Intent.HandleNotifyIntervalBoundsEquality -> {
                args.executor.publishLabel(
                    Label.ShowErrorMessage(
                        // Для "никогда" случай, когда выбранное время начала и конца совпадает неинтересно
                        // Для него будет использовано общее сообщение.
                        // Для всех остальных случаев с совпадением будет показано уточняющее,
                        // что не следует указывать одинаковое время начала и окончания интервала.
                        messageRes = if (timeGap == 0L) {
                            R.string.notification_settings_notify_interval_bounds_are_equal
                        } else {
                            R.string.notification_settings_notify_time_interval_bounds_are_equal
                        },
                        // Иконка ошибки показывается всегда
                        icon = SbisMobileIcon.Icon.smi_Warning
                    )
                )
            }
            Intent.ShowInitialIntervalSettings -> {
                // Обновляем значение для последующего возможного восстановления значений пикеров
                updateInitialStateIfNeed(args, args.getState().selectedVariantType, args.intervalProvider.getNotifyTime())
                updateIntervalValues(
                    args = args,
                    notifyVariants = configureVariants(
                        notifyVariants = args.intervalProvider.getNotifyVariants(),
                        selectedVariantType = args.getState().selectedVariantType,
                    ),
                    needShowPickers = true,
                    notifyTime = args.intervalProvider.getNotifyTime(),
                )
                // The state is read after the dispatch above, so the bounds are the ones just set.
                updateButtonsVisibility(
                    args = args,
                    selectedType = args.getState().selectedVariantType,
                    startTime = args.getState().startTime,
                    endTime = args.getState().endTime,
                )
            }
            is Intent.HandleSaveIntervalRequestedAction -> {
                // Only publishes the error label; the state is not changed.
                args.executor.publishLabel(
                    Label.ShowErrorMessage(
                        messageRes = R.string.notification_settings_unable_to_save_notify_interval_error_message,
                        icon = SbisMobileIcon.Icon.smi_Warning,
                    )
                )
            }
        }
    }
}

/**
 * The new type is passed in, not read from state, so the buttons match the selection before any
 * later state read.
 */
private fun changeTypeSelection(args: NotifyIntentArgs, notifyType: NotifyIntervalType, notifyTime: NotifyTime) {
    updateIntervalValues(
        args = args,
        notifyVariants = configureVariants(
            notifyVariants = args.getState().notifyVariants,
            selectedVariantType = notifyType
        ),
        needShowPickers = true,
        notifyTime = notifyTime
    )
    updateButtonsVisibility(
        args = args,
        selectedType = notifyType,
        startTime = args.getState().startTime,
        endTime = args.getState().endTime,
    )
}

/**
 * Проверка интервала на равенство минимальной и максимальной границ.
 *
 * @param startTime начальное время
 * @param endTime   конечное время
 * @return **true**, если такой интервал установлен, иначе **false**
 */
private fun checkTimeIntervalEquals(
    args: NotifyIntentArgs,
    startTime: Long,
    endTime: Long,
): Boolean {
    return when (startTime == endTime) {
        false -> false
        true -> {
            args.executor.executeIntent(
                Intent.HandleNotifyIntervalBoundsEquality(
                    timeGap = startTime
                )
            )
            true
        }
    }
}

/**
 * Проверка, что временной интервал меньше заданного.
 *
 * @param from от (месяцы, дни, часы, минуты), милисекунды
 * @param to   до (месяцы, дни, часы, минуты), милисекунды
 */
private fun checkTimeIntervalLessThanHour(
    args: NotifyIntentArgs,
    from: Long,
    to: Long
): Boolean {
    // Returns true when it has raised the error, so the caller skips its own update.
    return when (from.moreOrEqualsThanHour(to)) {
        true -> false
        false -> {
            args.executor
                .executeIntent(Intent.HandleTimeIntervalLessThanHour)
            true
        }
    }
}

/**
 * Проверяет, больше ли либо равняется интервал часу.
 */
private fun Long.moreOrEqualsThanHour(endTime: Long): Boolean {
    // A bound before the start wraps past midnight: start 23:00 (82 800 000 ms), end 01:00 (3 600
    // 000 ms) gives 86 400 000 + 3 600 000 − 82 800 000 = 7 200 000 ms, two hours.
    val endTimeMillis = if (endTime < this) {
        TimeUnit.HOURS.toMillis(HOURS_IN_DAY) + endTime - this
    } else {
        endTime - this
    }
    // toHours truncates, so 59 minutes gives 0 and fails; equal bounds give 0 as well.
    return TimeUnit.MILLISECONDS.toHours(endTimeMillis) >= 1L
}

private fun updateButtonsVisibility(
    args: NotifyIntentArgs,
    selectedType: NotifyIntervalType,
    startTime: Long,
    endTime: Long,
) {
    val isAnytimeInterval = isAnytimeInterval(
        notifyType = selectedType,
        from = startTime,
        to = endTime
    )
    // The anytime button is hidden when the selected type and bounds already form an anytime
    // interval.
    args.executor.dispatchMessage(Message.UpdateAnytimeButtonVisibility(needShowAnytimeButton = !isAnytimeInterval))

    // Accept shows only for a change from the first recorded interval with distinct bounds at
    // least an hour apart.
    val isNeedShowAcceptButton = NotifyInterval(
        notifyIntervalType = selectedType,
        notifyTime = NotifyTime.fromValues(
            startTime = startTime,
            endTime = endTime
        )
    ) != args.getState().initialInterval &&
            startTime != endTime &&
            startTime.moreOrEqualsThanHour(endTime)
    args.executor.dispatchMessage(Message.UpdateAcceptButtonVisibility(needShowAcceptButton = isNeedShowAcceptButton))
}

private fun updateInitialStateIfNeed(
    args: NotifyIntentArgs,
    selectedVariantType: NotifyIntervalType,
    notifyTime: NotifyTime
) {
    // Set once; later calls keep the first value so going back from "anytime" restores it.
    if (args.getState().initialInterval != null) return
    val interval = NotifyInterval(
        notifyIntervalType = selectedVariantType,
        notifyTime = notifyTime
    )
    args.executor.dispatchMessage(Message.SetInitialInterval(initialInterval = interval))
}

private fun updateIntervalValues(
    args: NotifyIntentArgs,
    notifyVariants: List<NotifyVariant>,
    needShowPickers: Boolean,
    notifyTime: NotifyTime?
) {
    args.executor.dispatchMessage(
        Message.UpdateValues(
            notifyVariants = notifyVariants,
            needShowPickers = needShowPickers,
            notifyTime = notifyTime
        )
    )
}

/**
 * Added when the end bound is before the start, to measure across midnight.
 */
private const val HOURS_IN_DAY = 24L

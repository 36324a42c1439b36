/*
 * Holds the intents of the notify-interval store and the helpers they share. Each intent does its
 * own work in handle, using the executor from NotifyIntentArgs to dispatch Messages, publish
 * Labels or run other intents. LoadData and Save call the provider inside the executor's coroutine
 * scope and switch to Dispatchers.Main before touching state or labels. Each of the two check
 * functions both detects a bad interval and runs its handling intent, then returns true to tell
 * the caller to stop. After each change, button visibility is recomputed from the selected type,
 * the times and the first loaded interval.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType
import ru.gardetra.sbis.notices.settings.generated.NotifyTime as NotifyTimeDto
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data.NotifyInterval
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data.NotifyTime
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data.NotifyVariant
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal sealed interface Intent {

    fun handle(args: NotifyIntentArgs)

    data object ShowContent : Intent {

        override fun handle(args: NotifyIntentArgs) {
            args.executor.publishLabel(Label.ShowContent)
        }
    }

    /**
     * Загрузить данные для отображения.
     */
    data object LoadData : Intent {

        override fun handle(args: NotifyIntentArgs) {
            args.executor.provideCoroutineScope().launch {
                val notifyIntervals = args.intervalProvider.getNotifyIntervals()
                val preparedData = configureScreenData(notifyIntervals)
                // State changes are made on the main dispatcher after loading. The initial
                // interval is stored first so that updateButtonsVisibility, later in this same
                // block, can compare against it.
                withContext(Dispatchers.Main) {
                    updateInitialStateIfNeed(args, preparedData.selectedVariantType, preparedData.notifyTime)
                    updateIntervalValues(
                        args = args,
                        intervalVariants = preparedData.variants,
                        isTimePickersVisible = preparedData.needShowPickers,
                        notifyTime = preparedData.notifyTime
                    )
                    // Uses the loaded times rather than the ones in state, so button visibility
                    // matches the data just fetched.
                    updateButtonsVisibility(
                        args = args,
                        selectedVariantType = preparedData.selectedVariantType,
                        startTime = preparedData.startTime,
                        endTime = preparedData.endTime
                    )
                }
            }
        }
    }

    /**
     * Выбрать другой интервал среди предложенных вариантов выбора.
     */
    data class SelectIntervalType(
        val notifyIntervalType: NotifyIntervalType
    ) : Intent {

        override fun handle(args: NotifyIntentArgs) {
            // No new time is passed with this change, so only the variant selection is rebuilt for
            // the new type.
            changeTypeSelection(
                args = args,
                notifyIntervalType = notifyIntervalType,
                startTime = null
            )
        }
    }

    /**
     * Выбрать интервал "Всегда".
     */
    data object SetAnytimeInterval : Intent {

        override fun handle(args: NotifyIntentArgs) {
            changeTypeSelection(
                args = args,
                notifyIntervalType = NotifyIntervalType.ANY_DAYS,
                startTime = ANYTIME_INTERVAL
            )
        }
    }

    /**
     * Установить для текущего выбранного интервала значение "Всегда".
     */
    data object SetAnytimeForCurrentInterval : Intent {

        override fun handle(args: NotifyIntentArgs) {
            val state = args.getState()
            // Falls back to the type of the first loaded interval; if neither is known, the intent
            // does nothing.
            val selectedType = state.selectedIntervalType ?: state.initialInterval?.intervalType ?: return
            changeTypeSelection(
                args = args,
                notifyIntervalType = selectedType,
                startTime = ANYTIME_INTERVAL
            )
        }
    }

    /**
     * Сохранить изменения.
     */
    data object Save : Intent {

        override fun handle(args: NotifyIntentArgs) {
            args.executor.provideCoroutineScope().launch {
                // The first enabled variant is the one that gets saved; with none enabled, the
                // screen closes without saving anything.
                val enabledVariant = args.getState().notifyVariants.firstOrNull { variant -> variant.isEnabled }
                if (enabledVariant == null) {
                    withContext(Dispatchers.Main) {
                        args.executor.publishLabel(Label.CloseScreen)
                    }
                    return@launch
                }
                val startTime = args.getState().startTime
                val endTime = args.getState().endTime
                // Equality is checked before the one-hour rule because equal bounds give a zero
                // span. Checked the other way round, they would raise the less-than-hour error and
                // never reach the zero-time anytime path. Both checks run their own handling
                // intents, so the coroutine only has to return.
                val intervalEquals = checkTimeIntervalEquals(args, startTime, endTime)
                if (intervalEquals) {
                    return@launch
                }
                val lessThanHour = checkTimeIntervalLessThanHour(args, startTime, endTime)
                if (lessThanHour) {
                    return@launch
                }
                // Reached only when the bounds differ and span at least an hour; for example,
                // 79,200,000 to 25,200,000 wraps past midnight to 32,400,000 ms, which is nine
                // hours.
                val notifyTime = NotifyTimeDto(startTime, endTime)
                args.intervalProvider.setSelectedNotifyInterval(enabledVariant.notificationType, notifyTime)
                withContext(Dispatchers.Main) {
                    args.executor.publishLabel(Label.CloseScreen)
                }
            }
        }
    }

    /**
     * Определить изменение состояния интервала.
     */
    data object HandleNotifyIntervalChanges : Intent {

        override fun handle(args: NotifyIntentArgs) {
            // Takes the first enabled variant; an empty list, or a variant without a notification
            // type, leaves the buttons as they are.
            val selectedInterval = args.getState().notifyVariants.filter { variant -> variant.isEnabled }.getOrElse(0) { null } ?: return
            val selectedType = selectedInterval.notificationType ?: return
            val startTime = args.getState().startTime
            val endTime = args.getState().endTime
            val intervalEquals = checkTimeIntervalEquals(args, startTime, endTime)
            // The && short-circuits, so the hour check and its error run only for unequal bounds.
            // Buttons are recomputed only when both checks pass.
            if (!intervalEquals && !checkTimeIntervalLessThanHour(args, startTime, endTime)) {
                updateButtonsVisibility(args, selectedType, startTime, endTime)
            }
        }
    }

    /**
     * Обработать равенство границ интервала.
     */
    data class HandleNotifyIntervalBoundsEquality(
        private val time: Long
    ) : Intent {

        override fun handle(args: NotifyIntentArgs) {
            with(args.executor) {
                // Equal bounds of zero switch the current type to the anytime interval. Any other
                // equal pair, such as 36,000,000 and 36,000,000, is a zero-length span and gets
                // the less-than-hour error.
                if (time == 0L) {
                    executeIntent(SetAnytimeForCurrentInterval)
                } else {
                    dispatchMessage(Message.UpdateAcceptButtonVisibility(needShowAcceptButton = false))
                    dispatchMessage(Message.UpdateAnytimeButtonVisibility(needShowAnytimeButton = true))
                    publishLabel(Label.ShowErrorMessage(
                        messageRes = R.string.notification_settings_time_send_interval_less_than_hour_error,
                        icon = SabyIcon.Icon.info
                    ))
                }
            }
        }
    }

    /**
     * Обработать присутствие недопустимого интервала.
     */
    data object HandleTimeIntervalLessThanHour : Intent {

        override fun handle(args: NotifyIntentArgs) {
            with(args.executor) {
                // While the span is under an hour, the accept button is hidden and the anytime
                // button is shown.
                dispatchMessage(Message.UpdateAcceptButtonVisibility(needShowAcceptButton = false))
                dispatchMessage(Message.UpdateAnytimeButtonVisibility(needShowAnytimeButton = true))
                publishLabel(Label.ShowErrorMessage(
                    messageRes = R.string.notification_settings_time_send_interval_less_than_hour_error,
                    icon = SabyIcon.Icon.info
                ))
            }
        }
    }
}

/**
 * Rebuilds the variant list for the chosen type, always shows the pickers, then recomputes the
 * buttons. The times for the button check are read from state after UpdateValues is dispatched, so
 * they are what the state holds after that message, not values passed in.
 */
private fun changeTypeSelection(args: NotifyIntentArgs, notifyIntervalType: NotifyIntervalType, startTime: NotifyTime?) {
    updateIntervalValues(
        args = args,
        intervalVariants = configureVariants(
            notifyVariants = args.getState().notifyVariants,
            notifyIntervalType = notifyIntervalType
        ),
        isTimePickersVisible = true,
        notifyTime = startTime
    )
    updateButtonsVisibility(
        args = args,
        selectedVariantType = notifyIntervalType,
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
    // Returns true only for equal bounds, after running HandleNotifyIntervalBoundsEquality; the
    // callers then stop their own processing.
    return when (startTime == endTime) {
        false -> false
        true -> {
            args.executor.executeIntent(
                Intent.HandleNotifyIntervalBoundsEquality(
                    time = startTime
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
    // Inverts moreOrEqualsThanHour: returns false when the span is at least an hour, and otherwise
    // runs HandleTimeIntervalLessThanHour and returns true.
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
    // When end is before start, the span wraps past midnight by adding a day in milliseconds; for
    // example, start 82,800,000 and end 1,800,000 give 86,400,000 + 1,800,000 − 82,800,000 =
    // 5,400,000.
    val endTimeMillis = if (endTime < this) {
        TimeUnit.HOURS.toMillis(HOURS_IN_DAY) + endTime - this
    } else {
        endTime - this
    }
    // toHours truncates, so 5,400,000 ms (1.5 h) counts as 1 and passes, while 3,540,000 ms (59
    // min) becomes 0 and fails; equal bounds give 0 and fail too.
    return TimeUnit.MILLISECONDS.toHours(endTimeMillis) >= 1L
}

private fun updateButtonsVisibility(
    args: NotifyIntentArgs,
    selectedVariantType: NotifyIntervalType,
    startTime: Long,
    endTime: Long,
) {
    val isAnytimeInterval = isAnytimeInterval(
        notifyIntervalType = selectedVariantType,
        startTime = startTime,
        endTime = endTime
    )
    // The anytime button is hidden only when the selection already is the anytime interval.
    args.executor.dispatchMessage(Message.UpdateAnytimeButtonVisibility(needShowAnytimeButton = !isAnytimeInterval))

    // Accept is shown only when the selection differs from the initially loaded interval, the
    // bounds differ and the span is at least an hour. Choosing the loaded interval again therefore
    // hides it.
    val isNeedShowAcceptButton = NotifyInterval(
        intervalType = selectedVariantType,
        intervalTime = NotifyTime.fromValues(
            start = startTime,
            end = endTime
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
    // Only the first load records the initial interval. Later loads keep it, so the accept button
    // keeps comparing against the value first loaded.
    if (args.getState().initialInterval != null) return
    val interval = NotifyInterval(
        intervalType = selectedVariantType,
        intervalTime = notifyTime
    )
    args.executor.dispatchMessage(Message.SetInitialInterval(initialInterval = interval))
}

private fun updateIntervalValues(
    args: NotifyIntentArgs,
    intervalVariants: List<NotifyVariant>,
    isTimePickersVisible: Boolean,
    notifyTime: NotifyTime?
) {
    args.executor.dispatchMessage(
        Message.UpdateValues(
            notifyVariants = intervalVariants,
            needShowPickers = isTimePickersVisible,
            notifyTime = notifyTime
        )
    )
}

/**
 * One day in hours, used when the end time wraps past midnight.
 */
private const val HOURS_IN_DAY = 24L

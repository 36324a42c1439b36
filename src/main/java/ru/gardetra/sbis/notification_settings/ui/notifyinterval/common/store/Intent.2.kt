package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType
import ru.gardetra.sbis.notices.settings.generated.NotifyTime
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Each intent carries its own handling, so the store only calls handle with the shared arguments.
 */
sealed interface Intent {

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
                // Screen state updates and labels are applied on Dispatchers.Main. Loading runs in
                // the executor's scope.
                withContext(Dispatchers.Main) {
                    // The initial state is set before the values and button visibility, which are
                    // computed from the same prepared data.
                    updateInitialStateIfNeed(args, preparedData.selectedVariantType, preparedData.notifyTime)
                    updateIntervalValues(
                        args = args,
                        intervalVariants = preparedData.variants,
                        isTimePickersVisible = preparedData.needShowPickers,
                        notifyTime = preparedData.notifyTime
                    )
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
            // A null start time keeps the interval's own times. The "anytime" intents pass
            // ANYTIME_INTERVAL instead.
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
            // Falls back to the initial interval's type when nothing is selected yet. If neither
            // exists, nothing changes.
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
                // Only the first enabled variant is saved. If none is enabled, the screen closes
                // without saving anything.
                val enabledVariant = args.getState().notifyVariants.firstOrNull { variant -> variant.isEnabled }
                if (enabledVariant == null) {
                    withContext(Dispatchers.Main) {
                        args.executor.publishLabel(Label.CloseScreen)
                    }
                    return@launch
                }
                val startTime = args.getState().startTime
                val endTime = args.getState().endTime
                // A true result from either check stops saving and leaves the screen open.
                val intervalEquals = checkTimeIntervalEquals(args, startTime, endTime)
                if (intervalEquals) {
                    return@launch
                }
                val lessThanHour = checkTimeIntervalLessThanHour(args, startTime, endTime)
                if (lessThanHour) {
                    return@launch
                }
                // This is reached only when the bounds differ and neither check objected.
                val notifyTime = NotifyTime(startTime, endTime)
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
            // Takes the first enabled variant. It returns without any update when no variant is
            // enabled or its type is null.
            val selectedInterval = args.getState().notifyVariants.filter { variant -> variant.isEnabled }.getOrElse(0) { null } ?: return
            val selectedType = selectedInterval.notificationType ?: return
            val startTime = args.getState().startTime
            val endTime = args.getState().endTime
            val intervalEquals = checkTimeIntervalEquals(args, startTime, endTime)
            // Button visibility is recomputed only for a valid interval. The check functions
            // handle the other cases.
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
                // Equal bounds at zero switch the current interval to "anytime" instead of showing
                // an error.
                if (time == 0L) {
                    executeIntent(SetAnytimeForCurrentInterval)
                } else {
                    // Any other equal bounds hide accept, offer "anytime" and reuse the
                    // less-than-an-hour message.
                    dispatchMessage(Message.UpdateAcceptButtonVisibility(isVisible = false))
                    dispatchMessage(Message.UpdateAnytimeButtonVisibility(isVisible = true))
                    publishLabel(Label.ShowErrorMessage(
                        errorMessage = R.string.notification_settings_time_send_interval_less_than_hour_error,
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
                dispatchMessage(Message.UpdateAcceptButtonVisibility(isVisible = false))
                dispatchMessage(Message.UpdateAnytimeButtonVisibility(isVisible = true))
                publishLabel(Label.ShowErrorMessage(
                    errorMessage = R.string.notification_settings_time_send_interval_less_than_hour_error,
                    icon = SabyIcon.Icon.info
                ))
            }
        }
    }
}

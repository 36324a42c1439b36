package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store

import kotlinx.coroutines.launch

/**
 * Намерения действий для стора основной секции настроек уведомлений.
 */
internal sealed interface Intent {

    /**
     * Сохранить значение переключателя режима стабилизации на экране.
     */
    data object StableToggleAction : Intent {
        /**
         * The save runs in a coroutine on the executor's scope, so handle returns before the
         * setting is stored. This intent carries no value.
         */
        override fun handle(args: NotificationSettingsMainSectionIntentArgs) {
            args.executor.provideCoroutineScope().launch {
                args.settingsManager.switchToggleStabilization()
            }
        }
    }

    /**
     * Сохранить значение переключателя режима видео звонков на экране.
     */
    data class VideoCallToggleAction(
        val isEnabled: Boolean
    ) : Intent {
        /**
         * Passes the requested state rather than flipping it, so repeating the same intent leaves
         * the same result.
         */
        override fun handle(args: NotificationSettingsMainSectionIntentArgs) {
            args.executor.provideCoroutineScope().launch {
                args.settingsManager.switchVideoCall(isEnabled)
            }
        }
    }

    /**
     * Сохранить значение переключателя группировки на экране.
     */
    data class GroupToggleAction(
        val isEnabled: Boolean
    ) : Intent {
        override fun handle(args: NotificationSettingsMainSectionIntentArgs) {
            args.executor.provideCoroutineScope().launch {
                args.settingsManager.switchGrouping(isEnabled)
            }
        }
    }

    /**
     * Обработать действие "Выбрана настройка интервала оповещений".
     */
    data class NotifyIntervalSettingsAction(
        val anchorViewTag: String
    ) : Intent {
        override fun handle(args: NotificationSettingsMainSectionIntentArgs) {
            // Navigation intents only publish a label, with the anchor tag passed unchanged. They
            // change no state and launch no coroutine.
            args.executor.publishLabel(Label.OpenNotifyIntervalSettings(anchorViewTag))
        }
    }

    /**
     * Обработать действие "Выбрана настройка видео звонков".
     */
    data class VideoCallSettingsAction(
        val anchorViewTag: String
    ) : Intent {
        override fun handle(args: NotificationSettingsMainSectionIntentArgs) {
            args.executor.publishLabel(Label.OpenVideoCallSettings(anchorViewTag))
        }
    }

    /**
     * Обработать намерение действия.
     *
     * @param args аргументы, необходимые для обработки.
     */
    fun handle(args: NotificationSettingsMainSectionIntentArgs)
}

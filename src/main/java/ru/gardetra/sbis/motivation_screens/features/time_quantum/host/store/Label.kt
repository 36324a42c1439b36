package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store

import java.util.Calendar

import kotlinx.coroutines.launch

import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period

/**
 * События вне жизненного цикла хоста временного кванта.
 *
 */
sealed interface Label {

    /**
     * Событие "назад", по которому текущий экран закрывается.
     */
    object NavigateBack : Label {

        override fun handle(args: LabelArgs) {
            // The callback is disabled before navigating, so it does not intercept back presses
            // again while the screen closes.
            args.backPressedCallback.isEnabled = false
            args.router.navigateBack()
        }
    }

    /**
     * Метка для события открытия корневого контента.
     */
    object OpenRootContent : Label {

        override fun handle(args: LabelArgs) = args.router.openRootContent()
    }

    /**
     * Метка для события обновления выбранного периода.
     *
     * @property newPeriod новый выбранный период.
     */
    data class UpdatePeriod(
        private val newPeriod: Period,
    ) : Label {

        override fun handle(args: LabelArgs) {
            args.selectedDateHandler(newPeriod)
        }
    }

    /**
     * Метка для события открытия диалога календаря.
     *
     * @property selectedPeriod выбранный ранее период.
     */
    data class OpenCalendar(
        private val selectedPeriod: Period,
    ) : Label {
        override fun handle(args: LabelArgs) {
            // Only the start date is passed, so the calendar opens on that date rather than on the
            // whole period.
            args.router.openCalendar(
                Calendar.getInstance().also { calendar ->
                    calendar.time = selectedPeriod.startDate
                }
            )
        }
    }

    /**
     * Метка для события открытия диалогового окна по переданному контракту.
     *
     * @property creator контент диалогового окна.
     */
    class OpenMovableDialog(
        private val creator: ContentCreatorParcelable,
    ) : Label {
        override fun handle(args: LabelArgs) {
            args.router.openMovableDialog(creator)
        }
    }

    /**
     * Событие "назад", обрабатываемое с учётом наличия активных диалоговых окон.
     */
    object HandleOnBackPressed : Label {

        override fun handle(args: LabelArgs) {
            // A disabled callback means a back press is already being handled, so repeated presses
            // are ignored until it finishes.
            if (args.backPressedCallback.isEnabled) {
                // The callback is disabled before launching, so a second coroutine cannot start
                // while the router is still deciding.
                args.backPressedCallback.isEnabled = false
                args.scope.launch {
                    // True means the router handled the press and the screen stays, so the
                    // callback is re-enabled. False closes the screen.
                    val isEnabled = args.router.onBackPressed()
                    if (!isEnabled) args.router.navigateBack()
                    args.backPressedCallback.isEnabled = isEnabled
                }
            }
        }
    }

    fun handle(args: LabelArgs)
}

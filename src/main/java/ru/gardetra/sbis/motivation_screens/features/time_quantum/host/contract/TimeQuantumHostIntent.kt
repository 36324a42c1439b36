package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.contract

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store.Intent
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store.IntentArgs
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store.Label
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store.Message
import ru.gardetra.sbis.motivation_screens.features.time_quantum.model.Period

/**
 * Набор Intent-ов, разрешённых к отправке отображающим [TimeQuantumHostFragment]-ом элементом.
 *
 */
sealed interface TimeQuantumHostIntent : Intent {

    /**
     * Событие "назад", по которому текущий экран закрывается.
     */
    object NavigateBack : TimeQuantumHostIntent {
        /**
         * This publishes a one-off label instead of changing store state, so the router closes the
         * screen.
         */
        override fun handle(arg: IntentArgs) = arg.publish(Label.NavigateBack)
    }

    /**
     * Намерение обновить заголовок экрана [TimeQuantumHostFragment].
     *
     * @property title          последнее значение заголовка экрана.
     * @property useLargeTitle  параметр позволяющий получить отображение заголовка экрана с больштим шрифтом.
     * @property showBackButton параметр позволяющий определить будет ли отображена кнопка "Назад" в шапке.
     */
    data class UpdateTitle(
        private val title: PlatformSbisString,
        private val useLargeTitle: Boolean,
        private val showBackButton: Boolean
    ) : TimeQuantumHostIntent {
        /**
         * This is the only intent here that changes store state. The others only publish labels.
         */
        override fun handle(arg: IntentArgs) = arg.dispatch(Message.UpdateTitle(title, useLargeTitle, showBackButton))
    }

    /**
     * Намерение открыть диалог выбора конкретной даты выбранного временного
     * периода с отображением [selectedPeriod] в диалоге.
     */
    class OpenCalendar(private val selectedPeriod: Period) : TimeQuantumHostIntent {
        /**
         * The whole period is passed on. When the label is handled, only its start date reaches
         * the calendar.
         */
        override fun handle(arg: IntentArgs) = arg.publish(Label.OpenCalendar(selectedPeriod))
    }

    /**
     * Намерение открыть перемещаемый диалог с переданным контентом.
     *
     * @property creator контент диалоговго окна для отображения в дочернем фрагменте.
     */
    class OpenMovableDialog(private val creator: ContentCreatorParcelable) : TimeQuantumHostIntent {
        /**
         * The creator is forwarded unchanged, and the router shows it in a movable dialog.
         */
        override fun handle(arg: IntentArgs) = arg.publish(Label.OpenMovableDialog(creator))
    }
}

package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui

import com.arkivanov.mvikotlin.core.view.MviView

import ru.gardetra.sbis.design.chips.models.SbisChipsCaption
import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data.NotifyIntervalTimeViewModel
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data.NotifyVariant

/**
 * Функциональность вью для пикера уведомлений.
 */
interface NotifyIntervalView : MviView<NotifyIntervalView.Model, NotifyIntervalView.Event> {
    /**
     * Модель для пикера уведомлений.
     * @property intervals данные для пикера
     * @property needShowPickers нужно ли показывать пикер.
     * @property startHoursLiveData используется для пикера
     * @property startMinutesLiveData используется для пикера
     * @property endHoursLiveData используется для пикера
     * @property endMinutesLiveData используется для пикера
     * @property headerState данные для хэдера
     */
    data class Model(
        val intervals: Intervals? = null,
        val needShowPickers: Boolean = false,
        val startHoursLiveData: NotifyIntervalTimeViewModel? = null,
        val startMinutesLiveData: NotifyIntervalTimeViewModel? = null,
        val endHoursLiveData: NotifyIntervalTimeViewModel? = null,
        val endMinutesLiveData: NotifyIntervalTimeViewModel? = null,
        val headerState: HeaderState = HeaderState()
    ) {

        /**
         * Есть ли интервалы уведомлений.
         */
        fun isNotEmptyIntervals() = intervals?.isNotEmpty() == true
    }

    /**
     * Данные хэдера.
     */
    data class HeaderState(
        val needShowAnytimeButton: Boolean = false,
        val needShowAcceptButton: Boolean = false
    )

    /**
     * Промежуточная модель для значений пикера уведомлений. Используется для конвертации [NotifyVariant] в [SbisChipsItem].
     * @property items список промежуточных моделей данных пикера уведомлений [SbisChipsItem].
     * @property selectedIds список идентификаторов выбранных элементов
     */
    data class Intervals(
        val items: List<SbisChipsItem>,
        val selectedIds: List<Int>
    ) {

        /**
         * Есть ли данные для пикера уведомлений.
         */
        fun isNotEmpty() = items.isNotEmpty()

        companion object {

            /**
             * Сконвертировать [notifyVariants] в [Intervals].
             */
            fun fromVariantList(notifyVariants: List<NotifyVariant>): Intervals {
                // This list is filled as a side effect of map below, so it is complete only once
                // map returns.
                val selectedIds = mutableListOf<Int>()
                // The chip id is the ordinal of notificationType, so ids depend on the declaration
                // order of NotifyIntervalType. Two variants of the same type give duplicate ids.
                val items = notifyVariants.map { variant ->
                    val id = variant.notificationType.ordinal
                    // selectedIds keeps the input order of enabled variants. Example: types with
                    // ordinals 2 (enabled), 0 (disabled) and 5 (enabled) give item ids [2, 0, 5]
                    // and selectedIds [2, 5].
                    if (variant.isEnabled) {
                        selectedIds.add(id)
                    }
                    // The chip caption is the variant name as is. Item order follows the input
                    // list.
                    SbisChipsItem(id, SbisChipsCaption(variant.name))
                }
                // An empty input list gives empty items, so isNotEmpty and
                // Model.isNotEmptyIntervals are false.
                return Intervals(items, selectedIds)
            }
        }
    }

    /**
     * Возможные события вью.
     */
    sealed interface Event {
        /**
         * Событие для изменения времени уведомления.
         */
        data object NotifyTimeChanged : Event

        /**
         * Событие для нажатия кнопки "в любое время".
         */
        data object AnytimeButtonClick : Event

        /**
         * Событие для нажатия кнопки "подтвердить".
         */
        data object AcceptButtonClick : Event

        /**
         * Событие для изменения типа уведомления.
         */
        class NotifyTypeClick(val type: NotifyIntervalType) : Event

        /**
         * Событие о том, что основной контент отображен на экране.
         */
        data object ContentLoaded : Event
    }

}

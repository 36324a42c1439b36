package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.design.cylinder.picker.time.CylinderViewType
import ru.gardetra.sbis.notices.settings.generated.NotifyIntervalType
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data.NotifyInterval
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data.NotifyIntervalTimeViewModel
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data.NotifyVariant
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui.NotifyIntervalView

/**
 * MVI стор блокировки уведомлений по интервалу времени
 */
internal interface NotifyIntervalSettingsStore : Store<Intent, NotifyIntervalSettingsStore.State, Label> {

    /**
     * Состояние [NotifyIntervalSettingsStore]
     *
     * @param initialInterval выбранная экранах блокировки настройка интервала
     * @param notifyVariants возможные настройки интервала
     * @param needShowPickers нужно ли отображать поля выбора времени
     * @param startHoursLiveData выбранный час начала интервала
     * @param startMinutesLiveData выбранная минута начала интервала
     * @param endHoursLiveData выбранный час конца интервала
     * @param endMinutesLiveData выбранная минута конца интервала
     * @param needShowAnytimeButton нужно ли отображать кнопку-ухо "Навсегда"
     * @param needShowAcceptButton нужно ли отображать кнполку-ухо "Применить"
     */
    data class State(
        val initialInterval: NotifyInterval? = null,
        val notifyVariants: List<NotifyVariant> = emptyList(),
        val needShowPickers: Boolean = true,
        val startHoursLiveData: NotifyIntervalTimeViewModel = NotifyIntervalTimeViewModel(CylinderViewType.HOUR),
        val startMinutesLiveData: NotifyIntervalTimeViewModel = NotifyIntervalTimeViewModel(),
        val endHoursLiveData: NotifyIntervalTimeViewModel = NotifyIntervalTimeViewModel(CylinderViewType.HOUR),
        val endMinutesLiveData: NotifyIntervalTimeViewModel = NotifyIntervalTimeViewModel(),
        val needShowAnytimeButton: Boolean = false,
        val needShowAcceptButton: Boolean = false
    ) {

        /**
         * Выбранная настройка, по [NotifyIntervalType]
         */
        val selectedIntervalType: NotifyIntervalType?
            get() = notifyVariants.getSelectedIntervalType()

        /**
         * Время начала интервала
         */
        val startTime: Long
            get() = startHoursLiveData.pickerValue + startMinutesLiveData.pickerValue

        /**
         * Время окончания интервала
         */
        val endTime: Long
            get() = endHoursLiveData.pickerValue + endMinutesLiveData.pickerValue

        /**
         * Наполнение пикеров для предустановленного интервала блокировки
         *
         * @param timeInterval интервал блокировки
         */
        fun setIntervalToPickerModels(timeInterval: NotifyInterval) {
            // Both hour and minute models get the full start time. startTime adds their two picker
            // values back together, so each model must keep only its own part for the interval to
            // round-trip.
            startHoursLiveData.selectDate(timeInterval.startTime)
            startMinutesLiveData.selectDate(timeInterval.startTime)
            // The same rule applies to the end time: both end models get the whole endTime value.
            endHoursLiveData.selectDate(timeInterval.endTime)
            endMinutesLiveData.selectDate(timeInterval.endTime)
        }

        /**
         * Mapper из state во вью модель
         */
        fun toModel(): NotifyIntervalView.Model {
            // Until SetInitialInterval arrives, the view gets an empty default Model, even if
            // notifyVariants and picker values are already filled.
            if (initialInterval == null) {
                return NotifyIntervalView.Model()
            }
            // The picker models are passed as they are, so the view works with the same instances
            // this state holds.
            return NotifyIntervalView.Model(
                intervals = NotifyIntervalView.Intervals.fromVariantList(notifyVariants),
                needShowPickers = needShowPickers,
                startHoursLiveData = startHoursLiveData,
                startMinutesLiveData = startMinutesLiveData,
                endHoursLiveData = endHoursLiveData,
                endMinutesLiveData = endMinutesLiveData,
                headerState = NotifyIntervalView.HeaderState(
                    needShowAnytimeButton = needShowAnytimeButton,
                    needShowAcceptButton = needShowAcceptButton
                )
            )
        }
    }
}

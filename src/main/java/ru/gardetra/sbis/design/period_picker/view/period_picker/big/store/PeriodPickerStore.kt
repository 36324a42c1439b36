package ru.gardetra.sbis.design.period_picker.view.period_picker.big.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import java.util.Calendar
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.period_picker.decl.BigPickerTransferModel
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Store календаря с месяцами.
 */
internal interface PeriodPickerStore : Store<PeriodPickerStore.Intent, PeriodPickerStore.State, PeriodPickerStore.Label> {

    /**
     * Допустимые намерения Store.
     */
    sealed interface Intent {
        /**
         * Намерение открыть переданный месяц.
         *
         * @property date - дата с месяцем, который нужно открыть.
         */
        data class OpenMonth(val date: Calendar) : Intent

        /**
         * Намерение закрыть календарь.
         *
         * @property startInputDate - начало выбранного периода.
         * @property endInputDate - конец выбранного периода.
         */
        data class ClosePeriodPicker(val startInputDate: Calendar?, val endInputDate: Calendar?) : Intent

        /**
         * Намерение переключить режим отображения.
         */
        data object SwitchMode : Intent

        /**
         * Намерение обновить признак скроллинга к текущему дню.
         */
        data object UpdateScrollToCurrentDay : Intent

        /**
         * Намерение обновить выбор в периоде.
         *
         * @property tag - тэг дня, который был нажат.
         * @property startPeriod - начало периода.
         * @property endPeriod - конец периода.
         */
        data class UpdateSelection(
            val tag: String,
            val startPeriod: Calendar,
            val endPeriod: Calendar
        ) : Intent
    }

    /**
     * Состояние Store.
     *
     * @property model - модель данных.
     * @property startSelectionPeriod - начальное значение выбранного периода.
     * @property endSelectionPeriod - конечное значение выбранного периода.
     */
    @Parcelize
    data class State(
        val model: BigPickerTransferModel,
        val startSelectionPeriod: Calendar? = null,
        val endSelectionPeriod: Calendar? = null
    ) : Parcelable {

        /**
         * Дата последнего дня для рендеринга с учетом предустановленного периода.
         */
        val endPresetPeriod: Calendar?
            get() = model.base.endValue ?: model.base.presetEndValue

        /**
         * Дата первого дня для рендеринга с учетом предустановленного периода.
         */
        val startPresetPeriod: Calendar?
            get() = model.base.startValue ?: model.base.presetStartValue
    }

    /**
     * Лейблы Store.
     */
    sealed interface Label {
        /**
         * Лейбл обновления выбранного периода.
         *
         * @property tag - тэг выбранного дня.
         */
        class UpdateSelection(val tag: String) : Label

        /**
         * Лейбл перехода к годам.
         *
         * @property startPeriod - начальное значение выбранного периода.
         * @property endPeriod - конечное значение выбранного периода.
         */
        class NavigateToYearMode(val startPeriod: Calendar?, val endPeriod: Calendar?) : Label

        /**
         * Лейбл перехода к месяцам.
         *
         * @property startPeriod - начальное значение выбранного периода.
         * @property endPeriod - конечное значение выбранного периода.
         * @property monthToScroll - месяц, к которому нужно проскроллить.
         */
        class NavigateToMonthMode(
            val startPeriod: Calendar?,
            val endPeriod: Calendar?,
            val monthToScroll: Calendar? = null
        ) : Label

        /**
         * Лейбл обновления статуса валидации.
         *
         * @property status - статус для установки.
         */
        class UpdateValidationStatus(val status: ValidationStatus) : Label

        /**
         * Лейбл обновления скроллинга к текущему дню.
         */
        object UpdateScrollToCurrentDay : Label

        /**
         * Лейбл закрытия большого контрола выбора периода.
         *
         * @property range - результирующий диапазон.
         */
        class ClosePeriodPicker(val range: SbisPeriodPickerRange) : Label
    }
}

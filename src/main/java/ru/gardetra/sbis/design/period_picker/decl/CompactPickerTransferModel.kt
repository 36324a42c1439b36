package ru.gardetra.sbis.design.period_picker.decl

import android.os.Parcelable
import androidx.annotation.IntRange
import kotlinx.parcelize.Parcelize

/**
 * Аналог transfer модели, используемой для отображения полноразмерного календаря,
 * но адаптированной под компактный календарь.
 *
 * @property selectionType тип метки выделения календаря
 * @property dayType тип дня календаря
 * @property customViewProvider контракт для настройки кастомного шаблона
 * периода
 * @property dayAvailableProvider контракт отметки дней заблокированными
 * @property dayCustomThemeProvider контракт, предоставляющий стилизацию ячейки дня, в зависимости от выбранных параметров
 * @property base модель, содержащая параметры компактного календаря
 * @property isSingleFragment признак того, что фрагмент является единственным
 * (отсутствует скользящее переключение с соседними фрагментами)
 *
 * @see CustomViewProvider
 * @see DayCustomThemeProvider
 */
@Parcelize
data class CompactPickerTransferModel(
    val base: PeriodPickerModel,
    val selectionType: SbisPeriodPickerSelectionType = SbisPeriodPickerSelectionType.Range,
    val dayType: SbisPeriodPickerDayType = SbisPeriodPickerDayType.Simple,
    val customViewProvider: CustomViewProvider? = null,
    @Deprecated("используйте dayCustomTheme")
    val dayAvailableProvider: DayAvailableProvider? = null,
    val dayCustomThemeProvider: DayCustomThemeProvider = DayCustomThemeProvider {
        /**
         * By default every day gets a newly created theme with default parameters, whatever is
         * passed to the provider, so days are styled alike unless the caller supplies its own
         * provider.
         */
        SbisPeriodPickerDayCustomTheme()
    },
    @IntRange(from = 1, to = 100)
    val heightPercent: Int = 69,
    val dayCountersRepFactory: SbisPeriodPickerDayCountersRepository.Factory? = null,

    internal val isSingleFragment: Boolean = false,
    internal val isCompact: Boolean = true,
    internal val isOneDaySelection: Boolean = false,
    internal val initCompactInWholeScreen: Boolean = false,
    internal val useCancelButton: Boolean = false) : Parcelable

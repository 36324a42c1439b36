package ru.gardetra.sbis.design.filter.content.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCompactPeriodPickedSettings
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodPickerSettings
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Навигация экрана фильтров.
 */
interface FilterContentRouter : Router<Fragment> {

    /** Закрыть открытый каталог. */
    fun closeCustomCatalog()

    /** Закрыть панель фильтра. */
    fun closeFilterPanel()

    /** Открыть большой календарь фильтра периода [key] с периодом [value]. */
    fun openBigPeriodPicker(key: String, value: DatePeriod?, settings: SbisFilterPeriodPickerSettings, presetValue: DatePeriod?)

    /** Открыть компактный календарь фильтра периода [key] с периодом [value]. */
    fun openCompactPeriodPicker(
        key: String,
        value: DatePeriod?,
        settings: SbisFilterCompactPeriodPickedSettings,
        presetValue: DatePeriod?
    )

    /** Открыть фрагмент каталога [fragment] с тегом [tag]. */
    fun openCustomCatalog(tag: String, fragment: Fragment)

    /** Открыть вложенный экран фильтра-селектора [itemKey] экрана [parentTag]. */
    fun openScreen(tag: String, parentTag: String, itemKey: String)
}

package ru.gardetra.sbis.design.filter.decl.model

import android.os.Bundle

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod

/**
 * Модель значения соответствующего периоду дат.
 *
 * @param title отображаемый заголовок.
 * @param key ключ SbisFilterPeriodModel
 * @param mode [SbisFilterPeriodPickerMode]
 * @param value период, соответствующий текущему выбору
 * @param presetValue значение по-умолчанию, устанавливаемое фильтру. Если не указано - равно первоначальному значению.
 * @param selectedDisplayValue значение, соответствующее значению в хранилище, но
 *  отображаемое не так как оно хранится. Если не указано - значение из хранилище отображается без изменений.
 *
 * @see SbisFilterItemModel
 */
data class SbisFilterPeriodModel(
    override val title: SbisFilterStringProvider,
    override val key: String,
    val mode: SbisFilterPeriodPickerMode,
    override val value: DatePeriod?,
    override val presetValue: DatePeriod? = value,
    override val selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterPeriodModel>? = null
) : SbisFilterItemModel<DatePeriod> {

    /**
     * A missing key or a null stored value gives presetValue. So once a preset exists, a cleared
     * value cannot be read back as null from the bundle.
     */
    override fun getValue(bundle: Bundle): DatePeriod? {
        return bundle.getParcelableUniversally(key, DatePeriod::class.java) ?: presetValue
    }
}

package ru.gardetra.sbis.design.filter.decl.model

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider

/**
 * Элемент фильтра, отображающий выбор одного значения через диалоговое окно поиска.
 *
 * @param title Название поля элемента.
 * @property key Уникальный идентификатор поля элемента.
 * Используется для хранения значения в бандле.
 * @property value Текущий список отобранных элементов.
 * @property selectedDisplayValue Провайдер View для отображения активного состояния на selector поля фильтра.
 * Если не задан, отображается value, n-ое кол-во отобранных элементов или n значения.
 * @property presetValue Предустановленное значение поля, которое можно переиспользовать при сбрасывании значения.
 * @param provider Провайдер диалогового окна.
 */
data class SbisFilterCatalogModel<F : Fragment, DATA : Serializable>(
    override val title: SbisFilterStringProvider,
    override val key: String,
    val provider: SbisFilterCatalogProvider<F, DATA>,
    override val value: List<SbisFilterSelectorItem<DATA>>,
    override val presetValue: List<SbisFilterSelectorItem<DATA>> = value,
    override val selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterCatalogModel<F, DATA>>? = null
) : SbisFilterItemModel<List<SbisFilterSelectorItem<DATA>>> {

    override fun getValue(bundle: Bundle): List<SbisFilterSelectorItem<DATA>> {
        // The class-typed overload exists only from API 33 (TIRAMISU). Older versions use the
        // deprecated untyped call.
        val parcelableArrayList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArrayList(key, SbisFilterSelectorItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList<SbisFilterSelectorItem<*>>(key)
        }
        // A missing key gives null and falls back to presetValue. Only the outer class is checked
        // at read time. The DATA type of the elements is never verified, so a mismatch fails later
        // when an element is used.
        @Suppress("UNCHECKED_CAST")
        return parcelableArrayList as List<SbisFilterSelectorItem<DATA>>? ?: presetValue
    }
}

package ru.gardetra.sbis.design.filter.content.ui.view.list

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem

/**
 * Значение вложенного фильтра, передаваемое родительскому экрану.
 *
 * @property key ключ фильтра.
 * @property value выбранные элементы.
 */
@Parcelize
internal data class FilterKeyValue(
    val key: String,
    val value: List<SbisFilterSelectorItem<Serializable>>
) : Parcelable

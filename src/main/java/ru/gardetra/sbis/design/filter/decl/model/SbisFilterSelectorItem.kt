package ru.gardetra.sbis.design.filter.decl.model

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import java.io.Serializable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Элемент селектора или его подэлемент (то есть элементы свойства [children] данных по [SbisFilterSelectorItem]).
 *
 * @property title                       Текст элемента селектора.
 * @property icon                        Иконка элемента селектора.
 * @property children                    Подэлементы к текущему.
 * @property startAdditionalViewProvider Дополнительная начальная вью для элемента.
 * @property endAdditionalViewProvider   Дополнительная конечная вью для элемента.
 * @property selectedDisplayValue        Значение отображения выбора для компонента выбора.
 *
 * @param T тип данных элемента, используемый селектором для возвращаемых значений, в том числе, в свойстве [value].
 *
 * @see SbisFilterViewSelectedValue
 */
@Parcelize
data class SbisFilterSelectorItem<T : Serializable>(
    override val title: SbisFilterStringProvider,
    val icon: SbisFilterSelectorItemImage? = null,
    val children: List<SbisFilterSelectorItem<T>> = emptyList(),
    val startAdditionalViewProvider: SbisFilterViewProvider<out View>? = null,
    val endAdditionalViewProvider: SbisFilterViewProvider<out View>? = null,
    override val selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterSelectorItem<T>>? = null,
    /**
     * Текущее значение данных элемента.
     */
    override val value: T
) : Parcelable, SbisFilterItemModel<T> {

    /**
     * Left out of the parcel because every item gets the same constant key from this initializer,
     * and the initializer runs again when the item is restored. A key shared by all items cannot
     * tell them apart.
     */
    @IgnoredOnParcel
    override val key: String = ""

    /**
     * The preset is the constructor's value, so resetting always returns that value.
     */
    @IgnoredOnParcel
    override val presetValue: T
        get() = value

    /**
     * The bundle is ignored, so saved state never changes the returned value.
     */
    override fun getValue(bundle: Bundle): T = value
}

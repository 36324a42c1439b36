/*
 * Holds three ready colour sets, either all theme SbisColorStateList values or all ColorStateList
 * values. On loadStyle it resolves each set to a ColorStateList and passes the three to the
 * consumer synchronously.
 */
package ru.gardetra.sbis.design.buttons.base.models.style.providers

import android.content.Context
import android.content.res.ColorStateList
import ru.gardetra.sbis.design.buttons.base.models.style.StyleConsumer
import ru.gardetra.sbis.design.theme.res.SbisColorStateList

/**
 * Источник заданных заранее цветов: [ColorStateList] или [SbisColorStateList].
 */
internal data class StaticStyleProvider private constructor(
    private val list: Any,
    private val contrast: Any,
    private val transparent: Any
) : StyleProvider {

    /**
     * The two public constructors take only SbisColorStateList or only ColorStateList values, and
     * resolve relies on every field being one of these two types.
     */
    constructor(list: SbisColorStateList, contrast: SbisColorStateList, transparent: SbisColorStateList) :
        this(list as Any, contrast as Any, transparent as Any)

    constructor(list: ColorStateList, contrast: ColorStateList, transparent: ColorStateList) :
        this(list as Any, contrast as Any, transparent as Any)

    override fun loadStyle(context: Context, consumer: StyleConsumer) {
        consumer.onStyleLoaded(list.resolve(context), contrast.resolve(context), transparent.resolve(context))
    }

    /**
     * Theme colours are resolved against the context on every call, while any other value is cast,
     * so a value of a third type would throw ClassCastException.
     */
    private fun Any.resolve(context: Context): ColorStateList = when (this) {
        is SbisColorStateList -> getColorStateList(context)
        else -> this as ColorStateList
    }
}

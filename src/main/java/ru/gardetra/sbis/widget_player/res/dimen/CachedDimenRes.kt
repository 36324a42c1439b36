package ru.gardetra.sbis.widget_player.res.dimen

import android.content.Context

import kotlin.jvm.internal.Ref

/**
 * Размер, значения которого кешируются, пока тема контекста не поменялась.
 */
abstract class CachedDimenRes : DimenRes {

    private val valueProvider = CachedDimenValueProvider<Float>(Ref.ObjectRef(), Ref.ObjectRef(), this)

    private val pxProvider = CachedDimenPxProvider<Int>(Ref.ObjectRef(), Ref.ObjectRef(), this)

    /**
     * Получить значение размера для темы контекста.
     */
    abstract fun inflateValue(context: Context): Float

    /**
     * Получить значение размера в px для темы контекста.
     */
    abstract fun inflateValuePx(context: Context): Int

    override fun getValue(context: Context): Float = valueProvider(context)

    override fun getValuePx(context: Context): Int = pxProvider(context)
}

/*
 * Adapts four functions to the KeySpec interface and passes its own key to each, so a caller gives
 * the key only once.
 */
package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent
import android.os.Bundle

/**
 * [KeySpec], записывающий и читающий значение заданными функциями.
 * Отсутствующее значение читается как null.
 */
open class KeySpecImpl<T>(
    override val key: String,
    private val putter: (Bundle, String, T?) -> Unit,
    private val getter: (Bundle, String) -> T?,
    private val intentPutter: (Intent, String, T?) -> Unit,
    private val intentGetter: (Intent, String) -> T?
) : KeySpec<T> {

    override fun put(bundle: Bundle, value: T) = putter(bundle, key, value)

    /**
     * The cast only narrows T? to T for the compiler. It is unchecked, so whatever the getter
     * returns passes through, null included.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(bundle: Bundle): T = getter(bundle, key) as T

    override fun put(intent: Intent, value: T) = intentPutter(intent, key, value)

    @Suppress("UNCHECKED_CAST")
    override fun get(intent: Intent): T = intentGetter(intent, key) as T
}

package ru.gardetra.sbis.android_ext_decl.args

import android.content.Intent
import android.os.Bundle

/**
 * Описание аргумента: ключ и способ записи и чтения значения типа [T] в [Bundle] и [Intent].
 */
interface KeySpec<T> {

    /** Ключ значения. */
    val key: String

    /** Записать [value] в [bundle]. */
    fun put(bundle: Bundle, value: T)

    /** Прочитать значение из [bundle]. */
    operator fun get(bundle: Bundle): T

    /** Записать [value] в [intent]. */
    fun put(intent: Intent, value: T)

    /** Прочитать значение из [intent]. */
    operator fun get(intent: Intent): T

    companion object
}

package ru.gardetra.sbis.employee_common.utils

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/**
 * Делегат получения аргумента из фрагмента по ключу.
 *
 * @param key     ключ, по которому получить значение
 * @param default значение по умолчанию
 */
inline fun <reified T> argument(
        key: String,
        default: T? = null,
        isNullable: Boolean = null is T
): ReadWriteProperty<Fragment, T> = BundleExtractorDelegate { fragment ->
        (fragment.arguments?.get(key) ?: default) as T
}

/**
 * Получение аргумента из бандла по ключу.
 *
 * @param key         ключ, по которому получить значение
 * @param default     значение по умолчанию
 */
inline fun <reified T> Bundle?.extract(
        key: String,
        default: T? = null,
        isNullable: Boolean = null is T
): T? =
        (this?.get(key) ?: default) as T?


/**
 * Делегат получения аргумента из бандла по ключу.
 *
 * @param bundle      бандл, из которого получить значение
 * @param key         ключ, по которому получить значение
 * @param default     значение по умолчанию
 */
inline fun <reified T> Bundle?.extractFromBundle(
        key: String,
        default: T? = null,
        isNullable: Boolean = null is T
): T? =
        (this?.get(key) ?: default) as T?

/**
 * Делегат получения аргумента из бандла по ключу.
 *
 * @param fragment  фрагмент, из которого получить значение
 * @param key       ключ, по которому получить значение
 * @param default   значение по умолчанию
 */
inline fun <reified T> getArgument(
        fragment: Fragment,
        key: String,
        default: T? = null,
        isNullable: Boolean = null is T
): T? = (fragment.arguments?.get(key) ?: default) as T?

/**
 * Делегат получения интента из активити по ключу.
 *
 * @param key     ключ, по которому получить значение
 * @param default значение по умолчанию
 */
inline fun <reified T> extra(
        key: String,
        default: T
): ReadWriteProperty<Activity, T> = BundleExtractorDelegate { activity ->
    (activity.intent?.extras?.get(key) ?: default) as T
}

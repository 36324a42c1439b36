@file:JvmName("BundleExtractorDelegateKt")

package ru.gardetra.sbis.employee_common.utils

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Извлекает диалоговые аргументы из фрагмента.
 *
 * @param key имя аргумента
 * @return Диалоговый аргумент
 */
@ExcludeFromCoverageGenerated
inline fun <reified T : Any?> argument(
    key: String,
    defaultValue: T? = null,
    isNullable: Boolean = null is T
): ReadWriteProperty<Fragment, T> {
    // Arguments are read on first access, not at declaration, so they must be set before the
    // property is used.
    return BundleExtractorDelegate { fragment -> fragment.getArgument(key, defaultValue, isNullable) }
}

/**
 * Извлекает экстра аргументы из пакета намерений.
 *
 * @param key в интент.
 * @return Дополнительный аргумент
 */
@ExcludeFromCoverageGenerated
inline fun <reified T : Any?> extra(
    key: String,
    defaultValue: T?
): ReadWriteProperty<Activity, T> {
    // A missing key and a stored null both fall back to defaultValue; a null result for a non-null
    // T, or a value of another class, makes the cast throw.
    return BundleExtractorDelegate { activity ->
        val v = activity.intent?.extras?.get(key)
            ?: defaultValue
        return@BundleExtractorDelegate v as T
    }
}

/**
 * Извлекает значение из пакета для заданного ключа.
 *
 * @param key ключ значения, которое следует извлечь из пакета.
 * @return извлеченное значение или [defaultValue], если ключ отсутствует.
 */
@ExcludeFromCoverageGenerated
public inline fun <reified T : Any?> Bundle?.extract(
    key: String,
    defaultValue: T? = null,
    isNullable: Boolean = null is T
): T =
    (this?.get(key) ?: defaultValue) as T

/**
 * Извлекает значение из пакета для заданного ключа.
 *
 * @param key ключ значения, которое следует извлечь из пакета.
 * @return извлеченное значение или [defaultValue], если ключ отсутствует.
 */
@ExcludeFromCoverageGenerated
public inline fun <reified T : Any?> extractFromBundle(
    bundle: Bundle?,
    key: String,
    defaultValue: T? = null,
    isNullableValue: Boolean = false
): T =
    (bundle?.get(key) ?: defaultValue) as T
/**
 * Извлекает значение из фрагмента для заданного ключа.
 *
 * @param key ключ значения, которое следует извлечь из фрагмента.
 * @param defaultValue значение по умолчанию, которое следует использовать, если ключ отсутствует.
 * @return извлеченное значение или [defaultValue], если ключ отсутствует.
 */
@ExcludeFromCoverageGenerated
public inline fun <reified T : Any?> Fragment.getArgument(
    key: String,
    defaultValue: T? = null,
    isNullable: Boolean = null is T
): T =
    (this.arguments?.get(key) ?: defaultValue) as T

@file:JvmName("BundleExtractorDelegateKt")

package ru.gardetra.sbis.motivation.presentation.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty

/**
 * ## Классы-делегаты для работы с аргументами фрагмента.
 */

/**
 * Метод-делегат для работы с аргументами фрагмента.
 *
 * @param T тип аргумента.
 *
 * @property key          идентификатор значения аргумента.
 * @property defaultValue значение по умолчанию.
 */
internal inline fun <reified T> argument(key: String, defaultValue: T): ReadWriteProperty<Fragment, T> =
        BundleExtractorDelegate<Fragment, T> { (arguments?.get(key) ?: defaultValue) as T }

/**
 * Метод для получения значений по ключу из [Bundle].
 *
 * @param T тип аргумента.
 *
 * @property bundle       [Bundle] со значениями.
 * @property key          идентификатор значения аргумента.
 * @property defaultValue значение по умолчанию.
 */
internal inline fun <reified T> extractFromBundle(bundle: Bundle?, key: String, defaultValue: T): T =
        (bundle?.get(key) ?: defaultValue) as T

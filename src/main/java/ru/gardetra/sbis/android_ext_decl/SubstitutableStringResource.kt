package ru.gardetra.sbis.android_ext_decl

import androidx.annotation.StringRes

/**
 * Inline-обёртка для типизации переменных, содержащих идентификаторы строковых ресурсов.
 *
 * @property id Идентификатор строкового ресурса.
 */
@JvmInline
value class SubstitutableStringResource(@StringRes val id: Int)

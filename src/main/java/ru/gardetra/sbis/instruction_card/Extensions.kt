/*
 * Reads a required Parcelable from a Bundle. It uses the typed getParcelable on API 33 and later
 * and the untyped call before that, and requireNotNull throws IllegalArgumentException when the
 * value is absent.
 */
package ru.gardetra.sbis.instruction_card

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Получить обязательное значение [Parcelable] из [Bundle] по ключу.
 */
@ExcludeFromCoverageGenerated
@Suppress("DEPRECATION")
inline fun <reified T: Parcelable> Bundle.parcelable(key: String): T =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        with(requireNotNull(this.getParcelable(key, T::class.java))) { this }
    } else {
        with(requireNotNull(this.getParcelable<T>(key))) { this }
    }

package ru.gardetra.sbis.design.files_picker.decl

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Стратегия установки параметра сжатия вложений.
 * @property defCompress установленное значение сжатия по умолчанию.
 * True - c сжатием, false - в оригинальном качестве.
 */
sealed interface CompressStrategy : Parcelable {

    /**
     * Declared on the sealed interface so callers can read the default without matching on the
     * variant; true means compressed, false means original quality.
     */
    val defCompress: Boolean

    /**
     * Фиксированное значение сжатия для всех вложений. См [defCompress].
     */
    @Parcelize
    data class Fixed(override val defCompress: Boolean) : CompressStrategy

    /**
     * Значение сжатия по умолчанию [defCompress] с ключом кеширования [cacheKey] к нему.
     */
    @Parcelize
    data class Cached(override val defCompress: Boolean, val cacheKey: String) : CompressStrategy
}

package ru.gardetra.sbis.clients_decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a `when` over PhotoVariant needs only the Base64 and Url branches.
 */
sealed interface PhotoVariant : Parcelable {

    /**
     * Фото в виде base64: обрезанное изображение cropImage и полная версия fullImage.
     */
    @Parcelize
    data class Base64(
        val cropImage: String,
        val fullImage: String,
    ) : PhotoVariant {

        /**
         * One base64 image serves as both crop and full version, so cropImage and fullImage hold
         * the same string.
         */
        constructor(imageBase64: String) : this(imageBase64, imageBase64)
    }

    /**
     * Фото, заданное ссылкой.
     */
    @Parcelize
    data class Url(val url: String) : PhotoVariant
}

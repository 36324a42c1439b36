package ru.gardetra.sbis.design.background.layer

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * Графический ресурс.
 *
 * @property width ширина изображения.
 * @property height высота изображения.
 * @see [GraphicResource.MATCH_PARENT_SIZE]
 * @see [GraphicResource.WRAP_CONTENT_SIZE].
 *
 */
sealed interface GraphicResource : Parcelable {

    /**
     * Either a concrete size or one of the negative sentinels below. Both sub-types default to
     * WRAP_CONTENT_SIZE.
     */
    val width: Int
    val height: Int

    /**
     * @property res id ресурса.
     */
    @Parcelize
    data class DrawableResource(
        @DrawableRes val res: Int,
        override val width: Int = WRAP_CONTENT_SIZE,
        override val height: Int = WRAP_CONTENT_SIZE,
    ) : GraphicResource

    /**
     * @property value идентификатор ресурс.
     */
    @Parcelize
    data class ImageUri(
        val value: Uri,
        override val width: Int = WRAP_CONTENT_SIZE,
        override val height: Int = WRAP_CONTENT_SIZE,
    ) : GraphicResource

    /**
     * These values must stay equal to the ViewGroup.LayoutParams constants they mirror.
     */
    companion object {

        /**
         * Равно значению `ViewGroup.LayoutParams.MATCH_PARENT`.
         *
         */
        const val MATCH_PARENT_SIZE = -1

        /**
         * Равно значению `ViewGroup.LayoutParams.WRAP_CONTENT`.
         *
         */
        const val WRAP_CONTENT_SIZE = -2
    }
}

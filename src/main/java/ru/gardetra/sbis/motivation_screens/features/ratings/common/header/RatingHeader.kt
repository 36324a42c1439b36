package ru.gardetra.sbis.motivation_screens.features.ratings.common.header

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Заголовок рейтинга.
 *
 * @property id Идентификатор рейтинга.
 * @property name Имя рейтинга.
 * @property period Период.
 * @property ratingDate Дата рейтинга.
 * @property imageInfo Информация о изображении рейтинга.
 */
@Parcelize
public data class RatingHeader (
    public val id: Long,
    public val name: String,
    public val period: String,
    public val ratingDate: String,
    public val imageInfo: ImageInfo?
) : Parcelable {
    /**
     * When this is false, no header image URL can be built.
     */
    public fun hasImageInfo(): Boolean = imageInfo != null
}

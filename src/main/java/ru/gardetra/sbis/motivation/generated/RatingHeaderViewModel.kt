package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Модель для заголовка рейтинга.
 *
 * @property ratingId идентификатор рейтинга.
 * @property name название рейтинга
 * @property period период, который рейтинг отображает
 * @property banner модель для лейбла рейтинга
 */
@Keep
data class RatingHeaderViewModel(var ratingId: Long = 0,
								 var name: String = "",
								 var period: String = "",
								 var banner: BannerViewModel? = null,
								 var isFirst: Boolean = false)

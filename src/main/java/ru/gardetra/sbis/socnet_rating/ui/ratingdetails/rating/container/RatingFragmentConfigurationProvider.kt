package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.container

import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory

/**
 * Поставщик настроек отображения экрана деталей рейтинга.
 */
interface RatingFragmentConfigurationProvider {

    /** Заданный заголовок экрана, null - заголовок по типу оценки. */
    fun provideRatingTitle(): String?

    /** Нужно ли показывать счётчик оценок в заголовке. */
    fun isNeedToShowRatingCounter(): Boolean

    /** Фабрика стилей рейтинга. */
    fun provideStyleFactory(): RatingStyleFactory
}

package ru.gardetra.sbis.socnet_rating.ui.ratingdetails

/**
 * Навигация между экранами деталей рейтинга.
 */
interface RatingDetailsRouter : RatingDetailsProvider {

    /** Показать экран лучших авторов по оценкам объекта [uuid]. */
    fun showTopAuthorsScreen(uuid: String)
}

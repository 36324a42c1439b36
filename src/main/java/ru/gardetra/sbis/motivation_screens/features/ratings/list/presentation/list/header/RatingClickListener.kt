package ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.list.header

/** Обработчик клика на рейтинге, который просто выпускает id текущего рейтинга. */
fun interface RatingClickListener {
    /**
     * Always gets a non-null id; callers skip the call when the id is absent.
     */
    fun onClick(ratingId: Long)
}

package ru.gardetra.sbis.motivation.feature.ratingnews.view.cells

/**
 * Данные о месте сотрудника в рейтинге
 */
data class RatingFinishNewsPlaceVM(
    var placeBadge: String?,
    var name: String,
    val photo: PersonPhoto
)

package ru.gardetra.sbis.motivation.feature.month.view.cells

/**
 * Модель представления для ячейки показать ещё
 */
data class RatingMoreVM(
    val ratingId: Long,
    val ratingTitle: String,
    val ratingPeriod: String,
    val preview: Boolean,
    val expanded: Boolean,
    var clickAction: (Long, String, String) -> Unit = { _, _, _ -> }
)

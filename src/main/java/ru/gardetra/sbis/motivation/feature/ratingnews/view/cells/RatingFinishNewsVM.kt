/*
 * Card model for a finished rating. Because it holds an array, equals and hashCode are overridden
 * to compare the array's contents rather than its reference.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.view.cells

/**
 * Модель на завершение рейтинга
 */
data class RatingFinishNewsVM(
        var date: String,
        var comment: String,
        val id: Long,
        val ratingFinishNewsPlaceVM: Array<RatingFinishNewsPlaceVM>
) {
    fun isPlacesEmpty(): Boolean = ratingFinishNewsPlaceVM.isEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so subclasses never compare equal.
        if (javaClass != other?.javaClass) return false

        other as RatingFinishNewsVM

        if (date != other.date) return false
        if (comment != other.comment) return false
        if (id != other.id) return false
        // Compares elements using RatingFinishNewsPlaceVM equality, which checks PersonPhoto, a
        // plain class, by reference.
        if (!ratingFinishNewsPlaceVM.contentEquals(other.ratingFinishNewsPlaceVM)) return false

        return true
    }

    /**
     * Combines the same fields as equals, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + comment.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + ratingFinishNewsPlaceVM.contentHashCode()
        return result
    }
}

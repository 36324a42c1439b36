package ru.gardetra.sbis.motivation_decl.features.ratings

import android.os.Parcelable

/**
 * Результат выбора в списке рейтингов, который список возвращает родителю.
 */
interface RatingsListSelectionResult : Parcelable {

    /**
     * Фабрика результатов, её задаёт родитель списка.
     */
    interface Factory : Parcelable {

        /** Открыть рейтинг [ratingId]. */
        fun getResult(ratingId: Long): RatingsListSelectionResult
    }
}

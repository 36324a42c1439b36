/*
 * Holds per-type counters for a rating and lazily builds a cached list of emotion counters in
 * descending order. addCounter and setFullDescendingRating drop or rebuild that cache, and
 * getEmotionDescendingRating builds it on first request. createNewCounter copies the state into a
 * new instance and applies one change there, leaving the source unchanged. equals and hashCode
 * cover the counters, the color and the full-list flag, but not the cache or the view manager.
 */
package ru.gardetra.sbis.socnet_rating.data.model

import android.util.Pair
import androidx.annotation.ColorInt
import androidx.collection.ArrayMap

class RatingCounter(@JvmField val itemViewManager: RatingItemViewManager) {

    /**
     * When true, every emotion entry goes into the descending list whatever its counter; when
     * false, only counters above zero do.
     */
    private var fullDescendingRating = false

    @ColorInt
    var ratingColor: Int = 0
    /**
     * A null counter is stored as 0, while getCounter reads a type with no entry as -1.
     */
    private val counterArray: MutableMap<RatingType, Int> = ArrayMap()
    /**
     * Cached sorted emotion list; null means it has to be rebuilt before it is read.
     */
    private var emotionDescendingRating: List<Pair<RatingType, Int>>? = null

    fun setFullDescendingRating(fullDescendingRating: Boolean) {
        if (this.fullDescendingRating != fullDescendingRating) {
            this.fullDescendingRating = fullDescendingRating
            // Rebuilds only if a list is already cached; otherwise the next
            // getEmotionDescendingRating call builds it with the new flag.
            if (emotionDescendingRating != null) {
                calculateEmotionDescendingRating()
            }
        }
    }

    fun addCounter(ratingType: RatingType, counter: Int?) {
        counterArray[ratingType] = counter ?: 0
        // Only emotion types enter the sorted list, so changing a type such as VIEW keeps the
        // cache.
        if (ratingType.isEmotion()) {
            emotionDescendingRating = null
        }
    }

    fun calculateEmotionDescendingRating() {
        if (counterArray.isEmpty()) {
            emotionDescendingRating = emptyList()
            return
        }
        val ratingList: MutableList<Pair<RatingType, Int>> = ArrayList(counterArray.entries.size)
        for ((ratingType, counter) in counterArray.entries) {
            if (ratingType.isEmotion() && (counter > 0 || fullDescendingRating)) {
                ratingList.add(Pair(ratingType, counter))
            }
        }
        if (ratingList.isNotEmpty()) {
            // По убыванию счетчика, при равенстве - в порядке объявления типов
            ratingList.sortWith(Comparator { p1, p2 ->
                val res = p2.second.compareTo(p1.second)
                // Ties fall back to enum declaration order; for LIKE=3, ANGRY=5 and DISLIKE=3 the
                // result is ANGRY 5, LIKE 3, DISLIKE 3.
                if (res == 0) {
                    p1.first.compareTo(p2.first)
                } else res
            })
        }
        emotionDescendingRating = ratingList
    }

    /**
     * The cached list is shared with the copy by reference; addCounter then clears it in the copy
     * when the changed type is an emotion.
     */
    fun createNewCounter(ratingType: RatingType, counter: Int?): RatingCounter {
        // Сохраняем данные
        val resultCounter = RatingCounter(itemViewManager)
        resultCounter.counterArray.putAll(counterArray)
        resultCounter.fullDescendingRating = fullDescendingRating
        resultCounter.ratingColor = ratingColor
        resultCounter.emotionDescendingRating = emotionDescendingRating
        // Вставляем измененное значение
        resultCounter.addCounter(ratingType, counter)
        return resultCounter
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || RatingCounter::class.java != other.javaClass) return false
        val that = other as RatingCounter
        return if (ratingColor != that.ratingColor) {
            false
        } else if (fullDescendingRating != that.fullDescendingRating) {
            false
        } else {
            counterArray == that.counterArray
        }
    }

    override fun hashCode(): Int {
        var result = counterArray.hashCode()
        result = 31 * result + ratingColor
        result = 31 * result + if (fullDescendingRating) 1 else 0
        return result
    }

    /**
     * @param ratingType тип счетчика
     * @return значение счетчика, либо -1 если счетчик не задан
     */
    fun getCounter(ratingType: RatingType): Int {
        return counterArray[ratingType] ?: -1
    }

    fun getEmotionDescendingRating(): List<Pair<RatingType, Int>> {
        if (emotionDescendingRating == null) {
            calculateEmotionDescendingRating()
        }
        // Cannot be null here, because calculateEmotionDescendingRating assigns the field on every
        // path.
        return emotionDescendingRating!!
    }

    /**
     * Counts the entries of the descending list, so the result depends on the full-list flag and
     * not only on the counters.
     */
    val emotionRatingCount: Int get() =
        getEmotionDescendingRating().size
}

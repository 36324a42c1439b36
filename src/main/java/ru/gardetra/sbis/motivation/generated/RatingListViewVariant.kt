/*
 * Holds exactly one of four rating-list element kinds as a tagged union: storedType records which
 * kind is active, and each kind has its own nullable slot. Every typed setter writes its tag, and
 * every typed getter throws unless that tag is active. The setValue overloads clear all slots
 * first, so only one slot is non-null afterwards. getValue, the is-checks, equals and hashCode all
 * work from the tag, so two variants are equal only when both the kind and the held value match.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Набор элементов для рейтингового списка
 */
@Keep
class RatingListViewVariant {

    /**
     * Tag of the active kind: one of the companion constants, or null when the variant is empty.
     * Each typed setter overwrites it, so it follows the last assignment.
     */
    var storedType: Int? = null

    var fieldRatingParticipantViewModel: RatingParticipantViewModel? = null
        get() {
            // Reading a slot whose tag is not active throws rather than returning null, and this
            // includes a fresh or cleared variant.
            if (storedType == null || storedType != RatingListViewVariant.ratingParticipantViewModel) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = RatingListViewVariant.ratingParticipantViewModel
            field = value
        }

    /**
     * Элемент отображения участника с рейтингом.
     */
    fun setValue(value: RatingParticipantViewModel) {
        // Clearing first nulls the other three slots, so after any setValue only this slot holds a
        // value.
        clear()
        fieldRatingParticipantViewModel = value
    }

    var fieldRatingHeaderViewModel: RatingHeaderViewModel? = null
        get() {
            if (storedType == null || storedType != RatingListViewVariant.ratingHeaderViewModel) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = RatingListViewVariant.ratingHeaderViewModel
            field = value
        }

    /**
     * Элемент заголовка рейтингового списка.
     */
    fun setValue(value: RatingHeaderViewModel) {
        clear()
        fieldRatingHeaderViewModel = value
    }

    var fieldDots: Dots? = null
        get() {
            if (storedType == null || storedType != RatingListViewVariant.dots) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = RatingListViewVariant.dots
            field = value
        }

    /**
     * Пример многоточия между русскойми арабскими числами
     */
    fun setValue(value: Dots) {
        clear()
        fieldDots = value
    }

    var fieldRatingListDivider: RatingListDivider? = null
        get() {
            if (storedType == null || storedType != RatingListViewVariant.ratingListDivider) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = RatingListViewVariant.ratingListDivider
            field = value
        }

    /**
     * Разделитель между секцией арабских чисел и русских.
     */
    fun setValue(value: RatingListDivider) {
        clear()
        fieldRatingListDivider = value
    }

    fun getType(): Int? {
        return storedType
    }

    fun getValue(): Any? {
        // Dispatches on the tag. For example, after setValue(Dots) the tag is 2 and the Dots is
        // returned. An empty variant yields null without throwing, because a typed getter is
        // reached only when its tag is active.
        when (storedType) {
            ratingParticipantViewModel -> return fieldRatingParticipantViewModel
            ratingHeaderViewModel -> return fieldRatingHeaderViewModel
            dots -> return fieldDots
            ratingListDivider -> return fieldRatingListDivider

            else -> return null
        }
    }

    fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    fun isRatingParticipantViewModel(): Boolean {
        return isOfType(ratingParticipantViewModel)
    }

    fun isRatingHeaderViewModel(): Boolean {
        return isOfType(ratingHeaderViewModel)
    }

    fun isDots(): Boolean {
        return isOfType(dots)
    }

    fun isRatingListDivider(): Boolean {
        return isOfType(ratingListDivider)
    }

    override fun equals(other: Any?): Boolean {
        return other is RatingListViewVariant &&
                this.getType() == other.getType() &&
                this.getValue() == other.getValue()
    }

    override fun hashCode(): Int {
        // A null tag and a null value both hash to 0, so an empty variant hashes to 0. A Dots slot
        // whose value hashes to h gives 31*2+h = 62+h.
        return 31 * this.getType().hashCode() + this.getValue().hashCode()
    }

    fun clear() {
        fieldRatingParticipantViewModel = null
        fieldRatingHeaderViewModel = null
        fieldDots = null
        fieldRatingListDivider = null
        // Each assignment above goes through a setter that writes its own tag. The tag must
        // therefore be reset last, or the cleared variant would stay tagged as a divider.
        storedType = null
    }

    companion object {

        /**
         * Tag values stored in storedType and compared by isOfType.
         */
        const val ratingParticipantViewModel: Int = 0
        const val ratingHeaderViewModel: Int = 1
        const val dots: Int = 2
        const val ratingListDivider: Int = 3
    }
}

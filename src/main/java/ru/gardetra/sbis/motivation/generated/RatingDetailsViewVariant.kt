/*
 * Holds one of six alternative rating detail items, tagged by an integer that matches the
 * companion constants. Each setValue overload first clears everything, then calls a typed setter,
 * which stores both the tag and the value. getValue uses the tag to pick the matching typed
 * getter. Each typed getter throws when the tag differs, so callers should test with the is…
 * methods or getType first. equals and hashCode depend only on the tag and the active value.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
class RatingDetailsViewVariant {
	/**
	 * Tag of the active alternative, 0 to 5 as in the companion constants, with null meaning
	 * empty. It is public, so writing it directly bypasses setValue and changes which field
	 * getValue reads.
	 */
	var storedType: Int? = null
	private var fieldRatingParticipantViewModel: RatingParticipantViewModel? = null
	private var fieldDots: Dots? = null
	private var fieldRatingDetailsShowMore: RatingDetailsShowMore? = null
	private var fieldDivider: Divider? = null
	private var fieldTimelineViewModel: TimelineViewModel? = null
	private var fieldRemainingDaysViewModel: RemainingDaysViewModel? = null

	/**
	 * Resets the tag and all six fields. Afterwards getValue returns null and every typed getter
	 * throws.
	 */
	fun clear() {
		storedType = null
		fieldRatingParticipantViewModel = null
		fieldDots = null
		fieldRatingDetailsShowMore = null
		fieldDivider = null
		fieldTimelineViewModel = null
		fieldRemainingDaysViewModel = null
	}

	fun getType(): Int? {
		return this.storedType
	}

	fun getValue(): Any? {
		// A tag outside 0..5, including null, yields null instead of throwing.
		return when (this.storedType) {
			0 -> this.getFieldRatingParticipantViewModel()
			1 -> this.getFieldDots()
			2 -> this.getFieldRatingDetailsShowMore()
			3 -> this.getFieldDivider()
			4 -> this.getFieldTimelineViewModel()
			5 -> this.getFieldRemainingDaysViewModel()
			else -> null
		}
	}

	fun setValue(value: RatingParticipantViewModel) {
		// Clearing first leaves only the new field set. Calling a typed setter alone leaves the
		// previously stored field in place, though the getters can no longer reach it.
		clear()
		this.setFieldRatingParticipantViewModel(value)
	}

	fun setValue(value: Dots) {
		clear()
		this.setFieldDots(value)
	}

	fun setValue(value: RatingDetailsShowMore) {
		clear()
		this.setFieldRatingDetailsShowMore(value)
	}

	fun setValue(value: Divider) {
		clear()
		this.setFieldDivider(value)
	}

	fun setValue(value: TimelineViewModel) {
		clear()
		this.setFieldTimelineViewModel(value)
	}

	fun setValue(value: RemainingDaysViewModel) {
		clear()
		this.setFieldRemainingDaysViewModel(value)
	}

	fun getFieldRatingParticipantViewModel(): RatingParticipantViewModel? {
		// Throws unless the tag equals this alternative's constant. When the tag matches but the
		// field is null, it returns null.
		if (this.storedType == null || this.storedType != ratingParticipantViewModel) {
			throw Exception("Variant type mismatch")
		}
		return this.fieldRatingParticipantViewModel
	}

	fun setFieldRatingParticipantViewModel(value: RatingParticipantViewModel?) {
		// The literal 0 must stay equal to ratingParticipantViewModel, because the getter compares
		// against that constant.
		this.storedType = 0
		this.fieldRatingParticipantViewModel = value
	}

	fun getFieldDots(): Dots? {
		if (this.storedType == null || this.storedType != dots) {
			throw Exception("Variant type mismatch")
		}
		return this.fieldDots
	}

	fun setFieldDots(value: Dots?) {
		this.storedType = 1
		this.fieldDots = value
	}

	fun getFieldRatingDetailsShowMore(): RatingDetailsShowMore? {
		if (this.storedType == null || this.storedType != ratingDetailsShowMore) {
			throw Exception("Variant type mismatch")
		}
		return this.fieldRatingDetailsShowMore
	}

	fun setFieldRatingDetailsShowMore(value: RatingDetailsShowMore?) {
		this.storedType = 2
		this.fieldRatingDetailsShowMore = value
	}

	fun getFieldDivider(): Divider? {
		if (this.storedType == null || this.storedType != divider) {
			throw Exception("Variant type mismatch")
		}
		return this.fieldDivider
	}

	fun setFieldDivider(value: Divider?) {
		this.storedType = 3
		this.fieldDivider = value
	}

	fun getFieldTimelineViewModel(): TimelineViewModel? {
		if (this.storedType == null || this.storedType != timelineViewModel) {
			throw Exception("Variant type mismatch")
		}
		return this.fieldTimelineViewModel
	}

	fun setFieldTimelineViewModel(value: TimelineViewModel?) {
		this.storedType = 4
		this.fieldTimelineViewModel = value
	}

	fun getFieldRemainingDaysViewModel(): RemainingDaysViewModel? {
		if (this.storedType == null || this.storedType != remainingDaysViewModel) {
			throw Exception("Variant type mismatch")
		}
		return this.fieldRemainingDaysViewModel
	}

	fun setFieldRemainingDaysViewModel(value: RemainingDaysViewModel?) {
		this.storedType = 5
		this.fieldRemainingDaysViewModel = value
	}

	override fun equals(other: Any?): Boolean {
		if (other is RatingDetailsViewVariant) {
			val variant = other as RatingDetailsViewVariant
			// Compares the tags, then only the active values, so stale fields left by the typed
			// setters do not affect equality.
			return this.getType() == variant.getType() && this.getValue() == variant.getValue()
		}
		return false
	}

	override fun hashCode(): Int {
		// A null tag and a null value both hash to 0, so an empty variant hashes to 0.
		return 31 * this.getType().hashCode() + this.getValue().hashCode()
	}

	fun isOfType(type: Int): Boolean {
		return this.storedType != null && this.storedType == type
	}

	fun isRatingParticipantViewModel(): Boolean {
		return isOfType(0)
	}

	fun isDots(): Boolean {
		return isOfType(1)
	}

	fun isRatingDetailsShowMore(): Boolean {
		return isOfType(2)
	}

	fun isDivider(): Boolean {
		return isOfType(3)
	}

	fun isTimelineViewModel(): Boolean {
		return isOfType(4)
	}

	fun isRemainingDaysViewModel(): Boolean {
		return isOfType(5)
	}

	companion object {
		const val ratingParticipantViewModel: Int = 0
		const val dots: Int = 1
		const val ratingDetailsShowMore: Int = 2
		const val divider: Int = 3
		const val timelineViewModel: Int = 4
		const val remainingDaysViewModel: Int = 5
	}
}

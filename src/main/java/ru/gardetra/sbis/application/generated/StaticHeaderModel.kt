/*
 * Wraps one nullable comment with value equality.
 */
package ru.gardetra.sbis.application.generated

class StaticHeaderModel(
	var comment: String?
) {
	constructor() : this(null)

	override fun equals(other: Any?): Boolean {
		if (other !is StaticHeaderModel) return false
		return comment == other.comment
	}

	override fun hashCode(): Int {
		var result = 17
		// With a null comment the hash is 31 * 17 + 0 = 527.
		result = 31 * result + (comment?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "StaticHeaderModel{comment=$comment" +
			"}"
	}
}

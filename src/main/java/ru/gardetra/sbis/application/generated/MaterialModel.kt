/*
 * Holds a MaterialAid kind, a comment, a date, three nullable relative fields, an amount and a
 * list of Children as mutable properties. equals, hashCode and toString all read the same eight
 * fields, so models that compare equal also hash alike.
 */
package ru.gardetra.sbis.application.generated

import java.util.ArrayList
import java.util.Date

class MaterialModel(
	var materialType: MaterialAid,
	var comment: String,
	var date: Date?,
	var relativeName: FullName?,
	var relativeKinship: String?,
	var relativeDeathDate: Date?,
	var amount: Double,
	var childrens: ArrayList<Children>
) {
	/**
	 * Defaults to kind BIRTH, an empty comment, amount 0.0, a new empty list and null in each
	 * nullable field.
	 */
	constructor() : this(MaterialAid.BIRTH, "", null, null, null, null, 0.0, ArrayList())

	override fun equals(other: Any?): Boolean {
		if (other !is MaterialModel) return false
		return materialType == other.materialType &&
			comment == other.comment &&
			date == other.date &&
			relativeName == other.relativeName &&
			relativeKinship == other.relativeKinship &&
			relativeDeathDate == other.relativeDeathDate &&
			amount == other.amount &&
			childrens == other.childrens
	}

	override fun hashCode(): Int {
		var result = 17
		result = 31 * result + materialType.hashCode()
		result = 31 * result + comment.hashCode()
		result = 31 * result + (date?.hashCode() ?: 0)
		result = 31 * result + (relativeName?.hashCode() ?: 0)
		result = 31 * result + (relativeKinship?.hashCode() ?: 0)
		result = 31 * result + (relativeDeathDate?.hashCode() ?: 0)
		result = 31 * result + amount.hashCode()
		// ArrayList hashes its elements in order, matching its order-sensitive comparison in
		// equals.
		result = 31 * result + childrens.hashCode()
		return result
	}

	override fun toString(): String {
		return "MaterialModel{materialType=$materialType" +
			",comment=$comment" +
			",date=$date" +
			",relativeName=$relativeName" +
			",relativeKinship=$relativeKinship" +
			",relativeDeathDate=$relativeDeathDate" +
			",amount=$amount" +
			",childrens=$childrens" +
			"}"
	}
}

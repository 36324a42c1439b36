/*
 * Mutable value type holding a comment, a set of PersonalInfoFlagsFlags and one nullable field for
 * each flag, from surname to other. equals, hashCode and toString all cover the same ten
 * properties, so equal models hash alike.
 */
package ru.gardetra.sbis.application.generated

import java.util.Date

import ru.gardetra.sbis.CXX.EnumFlags

class PersonalInfoModel(
	var comment: String,
	var infoTypes: EnumFlags<PersonalInfoFlagsFlags>,
	var surname: String?,
	var name: String?,
	var patronymic: String?,
	var birthDate: Date?,
	var marriage: MarriageType?,
	var address: String?,
	var passport: Passport?,
	var other: String?
) {
	/**
	 * Starts with an EnumFlags built from 0L, which sets none of the flag bits, and null in each
	 * optional field.
	 */
	constructor() : this("", EnumFlags<PersonalInfoFlagsFlags>(0L), null, null, null, null, null, null, null, null)

	override fun equals(other: Any?): Boolean {
		if (other !is PersonalInfoModel) return false
		// The parameter named other shadows the property other, so the last check needs this.other
		// to reach the property.
		return comment == other.comment &&
			infoTypes == other.infoTypes &&
			surname == other.surname &&
			name == other.name &&
			patronymic == other.patronymic &&
			birthDate == other.birthDate &&
			marriage == other.marriage &&
			address == other.address &&
			passport == other.passport &&
			this.other == other.other
	}

	override fun hashCode(): Int {
		var result = 17
		result = 31 * result + comment.hashCode()
		// infoTypes takes part through EnumFlags' own hashCode, matching its use of == in equals.
		result = 31 * result + infoTypes.hashCode()
		result = 31 * result + (surname?.hashCode() ?: 0)
		result = 31 * result + (name?.hashCode() ?: 0)
		result = 31 * result + (patronymic?.hashCode() ?: 0)
		result = 31 * result + (birthDate?.hashCode() ?: 0)
		result = 31 * result + (marriage?.hashCode() ?: 0)
		result = 31 * result + (address?.hashCode() ?: 0)
		result = 31 * result + (passport?.hashCode() ?: 0)
		result = 31 * result + (other?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "PersonalInfoModel{comment=$comment" +
			",infoTypes=$infoTypes" +
			",surname=$surname" +
			",name=$name" +
			",patronymic=$patronymic" +
			",birthDate=$birthDate" +
			",marriage=$marriage" +
			",address=$address" +
			",passport=$passport" +
			",other=$other" +
			"}"
	}
}

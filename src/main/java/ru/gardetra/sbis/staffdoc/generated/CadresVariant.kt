/*
 * Holds at most one of twelve cadre document kinds at a time, tagged by an integer code in
 * storedType. Each typed property records its code on write and throws on read unless that code is
 * current, so callers check getType or an isX method before reading. The setValue overloads call
 * clear first and then assign, leaving a single populated slot. getValue picks the slot by code
 * for generic access, and equals and hashCode compare the tag and that value.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
public class CadresVariant() {
	/**
	 * Tag naming the active slot, one of the companion codes 0 to 11, or null when empty; it is
	 * public, so writing it directly changes which getter succeeds without touching any slot.
	 */
	public var storedType: Int? = null

	public var fieldSalaryChange: SalaryChange? = null
		/**
		 * Every typed getter follows this pattern: it returns only while storedType equals its own
		 * code, and on an empty variant or another kind it throws a plain Exception instead of
		 * returning null.
		 */
		public get() {
			if (storedType != salaryChange) {
				throw Exception("Variant type mismatch")
			}

			return field
		}

		/**
		 * Assigning, even null, switches the tag to this kind but leaves the other slots as they
		 * were, so setValue is the route that also empties them.
		 */
		public set(value) {
			storedType = salaryChange
			field = value
		}

	public var fieldRecruitment: Recruitment? = null
		public get() {
			if (storedType != recruitment) {
				throw Exception("Variant type mismatch")
			}

			return field
		}

		public set(value) {
			storedType = recruitment
			field = value
		}

	public var fieldCivilContract: CivilContract? = null
		public get() {
			if (storedType != civilContract) {
				throw Exception("Variant type mismatch")
			}

			return field
		}

		public set(value) {
			storedType = civilContract
			field = value
		}

	public var fieldServiceAcceptanceAct: ServiceAcceptanceAct? = null
		public get() {
			if (storedType != serviceAcceptanceAct) {
				throw Exception("Variant type mismatch")
			}

			return field
		}

		public set(value) {
			storedType = serviceAcceptanceAct
			field = value
		}

	public var fieldDismissalOrder: DismissalOrder? = null
		public get() {
			if (storedType != dismissalOrder) {
				throw Exception("Variant type mismatch")
			}

			return field
		}

		public set(value) {
			storedType = dismissalOrder
			field = value
		}

	public var fieldVacation: Vacation? = null
		public get() {
			if (storedType != vacation) {
				throw Exception("Variant type mismatch")
			}

			return field
		}

		public set(value) {
			storedType = vacation
			field = value
		}

	public var fieldPositionChange: PositionChange? = null
		public get() {
			if (storedType != positionChange) {
				throw Exception("Variant type mismatch")
			}

			return field
		}

		public set(value) {
			storedType = positionChange
			field = value
		}

	public var fieldIndexation: Indexation? = null
		public get() {
			if (storedType != indexation) {
				throw Exception("Variant type mismatch")
			}

			return field
		}

		public set(value) {
			storedType = indexation
			field = value
		}

	public var fieldCadresOther: CadresOther? = null
		public get() {
			if (storedType != cadresOther) {
				throw Exception("Variant type mismatch")
			}

			return field
		}

		public set(value) {
			storedType = cadresOther
			field = value
		}

	public var fieldCadresAgreement: CadresAgreement? = null
		public get() {
			if (storedType != cadresAgreement) {
				throw Exception("Variant type mismatch")
			}

			return field
		}

		public set(value) {
			storedType = cadresAgreement
			field = value
		}

	public var fieldOrder: Order? = null
		public get() {
			if (storedType != order) {
				throw Exception("Variant type mismatch")
			}

			return field
		}

		public set(value) {
			storedType = order
			field = value
		}

	public var fieldCivilAddAgreement: CivilAddAgreement? = null
		public get() {
			if (storedType != civilAddAgreement) {
				throw Exception("Variant type mismatch")
			}

			return field
		}

		public set(value) {
			storedType = civilAddAgreement
			field = value
		}

	/**
	 * Empties every slot through its setter; setValue relies on this so that only one slot holds a
	 * value.
	 */
	public fun clear() {
		storedType = null
		fieldSalaryChange = null
		fieldRecruitment = null
		fieldCivilContract = null
		fieldServiceAcceptanceAct = null
		fieldDismissalOrder = null
		fieldVacation = null
		fieldPositionChange = null
		fieldIndexation = null
		fieldCadresOther = null
		fieldCadresAgreement = null
		fieldOrder = null
		fieldCivilAddAgreement = null
		// Each setter call above rewrote the tag, leaving it at civilAddAgreement (11), so this
		// second reset is what actually ends with an empty variant.
		storedType = null
	}

	/**
	 * Equal only to another CadresVariant with the same tag and an equal payload; reading through
	 * getValue never trips the mismatch check.
	 */
	public override operator fun equals(other: Any?): Boolean {
		if (other is CadresVariant) {
			return getType() == other.getType() && getValue() == other.getValue()
		}

		return false
	}

	/**
	 * Consistent with equals: tag 5 (vacation) with a null payload gives 31 * 5 + 0 = 155, and an
	 * empty variant gives 0.
	 */
	public override fun hashCode(): Int {
		return 31 * (getType() ?: 0) + (getValue()?.hashCode() ?: 0)
	}

	public fun getType(): Int? {
		return storedType
	}

	/**
	 * Dispatches on the tag and reads the getter whose code matches the branch, so its check
	 * always passes; null or any tag outside 0 to 11 yields null. These literals must stay in step
	 * with the companion constants.
	 */
	public fun getValue(): Any? {
		return when (storedType) {
			0 -> fieldSalaryChange

			1 -> fieldRecruitment

			2 -> fieldCivilContract

			3 -> fieldServiceAcceptanceAct

			4 -> fieldDismissalOrder

			5 -> fieldVacation

			6 -> fieldPositionChange

			7 -> fieldIndexation

			8 -> fieldCadresOther

			9 -> fieldCadresAgreement

			10 -> fieldOrder

			11 -> fieldCivilAddAgreement

			else  ->  null
		}
	}

	public fun isCadresAgreement(): Boolean {
		return isOfType(cadresAgreement)
	}

	public fun isCadresOther(): Boolean {
		return isOfType(cadresOther)
	}

	public fun isCivilAddAgreement(): Boolean {
		return isOfType(civilAddAgreement)
	}

	public fun isCivilContract(): Boolean {
		return isOfType(civilContract)
	}

	public fun isDismissalOrder(): Boolean {
		return isOfType(dismissalOrder)
	}

	public fun isIndexation(): Boolean {
		return isOfType(indexation)
	}

	/**
	 * False for every code while the tag is null; all the isX helpers delegate here.
	 */
	public fun isOfType(type: Int): Boolean {
		return storedType == type
	}

	public fun isOrder(): Boolean {
		return isOfType(order)
	}

	public fun isPositionChange(): Boolean {
		return isOfType(positionChange)
	}

	public fun isRecruitment(): Boolean {
		return isOfType(recruitment)
	}

	public fun isSalaryChange(): Boolean {
		return isOfType(salaryChange)
	}

	public fun isServiceAcceptanceAct(): Boolean {
		return isOfType(serviceAcceptanceAct)
	}

	public fun isVacation(): Boolean {
		return isOfType(vacation)
	}

	/**
	 * The overload is chosen by the argument's static type, so setValue(someVacation) ends with
	 * tag 5 and only fieldVacation set.
	 */
	public fun setValue(value: SalaryChange) {
		clear()
		fieldSalaryChange = value
	}

	public fun setValue(value: Recruitment) {
		clear()
		fieldRecruitment = value
	}

	public fun setValue(value: CivilContract) {
		clear()
		fieldCivilContract = value
	}

	public fun setValue(value: ServiceAcceptanceAct) {
		clear()
		fieldServiceAcceptanceAct = value
	}

	public fun setValue(value: DismissalOrder) {
		clear()
		fieldDismissalOrder = value
	}

	public fun setValue(value: Vacation) {
		clear()
		fieldVacation = value
	}

	public fun setValue(value: PositionChange) {
		clear()
		fieldPositionChange = value
	}

	public fun setValue(value: Indexation) {
		clear()
		fieldIndexation = value
	}

	public fun setValue(value: CadresOther) {
		clear()
		fieldCadresOther = value
	}

	public fun setValue(value: CadresAgreement) {
		clear()
		fieldCadresAgreement = value
	}

	public fun setValue(value: Order) {
		clear()
		fieldOrder = value
	}

	public fun setValue(value: CivilAddAgreement) {
		clear()
		fieldCivilAddAgreement = value
	}

	/**
	 * Codes written to storedType and accepted by isOfType; their values double as the branch
	 * literals in getValue.
	 */
	public companion object {
		public const val salaryChange: Int = 0

		public const val recruitment: Int = 1

		public const val civilContract: Int = 2

		public const val serviceAcceptanceAct: Int = 3

		public const val dismissalOrder: Int = 4

		public const val vacation: Int = 5

		public const val positionChange: Int = 6

		public const val indexation: Int = 7

		public const val cadresOther: Int = 8

		public const val cadresAgreement: Int = 9

		public const val order: Int = 10

		public const val civilAddAgreement: Int = 11
	}
}

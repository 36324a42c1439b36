/*
 * Holds one of seven button variants as a tagged union. storedType records which variant is set,
 * and each variant's property getter throws unless storedType matches it. Writing any variant
 * property or calling setValue switches the tag, and setValue calls clear first so earlier values
 * are dropped. equals and hashCode compare the tag together with the active variant's value read
 * through getValue.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
class DocCardStateButton {

	/**
	 * Tag of the active variant: one of the companion constants 0 to 6, or null when nothing is
	 * set. It is also exposed read-only as type.
	 */
	var storedType: Int? = null
	/**
	 * Reading throws unless storedType is defaultPassagePanel, which includes the case where
	 * storedType is null. Writing any value, even null, makes this the active variant. The other
	 * six variant properties follow the same pattern.
	 */
	var fieldDefaultPassagePanel: DefaultPassagePanel? = null
		get() {
			if (storedType != null && storedType == defaultPassagePanel)
				return field
			throw Exception("Variant type mismatch")
		}
		set(value) {
			storedType = defaultPassagePanel
			field = value
		}
	var fieldMainAction: MainAction? = null
		get() {
			if (storedType != null && storedType == mainAction)
				return field
			throw Exception("Variant type mismatch")
		}
		set(value) {
			storedType = mainAction
			field = value
		}
	var fieldSend: Send? = null
		get() {
			if (storedType != null && storedType == send)
				return field
			throw Exception("Variant type mismatch")
		}
		set(value) {
			storedType = send
			field = value
		}
	var fieldRestore: Restore? = null
		get() {
			if (storedType != null && storedType == restore)
				return field
			throw Exception("Variant type mismatch")
		}
		set(value) {
			storedType = restore
			field = value
		}
	var fieldCryptoOperation: CryptoOperation? = null
		get() {
			if (storedType != null && storedType == cryptoOperation)
				return field
			throw Exception("Variant type mismatch")
		}
		set(value) {
			storedType = cryptoOperation
			field = value
		}
	var fieldAppliedButtonAction: AppliedButtonAction? = null
		get() {
			if (storedType != null && storedType == appliedButtonAction)
				return field
			throw Exception("Variant type mismatch")
		}
		set(value) {
			storedType = appliedButtonAction
			field = value
		}
	var fieldSavedPassageWaiting: SavedPassageWaiting? = null
		get() {
			if (storedType != null && storedType == savedPassageWaiting)
				return field
			throw Exception("Variant type mismatch")
		}
		set(value) {
			storedType = savedPassageWaiting
			field = value
		}

	/**
	 * Each assignment below goes through a setter, so storedType moves along to each variant in
	 * turn and ends at savedPassageWaiting. No getter runs, so nothing throws here.
	 */
	fun clear() {
		fieldDefaultPassagePanel = null
		fieldMainAction = null
		fieldSend = null
		fieldRestore = null
		fieldCryptoOperation = null
		fieldAppliedButtonAction = null
		fieldSavedPassageWaiting = null
		// The field setters above change the type, so it is reset last
		storedType = null
	}

	companion object {
		const val defaultPassagePanel = 0
		const val mainAction = 1
		const val send = 2
		const val restore = 3
		const val cryptoOperation = 4
		const val appliedButtonAction = 5
		const val savedPassageWaiting = 6

	}
	fun isDefaultPassagePanel(): Boolean = isOfType(defaultPassagePanel)
	fun isMainAction(): Boolean = isOfType(mainAction)
	fun isSend(): Boolean = isOfType(send)
	fun isRestore(): Boolean = isOfType(restore)
	fun isCryptoOperation(): Boolean = isOfType(cryptoOperation)
	fun isAppliedButtonAction(): Boolean = isOfType(appliedButtonAction)
	fun isSavedPassageWaiting(): Boolean = isOfType(savedPassageWaiting)

	/**
	 * Two empty instances are equal, because both have a null type and getValue returns null. A
	 * variant explicitly set to null differs from an empty instance, because the tags differ.
	 */
	override fun equals(other: Any?): Boolean {
		return (other is DocCardStateButton
				&& type == other.type && getValue() == other.getValue())
	}

	override fun hashCode(): Int {
		// The null tag of an empty instance hashes to 0. Example: a Send value v gives 31 * 2 +
		// v.hashCode().
		return 31 * type.hashCode() + getValue().hashCode()
	}


	val type: Int?
		get() = storedType

	/**
	 * Reads only the property that matches storedType, so its getter check passes and this never
	 * throws.
	 */
	fun getValue(): Any? = when (storedType) {
		defaultPassagePanel -> fieldDefaultPassagePanel
		mainAction -> fieldMainAction
		send -> fieldSend
		restore -> fieldRestore
		cryptoOperation -> fieldCryptoOperation
		appliedButtonAction -> fieldAppliedButtonAction
		savedPassageWaiting -> fieldSavedPassageWaiting
		else -> null
	}

	/**
	 * A null tag never matches any type.
	 */
	fun isOfType(type: Int): Boolean = storedType != null && storedType == type

	/**
	 * clear runs first, so the value held by any previously active variant is set to null before
	 * the new one is stored.
	 */
	fun setValue(value: DefaultPassagePanel) {
		clear()
		fieldDefaultPassagePanel = value
	}
	fun setValue(value: MainAction) {
		clear()
		fieldMainAction = value
	}
	fun setValue(value: Send) {
		clear()
		fieldSend = value
	}
	fun setValue(value: Restore) {
		clear()
		fieldRestore = value
	}
	fun setValue(value: CryptoOperation) {
		clear()
		fieldCryptoOperation = value
	}
	fun setValue(value: AppliedButtonAction) {
		clear()
		fieldAppliedButtonAction = value
	}
	fun setValue(value: SavedPassageWaiting) {
		clear()
		fieldSavedPassageWaiting = value
	}

}

package ru.gardetra.sbis.signature.authority.list.component

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель типа списка доверий.
 */
internal sealed class SignatureAuthorityListType : Parcelable {

	/**
	 * Список доверий контрагенту
	 */
	@Parcelize
	class Contractor(
		val contractorFaceId: Long,
		val isSingleCertificateView: Boolean
	) : SignatureAuthorityListType()

	/**
	 * Список доверий мне
	 */
	@Parcelize
	data object Profile : SignatureAuthorityListType()
}

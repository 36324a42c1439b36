/*
 * Holds the outcome of a cryptography operation as a Parcelable value: error flag, status,
 * optional message and organization, and certificate and petition lists.
 */
package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Defaults describe success with empty lists; all fields are mutable.
 */
@Keep
@Parcelize
data class CryptoOperationResult(
	var error: Boolean = false,
	var status: CryptoStatus = CryptoStatus.SUCCESS,
	var message: String? = null,
	var suitableCerts: java.util.ArrayList<Certificate> = ArrayList<Certificate>(),
	var unsuitableCerts: java.util.ArrayList<Certificate> = ArrayList<Certificate>(),
	var uesPetitions: java.util.ArrayList<UesPetition> = ArrayList<UesPetition>(),
	var organization: String? = null
) : Parcelable

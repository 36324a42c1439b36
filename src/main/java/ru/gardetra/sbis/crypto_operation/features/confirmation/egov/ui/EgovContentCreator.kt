/*
 * Parcelable recipe for the eGov confirmation screen: it keeps the three strings and hands them to
 * EgovConfirmationFragment.create when a fragment is asked for. Unless a caller passes its own
 * list, policies default to disposing the operation on close and keeping its subscription across
 * focus changes.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.ui

import android.os.Parcelable

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crypto_operation.features.confirmation.ConfirmationContentCreator
import ru.gardetra.sbis.crypto_operation.features.confirmation.ConfirmationPolicy

/**
 * Реализация [ConfirmationContentCreator], которая отображает фрагмент подтверждения через ЕГОВ.
 */
@Parcelize
internal class EgovContentCreator(
    private val eGovMobileLink: String?,
    private val eGovBusinessLink: String?,
    private val qrContent: String?,
    override val policies: List<ConfirmationPolicy> = listOf(
        ConfirmationPolicy.DISPOSE_OPERATION_ON_CLOSE,
        ConfirmationPolicy.ADD_OPERATION_SUBSCRIPTION_ON_FOCUS,
        ConfirmationPolicy.KEEP_OPERATION_SUBSCRIPTION_ON_UNFOCUS
    )
) : ConfirmationContentCreator, Parcelable {

    /**
     * Each call builds a new fragment from the stored strings, which may be null.
     */
    override fun createFragment(): Fragment =
        EgovConfirmationFragment.create(eGovMobileLink, eGovBusinessLink, qrContent)
}

/*
 * Defines the contract for a business card screen store whose intents and labels route themselves.
 * Each UI intent calls a method on the factory's executor through Intent.handle. The executor
 * emits labels, and Label.handle turns each one into a router call. State holds no data, so the
 * store only carries one-off events.
 */
package ru.gardetra.sbis.business_card.contract.internal

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.business_card.store.BusinessCardStoreFactory
import ru.gardetra.sbis.business_card_decl.model.BusinessCard
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

internal interface BusinessCardStore : Store<BusinessCardStore.Intent, BusinessCardStore.State, BusinessCardStore.Label> {

    /**
     * A parcelable singleton with no fields, so saving and restoring the store keeps no screen
     * data.
     */
    @Parcelize
    object State : Parcelable

    sealed interface Label {

        data class NavigateToShareLink(val params: BusinessCard) : Label
        data object NavigateBack : Label

        data class ShowNfcWriterNoticeDialog(
                val message: PlatformSbisString,
                val comment: PlatformSbisString,
                val sizeText: String,
                val nfcUrl: String
        ) : Label

        /**
         * The when is exhaustive over the sealed Label, so a new label will not compile until it
         * gets a router branch here.
         */
        fun handle(router: BusinessCardRouter) = with(router) {
            when (this@Label) {
                // A single link is shared directly, several go through the company chooser
                is NavigateToShareLink -> if (params.links.size == 1) {
                    toLinkShare(params.links[0].url)
                } else {
                    toCompanyChooser(params.links, "RESULT_KEY_CARD")
                }
                is NavigateBack -> back()
                is ShowNfcWriterNoticeDialog -> showNfcWriterNoticeDialog(message, comment, sizeText, nfcUrl)
            }
        }
    }

    sealed interface Intent {

        data object OnToolbarBackClicked : Intent

        data class OnWriteContactToNfcTagClicked(val contactUrl: String) : Intent
        data class OnWriteLinkToNfcTagClicked(val linkUrl: String) : Intent
        data class OnLinkButtonClicked(val params: BusinessCard) : Intent

        /**
         * Each intent maps to exactly one executor method, and the exhaustive when forces a branch
         * for any new intent.
         */
        fun handle(executor: BusinessCardStoreFactory.ExecutorImpl) = with(executor) {
            when (this@Intent) {
                is OnToolbarBackClicked -> back()
                is OnWriteContactToNfcTagClicked -> showNFCWriterNoticeDialogForContact(contactUrl)
                is OnWriteLinkToNfcTagClicked -> showNFCWriterNoticeDialogForLink(linkUrl)
                is OnLinkButtonClicked -> toShareLink(params)
            }
        }
    }

}

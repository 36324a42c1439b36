/*
 * Shows the qualified-signature confirmation through Gosuslugi. The factory stores the mobile
 * link, the business link and the QR content, any of which may be null, in the arguments, and the
 * view model is built from them on first access. onViewCreated adds the header, sends spoiler and
 * app-button clicks to the view model, and observes its uiState. bind turns each state into the
 * spoiler icon, the visibility of the spoiler and QR blocks, and the QR bitmap.
 */
package ru.gardetra.sbis.certificate_activation.presentation.confirmation.egov

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.certificate_activation.R
import ru.gardetra.sbis.certificate_activation.databinding.CertactLegacyEgovConfirmationContentBinding
import ru.gardetra.sbis.certificate_activation.presentation.confirmation.ConfirmationFragment
import ru.gardetra.sbis.crypto_common.presentation_utils.setVisibleOrGone
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Фрагмент, показываемый для подтверждения квалифицированной подписи через Госуслуги.
 */
internal class EgovConfirmationFragment : ConfirmationFragment() {

    companion object {

        private const val EGOV_MOBILE_LINK_ARG = "EGOV_MOBILE_LINK_ARG"
        private const val EGOV_BUSINESS_LINK_ARG = "EGOV_BUSINESS_LINK_ARG"
        private const val QR_CONTENT_ARG = "EGOV_QR_CONTENT_ARG"

        /** Фабрика фрагментов. */
        fun create(
            eGovMobileLink: String?,
            eGovBusinessLink: String?,
            qrContent: String?
        ): EgovConfirmationFragment = EgovConfirmationFragment().apply {
            arguments = Bundle().apply {
                putString(EGOV_MOBILE_LINK_ARG, eGovMobileLink)
                putString(EGOV_BUSINESS_LINK_ARG, eGovBusinessLink)
                putString(QR_CONTENT_ARG, qrContent)
            }
        }
    }

    /**
     * Set in onCreateView; onViewCreated runs its setup only when this is non-null.
     */
    private var binding: CertactLegacyEgovConfirmationContentBinding? = null
    /**
     * Because it is lazy, the arguments are read on first use in onViewCreated, after create has
     * set them. ViewModelProvider returns the instance already held by this fragment's store, for
     * example after a rotation, so the factory values only count when the view model is first
     * created.
     */
    private val egovViewModel: EgovViewModel by lazy {
        val factory = EgovViewModelFactory(
            storeOwner = this,
            eGovMobileLink = requireArguments().getString(EGOV_MOBILE_LINK_ARG),
            eGovBusinessLink = requireArguments().getString(EGOV_BUSINESS_LINK_ARG),
            qrContent = requireArguments().getString(QR_CONTENT_ARG)
        )
        ViewModelProvider(
            this,
            factory
        )[EgovViewModel::class.java]
    }

    /** @SelfDocumented */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = CertactLegacyEgovConfirmationContentBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The setup helpers are extensions on the binding, and run supplies it as their receiver.
        binding?.run {
            configureHeader()
            configureSpoiler()
            configureButtons()
            observeState()
        }
    }

    private fun CertactLegacyEgovConfirmationContentBinding.configureHeader() {
        val icon = SabyIcon.Icon.eGov
        // Index 0 puts the header above the layout's inflated content.
        certactEgovLayout.addView(
            getHeaderView(getString(R.string.certact_sign_title), icon),
            0
        )
    }

    private fun CertactLegacyEgovConfirmationContentBinding.configureSpoiler() {
        // The click handler only informs the view model. The spoiler icon and the QR block change
        // only when a new uiState reaches bind.
        certactEgovSpoilerLayout.preventDoubleClickListener {
            egovViewModel.onSpoilerClicked()
        }
    }

    private fun CertactLegacyEgovConfirmationContentBinding.configureButtons() {
        certactEgovMobileAppButton.preventDoubleClickListener {
            // The clicked view's context is passed along, because the view model gets no context
            // of its own from the factory.
            egovViewModel.onMobileAppButtonClicked(it.context)
        }
        certactEgovBusinessAppButton.preventDoubleClickListener {
            egovViewModel.onBusinessAppButtonClicked(it.context)
        }
    }

    private fun CertactLegacyEgovConfirmationContentBinding.observeState() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not collect duplicate observers.
        egovViewModel.uiState.observe(viewLifecycleOwner) {
            bind(it)
        }
    }

    private fun CertactLegacyEgovConfirmationContentBinding.bind(state: EgovUiState) {
        // A collapsed list shows the expand icon, and an expanded list shows the collapse icon.
        val spoilerIcon = if (state.areOtherMethodsCollapsed) {
            SabyIcon.Icon.markExpandBold
        } else {
            SabyIcon.Icon.markCollapseBold
        }
        certactEgovSpoilerIcon.setSabyIcon(spoilerIcon)
        certactEgovSpoilerLayout.setVisibleOrGone(state.isSpoilerVisible)
        certactEgovQrLayout.setVisibleOrGone(state.isQrVisible)
        // The bitmap is assigned even when the QR layout is hidden; a null value clears the image.
        certactEgovQrContent.setImageBitmap(state.qrBitmap)
    }
}

/*
 * Builds the view for the regular qualified-signature confirmation flow. The create factory stores
 * the ConfirmationService in the argument bundle, and onCreateView reads it back, binds it to the
 * inflated layout and puts a header from the base fragment on top.
 */
package ru.gardetra.sbis.certificate_activation.presentation.confirmation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.certificate_activation.R
import ru.gardetra.sbis.certificate_activation.databinding.CertactLegacyRegularConfirmationContentBinding
import ru.gardetra.sbis.certificate_activation.domain.ConfirmationService
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Фрагмент, показываемый для обычного сценария подтверждения квалифицированной подписи.
 */
internal class RegularConfirmationFragment : ConfirmationFragment() {

    /** @SelfDocumented */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CertactLegacyRegularConfirmationContentBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment was built without an argument bundle, so
        // instances are expected to come from create.
        val arguments = requireArguments()
        // API 33 and above use the typed getSerializable; older levels use the deprecated untyped
        // call with a safe cast, so a missing or mismatched value gives a null service instead of
        // a ClassCastException.
        binding.service = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(CONFIRMATION_SERVICE_ARG, ConfirmationService::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getSerializable(CONFIRMATION_SERVICE_ARG) as? ConfirmationService
        }
        // Binding expressions that read LiveData only refresh while a lifecycle owner is set;
        // using the view lifecycle stops updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Index 0 inserts the header before the children already inflated into the layout.
        binding.certactRegularConfirmationLayout.addView(
            getHeaderView(
                title = getString(R.string.certact_dss_title),
                icon = SabyIcon.Icon.letterNull
            ),
            0
        )
        return binding.root
    }

    companion object {

        /**
         * Single key shared by create, which writes the service, and onCreateView, which reads it.
         */
        private const val CONFIRMATION_SERVICE_ARG = "CONFIRMATION_SERVICE_ARG"

        /** Фабрика фрагментов. */
        fun create(service: ConfirmationService): RegularConfirmationFragment = RegularConfirmationFragment().apply {
            arguments = Bundle().apply {
                putSerializable(CONFIRMATION_SERVICE_ARG, service)
            }
        }
    }
}

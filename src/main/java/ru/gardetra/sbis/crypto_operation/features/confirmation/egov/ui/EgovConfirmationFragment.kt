/*
 * Shows the eGov confirmation screen using three strings passed through the fragment arguments.
 * create puts them into a Bundle. onCreate reads them back, turning a missing value into an empty
 * string, and builds a Dagger component that injects the controller factory. onCreateView inflates
 * the binding, and onViewCreated then builds the controller with a view that wraps that binding.
 * onDestroyView drops both references, and any failure while building the controller is logged and
 * closes the screen.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_operation.databinding.CryopConfirmationEgovContentBinding
import ru.gardetra.sbis.crypto_operation.features.confirmation.ConfirmationFragment
import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.di.DaggerEgovDiComponent
import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.di.EgovControllerAssistedFactory
import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi.EgovController
import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi.EgovView

/**
 * Фрагмент для подтверждения операции через ЕГОВ.
 */
internal class EgovConfirmationFragment : ConfirmationFragment() {

    /**
     * Set only between onCreateView and onDestroyView; initController throws into its own catch if
     * this is still null.
     */
    private var binding: CryopConfirmationEgovContentBinding? = null
    /**
     * Set by initController and cleared in onDestroyView, so a controller is not kept past the
     * view it was built for.
     */
    private var controller: EgovController? = null

    /**
     * Filled by initDi during onCreate, which runs before onViewCreated, where initController
     * first reads it.
     */
    @Inject
    lateinit var controllerFactory: EgovControllerAssistedFactory

    private fun initController() {
        try {
            // A missing binding becomes a thrown exception, so it ends in the same catch as a
            // failing factory call.
            val actualBinding = binding ?: throw getNpe(CryopConfirmationEgovContentBinding::class)
            // The view factory lambda captures actualBinding, so the created EgovView works on the
            // binding that exists at this moment.
            controller = controllerFactory.create(
                this
            ) { EgovView(actualBinding) }
        } catch (exception: Throwable) {
            log(exception)
            // Any failure here, including a missing binding, is logged and the confirmation is
            // closed rather than left without a controller.
            close()
        }
    }

    private fun initDi() {
        // requireArguments throws if the fragment has no arguments Bundle, so instances should
        // come from create; absent or null values become "".
        val egovMobileLink = requireArguments().getString(EGOV_MOBILE_LINK_ARG) ?: ""
        val egovBusinessLink = requireArguments().getString(EGOV_BUSINESS_LINK_ARG) ?: ""
        val qrContent = requireArguments().getString(QR_CONTENT_ARG) ?: ""
        DaggerEgovDiComponent
            .factory()
            .create(egovMobileLink, egovBusinessLink, qrContent)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes after super.onCreate and before any view callback, so controllerFactory
        // is ready by onViewCreated.
        initDi()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned root is attached to the container by the
        // fragment system.
        val inflatedBinding = CryopConfirmationEgovContentBinding.inflate(inflater, container, false)
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onDestroyView() {
        // Both references are dropped before super.onDestroyView, and a later onCreateView and
        // onViewCreated rebuild them.
        controller = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs both binding from onCreateView and controllerFactory from onCreate, which by this
        // point have both run.
        initController()
    }

    companion object {

        private const val EGOV_MOBILE_LINK_ARG = "EGOV_MOBILE_LINK_ARG"
        private const val EGOV_BUSINESS_LINK_ARG = "EGOV_BUSINESS_LINK_ARG"
        /**
         * The stored key text differs from the constant's name, but writing and reading both go
         * through this constant.
         */
        private const val QR_CONTENT_ARG = "EGOV_QR_CONTENT_ARG"

        /**
         * Создать фрагмент.
         */
        fun create(
            eGovMobileLink: String?,
            eGovBusinessLink: String?,
            qrContent: String?
        ): EgovConfirmationFragment =
            EgovConfirmationFragment().apply {
                // putString accepts null values here; initDi later reads each null back as an
                // empty string.
                arguments = Bundle().apply {
                    putString(EGOV_MOBILE_LINK_ARG, eGovMobileLink)
                    putString(EGOV_BUSINESS_LINK_ARG, eGovBusinessLink)
                    putString(QR_CONTENT_ARG, qrContent)
                }
            }
    }
}

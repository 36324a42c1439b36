/*
 * Hosts the certificate copying controller in a fragment and forwards back presses and dialog
 * button clicks to it. The binding is inflated first. Then onViewCreated injects dependencies and
 * builds the controller from the factory, with a CopyingView over that binding. onDestroy clears
 * the controller, and the null-safe calls drop any call made after that or after a failed setup.
 */
package ru.gardetra.sbis.certificate_copying.ui.contract

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.certificate_copying.databinding.CertcopyFragmentBinding
import ru.gardetra.sbis.certificate_copying.di.CopyingFragmentControllerAssistedFactory
import ru.gardetra.sbis.certificate_copying.mvi.CopyingView
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Фрагмент-холдер контроллера для сценария копирования сертификата.
 */
class CopyingFragment : BaseFragment(), UiContract.Fragment, ConfirmationButtonHandler {

    companion object {
        /** Создаёт фрагмент-холдер.
         * @param isExecutionAllowed Наличие доступа к операции переноса сертификата.
         * @return Фрагмент для использования во вёрстке.*/
        fun newInstance(isExecutionAllowed: Boolean): androidx.fragment.app.Fragment =
            CopyingFragment().apply {
                arguments = Bundle().apply {
                    // isExecutionAllowed reads this same key back.
                    putBoolean("CERTCOPY_IS_ALLOWED", isExecutionAllowed)
                }
            }
    }

    /** Разметка.*/
    private lateinit var binding: CertcopyFragmentBinding

    /** Контроллер.*/
    private var controller: CopyingController? = null

    /** Фабрика контроллера.*/
    @Suppress("DEPRECATION")
    @Inject
    internal lateinit var controllerFactory: CopyingFragmentControllerAssistedFactory

    /**
     * Gives false when there are no arguments or the key is absent.
     */
    override fun isExecutionAllowed(): Boolean = arguments?.getBoolean("CERTCOPY_IS_ALLOWED") ?: false

    override fun onBackPressed(): Boolean {
        // The controller is told first, but the returned result still comes from the base class.
        controller?.onBackPressed()
        return super.onBackPressed()
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        controller?.onOptionClicked(tag, id, sbisContainer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must be set here, before onViewCreated, because the CopyingView lambda reads the
        // binding.
        binding = CertcopyFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        controller = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // Injection has to come before the factory field is read, or the lateinit access
            // throws.
            AndroidSupportInjection.inject(this)
            controller = controllerFactory.inject(this) { CopyingView(binding) }
        } catch (exception: Exception) {
            log(this, exception)
            // On any setup failure the error is logged and the host activity finishes, and the
            // controller stays null.
            requireActivity().finish()
        }
        super.onViewCreated(view, savedInstanceState)
    }
}

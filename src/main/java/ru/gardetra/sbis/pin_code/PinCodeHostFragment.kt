/*
 * Shows the PIN entry dialog from a headless fragment and removes itself when entry ends. It asks
 * the feature view model to show the PIN fragment in this fragment's child fragment manager. The
 * feature is shared with the parent fragment or activity, so flags such as isConfirmationFlow
 * outlive this host.
 */
package ru.gardetra.sbis.pin_code

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.pin_code.feature.PinCodeFeatureImpl

/**
 * Скрытый фрагмент для отображения на нём окна ввода пинкода.
 */
class PinCodeHostFragment<RESULT> : Fragment() {

    /**
     * Scoped to findHostOwner's result rather than to this fragment.
     */
    private val feature by viewModels<PinCodeFeatureImpl<RESULT>>({ findHostOwner() })

    private val pinCodeHostViewModel by viewModels<PinCodeHostViewModel<RESULT>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the dialog is shown again only if a confirmation use case is still
        // held.
        if (savedInstanceState == null || pinCodeHostViewModel.confirmationUseCase != null) {
            // In the confirmation flow the confirmation use case becomes the main one and no
            // second step is passed.
            feature.showPinCodeFragment(
                requireActivity(),
                childFragmentManager,
                if (feature.isConfirmationFlow) pinCodeHostViewModel.confirmationUseCase else pinCodeHostViewModel.useCase,
                pinCodeHostViewModel.popoverAnchor,
                if (feature.isConfirmationFlow) null else pinCodeHostViewModel.confirmationUseCase,
                pinCodeHostViewModel.onCancel,
                pinCodeHostViewModel.onResult
            )
        }

        feature.completePinCodeEntering.observe(this) {
            remove()
        }

        feature.hidePinCodeFragment.observe(this) {
            // The dialog is dismissed before the host that owns it is removed.
            PinCodeFragment.dismiss(childFragmentManager)
            remove()
        }
    }

    private fun findHostOwner(): ViewModelStoreOwner {
        return try {
            // This throws IllegalStateException when the host is attached directly to an activity.
            requireParentFragment()
        } catch (ex: IllegalStateException) {
            requireActivity()
        }
    }

    /**
     * Сбрасывает признак подтверждения пинкода и удаляет фрагмент через [Fragment.getParentFragmentManager].
     */
    private fun remove() {
        // The flag is reset so the next host does not start in the confirmation flow.
        feature.isConfirmationFlow = false
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}

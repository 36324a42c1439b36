/*
 * Builds a Dagger component from the parent fragment's host component, takes RequestCodeViewModel
 * from it and binds the inflated layout to that view model. Every outside result is forwarded to
 * view-model methods: the social activity contract, the agreement activity result, fragment
 * results keyed by string, the pin-code check LiveData and the yes/no popup. The social launcher
 * is registered at construction so the DI module can take it through getSocialAppLauncher.
 * viewModel is assigned only in onCreateView, so every callback that uses it relies on that step
 * having run.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.auth_request_code.code.di.DaggerRequestCodeComponent
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel
import ru.gardetra.sbis.auth_request_code.databinding.AuthRequestCodeFragmentBinding
import ru.gardetra.sbis.auth_request_code.host.di.HasHostComponent
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.consent.consent.extractAgreement
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.utils.SocialAppContract
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation

/**
 * Фрагмент ввода кода авторизации.
 */
class RequestCodeFragment : BaseFragment(), PopupConfirmation.DialogYesNoWithTextListener {
    /**
     * Вью-модель ввода смс-кода подтверждения.
     */
    private lateinit var viewModel: RequestCodeViewModel

    /**
     * Экземпляр лаунчера авторизации по соцсетям.
     */
    private val socialAppLauncher = registerForActivityResult(SocialAppContract()) { authResultBundle ->
        authResultBundle?.let {
            // A null bundle from the contract is dropped; only a non-null result reaches the view
            // model.
            viewModel.onSocialResult(it)
        }
    }

    /**
     * Геттер лаунчера соцсетей для передачи в DI.
     */
    fun getSocialAppLauncher() = socialAppLauncher

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // extractAgreement parses the result; a parsed agreement goes to the view model, and the
        // second callback is empty.
        extractAgreement(requestCode, resultCode, data, { viewModel.handleAgreementResult(it) }, {})
    }

    override fun onBackPressed(): Boolean =
        viewModel.onBackPressed()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        retainInstance = true

        // The parent fragment must implement HasHostComponent with a non-null component, or the
        // cast or the !! throws here.
        val hostComponent = (parentFragment as HasHostComponent).component!!
        viewModel = DaggerRequestCodeComponent
            .factory()
            .create(this, hostComponent)
            .viewModel()

        val binding = AuthRequestCodeFragmentBinding.inflate(inflater).apply {
            setViewModel(this@RequestCodeFragment.viewModel)
            // The title is read once at inflation, so later changes to it are not shown in the
            // toolbar.
            authRequestCodeToolbar.leftText.text = this@RequestCodeFragment.viewModel.title.get()
            authRequestCodeFields.authRequestCodeUnchangable.setPlaceholder(
                getString(hostComponent.requestCodeConfig().recipientHint)
            )
        }

        return addToSwipeBackLayout(binding.root.rootView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel
            .pinCodeFeature
            .onRequestCheckCodeResult
            .observe(viewLifecycleOwner) { codeResult ->
                val confirmationData = codeResult.data
                // ConfirmationRequiredException in the result data opens the confirmation step;
                // any other data, null included, counts as a confirmed code.
                when (confirmationData) {
                    is ConfirmationRequiredException -> viewModel.showConfirmationFragment()
                    else -> viewModel.onCodeConfirmed()
                }
            }

        // These keys must match the ones the sending fragments use; the listeners are cleared when
        // the view is destroyed.
        parentFragmentManager.setFragmentResultListener("SOCIAL_FEATURE_RESULT", viewLifecycleOwner) { _, bundle ->
            viewModel.onSocialResult(bundle)
        }

        parentFragmentManager.setFragmentResultListener("FLASH_CALL_RESULT", viewLifecycleOwner) { _, bundle ->
            val success = bundle.getBoolean("FLASH_CALL_CONFIRMED", false)
            // A missing flag counts as failure, and any non-tablet device is treated as a phone.
            val isPhone = !DeviceConfigurationUtils.isTablet(requireContext())
            viewModel.onFlashCallResult(success, isPhone)
        }
    }

    override fun onYes(requestCode: Int, inputText: String?) {
        // Подтверждение перехода на экран входа с указанным номером телефона
        if (requestCode == 68) {
            // Only request code 68 is handled; a null phone becomes an empty string.
            viewModel.moveToLoginScreenWithPhone(viewModel.recipientPhone.value ?: "", true)
        }
    }

    override fun swipeBackEnabled(): Boolean = true
}

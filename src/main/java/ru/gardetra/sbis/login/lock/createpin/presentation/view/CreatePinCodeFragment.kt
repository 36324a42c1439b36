/*
 * Shows the pin-entry screen and applies the label states that the router pushes to it. On
 * creation it parses the optional user id from its arguments and builds a create-pin DI component
 * with it, which injects the view model. The view binds the view model and starts its automate.
 * The router later calls the show methods to switch between the first-entry, repeat and error
 * labels. The view model is told the pin was not set whenever the fragment stops outside a
 * configuration change.
 */
package ru.gardetra.sbis.login.lock.createpin.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.theme.ApplicationThemeHelper
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.common.R
import ru.gardetra.sbis.login.lock.createpin.presentation.viewmodel.CreatePinCodeViewModel
import ru.gardetra.sbis.login.lock.databinding.AuthLockWriteActivityBinding
import java.util.UUID
import javax.inject.Inject

/**
 * Экран, на котором пользователь может указать pin-код для lock-screen.
 */
internal class CreatePinCodeFragment : Fragment() {

    private lateinit var binding: AuthLockWriteActivityBinding

    @Inject
    lateinit var viewModel: CreatePinCodeViewModel

    //region DI
    private fun applyTheme(inflater: LayoutInflater): LayoutInflater =
            inflater.cloneInContext(
                    ThemeContextBuilder(
                            requireContext(),
                            R.attr.authLockCommonTheme,
                            getCurrentAuthTheme() ?: ru.gardetra.sbis.login.lock.R.style.AuthLockBase
                    ).build()
            )

    /**
     * Returns null when the application is not an ApplicationThemeHelper, which makes applyTheme
     * fall back to AuthLockBase.
     */
    private fun getCurrentAuthTheme() =
            (AuthLockPlugin.application as? ApplicationThemeHelper)?.getCurrentAuthTheme()

    private fun injectDi() {
        // An empty string, as sent when the activity had no extra, maps to null. A non-empty value
        // must be a valid UUID string, or UUID.fromString throws IllegalArgumentException.
        val reLoginUserId = arguments?.getString(ARG_TERMINATED_USED_UUID)?.let {
            if (it.isNotEmpty()) {
                UUID.fromString(it)
            } else {
                null
            }
        }
        AuthLockPlugin.singletonComponent
            .createPinComponentFactory()
            .create(
                fragment = this,
                reLoginUserId = reLoginUserId,
            )
            .inject(this)
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // A retained instance keeps the injected viewModel across configuration changes. Injection
        // runs before super.onCreate, so viewModel is set before any view is created.
        retainInstance = true
        injectDi()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflation uses the themed inflater so the layout resolves the auth lock theme
        // attributes.
        binding = AuthLockWriteActivityBinding.inflate(applyTheme(inflater))
        binding.viewModel = viewModel
        // Runs on every view creation, including after rotation, against the same retained
        // viewModel.
        viewModel.initAutomate()
        // The pin field shows four digit cells.
        binding.authLockPincode.setCountViews(4)
        binding.authLockClickableTextContainerHolder.authLockPinCodeLabelHolder.text =
            getString(ru.gardetra.sbis.login.lock.R.string.auth_lock_create_pin_code_label)
        binding.authLockClickableTextContainer.setOnClickListener {
            viewModel.onPreviousStepButtonClicked()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The view model can ask for this fragment to be removed once it is visible again.
        if (viewModel.closeFragmentOnResume) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onStop() {
        super.onStop()
        // Skipped during rotation, so only a real exit from the screen reports the pin as not set.
        if (!requireActivity().isChangingConfigurations) {
            viewModel.notifyPinCodeNotSet()
        }
    }

    //region points of view
    /** Показать надпись о создании пин-кода */
    fun showCreatePinCodeLabel() {
        // The show methods use binding, so they are only valid after onCreateView; the router
        // calls them. The previous-step icon stays hidden on the first entry.
        binding.authLockPinCodeLabel.text = getString(ru.gardetra.sbis.login.lock.R.string.auth_lock_create_pin_code_label)
        binding.authLockPinCodeLabel.setTextColor(
            ContextCompat.getColor(requireContext(), ru.gardetra.sbis.design.R.color.palette_color_dark_gray1)
        )
        binding.authLockIconPreviousStep.visibility = View.GONE
    }

    /** Предложить повторить пин */
    fun showRepeatNewPinCode() {
        binding.authLockPinCodeLabel.text =
            getString(ru.gardetra.sbis.login.lock.R.string.auth_lock_confirm_new_pin_code_msg)
        binding.authLockPinCodeLabel.setTextColor(
            ContextCompat.getColor(requireContext(), ru.gardetra.sbis.design.R.color.palette_color_dark_gray1)
        )
        // The repeat step exposes the previous-step icon, whose container click calls
        // onPreviousStepButtonClicked.
        binding.authLockIconPreviousStep.visibility = View.VISIBLE
    }

    /** Показать сообщение об ошибке */
    fun showWrongPinCode() {
        // The error state uses the red palette colour and hides the previous-step icon.
        binding.authLockPinCodeLabel.text = getString(ru.gardetra.sbis.login.lock.R.string.auth_lock_pin_not_correct)
        binding.authLockPinCodeLabel.setTextColor(
            ContextCompat.getColor(requireContext(), ru.gardetra.sbis.design.R.color.palette_color_dark_red1)
        )
        binding.authLockIconPreviousStep.visibility = View.GONE
    }
    //endregion

    companion object {
        private const val ARG_TERMINATED_USED_UUID = "ARG_TERMINATED_USED_UUID"

        /**
         * The id is stored as a string, and an empty value means no user.
         */
        fun newInstance(reLoginUserId: String): CreatePinCodeFragment = CreatePinCodeFragment().apply {
            arguments = Bundle().apply { putString(ARG_TERMINATED_USED_UUID, reLoginUserId) }
        }
    }
}

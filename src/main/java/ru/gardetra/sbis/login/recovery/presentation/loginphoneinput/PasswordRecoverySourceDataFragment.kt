/*
 * Hosts the password recovery screen, where the user enters a phone number or login. newInstance
 * stores the prefill string in the arguments, and phoneOrLogin reads it back. onCreateView binds
 * the injected view model into a swipe-back layout. The binding exists only between onCreateView
 * and onDestroyView. The keyboard is shown for the input once the view is created and hidden when
 * the screen is swiped away.
 */
package ru.gardetra.sbis.login.recovery.presentation.loginphoneinput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.login.common.utils.Injector
import ru.gardetra.sbis.login.common.utils.extentions.BundleExtractorDelegate
import ru.gardetra.sbis.login.databinding.AuthPasswordRecoverySourceDataFragmentBinding

internal class PasswordRecoverySourceDataFragment : BaseFragment() {

    companion object {
        private const val PHONE_OR_LOGIN_ARG = "PHONE_OR_LOGIN_ARG"

        fun newInstance(phoneOrLogin: String?): PasswordRecoverySourceDataFragment {
            return PasswordRecoverySourceDataFragment().apply {
                // A null phoneOrLogin is stored as an empty string, so the argument is always a
                // String.
                arguments = bundleOf(PHONE_OR_LOGIN_ARG to phoneOrLogin.orEmpty())
            }
        }
    }

    private val injector = Injector(this)
    @Inject
    lateinit var viewModel: PasswordRecoverySourceDataViewModel

    // Falls back to an empty string when the argument is missing
    val phoneOrLogin: String by BundleExtractorDelegate { fragment: Fragment ->
        val value = fragment.arguments?.get(PHONE_OR_LOGIN_ARG) ?: ""
        if (value !is String) {
            throw ClassCastException("Property $PHONE_OR_LOGIN_ARG has different class screen")
        }
        value
    }

    private var _binding: AuthPasswordRecoverySourceDataFragmentBinding? = null
    /**
     * Reading this throws outside the onCreateView to onDestroyView window, because _binding is
     * null then.
     */
    private val binding get() = _binding!!

    override fun onBackPressed(): Boolean {
        return viewModel.onBackPressed()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        retainInstance = true
        _binding = AuthPasswordRecoverySourceDataFragmentBinding.inflate(inflater).apply {
            viewModel = this@PasswordRecoverySourceDataFragment.viewModel
        }
        return addToSwipeBackLayout(binding.root.rootView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the retained fragment from holding on to a destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KeyboardUtils.showKeyboardPost(binding.authRecoverySourceFields.authRecoveryInput)
    }

    override fun onViewGoneBySwipe() {
        // Hides the keyboard before the swipe finishes, and view is null-checked because it may
        // already be gone.
        view?.apply { KeyboardUtils.hideKeyboard(this) }
        super.onViewGoneBySwipe()
    }

    override fun swipeBackEnabled(): Boolean = true
}

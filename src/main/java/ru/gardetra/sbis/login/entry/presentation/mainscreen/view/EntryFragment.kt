/*
 * Runs the login entry screen: it inflates a data-bound layout wired to the injected
 * EntryViewModel and passes user actions and incoming results on to that view model. The demo/PIN
 * and stand menus are built only when their layout stubs inflate. A session token in the hosting
 * activity's intent is looked for both after view creation and on every resume. Results from other
 * screens arrive through string-keyed fragment result listeners, an activity-result launcher and
 * onActivityResult. All view-bound references are dropped in onDestroyView, and the launcher is
 * unregistered in onDestroy.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.consent.consent.extractAgreement
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.context_menu.SbisMenu
import ru.gardetra.sbis.design.context_menu.showMenu
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.utils.Injector
import ru.gardetra.sbis.login.common.utils.QrAuthIntentHelper
import ru.gardetra.sbis.login.common.utils.SocialAppContract
import ru.gardetra.sbis.login.common.utils.extentions.BundleExtractorDelegate
import ru.gardetra.sbis.login.databinding.AuthEntryFragmentBinding
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.EntryViewModel
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.mvvm.utils.retain.isCreated
import ru.gardetra.sbis.mvvm.utils.retain.retain

/**
 * Login entry fragment.
 */
internal class EntryFragment : BaseFragment() {

    /** View model of fragment. */
    @Inject
    lateinit var viewModel: EntryViewModel

    private val injector = Injector(this)

    private var binding: AuthEntryFragmentBinding? = null

    /**
     * Menu for choosing between PIN, Demo and other types of login
     */
    private var demoOrPinMenu: SbisMenu? = null

    /**
     * Menu for choosing stand.
     */
    private var standMenu: SbisMenu? = null

    /**
     * Lazy, so retain runs once, on the first read of wrapper.
     */
    private val wrapperDelegate = lazy { retain { this@EntryFragment } }

    /**
     * Gets attendant, that reference on fragment.
     */
    val wrapper: LifecycleAttendant<EntryFragment>
        get() = wrapperDelegate.value

    /**
     * If the fragment is already created, wrapper is touched now; otherwise it is touched once the
     * lifecycle reaches CREATED, so retain never runs before creation.
     */
    init {
        if (isCreated) {
            wrapper
        } else {
            lifecycleScope.launchWhenCreated {
                wrapper
            }
        }
    }

    /** Phone number passed in the arguments. */
    val phone: String by BundleExtractorDelegate {
        // A missing bundle or key yields an empty string; a value of any other type throws
        // ClassCastException.
        val value = it.arguments?.get(PHONE_NUMBER_ARG) ?: ""
        if (value !is String) {
            throw ClassCastException("Property $PHONE_NUMBER_ARG has different class screen")
        }
        value
    }

    /** Whether or not phone code should send right away. */
    val sendCodeOnPhone: Boolean by BundleExtractorDelegate {
        // A missing bundle or key yields false; a non-Boolean value throws ClassCastException.
        val value = it.arguments?.get(PHONE_SEND_CODE_ARG) ?: false
        if (value !is Boolean) {
            throw ClassCastException("Property $PHONE_SEND_CODE_ARG has different class screen")
        }
        value
    }

    /**
     * Logs in with a session token taken from the activity intent, if there is one.
     */
    private fun extractExternalToken() {
        // A null token means no external login and nothing happens.
        QrAuthIntentHelper.extractSessionToken(requireActivity().intent)?.let { externalToken ->
            viewModel.loginByExternalToken(externalToken)
        }
    }

    private fun setupDemoOrPinMenu() {
        // Only called from the discovery stub's inflate listener, when a binding is expected to
        // exist.
        demoOrPinMenu = getDemoOrPinMenu(this).apply {
            createMenuView(context = requireContext(), container = binding!!.authEntryRoot)
        }
    }

    /**
     * Until this stub inflates, demoOrPinMenu stays null and showEntryTypeMenu does nothing.
     */
    private fun subscribeToAutodiscInflate() {
        binding?.authFieldsLayout?.authDiscoveryStub?.setOnInflateListener { _, inflated ->
            configureAutodiscoveryList(list = inflated.findViewById(R.id.auth_host_list))
            setupDemoOrPinMenu()
        }
    }

    private fun subscribeToHostsInflate() {
        binding?.authFieldsLayout?.authDebugStub?.setOnInflateListener { _, inflated ->
            val standBtn = inflated.findViewById<View>(R.id.auth_stand_spinner)
            // The stand menu is built on each inflation of the debug stub and attached to the
            // entry root.
            val menu = getStandsMenu(this).apply {
                createMenuView(context = requireContext(), container = binding!!.authEntryRoot)
            }
            standBtn.setOnClickListener {
                menu.showMenu(childFragmentManager, it, DimType.SHADOW, width = R.dimen.auth_entry_stand_menu_width)
            }
            standMenu = menu
        }
    }

    /**
     * Registered during construction, as the Activity Result API requires registration before the
     * fragment is created; null results are ignored.
     */
    val socialAppLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(SocialAppContract()) {
        if (it != null) {
            viewModel.onSocialResult(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The first lambda receives agreement results; the trailing lambda hands anything else to
        // the default handling.
        extractAgreement(requestCode, resultCode, data, { viewModel.handleAgreementResult(it) }) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setting the binding's viewModel lets layout expressions reach it; the binding is kept
        // for the stubs, menus and demo button.
        return AuthEntryFragmentBinding.inflate(inflater).apply {
            viewModel = this@EntryFragment.viewModel
            binding = this
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        socialAppLauncher.unregister()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these after the view is gone stops the fragment from holding the destroyed view
        // hierarchy.
        demoOrPinMenu = null
        standMenu = null
        binding?.unbind()
        binding?.viewModel = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        extractExternalToken()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeToAutodiscInflate()
        subscribeToHostsInflate()
        extractExternalToken()
        viewModel.pinCodeFeature.onRequestCheckCodeResult.observe(viewLifecycleOwner) {
            // A ConfirmationRequiredException in the check-code result opens the agreement; any
            // other result proceeds to enter.
            if (it.data is ConfirmationRequiredException) viewModel.showAgreement() else viewModel.enter()
        }
        setFragmentResultListener("SOCIAL_FEATURE_RESULT") { _, result ->
            viewModel.onSocialResult(result)
        }
        setFragmentResultListener("SHARED_FEATURE_RESULT") { _, result ->
            val token = result.getString("SHARED_FEATURE_RESULT_TOKEN_KEY", "")
            // A missing or blank token is ignored.
            if (token.isNotBlank()) {
                viewModel.onSharedResult(token)
            }
        }
        setFragmentResultListener("BARCODE_SCANNED_RESULT") { _, result ->
            val host = result.getString("BARCODE_SCANNED_RESULT_HOST", "")
            // Missing host or token values arrive as empty strings and are still passed on.
            val secondFactor = result.getString("BARCODE_SCANNED_RESULT_TOKEN", "")
            viewModel.onQrCodeScanned(host, secondFactor)
        }
        setFragmentResultListener("LANGUAGE_FEATURE_RESULT") { _, result ->
            val lang = result.getString("LANGUAGE_FEATURE_RESULT_LANG", "")
            viewModel.onDemoLangSelected(lang)
        }
    }

    /**
     * Does nothing if the view is destroyed or the discovery stub has not inflated yet.
     */
    fun showEntryTypeMenu() {
        val btn = binding?.authBtnDemo
        val menu = demoOrPinMenu
        if (btn != null && menu != null) {
            menu.showMenu(childFragmentManager, btn)
        }
    }

    override fun onBackPressed(): Boolean = true

    companion object {

        private const val PHONE_NUMBER_ARG = "PHONE_NUMBER_ARG"
        private const val PHONE_SEND_CODE_ARG = "PHONE_SEND_CODE_ARG"

        /**
         * The values are stored in arguments and read back by the phone and sendCodeOnPhone
         * delegates; for example, create("123", true) makes phone return "123" and sendCodeOnPhone
         * return true.
         */
        fun create(
            phone: String = "",
            sendCodeOnPhone: Boolean = false
        ): EntryFragment = EntryFragment().apply {
            arguments = Bundle().apply {
                putString(PHONE_NUMBER_ARG, phone)
                putBoolean(PHONE_SEND_CODE_ARG, sendCodeOnPhone)
            }
        }
    }
}

/*
 * Switches child screens inside the host fragment, adding each one as a back stack entry of the
 * host's child fragment manager. An activity back callback stays enabled only while more than one
 * entry exists. Back then pops one child screen, and with a single entry it falls through to
 * whatever else handles back.
 */
package ru.gardetra.sbis.auth_settings.host

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.password.ChangeCredsFragment
import ru.gardetra.sbis.auth_settings.security.presentation.SecurityFragment
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.common.util.isNavigationEnabled
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType

/**
 * Предоставляет функции навигации между фрагментами экрана настроек безопасности
 */
internal class SettingsHostRouter(
    private val commandRunner: FragmentCommandRunner<SettingsHostFragment>,
    private val hostFragment: SettingsHostFragment,
    private val authDependency: AuthCommonDependency
) {
    /**
     * Starts disabled; initBackPressCallback turns it on and off according to the back stack size.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    private fun isBackPressedCallbackEnabled(): Boolean {
        // The first shown screen is entry one. For example, security followed by change password
        // gives 2, and back pops to security.
        return hostFragment.childFragmentManager.backStackEntryCount > 1
    }

    private fun showFragment(fragment: Fragment) {
        // Every screen replaces the container and adds a back stack entry. commitAllowingStateLoss
        // avoids an exception when the commit comes after state is saved, but the transaction may
        // then be lost on restore.
        commandRunner.runCommandSticky { host, _ ->
            host.childFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .setReorderingAllowed(true)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }
    }

    fun showQrScannerFragment() {
        val params = BarcodeReaderParams(
            manualInputStrategy = ManualInputStrategy.NONE,
            toolbarMessage = hostFragment.getString(R.string.as_qr),
            galleryIconVisible = false,
            flashIconVisible = false
        )
        // Does nothing when the barcode reader feature is absent, and the same holds for the lock
        // feature below.
        authDependency.barcodeReaderFeature
            ?.run { createBarcodeReaderHostFragment(params) }
            ?.let(::showFragment)
    }

    fun showLockScreen() {
        authDependency.lockFeature
            ?.createLockSettingsFragment()
            ?.let(::showFragment)
    }

    fun showSecurityFragment(withChangePassword: Boolean = true) {
        showFragment(SecurityFragment.newInstance(hostFragment.isNavigationEnabled(), withChangePassword))
    }

    fun showChangePasswordFragment() {
        showFragment(ChangeCredsFragment.create())
    }

    fun showContactConfirmation() {
        authDependency.createVerificationFragment(ConfirmationType.CALL, isSwitcherShown = true).let(::showFragment)
    }

    fun onBackPressed(): Boolean = hostFragment.run {
        if (childFragmentManager.backStackEntryCount > 1) {
            // Hides the keyboard from the focused view before popping, so it does not stay open
            // over the previous screen.
            requireActivity().currentFocus?.let { KeyboardUtils.hideKeyboard(it) }
            childFragmentManager.popBackStack()
            true
        } else false
    }

    fun close() {
        // The callback below is disabled first, so this leaves the host instead of popping one
        // child screen.
        onBackPressedCallback.isEnabled = false
        // Does nothing if the host is already detached from its activity.
        hostFragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }

    fun initBackPressCallback() {
        // Updates the callback on every push and pop.
        hostFragment.childFragmentManager.addOnBackStackChangedListener {
            onBackPressedCallback.isEnabled = isBackPressedCallbackEnabled()
        }
        hostFragment.requireActivity().onBackPressedDispatcher
            .addCallback(hostFragment.viewLifecycleOwner, onBackPressedCallback)
        // Sets the initial state, since the listener fires only on later changes, such as the
        // commit of the first screen queued in onViewCreated.
        onBackPressedCallback.isEnabled = isBackPressedCallbackEnabled()
    }
}

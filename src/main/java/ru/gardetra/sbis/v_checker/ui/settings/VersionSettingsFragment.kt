/*
 * A debug screen that takes an app version and a bundle id, passes them to the view model to fetch
 * update information, and shows the resulting update type and minimum version. Dependencies are
 * injected in onCreate, before the lazily created view model first reads the factory in
 * onViewCreated. The fields are filled from VersioningSettings only on first creation. After that,
 * collecting the view model's StateFlow keeps the labels current while the view is at least
 * STARTED. The newInstance arguments decide whether the toolbar is shown.
 */
package ru.gardetra.sbis.v_checker.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.common.util.isNavigationEnabled
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.insets.StatusBarDrawerCallback
import ru.gardetra.sbis.design.insets.TopStatusBarInsetsDelegate
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.v_checker.R
import ru.gardetra.sbis.v_checker.SingletonComponentProvider
import ru.gardetra.sbis.v_checker.contract.VersioningSettings
import ru.gardetra.sbis.apps_service_decl.model.UpdateType

/**
 * Debug settings screen shows how to get fresh information from version service
 */
class VersionSettingsFragment : BaseFragment() {

    /** Private settings stores current app version [VersioningSettings.appVersion] and more */
    @Inject
    lateinit var appSettings: VersioningSettings

    /** Factory for [VersionSettingsVM] */
    @Inject
    lateinit var factory: VersionSettingsVmFactory

    /**
     * This is created lazily, so the factory must be injected before first access; onViewCreated
     * runs after the inject call in onCreate, which gives that order.
     */
    private val viewModel: VersionSettingsVM by viewModels { factory }

    /** Configure top panel */
    private fun View.initToolbar() {
        val toolbar = findViewById<SbisTopNavigationView>(R.id.v_checker_sbis_toolbar)!!
        // If there is no arguments bundle, or it lacks this key, the toolbar stays visible;
        // newInstance always writes the key.
        toolbar.isVisible = arguments?.getBoolean(FRAGMENT_SHOW_TOOLBAR_BUNDLE) ?: true
        if (toolbar.isVisible) {
            toolbar.content = SbisTopNavigationContent.SmallTitle(
                PlatformSbisString.Value(getString(ru.gardetra.sbis.version_checker_decl.R.string.versioning_decl_settings_update_debug_title))
            )
            // A back tap is sent to the activity's back dispatcher, so it behaves like the system
            // back action.
            toolbar.setBackClickListener(View.OnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            })
            doIfNavigationDisabled {
                toolbar.showBackButton = false
            }
        } else {
            // With no toolbar to sit under the status bar, the top inset is handled by this
            // delegate instead.
            setViewInsetsDelegate(TopStatusBarInsetsDelegate(StatusBarDrawerCallback.NO_COLOR))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields. This must run before viewModel or appSettings is touched.
        SingletonComponentProvider.get().settingsFragmentFactory().inject(this)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.v_checker_settings_fragment, container, false)
        return root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        v.initToolbar()
        val versionNumber: TextInputView = v.findViewById(R.id.v_checker_version_number)!!
        val bundleId: TextInputView = v.findViewById(R.id.v_checker_bundle_id)!!

        val updType: SbisTextView = v.findViewById(R.id.v_checker_type_value)!!
        val minVersion: SbisTextView = v.findViewById(R.id.v_checker_min_ver_value)!!

        if (savedInstanceState == null) {
            //fill fields from storage only on the first creation of the screen
            versionNumber.value = appSettings.appVersion
            bundleId.value = appSettings.appId
        }

        v.findViewById<SbisButton>(R.id.v_checker_btn)!!.setOnClickListener {
            // The values are read at click time. VersionSettingsVM.update returns at once if
            // either string is empty, so a blank field sends no request.
            viewModel.update(versionNumber.value.toString(), bundleId.value.toString())
        }
        //How we can collect flow for all state changes
        viewModel.currentUpdateFlow()
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                //it's ok to pass null here to show UI for clear state
                val type = it?.type
                // A null update and an update with a null type both show "NONE".
                updType.text = type?.toString() ?: "NONE"
                minVersion.text = it?.minVersion ?: "NO INFO"
                // The popup is pushed on every collected emission of these types. Because
                // collection restarts each time the view returns to STARTED and a StateFlow
                // replays its current value, the popup can show again.
                if (type == UpdateType.REQUIRED || type == UpdateType.REINSTALL) {
                    SbisPopupNotification.push(
                        SbisPopupNotificationStyle.NOTIFICATION,
                        getString(R.string.v_checker_restart)
                    )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Swipe-back follows the same navigation flag that hides the back button.
     */
    override fun swipeBackEnabled() = isNavigationEnabled()


    companion object {
        // This key is written by newInstance and read by initToolbar.
        const val FRAGMENT_SHOW_TOOLBAR_BUNDLE = "fragment_show_toolbar_bundle"

        /** Creates instance */
        fun newInstance(showToolbar: Boolean, withNavigation: Boolean): VersionSettingsFragment =
            VersionSettingsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(FRAGMENT_SHOW_TOOLBAR_BUNDLE, showToolbar)
                    // Stores the navigation flag in the same bundle, where isNavigationEnabled and
                    // doIfNavigationDisabled read it.
                    addNavigationArg(withNavigation)
                }
            }
    }

}

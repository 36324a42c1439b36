/*
 * Security settings screen. It injects its view model in onCreate and builds a toolbar inside a
 * swipe-back layout. It then either hosts a list child fragment or falls back to a scrollable
 * header bound to the view model. A BarcodeListener tied to the fragment lifecycle feeds scanned
 * QR values to the view model. newInstance stores the navigation and change-password arguments
 * that SecurityModule reads.
 */
package ru.gardetra.sbis.auth_settings.security.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Lifecycle
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.databinding.AsSecurityFragmentBinding
import ru.gardetra.sbis.auth_settings.databinding.AsSecuritySettingsHeaderBinding
import ru.gardetra.sbis.auth_settings.list.SecurityListFacade
import ru.gardetra.sbis.auth_settings.list.SecurityListHeaderHost
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.common.util.getAppContext
import ru.gardetra.sbis.common.util.isNavigationEnabled
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.mvvm.utils.retain.isCreated
import ru.gardetra.sbis.mvvm.utils.retain.retain

/**
 * Фрагмент настроек безопасности.
 */
class SecurityFragment : BaseFragment(), SecurityListHeaderHost {

    /**
     * Assigned by injection at the start of onCreate. Because it is lateinit, reading it before
     * then throws.
     */
    @Inject
    lateinit var viewModel: SecurityViewModel

    /**
     * Retained attendant, created on first access. SecurityModule hands this same instance to the
     * command runner.
     */
    val wrapper: LifecycleAttendant<SecurityFragment> by lazy { retain { this } }

    init {
        // Forces the lazy wrapper to be created once the lifecycle reaches CREATED, either at once
        // or from a coroutine that waits for that state.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) wrapper else lifecycleScope.launchWhenCreated { wrapper }
    }

    /**
     * Used when no list child is shown. isFillViewport stretches short header content to the full
     * height of the ScrollView, and the ScrollView fills the container.
     */
    private fun addFallbackSettingsHeader(container: ViewGroup) {
        ScrollView(container.context).apply {
            isFillViewport = true
            addView(createListHeaderView(layoutInflater), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }.also {
            container.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * Binds the header layout to the view model, using the view's lifecycle owner. It must be
     * called only while the fragment's view exists, since viewLifecycleOwner is unavailable
     * outside that span.
     */
    override fun createListHeaderView(inflater: LayoutInflater): View =
        AsSecuritySettingsHeaderBinding.inflate(inflater).apply {
            viewModel = this@SecurityFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first because the observer line below binds
        // viewModel::onQrCodeScanner, which reads the lateinit field at that moment.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(BarcodeListener(getAppContext(), viewModel::onQrCodeScanner))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AsSecurityFragmentBinding.inflate(inflater)
        with(binding) {
            authDevicesSbisToolbar.content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Res(R.string.as_security))
            // Back clicks are delegated to the view model's navigateBackAction.
            authDevicesSbisToolbar.setBackClickListener { this@SecurityFragment.viewModel.navigateBackAction.invoke() }
            authDevicesSbisToolbar.showBackButton = true
            // The back button is shown by default and hidden again when doIfNavigationDisabled
            // runs its block.
            doIfNavigationDisabled { authDevicesSbisToolbar.showBackButton = false }
        }
        // The root is wrapped in a swipe-back layout that only starts a drag from the left edge.
        return addToSwipeBackLayout(binding.root).also {
            swipeBackLayout?.setDragDirectMode(SwipeBackLayout.DragDirectMode.EDGE)
            swipeBackLayout?.setDragEdge(SwipeBackLayout.DragEdge.LEFT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listFragment = SecurityListFacade.createFragment()
        // The list child is used only when the facade returns a fragment and the plugin is not in
        // demo mode. Otherwise the list container is hidden and the fallback header is added to
        // the content view.
        if (listFragment != null && !AuthSettingsPlugin.isDemo) {
            // After recreation, or back from a screen that replaced this one, the FragmentManager
            // keeps the child itself; adding again would duplicate it.
            if (childFragmentManager.findFragmentById(R.id.auth_devices_list_container) == null) {
                childFragmentManager.beginTransaction()
                    .add(R.id.auth_devices_list_container, listFragment)
                    .commit()
            }
        } else {
            view.findViewById<View>(R.id.auth_devices_list_container)!!.visibility = View.GONE
            addFallbackSettingsHeader(view.findViewById<ViewGroup>(R.id.as_security_content)!!)
        }
    }

    /**
     * Swipe-back follows the same navigation flag as the toolbar's back button.
     */
    override fun swipeBackEnabled() = isNavigationEnabled()

    companion object {

        const val ARG_WITH_CHANGE_PASSWORD = "ARG_WITH_CHANGE_PASSWORD"

        @JvmStatic
        fun newInstance(withNavigation: Boolean = true, withChangePassword: Boolean): Fragment {
            val fragment = addNavigationArg(SecurityFragment(), withNavigation)
            return fragment.apply {
                arguments = (arguments ?: Bundle()).apply {
                    putBoolean(ARG_WITH_CHANGE_PASSWORD, withChangePassword)
                }
            }
        }
    }
}

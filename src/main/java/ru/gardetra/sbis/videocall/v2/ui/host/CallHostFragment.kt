/*
 * Hosts the call screens in its child fragment manager and ties them to the call router, the
 * picture-in-picture UI and the activity's back dispatcher. onCreate injects the router and the
 * picture-in-picture UI from a lazily built Dagger component and registers the virtual background
 * result handler. onViewCreated then attaches a navigator to the router and opens the call screen
 * on first creation only. While the view is at least STARTED, it also follows the compact flag:
 * when compact, it closes the in-window menu and hides screens above the call, and when expanded,
 * it restores them.
 */
package ru.gardetra.sbis.videocall.v2.ui.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.host.HostRouterHolder
import ru.gardetra.sbis.videocall.v2.ui.activity.CallActivity
import ru.gardetra.sbis.videocall.v2.ui.call.CallFragment
import ru.gardetra.sbis.videocall.v2.ui.host.di.CallHostComponent
import ru.gardetra.sbis.videocall.v2.ui.host.di.DaggerCallHostComponent
import ru.gardetra.sbis.videocall.v2.ui.pip.CallPipUi
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundDependency
import ru.gardetra.sbis.videocall.virtual_background_host.VirtualBackgroundDependencyImpl
import ru.gardetra.sbis.videocall.virtual_background_host.VirtualBackgroundResultHandler

/**
 * Контейнерная фрагмента, которая содержит фрагменты звонка.
 *
 * @constructor Создаёт фрагмент контейнера звонка.
 *
 */
internal class CallHostFragment : BaseFragment(),
    HostRouterHolder<CallHostRouter>,
    HostComponentHolder,
    VirtualBackgroundDependency.Provider {

    companion object {
        fun newInstance() = CallHostFragment()
    }

    @Inject
    override lateinit var hostRouter: CallHostRouter

    @Inject
    lateinit var pip: CallPipUi

    /**
     * Built on first use from the CallActivity's component, so it must not be read before the
     * fragment is attached; onCreate is the first reader.
     */
    private val hostComponent by lazy {
        DaggerCallHostComponent.factory()
            .create(this, (requireActivity() as CallActivity).requireActivityComponent())
    }

    override val virtualBackgroundDependency: VirtualBackgroundDependency by lazy {
        VirtualBackgroundDependencyImpl()
    }

    /**
     * Enabled from the start. If this fragment does not handle the press, the callback disables
     * itself while re-dispatching, so the press goes to the next callback instead of returning
     * here. It then enables itself again.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!this@CallHostFragment.onBackPressed()) {
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    /**
     * Taken as the topmost child; null when there are no children.
     */
    private val lastChildFragment: Fragment?
        get() = childFragmentManager.fragments.lastOrNull()

    private val hasNestedScreens: Boolean
        get() = childFragmentManager.backStackEntryCount > 0

    internal fun hideScreensAboveCall() {
        // Does nothing after state is saved, and only acts while a CallFragment is present, so the
        // call itself always stays visible.
        if (childFragmentManager.isStateSaved) return

        val fragments = childFragmentManager.fragments

        if (fragments.find { it is CallFragment } == null) return

        val screensToHide = fragments.filter { it !is CallFragment && !it.isHidden }
        if (screensToHide.isEmpty()) return

        with(childFragmentManager.beginTransaction()) {
            screensToHide.forEach { hide(it) }
            commitNowAllowingStateLoss()
        }
        // Hiding a DialogFragment only hides its view, so its dialog window is hidden here as
        // well.
        screensToHide.forEach { fragment -> (fragment as? DialogFragment)?.dialog?.hide() }
    }

    internal fun restoreHiddenScreens() {
        if (childFragmentManager.isStateSaved) return

        // Shows every hidden child, including any that were hidden for reasons other than
        // hideScreensAboveCall.
        val screensToShow = childFragmentManager.fragments.filter { it.isHidden }
        if (screensToShow.isEmpty()) return

        with(childFragmentManager.beginTransaction()) {
            screensToShow.forEach { show(it) }
            commitNowAllowingStateLoss()
        }
        screensToShow.forEach { fragment -> (fragment as? DialogFragment)?.dialog?.show() }
    }

    override fun onBackPressed(): Boolean {
        // The topmost child gets the first chance: FragmentBackPress and Content report whether
        // they handled the press, and ContainerMovableDelegate always counts as handled.
        var handled = when (val child = lastChildFragment) {
            is FragmentBackPress -> child.onBackPressed()
            is Content -> child.onBackPressed()
            is ContainerMovableDelegate -> {
                child.backPressed()
                true
            }
            else -> false
        }
        if (!handled) {
            // Otherwise, one child back stack entry is popped if there is one; false lets the
            // callback pass the press on.
            handled = when {
                hasNestedScreens -> {
                    childFragmentManager.popBackStack()
                    true
                }
                else -> false
            }
        }
        return handled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireHostComponent().inject(this)

        // Registered on the child fragment manager, where the virtual background screens are
        // opened.
        VirtualBackgroundResultHandler.create().register(childFragmentManager, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.videocall_call_host_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        hostRouter.attachNavigator(WeakLifecycleNavigator(this))

        // On recreation, the restored children already include the call screen, so opening it
        // again would add a second one.
        if (savedInstanceState == null) {
            hostRouter.openCallScreen()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts again on return, so the latest compact
            // value is applied each time the view becomes visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                pip.isUiCompact.collect { isCompact ->
                    if (isCompact) {
                        hostRouter.closeInWindowMenu()
                        hideScreensAboveCall()
                    } else {
                        restoreHiddenScreens()
                    }
                }
            }
        }
    }

    override fun requireHostComponent(): CallHostComponent = hostComponent
}

/*
 * Hosts the call screens in its child fragment manager and decides where a back press goes: first
 * to the topmost child, then to the child back stack, and only then to the activity. When the view
 * is created, it registers the back callback for the view's lifecycle, attaches a navigator to the
 * router, binds the picture-in-picture delegate and forwards keyboard events to the fragment in
 * the content container. The virtual background result handler is registered in onCreate, before
 * onViewCreated lets the router open its first screen.
 */
package ru.gardetra.sbis.videocall.host.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.keyboard.createDispatcherToNestedFragment
import ru.gardetra.sbis.base_components.keyboard.keyboardDetector
import ru.gardetra.sbis.base_components.keyboard.manageBy
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.host.HostRouterHolder
import ru.gardetra.sbis.videocall.ui.VideocallFragment
import ru.gardetra.sbis.videocall.ui.pip.CallPipScreensDelegate
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundDependency
import ru.gardetra.sbis.videocall.virtual_background_host.VirtualBackgroundDependencyImpl
import ru.gardetra.sbis.videocall.virtual_background_host.VirtualBackgroundResultHandler

/**
 * Контейнер для хранения UI фрагментов видеозвонков.
 * Управляет PIP режимом для экрана звонка.
 */
class VideocallHostFragment :
    BaseFragment(),
    HostRouterHolder<VideocallHostRouter>,
    KeyboardAware,
    VirtualBackgroundDependency.Provider {

    /**
     * Created on first access and kept for the life of this fragment instance; each new view
     * attaches a fresh navigator to it.
     */
    override val hostRouter: VideocallHostRouter by lazy { VideocallHostRouterImpl() }

    override val virtualBackgroundDependency: VirtualBackgroundDependency by nonSyncLazy {
        VirtualBackgroundDependencyImpl()
    }

    /**
     * The filter passes only VideocallFragment children to the delegate.
     */
    private val pipScreensDelegate by nonSyncLazy {
        CallPipScreensDelegate(this) { it is VideocallFragment }
    }

    /**
     * Enabled from the start; because it is added with viewLifecycleOwner, it is removed when the
     * view is destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            if (!this@VideocallHostFragment.onBackPressed()) {
                // в дефолтном режиме нам нужно закрыть возможность обратится к кнопке назад до ее вызова, иначе это приведет
                // к рекурсивному вызову OnBackPressedCallback и следовательно к StackOverflowError
                this.isEnabled = false
                this@VideocallHostFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                // Re-enabled so that later back presses reach this fragment again.
                this.isEnabled = true
            }
        }
    }

    private val lastChildFragment: Fragment?
        get() = childFragmentManager.fragments.lastOrNull()


    /**
     * Zero entries means popping would have nothing to undo, so the press must go to the activity.
     */
    private fun hasNestedScreens() = childFragmentManager.backStackEntryCount > 0

    /**
     * The last added child gets the press first, and a ContainerMovableDelegate child always
     * counts as handled. Only when the child declines is one back stack entry popped. Returning
     * false makes the callback hand the press to the activity.
     */
    override fun onBackPressed(): Boolean {
        var isConsumed = with(lastChildFragment) {
            when (this) {
                is FragmentBackPress -> onBackPressed()
                is Content -> onBackPressed()
                is ContainerMovableDelegate -> {
                    backPressed()
                    true
                }

                else -> false
            }
        }
        if (!isConsumed && hasNestedScreens()) {
            childFragmentManager.popBackStack()
            isConsumed = true
        }
        return isConsumed
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        VirtualBackgroundResultHandler.create().register(childFragmentManager, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.videocall_host_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        hostRouter.attachNavigator(WeakLifecycleNavigator(this))

        pipScreensDelegate.bind()

        keyboardDetector(
            view = view,
            delegate = createDispatcherToNestedFragment(R.id.videocall_content_container),
        ).manageBy(lifecycle = viewLifecycleOwner.lifecycle)

        // Null only on first creation; after recreation the child fragment manager restores its
        // screens, which are kept as they are.
        if (savedInstanceState == null) {
            hostRouter.openCallScreen()
        }
    }

    companion object {
        fun newInstance(): VideocallHostFragment {
            return VideocallHostFragment()
        }
    }
}

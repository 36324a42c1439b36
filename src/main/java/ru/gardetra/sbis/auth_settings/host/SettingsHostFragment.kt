/*
 * Hosts the security settings screens in its own child container. onCreate builds the Dagger
 * component and injects the router, and onViewCreated shows the first screen and wires up back
 * handling and change results. From then on the router swaps the child screens. Keyboard height
 * events that reach the host are passed on to its children, and a login or password change result
 * closes the whole host.
 */
package ru.gardetra.sbis.auth_settings.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.host.di.DaggerSettingsHostComponent
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.di.CommonSingletonComponentProvider
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.login.common.utils.extentions.argument

/**
 * Фрагмент-хост экранов настроек безопасности.
 */
internal class SettingsHostFragment : BaseFragment(), HasAndroidInjector,
    AdjustResizeHelper.KeyboardEventListener {

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var hostRouter: SettingsHostRouter

    /**
     * Read from the arguments; when the key is missing, password change stays enabled.
     */
    private val withPasswordChange: Boolean by argument(PASSWORD_ARG, true)

    companion object {

        private const val PASSWORD_ARG = "PASSWORD_ARG"

        // withPasswordChange is read back by the delegate above, and withNavigation is read later
        // through isNavigationEnabled in the router.
        fun newInstance(
            withNavigation: Boolean = true,
            withPasswordChange: Boolean = true
        ): SettingsHostFragment {
            return SettingsHostFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(PASSWORD_ARG, withPasswordChange)
                    addNavigationArg(withNavigation)
                }
            }
        }
    }

    /**
     * Child fragments get their injector from here, so this works only after onCreate has run
     * injection.
     */
    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    override fun onBackPressed(): Boolean {
        return hostRouter.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        retainInstance = true
        // Injection runs before super.onCreate because children restored during super.onCreate may
        // already ask androidInjector() for this field.
        DaggerSettingsHostComponent.factory()
            .create(
                this,
                BaseLoginSingletonComponentProvider.get(requireContext()),
                CommonSingletonComponentProvider.get(requireContext())
            )
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.as_host_fragment, container, false)

    /**
     * Forwards the height to every child that listens for keyboard events. The filter tests the
     * host's own isAdded, so nothing is forwarded once the host is detached. The event is always
     * reported as handled, and the open event below works the same way.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        childFragmentManager.fragments
            .filterIsInstance<AdjustResizeHelper.KeyboardEventListener>()
            .filter { isAdded }
            .forEach { it.onKeyboardCloseMeasure(keyboardHeight) }
        return true
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        childFragmentManager.fragments
            .filterIsInstance<AdjustResizeHelper.KeyboardEventListener>()
            .filter { isAdded }
            .forEach { it.onKeyboardOpenMeasure(keyboardHeight) }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on first creation. After a restore, the child back stack comes back by itself,
        // and showing the screen again would stack a second security screen.
        if (savedInstanceState == null) {
            hostRouter.showSecurityFragment(withPasswordChange)
        }
        // Collected in the view scope, so each new view gets a fresh listener that stops when the
        // view is destroyed. Every result closes the host.
        AuthSettingsPlugin.settingsFeature.loginOrPassChangeResults(this)
            .onEach { hostRouter.close() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Called once per view, because the router binds the callback to viewLifecycleOwner.
        hostRouter.initBackPressCallback()
        (parentFragment as? SwipeBackFragment)?.swipeBackLayout?.isEnabled = false
    }
}

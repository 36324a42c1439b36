/*
 * Runs the lock flow inside a dialog that hosts child fragments. MainLockFragment is shown first,
 * and the auth host screen is swapped in when it asks. Both children report through fragment
 * results keyed "MAIN_LOCK_RESULT" and "AUTH_HOST_RESULT", and these drive navigation, back
 * handling and unlock. Unlock ends in onAccountLogin, which runs onComplete if set; otherwise it
 * starts the intent given to LockActivity, or it closes. Injection runs in onCreate before super.
 * Result listeners are bound to the view lifecycle in onViewCreated.
 */
package ru.gardetra.sbis.login.lock.host

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.tracing.Trace
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.fragment.dialog.BaseDialogFragment
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.topNavigation.R as TopNavigation_R
import ru.gardetra.sbis.design.utils.StatusBarHelper
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.launch.coordinator.decl.LogoTransitionVariant
import ru.gardetra.sbis.launch.coordinator.decl.ScreenConfiguration
import ru.gardetra.sbis.launch.coordinator.decl.UiConfiguration
import ru.gardetra.sbis.login.common.R as userright_R
import ru.gardetra.sbis.login.common.auth.AuthenticationListener
import ru.gardetra.sbis.login.common.contract.AuthHostFragmentProvider
import ru.gardetra.sbis.login.common.contract.AuthHostParams
import ru.gardetra.sbis.login.common.contract.LockInteractor
import ru.gardetra.sbis.login.common.data.AuthHostAction
import ru.gardetra.sbis.login.common.data.authHostActionKeySpec
import ru.gardetra.sbis.login.common.data.LockAction
import ru.gardetra.sbis.login.common.data.mainLockActionKeySpec
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import ru.gardetra.sbis.login.common.utils.extentions.findBackDispatcher
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.databinding.AuthLockHostDialogFragmentBinding
import ru.gardetra.sbis.login.lock.host.di.LockHostVM
import ru.gardetra.sbis.login.lock.host.di.usersKs
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockFragment
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.lockscreen.BlockOnTopActivity
import ru.gardetra.sbis.verification_decl.lockscreen.LockHost
import ru.gardetra.sbis.verification_decl.login.User
import timber.log.Timber

internal class LockHostDialogFragment :
    BaseDialogFragment(),
    ConfirmationButtonHandler,
    LockHost,
    AuthenticationListener,
    ScreenConfiguration {

    override var onComplete: (() -> Unit)? = null
        set(value) {
            // The setter stores a wrapper that calls the given callback only while
            // viewModel.isOnCompleteAvailable() is true, and logs a skip otherwise. Assigning null
            // still stores a non-null wrapper. After any assignment, therefore, the null checks in
            // handleOnBackPressed and onAccountLogin see a value.
            field = {
                if (viewModel.isOnCompleteAvailable().value) {
                    Timber.tag("UNLOCK").i("onComplete")
                    value?.invoke()
                } else {
                    Timber.tag("UNLOCK").i("onComplete skipped due restart")
                }
            }
        }

    /**
     * This is lazy because activity is not yet attached at construction. When true, unlock
     * dismisses only the dialog instead of finishing the activity, and the flag is also passed to
     * MainLockFragment.
     */
    private val isLimited by lazy { activity is BlockOnTopActivity }
    /**
     * This guard makes a shown auth screen pop at most once, even if both a back press and an auth
     * result arrive. It is reset whenever a new auth screen is shown.
     */
    private var authBackHandled = false

    @SuppressLint("TensorForeignIdUsageIssue")
    override val uiConfiguration: UiConfiguration = UiConfiguration(
        { context -> ThemeContextBuilder(context, userright_R.attr.authTheme).buildThemeRes() },
    ) { LogoTransitionVariant.Delayed(TopNavigation_R.id.top_navigation_logo_view) }

    @Inject
    lateinit var authHostScreenProvider: FeatureProvider<AuthHostFragmentProvider>

    @Inject
    lateinit var viewModel: LockHostVM

    @Inject
    lateinit var interactorProvider: LockInteractor.Provider

    /**
     * The auth screen replaces whatever is in the container. It goes on the back stack only when
     * back is allowed. Without that entry, backStackEntryCount stays 0, onAuthBack does nothing,
     * and back presses fall through to the other branches of handleOnBackPressed.
     */
    private fun goToAuthScreen(isBackAvailable: Boolean, ev: ServiceEvent?) {
        authBackHandled = false
        childFragmentManager.beginTransaction().apply {
            val params = AuthHostParams(isFromLockScreen = true, ev = ev)
            val fragment = authHostScreenProvider.get().create(params)
            replace(R.id.auth_lock_host_container_id, fragment, MAIN_AUTH_TAG)
            if (isBackAvailable) {
                addToBackStack(MAIN_AUTH_TAG)
            }
        }.commit()
    }

    /**
     * This must run before super.onCreate. The lateinit fields are first used from onCreateView
     * onwards.
     */
    private fun inject() {
        AuthLockPlugin.singletonComponent
            .hostDialogFactory()
            .create(this)
            .inject(this)
    }

    /**
     * Back pops the auth screen and notifies the lock interactor. Close pops it silently. A
     * missing action is ignored.
     */
    private fun observeAuthHostFragment() =
        childFragmentManager.setFragmentResultListener(
            "AUTH_HOST_RESULT",
            viewLifecycleOwner
        ) { _, bundle ->
            when (bundle.getKeySpec(authHostActionKeySpec)) {
                AuthHostAction.Back ->
                    onAuthBack(notifyController = true)

                AuthHostAction.Close ->
                    onAuthBack(notifyController = false)

                null -> {
                }
            }
        }

    /**
     * ShowAuthScreenWith takes back availability from the event's isShowBackButton and passes the
     * event on to the auth screen. Unlocked goes straight to the same path as a login.
     */
    private fun observeMainLockFragment() =
        childFragmentManager.setFragmentResultListener(
            "MAIN_LOCK_RESULT",
            viewLifecycleOwner
        ) { _, bundle ->
            when (val action = bundle.getKeySpec(mainLockActionKeySpec)) {
                is LockAction.ShowAuthScreen -> goToAuthScreen(action.isBackAvailable, null)
                is LockAction.ShowAuthScreenWith -> goToAuthScreen(action.event.isShowBackButton, action.event)
                LockAction.Unlocked -> onAccountLogin()
                null -> {
                }
            }
        }

    private fun onAuthBack(notifyController: Boolean) {
        if (authBackHandled.not()) {
            childFragmentManager.apply {
                // Popping after state is saved would throw. A pop is also pointless with an empty
                // stack. The flag is set only when a pop actually happens, so a skipped request
                // can be retried.
                if (backStackEntryCount > 0 && isStateSaved.not()) {
                    authBackHandled = true
                    if (notifyController) {
                        // The interactor may be absent, in which case the pop still happens
                        // without notification.
                        interactorProvider.lockInteractor()?.onBackArrowAction()
                    }
                    popBackStack()
                }
            }
        }
    }

    private fun setupBackstack() {
        findBackDispatcher().addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(enabled = true) {
                override fun handleOnBackPressed() {
                    // If an auth screen is on the stack, back behaves like the auth Back action.
                    // Otherwise, when onComplete is set, the task is moved to the background
                    // rather than leaving the lock.
                    val isAuth = childFragmentManager.backStackEntryCount > 0
                        && !childFragmentManager.isStateSaved
                    if (isAuth) {
                        onAuthBack(notifyController = true)
                    } else if (onComplete != null) {
                            requireActivity().moveTaskToBack(true)
                        } else {
                            // With no onComplete, the callback disables itself and re-dispatches.
                            // This lets the activity's next handler or default back run, and
                            // re-enabling keeps this callback active afterwards.
                            isEnabled = false
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                            isEnabled = true
                        }
                }
            }
        )
    }

    override fun onAccountLogin() {
        Trace.beginSection("LockHostDialogFragment#onAccountLogin")
        // try/finally pairs endSection with beginSection even if a callback throws.
        try {
            Timber.tag("UNLOCK").i("onAccountLogin")
            // The property is a var, so it is copied to a local for a stable null check.
            val onComplete = onComplete

            if (onComplete != null) {
                onComplete.invoke()
            } else {
                val activity = requireActivity()
                val targetIntent = activity.intent.extras?.getParcelableUniversally(
                    Intent.EXTRA_INTENT,
                    Intent::class.java
                )
                if (targetIntent == null) {
                    // With no target intent, a BlockOnTopActivity keeps running and only the
                    // dialog goes. Any other host activity is finished.
                    if (isLimited) {
                        dismiss()
                    } else {
                        activity.finish()
                    }
                } else {
                    // The target is started before finishing, so the lock activity leaves the
                    // stack and the target takes its place.
                    activity.startActivity(targetIntent)
                    activity.finish()
                }
            }
        } finally {
            Trace.endSection()
        }
    }

    override fun onButtonClick(
        tag: String?,
        text: String,
        sbisContainer: SbisContainerImpl
    ) {
        // Every confirmation button, whatever its tag or text, just closes the container.
        sbisContainer.viewModel.closeContainer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, userright_R.style.AuthCommonDialogTheme)
        // Non-cancelable, so back and outside touches never dismiss the dialog. Back is handled
        // only by the callback from setupBackstack.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AuthLockHostDialogFragmentBinding.inflate(inflater)
        setupBackstack()
        StatusBarHelper.updateStatusBarMode(
            requireContext(),
            dialog?.window,
            requireActivity().window.statusBarColor
        )
        // The initial child is added only on first creation; after recreation the child fragment
        // manager restores whichever child was showing. Missing arguments give an empty user list.
        if (savedInstanceState == null) {
            val fragment = MainLockFragment.create(
                arguments?.getKeySpec(usersKs).orEmpty(),
                isLimited
            )
            childFragmentManager.beginTransaction().apply {
                setReorderingAllowed(true)
                // Zero animation resources, so the main lock screen appears with no transition.
                setCustomAnimations(ZERO, ZERO)
                replace(R.id.auth_lock_host_container_id, fragment, MAIN_LOCK_TAG)
            }.commit()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both listeners need viewLifecycleOwner, so they are registered once the view exists and
        // are dropped with it.
        observeMainLockFragment()
        observeAuthHostFragment()
    }

    companion object {
        const val ZERO = 0
        const val MAIN_LOCK_TAG = "MAIN_LOCK_TAG"
        const val MAIN_AUTH_TAG = "MAIN_AUTH_TAG"
        /**
         * Users are stored in arguments so they survive recreation. onCreateView reads them back.
         */
        fun create(users: List<User> = emptyList()): LockHostDialogFragment = LockHostDialogFragment().apply {
            arguments = Bundle().apply { putKeySpec(usersKs, users) }
        }
    }
}

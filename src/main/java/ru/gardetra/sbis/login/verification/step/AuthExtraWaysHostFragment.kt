/*
 * Shows a confirmation dialog that cannot be dismissed and offers to add a phone number, set a
 * login and password, or postpone. The chosen step is then hosted inside this fragment's own
 * full-screen FrameLayout. The arguments written by newInstance decide which options appear, and
 * the password option also needs settingsFeature to supply a non-null value. The dialog reports
 * the user's choice through onButtonClick, which either swaps a child fragment into the container
 * or finishes. Every way of finishing goes through onComplete: back press, postponing, a missing
 * password screen, or a result from either step.
 */
package ru.gardetra.sbis.login.verification.step

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import io.reactivex.subjects.Subject
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.boolean_
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.launch.coordinator.decl.ScreenConfiguration
import ru.gardetra.sbis.launch.coordinator.decl.UiConfiguration
import ru.gardetra.sbis.login.VerificationPlugin
import ru.gardetra.sbis.login.verification.R
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment
import ru.gardetra.sbis.login.verification.step.data.ExtraWaysPrefs
import ru.gardetra.sbis.mvi_extension.router.fragment.replaceFragment
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent
import ru.gardetra.sbis.verification_decl.AuthSettingsFeature
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent
import timber.log.Timber

/**
 * Хост для шагов с подтверждением телефона и установкой логина и пароля
 *
 */
class AuthExtraWaysHostFragment :
    Fragment(),
    ConfirmationButtonHandler, ScreenConfiguration {

    override val uiConfiguration: UiConfiguration = UiConfiguration()

    /**
     * The setter stores a wrapper, even when null is assigned, so after the first assignment
     * onComplete is never null and every call saves the extra-ways timestamp before running the
     * given callback. Before any assignment the ?.invoke calls do nothing and no timestamp is
     * saved. The wrapper reads prefs only when it is invoked, so assigning it before injection is
     * harmless.
     */
    override var onComplete: (() -> Unit)? = null
        set(value) {
            field = {
                prefs.saveExtraWaysTimestamp()
                value?.invoke()
            }
        }

    /**
     * Evaluated once, on first access, and needs arguments and injection in place. For example, if
     * the arguments ask for a password but the feature value is null, this is false and the
     * password option is not offered.
     */
    private val isWithPassword by lazy {
        isWithPasswordKs.get(requireArguments()) && settingsFeature.value != null
    }
    private val isWithPhone by lazy {
        isWithPhoneKs.get(requireArguments())
    }

    @Inject
    lateinit var onVerifierSubject: Subject<ContactVerifiedEvent>

    @Inject
    lateinit var settingsFeature: Lazy<AuthSettingsFeature>

    @Inject
    lateinit var prefs: ExtraWaysPrefs

    /**
     * The callback is always enabled, so back completes the flow instead of popping the screen. It
     * is tied to viewLifecycleOwner, so it goes away with the view.
     */
    private fun setupBackPressDispatcher() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onComplete?.invoke()
            }
        })
    }

    /**
     * The combined message is used only when both options are enabled. Each enabled option adds a
     * secondary button, and LATER is always the last button and the primary one. For example,
     * phone only gives ADD_PHONE_OPTION then LATER, and neither gives LATER alone.
     */
    private fun showDialog(isPhoneEnabled: Boolean, isPassEnabled: Boolean) {
        val hasBoth = isPhoneEnabled && isPassEnabled
        val provider = BaseContentProvider(
            title = getString(R.string.auth_verification_protect),
            message = if (hasBoth) getString(R.string.auth_verification_protect_ph_or_login) else getString(R.string.auth_verification_protect_ph),
        )
        // canBeDismissed = false forces a button choice. The dialog is shown on
        // childFragmentManager with TAG, which onButtonClick checks.
        ConfirmationDialog(
            contentProvider = provider,
            buttonsProvider = {
                buildList {
                    if (hasBoth) {
                        addAll(
                            listOf(
                                ButtonModel(
                                    id = ADD_PHONE_OPTION,
                                    style = secondaryButtonStyle,
                                    labelRes = R.string.auth_verification_reserve_add_ph
                                ),
                                ButtonModel(
                                    id = ADD_PASS_OPTION,
                                    style = secondaryButtonStyle,
                                    labelRes = R.string.auth_verification_reserve_add_pass
                                ),
                                ButtonModel(
                                    id = LATER,
                                    style = primaryButtonStyle,
                                    labelRes = R.string.auth_verification_reserve_later
                                )
                            )
                        )
                    } else if (isPhoneEnabled) {
                        addAll(
                            listOf(
                                ButtonModel(
                                    id = ADD_PHONE_OPTION,
                                    style = secondaryButtonStyle,
                                    labelRes = R.string.auth_verification_reserve_add_ph
                                ),
                                ButtonModel(
                                    id = LATER,
                                    style = primaryButtonStyle,
                                    labelRes = R.string.auth_verification_reserve_later
                                )
                            )
                        )
                    } else if (isPassEnabled) {
                        addAll(
                            listOf(
                                ButtonModel(
                                    id = ADD_PASS_OPTION,
                                    style = secondaryButtonStyle,
                                    labelRes = R.string.auth_verification_reserve_add_pass
                                ),
                                ButtonModel(
                                    id = LATER,
                                    style = primaryButtonStyle,
                                    labelRes = R.string.auth_verification_reserve_later
                                )
                            )
                        )
                    } else {
                        add(
                            ButtonModel(
                                id = LATER,
                                style = primaryButtonStyle,
                                labelRes = R.string.auth_verification_reserve_later
                            )
                        )
                    }
                }
            },
            tag = TAG,
            canBeDismissed = false
        ).show(childFragmentManager)
    }

    /**
     * Clicks from dialogs with any other tag are ignored. Any key other than the two add options,
     * including LATER, completes without explicitly closing the container.
     */
    override fun onButtonClick(
        dialogTag: String?,
        buttonKey: String,
        sbisContainer: SbisContainerImpl
    ) {
        if (dialogTag == TAG) {
            when (buttonKey) {
                ADD_PASS_OPTION -> {
                    // If the feature value is null or returns no fragment, the error is logged and
                    // the flow completes, so the user is not left on an empty container.
                    settingsFeature.value
                        ?.getChangeLoginOrPasswordFragment()
                        ?.also {
                            sbisContainer.viewModel.closeContainer()
                            // The dialog container is closed first, then the step replaces
                            // whatever sits in the FrameLayout created in onCreateView.
                            childFragmentManager.replaceFragment(it, R.id.auth_verification_extra_id)
                        } ?: run {
                        Timber.e("Pass option selected, but there is no fragment")
                        sbisContainer.viewModel.closeContainer()
                        onComplete?.invoke()
                    }
                }
                ADD_PHONE_OPTION -> {
                    sbisContainer.viewModel.closeContainer()
                    childFragmentManager.replaceFragment(VerificationHostFragment.create(), R.id.auth_verification_extra_id)
                }
                else -> onComplete?.invoke()
            }
        }
    }

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the fields are set before the framework
        // restores child fragments.
        VerificationPlugin
            .singletonComponent
            .extraWaysFactory()
            .create(this)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The back callback is registered here so that it is bound to the view lifecycle that
        // starts with this view.
        setupBackPressDispatcher()
        return FrameLayout(requireContext()).apply {
            fitsSystemWindows = true
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            // This id is the container that onButtonClick targets with replaceFragment; without it
            // the child steps have nowhere to go.
            id = R.id.auth_verification_extra_id
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collector runs in the view's lifecycleScope and is cancelled when the view is
        // destroyed. Each result is reported to statistics before completing.
        if (isWithPassword) {
            // isWithPassword is true only if this value was non-null, and a Lazy returns the same
            // value on every read, so the !! here matches that check.
            settingsFeature.value!!
                .loginOrPassChangeResults(this)
                .onEach {
                    StatisticService.report(
                        StatisticEvent(
                            functional = FUNCTIONAL,
                            context = PASS_CTX,
                            action = ACTION
                        )
                    )
                    onComplete?.invoke()
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        if (isWithPhone) {
            // The Rx subject is converted to a Flow, and flowWithLifecycle collects only while the
            // view is at least STARTED, unlike the password flow above. Each verified-contact
            // event reports to statistics and completes.
            onVerifierSubject
                .asFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach {
                    StatisticService.report(
                        StatisticEvent(
                            functional = FUNCTIONAL,
                            context = PHONE_CTX,
                            action = ACTION
                        )
                    )
                    onComplete?.invoke()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // The dialog is shown only on first creation. After recreation the child fragment manager
        // restores the dialog or step itself, so showing it again would duplicate it.
        if (savedInstanceState == null) {
            showDialog(isWithPhone, isWithPassword)
        }
    }
    //endregion

    companion object {
        /**
         * This tag links the dialog to onButtonClick, which acts only on clicks from this tag.
         */
        private const val TAG = "EXTRA_WAYS_DIALOG"
        /**
         * ACTION is shared by both statistic events, and the context string tells the phone step
         * apart from the password step.
         */
        private const val ACTION = "По напоминанию"

        private const val PHONE_CTX = "Подтверждение номера телефона"
        private const val PASS_CTX = "Установка логина и пароля"

        private val isWithPasswordKs = KeySpec.boolean_("isWithPassKs").nonNull()
        private val isWithPhoneKs = KeySpec.boolean_("isWithPhoneKs").nonNull()

        /**
         * These button ids are matched by the when in onButtonClick.
         */
        private const val ADD_PASS_OPTION = "ADD_PASS_OPTION"
        private const val ADD_PHONE_OPTION = "ADD_PHONE_OPTION"
        private const val LATER = "LATER"

        private const val FUNCTIONAL = "Пользователи"
        /**
         * The flags are only stored here and are read lazily after the fragment is attached, so
         * withPass can still be overridden by a null settings feature.
         */
        fun newInstance(withPass: Boolean, withPhone: Boolean) = AuthExtraWaysHostFragment().apply {
            val extras = Bundle()
            extras.putKeySpec(isWithPasswordKs, withPass)
            extras.putKeySpec(isWithPhoneKs, withPhone)
            arguments = extras
        }
    }
}

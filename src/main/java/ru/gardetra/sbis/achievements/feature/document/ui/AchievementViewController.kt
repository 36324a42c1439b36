/*
 * Connects the achievement document screen to its MVI store. The constructor attaches the router's
 * navigator, a child back-stack listener and a permanent observer of the fragment's view
 * lifecycle. For each created view lifecycle it builds an AchievementView, registers fragment
 * result listeners and, on phones, a status bar color observer, then binds view events to store
 * intents, store states to view models and store labels to handlers. The host must call
 * initDocumentComponent with the card view; that call also starts registering the back-press
 * callback on every resume.
 */
package ru.gardetra.sbis.achievements.feature.document.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.yield
import ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope
import ru.gardetra.sbis.achievements.feature.document.domain.common.publication.PublicationInfo
import ru.gardetra.sbis.achievements.feature.document.edo_config.DocumentConfigurator
import ru.gardetra.sbis.achievements.feature.document.store.AchievementStore
import ru.gardetra.sbis.achievements.feature.document.store.LabelArgs
import ru.gardetra.sbis.achievements.feature.document.store.intent.BaseIntent
import ru.gardetra.sbis.achievements.feature.document.store.intent.EditIntent
import ru.gardetra.sbis.achievements.feature.document.store.intent.FundEditIntent
import ru.gardetra.sbis.achievements.feature.document.store.intent.NavigationIntent
import ru.gardetra.sbis.achievements.feature.document.ui.view.AchievementView
import ru.gardetra.sbis.achievements.feature.reward_dialog.contract.RewardDialogResult
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.view.DocCardView
import ru.gardetra.sbis.edo.doc.card.view.bindToCardView
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.motivation_common.navigation.ReturnResultHelper
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_decl.features.pivselector.FundSelectorResult
import ru.gardetra.sbis.motivation_decl.features.pivselector.TypeOfFundSelectorResult
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер Документа достижения.
 *
 * Настройка параметров "из-вне", связывание AchievementView и AchievementStore.
 */
@AchievementFragmentScope
@ExcludeFromCoverageGenerated
internal class AchievementViewController @Inject constructor(
    private val fragment: BaseFragment,
    private val documentConfigurator: DocumentConfigurator,
    private val store: AchievementStore,
    private val router: AchievementRouter,
    @Named("isTablet") private val isTablet: Boolean,
    private val fragmentOpenArgs: FragmentOpenArgs,
    resultKeys: ResultKeys,
) : ConfirmationButtonHandler {

    /**
     * Starts enabled and turns a system back press into a BackPressed intent; the same instance
     * goes to label handling through LabelArgs, and onBackPressed reports its isEnabled.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            store.accept(NavigationIntent.BackPressed)
        }
    }
    /**
     * Built from the parent fragment manager and the given result keys; label handling uses it to
     * send results back to the parent.
     */
    private val returnResultHelper: ReturnResultHelper<Parcelable> = ReturnResultHelper(
        fragment.parentFragmentManager,
        resultKeys,
    )

    /**
     * The router gets its navigator here, before any view binder exists, because the LabelArgs
     * built on view creation carry that router.
     */
    init {
        attachRouter(fragment)
        addBackStackChangedListener(fragment)
        attachMviBinder(fragment)
    }

    private fun addBackStackChangedListener(fragment: Fragment) {
        fragment.childFragmentManager.addOnBackStackChangedListener {
            // Sends the child stack depth after every change; for example, pushing one child
            // fragment onto an empty stack sends 1.
            store.accept(BaseIntent.ChangeBackStackEntryCount(fragment.childFragmentManager.backStackEntryCount))
        }
    }

    private fun attachBackPressedCallback(fragment: Fragment) {
        fragment.lifecycleScope.launch {
            // The block runs again on every resume. yield lets other work queued for the resume
            // run first. Removing and re-adding keeps a single registration and makes this the
            // most recently added callback, which the dispatcher tries first. Tying it to
            // viewLifecycleOwner drops it when the view is destroyed.
            fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                yield()
                onBackPressedCallback.remove()
                fragment.requireActivity().onBackPressedDispatcher.addCallback(
                    this@AchievementViewController.fragment.viewLifecycleOwner,
                    onBackPressedCallback,
                )
            }
        }
    }

    private fun attachMviBinder(fragment: Fragment) {
        // With CREATE_DESTROY the binder starts on the view lifecycle's ON_CREATE and stops on its
        // ON_DESTROY, so each view instance gets its own binding.
        val binderLifecycleMode = BinderLifecycleMode.CREATE_DESTROY
        // Every new view lifecycle owner receives its own observer. The null emitted once the view
        // is gone is skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever(Observer<LifecycleOwner?> {
            it?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // Throws if the fragment has no view yet, so AchievementView is only
                            // built once a view is present.
                            fragment.requireView()
                            // The lambda reads editTransactionIsEnabled from the current store
                            // state on each call, not a value captured once.
                            val view = AchievementView(
                                this@AchievementViewController.fragment,
                                { store.state.editTransactionIsEnabled },
                            )
                            // The listeners are bound to viewLifecycleOwner, so they are
                            // registered again for each new view.
                            setFragmentResultListeners(fragment)
                            // Only phones get the status bar color updater; on tablets the bar is
                            // left as it is.
                            if (!isTablet) {
                                initStatusBarColorUpdater(source, view, fragment.requireContext())
                            }
                            // Main.immediate delivers emissions at once when the flow is already
                            // on the main thread, without posting them again.
                            bind(Dispatchers.Main.immediate) {
                                view.events.map { it.toIntent() } bindTo store
                                // Every state is mapped to a view model with the fragment's
                                // current context.
                                store.states.map {
                                    it.toModel(fragment.requireContext())
                                } bindTo view
                                // One LabelArgs is built per view and shared by every label, so
                                // all labels use the same router, back callback, scope and result
                                // helper.
                                val labelArgs = LabelArgs(
                                    router = router,
                                    onBackPressedCallback = onBackPressedCallback,
                                    scope = fragment.lifecycleScope,
                                    returnResultHelper = returnResultHelper,
                                    hideKeyboard = {
                                        if (KeyboardUtils.isKeyboardVisible(this@AchievementViewController.fragment.requireView())) {
                                            fragment.requireActivity().currentFocus?.clearFocus()
                                            KeyboardUtils.hideKeyboard(fragment.requireView())
                                        }
                                    }
                                )
                                // Each label runs its own handle with the shared arguments.
                                store.labels bindTo { it.handle(labelArgs) }
                            }.attachTo(source.lifecycle, binderLifecycleMode)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // Removes the observer so a destroyed view lifecycle does not keep it.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> Unit
                    }
                }
            })
        })
    }

    private fun attachRouter(fragment: Fragment) {
        // The navigator follows the fragment's lifecycle and gets a ViewModel buffer policy keyed
        // by the fragment's class name.
        router.attachNavigator(
            WeakLifecycleNavigator(
                lifecycleOwner = fragment,
                bufferStatePolicy = BufferStatePolicy.ViewModel(
                    stateKey = fragment.javaClass.name,
                    owner = fragment,
                )
            )
        )
    }

    /**
     * The observer gets four functions: whether the store allows the achievement color, that color
     * from the current state's model, the theme's header color, and the view's setter.
     */
    private fun initStatusBarColorUpdater(lifecycleOwner: LifecycleOwner, view: AchievementView, context: Context) {
        lifecycleOwner.lifecycle.addObserver(
            AchievementLifecycleObserver(
                { store.canUseAchievementStatusBarColor() },
                { store.state.toModel(context).statusBarColor },
                { ThemeUtil.getHeaderColor(context, false) },
                view::updateStatusBarColor,
            )
        )
    }

    private fun setFragmentResultListeners(fragment: Fragment) {
        // The period picker result changes the calculation month using the start of the chosen
        // range, which must be non-null. A bundle without a range sends nothing.
        fragment.childFragmentManager.setFragmentResultListener(
            "sbisPeriodPickerRequestKey",
            fragment.viewLifecycleOwner,
        ) { _: String, bundle: Bundle ->
            bundle.getParcelableUniversally(
                "sbisPeriodPickerResultKey",
                SbisPeriodPickerRange::class.java
            )?.let { pickerRange ->
                store.accept(EditIntent.ChangeCalculationMonth(pickerRange.start!!.time))
            }
        }
        // A reward dialog result updates the recipient's UUID, comment and both reward values in
        // one intent.
        fragment.childFragmentManager.setFragmentResultListener(
            "REWARD_REQUEST_KEY",
            fragment.viewLifecycleOwner,
        ) { _: String, bundle: Bundle ->
            bundle.getParcelableUniversally(
                "ACHIEVEMENT_DATA_KEY",
                RewardDialogResult::class.java
            )?.let { rewardDialogResult ->
                store.accept(
                    EditIntent.UpdateRecipient(
                        recipientUUID = rewardDialogResult.personUUID,
                        comment = rewardDialogResult.comment,
                        firstReward = rewardDialogResult.firstRewardValue,
                        secondReward = rewardDialogResult.secondRewardValue,
                    )
                )
            }
        }
        // A publication dialog result replaces the document's publication info.
        fragment.childFragmentManager.setFragmentResultListener(
            "PUBLICATION_REQUEST_KEY",
            fragment.viewLifecycleOwner,
        ) { _: String, bundle: Bundle ->
            bundle.getParcelableUniversally(
                "ACHIEVEMENT_DATA_KEY",
                PublicationInfo::class.java,
            )?.let { publicationInfo ->
                store.accept(
                    EditIntent.ChangePublicationInfo(publicationInfo)
                )
            }
        }
        // A fund selector result sends only the chosen fund id.
        fragment.childFragmentManager.setFragmentResultListener(
            "FUND_SELECTION_RESULT",
            fragment.viewLifecycleOwner,
        ) { _: String, bundle: Bundle ->
            bundle.getParcelableUniversally(
                "KEY_DATA",
                FundSelectorResult::class.java,
            )?.let { fundSelectorResult ->
                store.accept(
                    FundEditIntent.UpdateFund(fundSelectorResult.fundId)
                )
            }
        }
        // Uses the same data key as the fund result, but a different request key and result type,
        // and passes the whole result through.
        fragment.childFragmentManager.setFragmentResultListener(
            "KEY_FUND_FOLDER_SELECTION_RESULT",
            fragment.viewLifecycleOwner,
        ) { _: String, bundle: Bundle ->
            bundle.getParcelableUniversally(
                "KEY_DATA",
                TypeOfFundSelectorResult::class.java,
            )?.let { typeOfFundSelectorResult ->
                store.accept(
                    FundEditIntent.HandleSelectFundFolder(typeOfFundSelectorResult)
                )
            }
        }
    }

    private fun setToolbarBackgroundColor(toolbar: SbisTopNavigationView) {
        // The color comes from the store's toolbar style, resolved with the toolbar's own context.
        toolbar.setBackgroundColor(store.toolbarStyle.getBackgroundColor(toolbar.context))
    }

    /**
     * Colors the toolbar, builds the document component for the fragment's host and binds it to
     * the card with a dark list background, then starts back-press registration.
     */
    fun initDocumentComponent(docCardView: DocCardView) {
        val host = UIHost.from(fragment)
        setToolbarBackgroundColor(docCardView.toolbar)
        documentConfigurator.createComponent(host).bindToCardView(
            uiHost = host,
            cardView = docCardView,
            forcedListBackgroundColor = ForceBackgroundColor.DARK,
        )
        attachBackPressedCallback(fragment)
    }

    fun isEditState(): Boolean {
        // Reads the current state snapshot, so the answer can change after any intent.
        return store.state.editTransactionIsEnabled
    }

    fun onBackPressed(): Boolean {
        // The intent is sent first, then the callback's enabled flag is read and returned.
        store.accept(NavigationIntent.BackPressed)
        return onBackPressedCallback.isEnabled
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Only the dialog tagged DIALOG_TAG is handled. YES confirms the fund folder update before
        // the container closes, then closes child content after it. Any other button only closes
        // the container.
        if (tag == "DIALOG_TAG") {
            val isYesButton = id == ConfirmationButtonId.YES.toString()
            if (isYesButton) {
                store.accept(FundEditIntent.ConfirmUpdateFundFolder)
            }
            sbisContainer.viewModel.closeContainer()
            if (isYesButton) {
                store.accept(NavigationIntent.CloseChildContent)
            }
        }
    }

    fun swipeBackEnabled(): Boolean {
        // Taken as it is from the arguments the fragment was opened with.
        return fragmentOpenArgs.swipeBackEnabled
    }
}

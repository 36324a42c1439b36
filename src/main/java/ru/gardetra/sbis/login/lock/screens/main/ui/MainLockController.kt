/*
 * Connects the PIN lock screen's MVI store to its view, router and biometry controller, once for
 * every view the hosting fragment creates. The constructor takes the store from the fragment and
 * registers an observer on each new view lifecycle owner. When that view lifecycle reaches
 * ON_CREATE, the observer does several things: it builds the view, collects biometry results and
 * dialog button clicks, and listens for a local-user fragment result. It also binds store states
 * to view models, view events to store intents, and store labels to router or biometry actions.
 * The binding is attached in CREATE_DESTROY mode, so it ends with each view and is rebuilt for the
 * next one.
 */
package ru.gardetra.sbis.login.lock.screens.main.ui

import android.view.View
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.profile.hello.PersonHelloData
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.login.common.contract.ErrorHandler
import ru.gardetra.sbis.login.common.contract.LockInteractor
import ru.gardetra.sbis.login.common.data.localUserKeySpec
import ru.gardetra.sbis.login.common.domain.datastructures.AppBlockedByAdminExceptionExt
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.di.modules.IsSingleUserMode
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStore
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStore.Intent
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStore.Label
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStoreFactory
import ru.gardetra.sbis.login.lock.screens.main.ui.utils.OnButtonClickedEvent
import ru.gardetra.sbis.login.lock.utils.buildLoginItem
import ru.gardetra.sbis.login.lock.utils.getPersonViewShapeFromAuthTheme
import ru.gardetra.sbis.login.lock.utils.toList
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController
import ru.gardetra.sbis.verification_decl.login.User
import timber.log.Timber

/**
 * Контроллер экрана для ввода PIN.
 *
 * @param fragment         фрагмент экрана нативного входа
 * @param viewFactory      фабрика для создания View представления
 * @param storeFactory     фабрика для создания Store (State/Labels/Intents) бизнес логики экрана
 * @param router           навигация на смежные экраны
 * @param biometryController контроллер для взаимодействия с биометрией
 */
internal class MainLockController @AssistedInject constructor(
    @Assisted private val fragment: MainLockFragment,
    @Assisted viewFactory: (View) -> MainLockView,
    @IsSingleUserMode private val isSingleUserMode: Boolean,
    private val storeFactory: MainLockStoreFactory,
    private val router: MainLockRouter,
    private val biometryController: BiometryController,
    private val interactorProvider: LockInteractor.Provider
) {
    /**
     * Obtained through the fragment's provideStore with the factory; every binding made by
     * MainLockBinderObserver shares this one instance.
     */
    private val store: MainLockStore = fragment.provideStore { storeFactory.create() }
    /**
     * Lazy so that requireContext, which throws while the fragment is detached, is first read when
     * a model or list is built; CIRCLE is used when the theme yields no shape.
     */
    private val shape: Shape by lazy {
        fragment.requireContext().getPersonViewShapeFromAuthTheme() ?: Shape.CIRCLE
    }

    init {
        // The navigator wraps the fragment through WeakLifecycleNavigator rather than the router
        // taking the fragment directly.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Биндинг привязывается к жизненному циклу каждой новой view фрагмента
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(
                MainLockBinderObserver(viewFactory, fragment, BinderLifecycleMode.CREATE_DESTROY, this)
            )
        }
    }

    /**
     * Точка входа для моделей вью.
     *
     * @param state состояние стора.
     *
     * @return Модель вью для отрисовки экрана.
     */
    private fun toModel(state: MainLockStore.State): MainLockView.Model = with(state) {
        // Only the PIN length reaches the view, never its digits; a store pin of "12" gives the
        // value 2, enough to fill two dots.
        MainLockView.Model(
            pin.length,
            isInputLocked,
            isPinRestoreShown,
            extraButtonMode,
            prepareSelectedUser(selectedUser),
            shape,
            prepareOtherUsers(isAuthByLoginShown, otherUsers)
        )
    }

    /**
     * Точка входа для intent'ов.
     *
     * @param event событие с view.
     *
     * @return Intent для стора.
     */
    private fun toIntent(event: MainLockView.Event): MainLockStore.Intent = when (event) {
        is MainLockView.Event.OnKeyClicked -> Intent.OnKeyClicked(event.value)
        MainLockView.Event.ClearAllInput -> Intent.ClearAllInput
        MainLockView.Event.RemoveOneKey -> Intent.RemoveOneKey
        MainLockView.Event.UnlockInput -> Intent.UnlockInput
        // Biometry is started right here, and the store only receives OnBioRan; the actual result
        // comes later through bioResultFlow, which is collected only in single-user mode.
        MainLockView.Event.OnBioClicked -> {
            biometryController.runBiometryOn(fragment)
            Intent.OnBioRan
        }
        MainLockView.Event.ForgotPin -> Intent.ForgotPin
    }

    /**
     * Точка входа для лэйблов.
     *
     * @param label событие стора.
     */
    private fun consume(label: Label) {
        // Each label is handled on the binder's Main.immediate dispatcher, because the binding
        // routes labels here.
        when (label) {
            is Label.Error -> {
                // The error handler is searched for in the parent fragment first; the activity is
                // checked only when the parent is not an ErrorHandler, so activityHandler holds
                // whichever was found.
                val handler: ErrorHandler? =
                    if (fragment.parentFragment is ErrorHandler) fragment.parentFragment as ErrorHandler? else null
                val activityHandler: ErrorHandler? = handler ?: if (fragment.activity is ErrorHandler) {
                    fragment.activity as ErrorHandler?
                } else {
                    null
                }
                // Only AppBlockedByAdminExceptionExt goes to a host handler; any other error, or a
                // missing handler, shows an alert with localizedMessage, or message when that is
                // null.
                if (label.error is AppBlockedByAdminExceptionExt && activityHandler != null) {
                    activityHandler.handleError(label.error)
                } else {
                    router.showErrorAlert(label.error.localizedMessage ?: label.error.message)
                }
            }
            // Completed and the interactor's OnLogin event both end in router.unlocked().
            Label.Completed -> router.unlocked()
            is Label.ShowSmallMessage -> router.showSmallMessage(label.smallMsg)
            Label.RunBiometryCheck -> biometryController.runBiometryOn(fragment)
            is Label.ShowLoginScreen -> router.goToAuthScreen(label.isBackAvailable)
            Label.ShowClearPinConfirmation -> router.showPinClearConfirmationDialog()
            // The scroll happens only in portrait, and the safe calls skip it when the label
            // arrives while the fragment has no view or the layout lacks auth_lock_scroll.
            Label.ScrollToTop -> {
                if (!DeviceConfigurationUtils.isLandscape(fragment.requireContext())) {
                    fragment.view?.findViewById<ScrollView>(R.id.auth_lock_scroll)?.smoothScrollTo(0, 0)
                }
            }
        }
    }

    /**
     * Only the OK button of the dialog tagged "CONFIRM_CLEAR_PIN" clears the PIN; the button id is
     * compared with the enum's string form, and every other tag or id is ignored.
     */
    private fun handleOnButtonClickEvent(event: OnButtonClickedEvent) {
        when {
            event.tag == "CONFIRM_CLEAR_PIN" &&
                event.id == ConfirmationButtonId.OK.toString() -> store.accept(Intent.ClearPin)
        }
    }

    /**
     * Called on each view ON_CREATE, so each view gets its own collection, cancelled with that
     * view's lifecycleScope.
     */
    private fun observeBiometryIfNeeded() {
        if (isSingleUserMode) {
            // flowWithLifecycle collects results only while the view is at least STARTED, so
            // results emitted while the view is stopped are not passed to the store by this
            // collector.
            biometryController.bioResultFlow
                .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { store.accept(Intent.OnBioResult(it)) }
                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }
    }

    @Suppress("EXPERIMENTAL_API_USAGE", "OPT_IN_USAGE")
    private fun observeDialogClicks() {
        // Uses the same view-scoped, STARTED-only collection as the biometry flow, so clicks reach
        // handleOnButtonClickEvent only while the view is visible.
        fragment.onButtonClickEvent
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleOnButtonClickEvent)
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Builds one plain section without dividers, top margin or background. For example, with the
     * login option shown and two other users, the list has three items, with the login entry
     * first.
     */
    private fun prepareOtherUsers(isAuthByLoginShown: Boolean, otherUsers: List<User>) = Plain(
        buildList<Item<*, *>> {
            if (isAuthByLoginShown) {
                add(
                    fragment.requireContext().buildLoginItem(
                        shape
                    ) { store.accept(Intent.EnterByLogin) }
                )
            }
            // Each user item's click sends UserSelected with that user to the store.
            addAll(otherUsers.toList(fragment.requireContext(), shape, false) { store.accept(Intent.UserSelected(it)) })
        },
        options = Options(hasDividers = false, hasTopMargin = false, hasBackground = false)
    )

    /**
     * A null selected user gives a null hello model; missing first or last names become empty
     * strings, while photoUrl and id are passed as they are.
     */
    private fun prepareSelectedUser(selectedUser: User?): PersonHelloData? = selectedUser?.let {
        PersonHelloData(
            it.firstName.orEmpty(),
            it.lastName.orEmpty(),
            it.photoUrl,
            it.id
        )
    }

    /**
     * Биндер observer'а жизненого цикла фрагмента.
     *
     * @property viewFactory фабрика для создания View представления
     * @property fragment    фрагмент
     * @property mode        lifecycle mode
     * @property controller  контроллер
     */
    private class MainLockBinderObserver(
        private val viewFactory: (View) -> MainLockView,
        private val fragment: Fragment,
        private val mode: BinderLifecycleMode,
        private val controller: MainLockController
    ) : LifecycleEventObserver {

        /**
         * This observer watches the view lifecycle, not the fragment's own lifecycle, so ON_CREATE
         * here means a fresh view exists.
         */
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // A new MainLockView is built around the current fragment view each time, so
                    // no view object outlives its layout.
                    val view = viewFactory(fragment.requireView())
                    controller.observeBiometryIfNeeded()
                    controller.observeDialogClicks()

                    // The result is delivered only when the bundle holds a value for
                    // localUserKeySpec; otherwise nothing is sent to the store.
                    controller.fragment.setFragmentResultListener(
                        "LOCAL_USER_RESULT"
                    ) { _, bundle ->
                        bundle.getKeySpec(localUserKeySpec)?.let {
                            controller.store.accept(Intent.OnLocalUserSelected(it))
                        }
                    }

                    // Main.immediate runs emissions without re-dispatching when already on the
                    // main thread, so state updates reach the view in the same frame.
                    bind(Dispatchers.Main.immediate) {
                        controller.run {
                            // States are mapped by toModel and events by toIntent, so these two
                            // methods are the only translation between store and view.
                            store.states.map { toModel(it) } bindTo view
                            view.events.map { toIntent(it) } bindTo store
                            store.labels bindTo { consume(it) }
                            // When the provider returns no interactor, the auth UI flow is not
                            // bound and only the store bindings remain.
                            interactorProvider.lockInteractor()
                                ?.getAuthUiFlow()
                                ?.onStart {
                                    Timber
                                        .tag("AuthInteractor")
                                        .i("Lock host start")
                                }
                                ?.bindTo { event ->
                                    when (event) {
                                        is ServiceEvent.ShowEntryScreen -> {
                                            // ShowEntryScreen passes the whole event to the
                                            // router, unlike Label.ShowLoginScreen, which passes
                                            // only isBackAvailable.
                                            controller.router.goToAuthScreen(event)
                                        }
                                        is ServiceEvent.OnLogin -> {
                                            controller.router.unlocked()
                                        }
                                        else -> Timber
                                            .tag("UNLOCK")
                                            .i("Unsupported event found, $event")
                                    }
                                }
                        }
                    }.attachTo(source.lifecycle, mode)
                }
                // The observer removes itself when its view is destroyed; the next view gets a new
                // observer from the init block.
                Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                else -> Unit
            }
        }
    }
}

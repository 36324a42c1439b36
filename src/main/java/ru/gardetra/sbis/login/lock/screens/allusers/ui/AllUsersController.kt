/*
 * Drives the all-users screen. It gets the store from the fragment and wires each new fragment
 * view to it through an AllUsersAttachBinderObserver. It maps store states into a list of user
 * rows plus a login entry, and turns store labels and confirmation-dialog clicks into router calls
 * or store intents. The fragment must be reachable at construction, because init attaches the
 * router's navigator and starts watching the view lifecycle owner. Later requireContext calls need
 * the fragment to be attached.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.desktop.iauth_service.generated.AppBlockedException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPinCodeTokenException
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.login.common.domain.datastructures.AppBlockedByAdminExceptionExt
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStore
import ru.gardetra.sbis.login.lock.screens.allusers.store.AllUsersStoreFactory
import ru.gardetra.sbis.login.lock.screens.main.ui.utils.OnButtonClickedEvent
import ru.gardetra.sbis.login.lock.utils.buildLoginItem
import ru.gardetra.sbis.login.lock.utils.getPersonViewShapeFromAuthTheme
import ru.gardetra.sbis.login.lock.utils.toList
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.verification_decl.login.User

internal class AllUsersController @AssistedInject constructor(
    @Assisted private val fragment: AllUsersFragment,
    @Assisted viewFactory: (View) -> AllUsersView,
    private val storeFactory: AllUsersStoreFactory,
    private val router: AllUsersRouter
) {
    internal val store: AllUsersStore = fragment.provideStore { storeFactory.create() }

    /**
     * Resolved once, on the first list build, from the auth theme. A null theme value falls back
     * to CIRCLE, and every row after that reuses the same shape.
     */
    private val shape: Shape by lazy {
        fragment.requireContext().getPersonViewShapeFromAuthTheme() ?: Shape.CIRCLE
    }

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Каждый раз при создании view фрагмента подключаем её к store
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(
                AllUsersAttachBinderObserver(viewFactory, fragment, mode, this)
            )
        }
    }

    /**
     * Maps every store label to exactly one router call. The exception is Error, which goes
     * through handleError to pick the screen.
     */
    internal fun consume(label: AllUsersStore.Label) {
        when (label) {
            AllUsersStore.Label.NavigateBack -> router.navigateBack()
            AllUsersStore.Label.NavigateBackWithArrow -> router.navigateBackWithArrow()
            is AllUsersStore.Label.Error -> handleError(error = label.error)
            AllUsersStore.Label.Enter -> router.enter()
            AllUsersStore.Label.HideProgress -> router.hideProgressDialog()
            AllUsersStore.Label.ShowProgress -> router.showProgressDialog()
            is AllUsersStore.Label.ShowLockScreen -> router.showLockScreen(userUUID = label.userId)
            is AllUsersStore.Label.ShowEntryErrorDialog -> router.showEntryErrorDialog(
                isSingleUser = label.isSingleUser
            )
        }
    }

    private fun handleError(error: Throwable) {
        // The first matching branch wins, so both blocked-app cases are checked before the generic
        // fallback. A WrongPinCodeTokenException matches none of the branches and shows nothing.
        when (error) {
            is AppBlockedByAdminExceptionExt -> {
                router.showBlockedScreenExt(
                    apps = error.apps,
                    userDomain = error.userDomain
                )
            }
            is AppBlockedException -> {
                router.showBlockedScreen(
                    availableApps = error.allowedApps,
                    userDomain = error.userDomain
                )
            }
            !is WrongPinCodeTokenException -> {
                // Connection problems get a short fixed network-error string instead of the
                // exception's own text.
                if (error is NetworkException || error is InternetConnectionError) {
                    router.showSmallErrorMessage(
                        message = fragment.getString(
                            ru.gardetra.sbis.login.common.R.string.auth_common_network_error
                        )
                    )
                } else {
                    router.showErrorMessage(errorMessage = error.localizedMessage)
                }
            }
        }
    }

    private fun handleOnButtonClickEvent(event: OnButtonClickedEvent) {
        // Only the OK button of either confirmation-dialog tag sends EnterByLogin. Any other tag
        // or button id is ignored.
        when (event.tag) {
            "SINGLE_USER_TAG",
            "MULTI_USER_TAG" -> {
                when (event.id) {
                    ConfirmationButtonId.OK.toString() -> {
                        store.accept(intent = AllUsersStore.Intent.EnterByLogin)
                    }
                }
            }
        }
    }

    internal fun observeDialogClicks() {
        // Called on each view creation. Collection runs only while the view is at least STARTED
        // and is cancelled with the view's scope, so a recreated view gets one fresh collector.
        fragment
            .onButtonClickEvent
            .flowWithLifecycle(
                lifecycle = fragment.viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.STARTED
            )
            .onEach(::handleOnButtonClickEvent)
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    internal fun toModel(state: AllUsersStore.State): AllUsersView.Model {
        return AllUsersView.Model(prepareUsers(state.users))
    }

    /**
     * Builds the user rows first and the login item last. For three users the list holds four
     * items; for an empty list it holds only the login item. A row click sends OnUserClicked with
     * that user, and the login item sends EnterByLogin.
     */
    private fun prepareUsers(otherUsers: List<User>): Plain {
        return Plain(
            data = buildList<Item<*, *>> {
                // Every user row is built with the company name, whatever the list size.
                addAll(
                    elements = otherUsers.toList(
                        context = fragment.requireContext(),
                        shape = shape,
                        withCompany = true,
                        clickAction = {
                            store.accept(AllUsersStore.Intent.OnUserClicked(user = it))
                        }
                    ))
                add(
                    element = fragment.requireContext().buildLoginItem(
                        shape = shape,
                        action = {
                            store.accept(AllUsersStore.Intent.EnterByLogin)
                        }
                    )
                )
            },
            options = Options(hasTopMargin = false, hasDividers = false, hasBackground = false)
        )
    }
}

/*
 * Loads one person's card for the store and keeps it current: it first checks the initial
 * permission, and without it only a no-permission label and stub are sent. Otherwise it opens a
 * fresh child scope and starts one coroutine per repository flow. Each flow is produced on the IO
 * dispatcher and collected on the main dispatcher, where its values become store messages or
 * labels. The card flow is additionally sorted by result type into full data, short data, a toast
 * or a stub, and error stubs retry by running a new action for the same UUID.
 */
package ru.gardetra.sbis.person_card.features.card.store.actions

import androidx.annotation.MainThread

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.sbis.calendar_decl.calendar.data.PersonCurrentEventInfo
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.person_card.features.card.domain.PersonCardLoadedResult
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore.Label
import ru.gardetra.sbis.person_card.features.card.store.getFloatingButtonsState
import ru.gardetra.sbis.person_card.features.card.store.messages.ProvideActivityStatus
import ru.gardetra.sbis.person_card.features.card.store.messages.ProvideAccessToRecordBook
import ru.gardetra.sbis.person_card.features.card.store.messages.ProvideNewPersonData
import ru.gardetra.sbis.person_card.features.card.store.messages.ProvideShortPersonData
import ru.gardetra.sbis.person_card.features.card.store.messages.ProvideUnavailabilityState
import ru.gardetra.sbis.person_card.features.card.store.messages.SetCalendarActivityAvailable
import ru.gardetra.sbis.person_card.features.card.store.messages.SetCalendarMenuVisibility
import ru.gardetra.sbis.person_card.features.card.store.messages.SetUserBlockStatus
import ru.gardetra.sbis.person_card.features.card.store.messages.ShowStub
import ru.gardetra.sbis.person_card.features.card.store.messages.UpdateFabState

import timber.log.Timber

/** Связывается с БЛ и запрашивает данные, после чего диспатчит их в Store. */
internal class LoadPersonData(
    private val personUUID: UUID
) : Action {

    /**
     * The permission check runs before any scope is created, so on denial no collectors start and
     * the previous load scope is not replaced.
     */
    override fun handle(args: ActionArgs) {
        if (!canShowCard(args)) {
            processNoPermission(args)
            return
        }
        // The new scope is created and handed to the store before anything is launched, so every
        // collector below belongs to it.
        val loadDataScope = createAndSaveNewChildScopeForLoadData(args)
        // Main.immediate runs the body at once when already on the main thread, and all collection
        // (including the @MainThread card handler) stays on main while the upstreams move to IO
        // via flowOn.
        loadDataScope.launch(Dispatchers.Main.immediate) {
            launch { collectPersonCardInfo(args) }
            launch { collectPersonBlockState(args) }
            launch { collectPersonActivityState(args) }
            launch { collectRecordBookAvailability(args) }
            launch { collectPersonUnavailabilityStatus(args) }

            // The two calendar flows are collected only when the configuration enables the
            // calendar feature; otherwise their messages are never dispatched.
            if (args.configuration.isCalendarFeatureAvailable) {
                launch { collectPersonCalendarAvailability(args) }
                launch { collectCalendarActivityAvailability(args) }
            }
        }
    }

    private fun createAndSaveNewChildScopeForLoadData(args: ActionArgs): CoroutineScope {
        // The SupervisorJob takes the Job of args.scope as its parent, so cancelling the store
        // scope also cancels this load scope, while the scope itself can be cancelled without
        // touching args.scope.
        val loadDataScope = CoroutineScope(args.scope.coroutineContext + SupervisorJob(args.scope.coroutineContext[Job]))
        args.updateLoadDataScope(loadDataScope)
        return loadDataScope
    }

    private fun canShowCard(args: ActionArgs): Boolean = args.permissionsHelper.checkInitialPermissions(personUUID)

    private fun processNoPermission(args: ActionArgs) {
        args.publish(
            Label.TabletTabsLabel.CommonPersonDataUpdated(isPersonCardPermissionsGranted = false)
        )
        showNoPermissionStub(args)
    }

    private suspend fun collectRecordBookAvailability(args: ActionArgs) {
        // With the record book screen disabled, a single false is emitted, so the store and the
        // tablet tabs still receive a definite "no access" value instead of nothing.
        val flow = when {
            args.configuration.isRecordBookScreenAvailable -> args.repository.checkAccessToRecordBook(personUUID).flowOn(args.ioDispatcher)
            else -> flowOf(false)
        }
        // Each value goes to both the store state and the tablet tabs label, in that order.
        flow.collect {
            args.dispatch(ProvideAccessToRecordBook(it))
            args.publish(Label.TabletTabsLabel.PermissionsForCardGranted(it))
        }
    }

    private suspend fun collectPersonBlockState(args: ActionArgs) {
        args.repository.getUserBlockedState(personUUID)
            .flowOn(args.ioDispatcher)
            .collect {
                args.dispatch(SetUserBlockStatus(it))
            }
    }

    private suspend fun collectCalendarActivityAvailability(args: ActionArgs) {
        args.repository.observeCalendarActivityAvailability()
            .flowOn(args.ioDispatcher)
            .collect {
                args.dispatch(SetCalendarActivityAvailable(it))
            }
    }

    private suspend fun collectPersonCalendarAvailability(args: ActionArgs) {
        args.repository.observeCalendarAvailability(personUUID)
            .flowOn(args.ioDispatcher)
            .collect {
                args.dispatch(SetCalendarMenuVisibility(it))
            }
    }

    private suspend fun collectPersonCardInfo(args: ActionArgs) {
        // The catch sits after flowOn, so failures thrown upstream are turned into the retry stub,
        // and the flow then completes without further card updates.
        args.repository.loadCard(personUUID, args.configuration)
            .flowOn(args.ioDispatcher)
            .catch { e -> catchUnknownError(args, e.message) }
            .distinctUntilChanged { old, new ->
                if (old is PersonCardLoadedResult.SuccessLoaded && new is PersonCardLoadedResult.SuccessLoaded) {
                    // Two consecutive successful results with equal cards are collapsed, so an
                    // unchanged card does not redispatch data or republish labels.
                    old.card == new.card
                } else {
                    // Any pair involving an error counts as different, so for example two
                    // NetworkError results in a row each show a toast.
                    false
                }
            }
            .collect { processNewCardInfo(args, it) }
    }

    private suspend fun collectPersonActivityState(args: ActionArgs) {
        args.repository.observeActivityStatus(personUUID)
            .flowOn(args.ioDispatcher)
            .collect {
                args.dispatch(ProvideActivityStatus(it))
            }
    }

    private suspend fun collectPersonUnavailabilityStatus(args: ActionArgs) {
        // When the status is hidden, one default PersonCurrentEventInfo is emitted, so the store
        // receives an empty state rather than no message at all.
        val flow = when {
            args.configuration.isUnavailabilityStatusVisible -> args.repository.observeUnavailabilityState(personUUID)
            else -> flowOf(PersonCurrentEventInfo())
        }
        flow.flowOn(args.ioDispatcher)
            .collect {
                args.dispatch(ProvideUnavailabilityState(it))
            }
    }

    /**
     * A null message skips logging only; the retry stub is dispatched either way.
     */
    private fun catchUnknownError(args: ActionArgs, cause: String?) {
        if (cause != null) {
            Timber.e(cause)
        }

        // The retry lambda starts a new LoadPersonData with the same UUID, which repeats the
        // permission check and replaces the load scope.
        args.dispatch(ShowStub(args.stubFactory.createOtherStub { args.executeAction(LoadPersonData(personUUID)) }))
    }

    @MainThread
    private fun processNewCardInfo(args: ActionArgs, newData: PersonCardLoadedResult) {
        // Only NetworkError leaves the current screen as is and shows a toast; NotFound, Forbidden
        // and OtherError each replace the content with a stub.
        when (newData) {
            is PersonCardLoadedResult.SuccessLoaded -> processSuccessLoaded(args, newData.card)
            is PersonCardLoadedResult.NetworkError -> publishNetworkErrorMsg(args)
            is PersonCardLoadedResult.Forbidden -> processForbiddenError(args)
            is PersonCardLoadedResult.OtherError -> processOtherCardLoadError(args, newData.message)
            is PersonCardLoadedResult.NotFound -> processNotFoundError(args)
        }
    }

    private fun processNotFoundError(args: ActionArgs) {
        args.dispatch(ShowStub(args.stubFactory.createNotFoundStub()))
    }

    private fun processOtherCardLoadError(args: ActionArgs, message: String?) {
        // Other load errors share the unknown-error path, so they log the message and show the
        // same retryable stub.
        catchUnknownError(args, message)
    }

    private fun processForbiddenError(args: ActionArgs) {
        args.dispatch(ShowStub(args.stubFactory.createNoPermissionStub()))
    }

    private fun processSuccessLoaded(args: ActionArgs, card: PersonCard) {
        // Access is checked per loaded card, so a later emission can move the screen between full
        // data, short data and the stub.
        if (args.permissionsHelper.hasCurrentUserAccessPermission(card)) {
            updateCardWithNewInfo(args, card)
        } else {
            processNoPermissionWithShortInfoIfNoInfoAboutPermissions(args, card)
        }
    }

    private fun publishNetworkErrorMsg(args: ActionArgs) {
        args.publish(
            Label.ShowToast(
                text = UiText.StringResource(R.string.design_stub_view_no_connection_details),
                isSuccess = false,
            )
        )
    }

    private fun updateCardWithNewInfo(
        args: ActionArgs,
        card: PersonCard
    ) {
        // Self-detection compares the card's UUID as a string through the permissions helper.
        val isMyself = args.permissionsHelper.isEmployeeMyself(card.personUuid.toString())
        args.dispatch(ProvideNewPersonData(card, isMyself))
        // The call and conversation flags are read from the repository once for each accepted
        // card, so the floating buttons are recomputed only when a new card passes the filter
        // above.
        args.dispatch(
            UpdateFabState(
                getFloatingButtonsState(
                    card.personUuid,
                    card.isVideoCallAllowed,
                    args.repository.hasActiveCall(),
                    args.repository.hasCallActivityProvider(),
                    args.repository.hasConversationProvider(),
                    args.configuration,
                )
            )
        )
        // The tablet tabs get the same person fields as the short-info path, but with
        // isPersonCardPermissionsGranted = true.
        args.publish(
            Label.TabletTabsLabel.CommonPersonDataUpdated(
                personId = card.personId,
                personName = card.personName,
                personDepartment = card.department,
                personImageURL = card.photoUrl,
                isDarkTheme = card.isDarkTheme,
                isPersonCardPermissionsGranted = true
            )
        )
    }

    private fun processNoPermissionWithShortInfoIfNoInfoAboutPermissions(
        args: ActionArgs,
        card: PersonCard
    ) {
        // Only an explicit false shows the stub. Every other value falls through to the short card
        // with isPersonCardPermissionsGranted = false in the label.
        when (card.hasPermission) {
            false -> showNoPermissionStub(args)
            else -> updateShortPersonInfoWithNoPermissionsForShow(args, card)
        }
    }

    private fun updateShortPersonInfoWithNoPermissionsForShow(
        args: ActionArgs,
        card: PersonCard
    ) {
        // Only the trimmed name, photo, dominant colour and theme reach the store here, and
        // leading or trailing spaces are removed from the name.
        args.dispatch(
            ProvideShortPersonData(
                card.name.trim(),
                card.photoUrl,
                card.dominantColor,
                card.isDarkTheme
            )
        )
        args.publish(
            Label.TabletTabsLabel.CommonPersonDataUpdated(
                personId = card.personId,
                personName = card.personName,
                personDepartment = card.department,
                personImageURL = card.photoUrl,
                isDarkTheme = card.isDarkTheme,
                isPersonCardPermissionsGranted = false
            )
        )
    }

    /**
     * The same no-permission stub is used for a failed initial check and for a card whose
     * hasPermission is false.
     */
    private fun showNoPermissionStub(args: ActionArgs) {
        args.dispatch(ShowStub(args.stubFactory.createNoPermissionStub()))
    }
}

/*
 * Connects an MVIKotlin store to the fragment's view and router. Each time the fragment creates a
 * view, a fresh view wrapper is built and bound: view events become store intents, store labels
 * become router calls, and store states are mapped into the view Model. The store is obtained once
 * per controller. The router gets its navigator during construction, before any binding exists.
 * Menu selections and dialog callbacks raised by the router are sent back into the same store
 * through accept, so every user action returns to the store as an intent.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.calendar.constants.EdoConfigIdMenu
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViolationType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ScheduleVacationListFragment
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.menu.ScheduleVacationListMenuItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.menu.ScheduleVacationListMenuItem.AddAttachment
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.menu.ScheduleVacationListMenuItem.Delete
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.menu.ScheduleVacationListMenuItem.OpenInBrowser
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.menu.ScheduleVacationListMenuItem.SendForApproval
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.menu.ScheduleVacationListMenuItem.Timeline
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.menu.ScheduleVacationListMenuItem.WebLink
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.AddAttachmentMenuItemClick
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.AdditionalFieldsVerifyAndShow
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.AdvanceClick
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.ApproveDeleteScheduleVacation
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.AskDeleteScheduleVacation
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.CheckRulesClick
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.EmployeeClick
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.ExpandAdditionalFields
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.FakeDialogAcceptClick
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.FinishEdit
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.GetLinkMenuItemClick
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.LoadNextPage
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.LoadPrevPage
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.MarkImportant
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.NavigateBack
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.OpenDocumentItemClick
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.ProcessChangePhaseButtonClick
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.SearchQueryChanged
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.SendForApprovalItemClick
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.SetVerifyVacation
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.ShowFilterScreen
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.ShowMenu
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.TimelineMenuItemClick
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.TryRefreshPage
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.UpdateFilter
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Intent.UpdateGridData
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStore.State
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStoreFactory
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui.ScheduleVacationListView.Event
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui.ScheduleVacationListView.Model
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.docflow.generated.MarksFlags
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.VSDivisionType
import ru.gardetra.sbis.wtm_doc.generated.VSFilter
import ru.gardetra.sbis.wtm_doc.generated.VSModifiedType
import ru.gardetra.sbis.wtm_doc.generated.VSViolationType
import timber.log.Timber

/**
 * Контроллер списка графиков отпусков.
 */
internal class ScheduleVacationListController @AssistedInject constructor(
    @Assisted fragment: ScheduleVacationListFragment,
    viewFactory: (View) -> ScheduleVacationListView,
    private val storeFactory: ScheduleVacationListStoreFactory,
    private val router: ScheduleVacationListRouter,
) {

    /**
     * The store is obtained through provideStore, keyed by the store class, with a lambda that
     * delegates creation to storeFactory. The view bindings, the label handlers and the menu and
     * dialog callbacks below all use this one instance.
     */
    internal val store = fragment.provideStore(ScheduleVacationListStore::class) { storeFactory.create(it) }

    init {
        // The navigator is attached in init, before any binding is created, so the router already
        // has it when the first label is consumed.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // This mode is passed to attachTo for every binding below, and those bindings are attached
        // to the view's lifecycle rather than to the fragment's.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Для каждого view фрагмента создаётся своя привязка к стору на время его жизни.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                // Each view lifecycle gets its own observer instance from the LiveData callback.
                // State, events and labels are therefore bound to exactly one view at a time.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // Only two events matter: creation builds and binds a view, and destruction
                    // detaches this observer. Every other event is ignored.
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // requireView is called only on ON_CREATE of the view lifecycle, when
                            // the fragment's view already exists. A recreated view gets a new
                            // wrapper and new bindings instead of reusing the old ones.
                            val newView = viewFactory(fragment.requireView())
                            bind {
                                // View events go to the store after mapping by toIntent. Labels
                                // are handled by consume with the same fragment.
                                newView.events bindTo { store.accept(it.toIntent()) }
                                store.labels bindTo { it.consume(fragment) }
                                // requireContext is called on every state emission, so strings in
                                // the Model are resolved with the current context.
                                store.states.map { state -> state.toModel(fragment.requireContext()) } bindTo newView
                                Timber.d("VacSchedule fragment attach")
                            }.attachTo(source.lifecycle, mode)
                        }
                        // The observer removes itself when its view lifecycle ends, so it cannot
                        // react to a later view. A new view is handled by the observer added for
                        // its own lifecycle owner.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Builds the applied-filter entries for the Model as Ints taken from string resources and
     * violation-type names. The order is division, then violations, then the changes entry.
     * Example: divisionType MY, violationTypes {NO_14_DAY_PERIOD}, changesType true and any other
     * docType give [my division string, NO_14_DAY_PERIOD name, changes-only string]. With ALL, no
     * violations and the compared docType, the list is empty.
     */
    private fun buildListFilter(state: State): List<Int> {
        val list = ArrayList<Int>()
        // ALL adds no entry, so the unfiltered division shows nothing.
        if (state.divisionType != VSDivisionType.ALL) {
            list.add(divisionToResString(state.divisionType))
        }

        if (state.violationTypes.isNotEmpty()) {
            // When every VSViolationType is selected, one WITH_VIOLATIONS entry replaces the
            // individual entries.
            if (state.violationTypes.containsAll(VSViolationType.entries)) {
                list.add(ScheduleVacationListViolationType.WITH_VIOLATIONS.violationTypeName)
            } else if (state.violationTypes.isNotEmpty()) {
                // With a partial selection, each selected type adds its own entry in the set's
                // iteration order. The when has no else branch, so it must list every
                // VSViolationType entry.
                state.violationTypes.forEach { violationType ->
                    list.add(
                        when (violationType) {
                            VSViolationType.NOT_ALL_DAYS_ALLOCATED ->
                                ScheduleVacationListViolationType.NOT_ALL_DAYS_ALLOCATED.violationTypeName
                            VSViolationType.NO_14_DAY_PERIOD ->
                                ScheduleVacationListViolationType.NO_14_DAY_PERIOD.violationTypeName
                            VSViolationType.WITH_UNWANTED_PERIODS ->
                                ScheduleVacationListViolationType.WITH_UNWANTED_PERIODS.violationTypeName
                        }
                    )
                }
            }
        }
        // The changes entry is added for every docType except the literal compared here.
        if (state.docType != "Согласование") {
            list.add(changesToResString(state.changesType))
        }
        return list
    }

    /**
     * Maps the state's error pair to stub content. Only SERVER_ERROR uses the message in the
     * second value. A null pair or any other code gives null, and toModel then falls back to the
     * grid stub.
     */
    private fun buildStub(stub: Pair<SyncErrorCode, String>?) = when (stub?.first) {
        SyncErrorCode.NETWORK_UNAVAILABLE -> StubViewCase.NO_CONNECTION.content
        // details is passed as an empty string, so only the image and the server message are
        // shown.
        SyncErrorCode.SERVER_ERROR -> ImageStubContent(
            imageType = StubViewImageType.ERROR,
            message = stub.second,
            details = ""
        )
        SyncErrorCode.NOT_ENOUGH_RIGHTS -> StubViewCase.NO_PERMISSIONS.content
        SyncErrorCode.SERVICE_BLOCKED -> StubViewCase.SBIS_ERROR.content
        else -> null
    }

    /**
     * true selects the changes-only string and false the all-changes string. This matches how
     * toModel maps the same flag to WITH_MODIFICATIONS or ALL.
     */
    private fun changesToResString(withChanges: Boolean) = if (withChanges) {
        R.string.schedule_vacation_list_vacation_changes_only
    } else {
        R.string.schedule_vacation_list_vacation_changes_all
    }

    /**
     * Turns each store label into a single router call. ErrorRes is resolved to text with the
     * fragment before it is shown. ShowMenu, the fake-document dialog and the check-rules dialog
     * get callbacks that send intents back into the store, which closes the loop from navigation
     * back into the store.
     */
    private fun Label.consume(fragment: Fragment) {
        when (this) {
            is Label.OpenDocument -> router.openDocument(url)
            is Label.OpenSelfMode -> router.showSingleMode(
                personUuid,
                personId,
                docUuid,
                docType,
                date,
                scrollToDate,
                name,
                createDraft
            )
            is Label.ShowAdvanceInfo -> router.showAdvanceInfo(info)
            is Label.ShowFilterScreen -> router.showFilterScreen(
                viewType,
                divisionType,
                isHired,
                violationTypes,
                changesType,
                withChanges
            )
            // Object labels are matched by equality and data-carrying labels by type. The when
            // must cover every Label subtype.
            Label.NavigateBack -> router.navigateBack()
            is Label.ShowMenu -> router.showMenu(anchorId, menuItems, ::process)
            is Label.Error -> router.showError(msg)
            is Label.ErrorRes -> router.showError(fragment.getString(msgRes))
            is Label.ShowToast -> router.showToast(textRes)
            is Label.ChangePhase -> router.startPassage(passageConfig)
            // Only the dialog is shown here. Confirmation comes back later as the
            // DeleteDialogClickYes view event, which toIntent maps to
            // ApproveDeleteScheduleVacation.
            Label.ShowDeleteDialog -> router.showDeleteDialog()
            Label.ShowDeleteOnBackDialog -> router.showDeleteOnBackDialog()
            Label.ExpandAdditionalFields -> router.expandMovablePanel()
            is Label.ShowFakeDocDialog -> router.showFakeDocDialog(
                employeeName = employeeName,
                employeeUuid = employeeUuid,
                acceptButtonClick = { uuid ->
                    store.accept(FakeDialogAcceptClick(uuid))
                }
            )
            is Label.ShowTimelineScreen -> router.showTimelineScreen(params)
            is Label.ShowCheckRules -> router.showDialogCheckRules(value, callback = {
                store.accept(CheckRulesClick(it))
            })
            is Label.ShowInformer -> router.showInformer(message)
        }
    }

    /**
     * Exhaustive over the three division types. buildListFilter never calls this with ALL, but the
     * branch keeps the when complete.
     */
    private fun divisionToResString(divisionType: VSDivisionType) = when (divisionType) {
        VSDivisionType.MY -> R.string.schedule_vacation_list_vacation_division_type_my
        VSDivisionType.ALL -> R.string.schedule_vacation_list_vacation_division_type_all
        VSDivisionType.MY_DIVISION -> R.string.schedule_vacation_list_vacation_division_type_my_division
    }

    /**
     * Handles the menu item chosen in the menu opened by ShowMenu and forwards the matching
     * intent. Delete only asks for confirmation through AskDeleteScheduleVacation. MarkImportant
     * is matched by type, while the other items are matched as objects.
     */
    private fun process(item: ScheduleVacationListMenuItem) =
        when (item) {
            WebLink -> store.accept(GetLinkMenuItemClick)
            OpenInBrowser -> store.accept(OpenDocumentItemClick)
            AddAttachment -> store.accept(AddAttachmentMenuItemClick)
            Timeline -> store.accept(TimelineMenuItemClick)
            Delete -> store.accept(AskDeleteScheduleVacation)
            is ScheduleVacationListMenuItem.MarkImportant -> store.accept(MarkImportant)
            SendForApproval -> store.accept(SendForApprovalItemClick)
        }

    /**
     * Maps view events one-to-one onto store intents. Data-carrying events copy their fields into
     * the intent in the same order.
     */
    private fun Event.toIntent() = when (this) {
        is Event.AdvanceClick -> AdvanceClick(this.value)
        is Event.UpdateGridData -> UpdateGridData(this.value)
        Event.LoadNextPage -> LoadNextPage
        Event.LoadPrevPage -> LoadPrevPage
        Event.FilterClicked -> ShowFilterScreen
        is Event.NewFilterChosen -> UpdateFilter(
            viewType,
            divisionType,
            violationType,
            hiredType,
            changesType
        )
        is Event.EmployeeClick -> EmployeeClick(
            personUuid, personId, name, month
        )
        Event.PassageButtonClick -> ProcessChangePhaseButtonClick
        Event.ToolbarBackClick -> NavigateBack
        Event.TimelineMenuItemClick -> TimelineMenuItemClick
        is Event.ToolbarMenuClick -> ShowMenu(anchorId)
        Event.DeleteDialogClickYes -> ApproveDeleteScheduleVacation
        is Event.CheckRulesClick -> CheckRulesClick(this.value)
        // Every resume of the view asks the store to try a refresh.
        Event.OnResume -> TryRefreshPage
        is Event.SearchQueryChanged -> SearchQueryChanged(searchQuery)
        Event.AdditionalFieldsButtonClicked -> ExpandAdditionalFields
        Event.AdditionalFieldsVerifyAndShow -> AdditionalFieldsVerifyAndShow
        is Event.VacationVerifyClick -> {
            SetVerifyVacation(
                personUuid,
                verify,
                chainId
            )
        }

        // The apply button that produces this event is visible only while editAdditionalFieldsMode
        // is set, as toModel shows.
        Event.ApplyButtonClick -> FinishEdit
    }

    /**
     * Перевод стейта [ScheduleVacationListStore.State] в модель [ScheduleVacationListView.Model].
     */
    private fun State.toModel(context: Context): Model {
        // A missing vacationScheduleDto makes every flag below false, and it is one of the two
        // conditions for the loading state.
        val vScheduleDto = vacationScheduleDto
        val hasPassageMode = vScheduleDto?.canExecutePassage ?: false
        val vacationScheduleDeleted = vScheduleDto?.isDeletedFromDocflow() ?: false
        val vacationScheduleCanRestore = vScheduleDto?.canRestoreToDocflow ?: false
        // The restore case needs the document to be both deleted from the docflow and restorable.
        val showSimpleStatus =
            vacationScheduleDeleted && vacationScheduleCanRestore

        // The restore text takes priority over the phase name. Example: deleted, restorable and
        // passage-capable gives the restore label. phaseName may be null, and the Model turns that
        // into an empty string.
        val buttonText = when {
            showSimpleStatus -> context.getString(
                ru.gardetra.sbis.edo.doc.card.extension.R.string.edodoccardext_state_button_restore
            )
            hasPassageMode -> vScheduleDto?.phaseName
            else -> ""
        }
        val rpDocument = vScheduleDto?.rpDocument
        // This value drives phaseButtonVisible. The button is shown in passage mode or in the
        // restore case. Example: deleted but not restorable, with no passage, gives a hidden
        // button with empty text.
        val buttonEnabled = if (hasPassageMode) {
            true
        } else {
            vacationScheduleDto?.isDeletedFromDocflow() == true &&
                    vacationScheduleDto.canRestoreToDocflow
        }
        val regulationTitle = rpDocument?.regulation?.title
        // A header is built only when both the document and its regulation title exist. The title
        // is formatted with the year of dateStart. Otherwise titleContent is null.
        val headerTitle = if (vScheduleDto != null && regulationTitle != null) {
            SbisTopNavigationContent.SmallTitle(
                PlatformSbisString.Value(
                    context.getString(
                        ru.gardetra.sbis.calendar.design.R.string.calendar_design_schedule_vacation_title,
                        regulationTitle,
                        DateFormatUtils.format(vScheduleDto.dateStart, DateFormatTemplate.ONLY_YEAR)
                    )
                )
            )
        } else {
            null
        }
        // A new VSFilter is built for every state emission from the state's filter fields, so the
        // view always gets a filter that matches the current state.
        val filter = VSFilter()
        filter.docUuid = docUuid
        filter.who = divisionType
        filter.isHired = isHired
        filter.violations = violationTypes.asArrayList()
        filter.searchQuery = searchQuery
        filter.whoModified =
            if (changesType) VSModifiedType.WITH_MODIFICATIONS else VSModifiedType.ALL


        // The grid stub is used only in GRID mode. It is the fallback when buildStub returns null.
        val gridStub = if (viewType == ScheduleVacationListViewType.GRID) collectionGridStub?.content else null

        // isLoading holds only while there is no document and no stub, so an error stub ends the
        // loading state. The timeline icon needs canViewTimeline and a non-null hiddenTabsIds
        // without the timeline id. A null hiddenTabsIds compares as null, not false, and hides the
        // icon. The legend is hidden only for NOT_ENOUGH_RIGHTS.
        return Model(
            isLoading = (vScheduleDto == null) && (stub == null),
            viewType = viewType,
            phaseButtonVisible = buttonEnabled,
            phaseButtonTitle = buttonText ?: "",
            headerVisible = (vScheduleDto?.rpDocument != null),
            isImportant = vScheduleDto?.rpDocument?.doc?.marks?.contains(MarksFlags.IMPORTANT) == true,
            docState = vScheduleDto?.rpDocument?.doc?.docState,
            documentDate = vScheduleDto?.rpDocument?.doc?.creationDate,
            rootDepartmentName = vScheduleDto?.rootDepartmentName,
            isDeleted = vScheduleDto?.rpDocument?.doc?.deleted == true,
            titleContent = headerTitle,
            moreMenuButtonVisible = rpDocument != null && !editAdditionalFieldsMode,
            filter = filter,
            phaseButtonInProgress = phaseButtonInProgress,
            additionalFields = additionalFields,
            timeLineIconVisibility = rpDocument?.doc?.permissions?.canViewTimeline == true
                    && rpDocument.hiddenTabsIds?.contains(EdoConfigIdMenu.SECTION_TIMELINE.idName) == false,
            messagesCounter = messagesCounter,
            collectionList = collectionList,
            stub = buildStub(stub) ?: gridStub,
            additionalFieldsButtonVisible = additionalFields.isNotEmpty(),
            listFilter = buildListFilter(this),
            collectGridVisible = viewType == ScheduleVacationListViewType.GRID,
            visibilityLoaderPagination = visibilityLoaderPagination,
            fakeDocWarningVisible = vacationScheduleDto?.fakeDocFlag == true,
            applyButtonVisible = editAdditionalFieldsMode,
            enableBlockingState = enabledBlockState,
            legendVisible = (stub?.first != SyncErrorCode.NOT_ENOUGH_RIGHTS),
            legendItems = when (viewType) {
                // The when lists both view types, so the legend always matches viewType.
                ScheduleVacationListViewType.GRID -> gridLegendItems
                ScheduleVacationListViewType.LIST -> listLegendItems
            },
            backClickCallbackEnable = backClickCallbackEnable
        )
    }
}

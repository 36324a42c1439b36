/*
 * Routes requests from the add-field editors to platform screens: employee, contractor and
 * applied-value pickers, read-only lists, cards, a group context menu, confirmation dialogs and a
 * description popup. attach collects a host flow into currentUiHost and makes sure a headless
 * AddFieldsSupportFragment exists in each host's fragment manager. The two selection pickers use
 * the host directly, while the other show methods take their context and child fragment manager
 * from that support fragment. Results come back in one of three ways: through Rx subscriptions
 * keyed by a per-field tag, through callbacks stored on the support fragment, or through
 * GroupEditingPanelActionHandler's key registry. When the needed fragment, host or feature is
 * missing, a method logs or reports through safeThrow and shows nothing.
 */
package ru.gardetra.sbis.add_fields.impl.selection

import android.content.Context
import android.os.Parcelable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.add_fields.generated.AppliedItem
import ru.gardetra.sbis.add_fields.generated.ContractorItem
import ru.gardetra.sbis.add_fields.generated.Department
import ru.gardetra.sbis.add_fields.generated.Employee
import ru.gardetra.sbis.add_fields.generated.EmployeeDataItem
import ru.gardetra.sbis.add_fields.impl.AddFieldsPlugin
import ru.gardetra.sbis.add_fields.impl.R
import ru.gardetra.sbis.add_fields.impl.ui._base.desc.DescMovablePanelFragment
import ru.gardetra.sbis.add_fields.impl.ui._base.desc.ShowDescAlignment
import ru.gardetra.sbis.add_fields.impl.ui._base.desc.ShowDescRequest
import ru.gardetra.sbis.add_fields.impl.ui.applied_field.AppliedListRequest
import ru.gardetra.sbis.add_fields.impl.ui.contractor_list_field.ContractorListRequest
import ru.gardetra.sbis.add_fields.impl.ui.contractor_list_field.ContractorListViewerRequest
import ru.gardetra.sbis.add_fields.impl.ui.employee_field.EmployeeListRequest
import ru.gardetra.sbis.add_fields.impl.ui.employee_field.EmployeeListViewerRequest
import ru.gardetra.sbis.add_fields.impl.ui.group_field.GroupEditorRequest
import ru.gardetra.sbis.add_fields.impl.ui.rich_text_field.RichTextToPlainRequest
import ru.gardetra.sbis.add_fields.impl.ui.text_field.FullTextDialogRequest
import ru.gardetra.sbis.clients_detail.ClientCardFeature
import ru.gardetra.sbis.clients_feature.data.CRMClientAttribute
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.communication_decl.selection.SelectionMode
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientDepartmentId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPersonId
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.universal.data.BaseUniversalItemId
import ru.gardetra.sbis.communication_decl.selection.universal.data.UniversalPreselectedData
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuFragmentResultApi
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuPanelHeightMode
import ru.gardetra.sbis.design.design_menu.model.MenuPanelSettings
import ru.gardetra.sbis.design.design_menu.showMenuWithAnchorLocatorsByTag
import ru.gardetra.sbis.design.design_menu.showPanel
import ru.gardetra.sbis.design.info_box.SbisInfoBox
import ru.gardetra.sbis.design.info_box.models.BoxAlignmentRelativeToAnchor
import ru.gardetra.sbis.design.info_box.models.BoxPositionRelativeToAnchor
import ru.gardetra.sbis.design.info_box.models.SbisInfoBoxContent
import ru.gardetra.sbis.design.editingPanel.SbisTitleEditingPanel
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelModel
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.profile_service.models.employee.EmployeeOrganizationTypeProvider
import ru.gardetra.sbis.sabyfonts.SabyIcon

import timber.log.Timber

/**
 * Implementation of [AddFieldsEditor].
 */
internal class AddFieldsEditorImpl(
    private val scope: CoroutineScope,
    uiHostFlow: StateFlow<UIHost?>,
) : AddFieldsEditor {

    /**
     * Latest host taken from the collected flow. It is null until the first emission and again
     * after detach. Only the two selection pickers read it, through safeRequireUiHost.
     */
    private val currentUiHost: MutableStateFlow<UIHost?> = MutableStateFlow(null)

    /**
     * Each picker call disposes its previous subscription before subscribing again, so at most one
     * result listener per provider is live and a field opened earlier stops receiving results.
     * detach disposes both.
     */
    private var recipientSelectionProviderDisposable: Disposable? = null
    private var universalSelectionProviderDisposable: Disposable? = null

    /**
     * Resolved from AddFieldsPlugin in attach, so they are null before the first attach runs. Each
     * picker checks its provider first and stops with safeThrow when it is null.
     */
    private var recipientSelectionProvider: RecipientSelectionProvider? = null
    private var universalSelectionProvider: UniversalSelectionProvider? = null

    /**
     * clientCardFeature and clientsFeature come from nullable plugin providers, so they can stay
     * null after attach. showClient and showContractorListPicker report that case through
     * safeThrow.
     */
    private var clientCardFeature: ClientCardFeature? = null

    private var clientsFeature: ClientsFeature? = null

    /**
     * Supplies the company type used to build organization-type filters for both pickers. When it
     * or its setting is null, the filter config is built with a null companyType.
     */
    internal var companyTypeProvider: EmployeeOrganizationTypeProvider? = null

    private var personCardProvider: PersonCardProvider? = null

    /**
     * Set by ensureSupportFragment and cleared by detach. Every method that goes through
     * safeRequireSupportFragment does nothing while this is null.
     */
    private var supportFragment: AddFieldsSupportFragment? = null

    init {
        // Starts tracking the host and resolving features as soon as the editor is constructed, so
        // callers don't need to call attach themselves.
        attach(uiHostFlow)
    }

    /**
     * Looks up the fragment by tag first, so repeated emissions of the same host reuse one support
     * fragment instead of adding duplicates. A new fragment is added with commitAllowingStateLoss,
     * which does not fail when the host has already saved its state. The reference is stored right
     * after the commit call.
     */
    private fun ensureSupportFragment(host: UIHost) {
        val fm = host.fragmentManager
        val fragment = fm.findFragmentByTag(ADD_FIELDS_SUPPORT_FRAGMENT_TAG) as? AddFieldsSupportFragment
        if (fragment != null) {
            this@AddFieldsEditorImpl.supportFragment = fragment
        } else {
            val newFragment = AddFieldsSupportFragment.newInstance()
            try {
                fm.beginTransaction()
                    .add(newFragment, ADD_FIELDS_SUPPORT_FRAGMENT_TAG)
                    .commitAllowingStateLoss()
                this@AddFieldsEditorImpl.supportFragment = newFragment
            } catch (t: Throwable) {
                // If adding the fragment fails, a new IllegalStateException is reported through
                // safeThrow and supportFragment keeps its previous value.
                safeThrow(IllegalStateException("Failed to add AddFieldsSupportFragment"))
            }
        }
    }

    /**
     * Converts a recipient selection into EmployeeDataItems. Each item fills only one field:
     * fieldEmployee for a person, with isFolder false, or fieldDepartment for a department, with
     * isFolder true. This isFolder flag is what showEmployeeListPicker reads when it maps items
     * back to department ids for preselection.
     */
    private fun mapToEmployeeDataItems(result: RecipientSelectionResult): List<EmployeeDataItem> {
        val itemsPerson = result.data.persons.map { person ->
            EmployeeDataItem().apply {
                // A person with no faceId gets id 0L.
                fieldEmployee = Employee(
                    uuid = person.uuid,
                    id = person.faceId ?: 0L,
                    surname = person.name.lastName,
                    name = person.name.firstName,
                    patronymic = person.name.patronymicName,
                    isFolder = false,
                )
            }
        }
        val itemsDepartment = result.data.departments.map { department ->
            EmployeeDataItem().apply {
                fieldDepartment = Department(
                    uuid = department.uuid,
                    title = department.name,
                    isFolder = true,
                )
            }
        }

        // Persons always come before departments, whatever order they were picked in. Example:
        // persons P1 and P2 plus department D give [P1, P2, D].
        return itemsPerson + itemsDepartment
    }

    /**
     * Nullable accessor that only logs at debug level when the fragment is missing. Callers chain
     * with ?. so the screen is simply skipped.
     */
    private fun safeRequireSupportFragment(): AddFieldsSupportFragment? = supportFragment
        ?: null.also { Timber.d("SupportFragment was null") }

    /**
     * Same pattern for the host. The pickers return early on null.
     */
    private fun safeRequireUiHost(): UIHost? = currentUiHost.value
        ?: null.also { Timber.d("UiHost was null") }

    /**
     * Starts the client card activity from the given context. When clientCardFeature is null,
     * nothing starts and the problem is reported through safeThrow.
     */
    private fun showClient(uuid: UUID, context: Context) {
        clientCardFeature
            ?.also { context.startActivity(it.getClientCardIntent(context, uuid)) }
            ?: safeThrow(IllegalStateException("ClientCardFeature is null"))
    }

    /**
     * Starts the person card activity from personCardProvider. A null provider is reported through
     * safeThrow instead.
     */
    private fun showEmployeeCard(uuid: UUID, context: Context) {
        personCardProvider
            ?.also { context.startActivity(it.createPersonCardIntent(context, uuid)) }
            ?: safeThrow(IllegalStateException("PersonCardFeature is null"))
    }

    /**
     * A missing originalId becomes an id of 0L.
     */
    private fun toContractorItem(client: CrmClient.Client) = ContractorItem(
        uuid = client.uuid,
        id = client.originalId ?: 0L,
        title = client.name,
    )

    // Implementation.

    override fun attach(uiHostFlow: StateFlow<UIHost?>) {
        // The collector runs inside scope. A StateFlow never completes, so collection lasts until
        // the scope is cancelled. Every emission overwrites currentUiHost, and each non-null host
        // gets a support fragment ensured in its own fragment manager.
        scope.launch {
            uiHostFlow.collect { host ->
                currentUiHost.value = host
                if (host != null) {
                    ensureSupportFragment(host)
                }
            }
        }
        // Feature lookups run on every attach and replace earlier values. The ?. calls leave
        // clientCardFeature and clientsFeature null when their plugin providers are absent.
        recipientSelectionProvider = AddFieldsPlugin.recipientSelectionFeatureProvider.get()
        universalSelectionProvider = AddFieldsPlugin.universalSelectionFeatureProvider.get()
        clientCardFeature = AddFieldsPlugin.clientCardFeatureProvider?.get()
        clientsFeature = AddFieldsPlugin.clientsFeatureProvider?.get()
        personCardProvider = AddFieldsPlugin.personCardProvider.get()
        companyTypeProvider = AddFieldsPlugin.employeeOrganizationTypeProvider.get()
    }

    /**
     * After this, fragment-based show methods and pickers do nothing, and pending selection
     * subscriptions stop. Feature fields are kept. The flow collected in attach can still set the
     * host and fragment again on its next emission.
     */
    override fun detach() {
        currentUiHost.value = null
        supportFragment = null
        universalSelectionProviderDisposable?.dispose()
        recipientSelectionProviderDisposable?.dispose()
    }

    override fun showEmployeeCard(employeeId: java.util.UUID) {
        // Opens the employee card through the private overload, using the support fragment's
        // context. Nothing happens without the fragment.
        safeRequireSupportFragment()?.also { fragment ->
            showEmployeeCard(employeeId, fragment.requireContext())
        }
    }

    /**
     * Shows employees as a bottom menu panel sized to its content. The result listener is
     * registered on the same child fragment manager before the panel is shown, so a pick opens
     * that employee's card.
     */
    override fun showEmployeeList(request: EmployeeListViewerRequest) {
        safeRequireSupportFragment()?.also { fragment ->
            val fragmentManager = fragment.childFragmentManager
            val context = fragment.requireContext()
            SbisMenuFragmentResultApi.setMenuResultListener(
                lifecycleOwner = fragment,
                fragmentManager = fragmentManager,
            ) { selectedItems, _ ->
                val id = selectedItems.firstOrNull()?.id
                // Only the first selected item is used. Its id is the uuid string written below,
                // parsed back with UUIDUtils.fromString.
                if (id != null) {
                    showEmployeeCard(UUIDUtils.fromString(id), context)
                }
            }
            SbisMenu(
                title = request.title,
                items = request.items.mapNotNull {
                    // Items without a uuid are left out of the menu, because the menu id must be
                    // turned back into a UUID when the item is picked.
                    if (it.uuid != null) {
                        SbisMenuItem(
                            title = it.title,
                            id = it.uuid.toString(),
                        )
                    } else {
                        null
                    }
                }
            ).showPanel(
                context = context,
                fragmentManager = fragmentManager,
                panelSettings = MenuPanelSettings(
                    heightMode = MenuPanelHeightMode.FitContent,
                )
            )
        }
    }

    override fun showEmployeeListPicker(request: EmployeeListRequest) {
        // The same key names both the result stream and the selection request's requestKey, so
        // only results for this field reach this subscription. Example: fieldId 7 gives
        // "employee:7".
        val tag = "employee:${request.fieldId}"
        val provider = recipientSelectionProvider ?: run {
            safeThrow(IllegalStateException("RecipientSelectionProvider is null"))
            return
        }
        // Missing provider is reported through safeThrow. A missing host only returns after the
        // debug log.
        val host = safeRequireUiHost() ?: return
        recipientSelectionProviderDisposable?.dispose()
        // Subscribes before the selection activity is launched further down. Work runs on the io
        // scheduler and results are delivered on the main thread.
        recipientSelectionProviderDisposable = provider.recipientSelectionResultManager
            .getSelectionResultObservable(tag)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                if (result.data.uuids.isNotEmpty()) {
                    // Called only when the result has at least one uuid, so onSuccess never
                    // receives an empty selection from here.
                    request.onSuccess(mapToEmployeeDataItems(result))
                }
            }
        // Marks current values as preselected: folders become department ids, other items become
        // person ids, and items with a null uuid are skipped. Example: person A, folder B and an
        // item with no uuid give [RecipientPersonId(A), RecipientDepartmentId(B)].
        provider.recipientSelectionResultManager.preselectIds(request.items.mapNotNull {
            val uuid = it.uuid
            if (uuid != null) {
                if (it.isFolder) {
                    RecipientDepartmentId(uuid)
                } else {
                    RecipientPersonId(uuid)
                }
            } else {
                null
            }
        })
        // Builds the organization-type filters, then starts the selection activity from the host's
        // fragment using the host's screen context. isMultiselect picks ALWAYS_ADD; otherwise
        // SINGLE is used.
        scope.launch {
            val organizationFilters =
                RecipientSelectionUseCase.createOrganizationTypeFiltersConfig(
                    companyType = companyTypeProvider?.getCompanyTypeSetting()?.companyType?.toString()
                )
            val intent = provider.getRecipientSelectionIntent(
                context = host.screenContext,
                config = RecipientSelectionConfig(
                    useCase = RecipientSelectionUseCase.DocSettingsExecutors(organizationFilters),
                    selectionMode = if (request.isMultiselect) SelectionMode.ALWAYS_ADD else SelectionMode.SINGLE,
                    requestKey = tag,
                ),
            )
            host.fragment.startActivity(intent)
        }
    }

    override fun showContractorCard(contractorId: java.util.UUID) {
        // Opens the client card with the support fragment's context. Nothing happens without the
        // fragment.
        safeRequireSupportFragment()
            ?.requireContext()
            ?.also {
                showClient(contractorId, it)
            }
    }

    /**
     * Works like showEmployeeList, except that a picked item opens the client card through
     * showClient.
     */
    override fun showContractorList(request: ContractorListViewerRequest) {
        safeRequireSupportFragment()?.also { fragment ->
            val fragmentManager = fragment.childFragmentManager
            val context = fragment.requireContext()
            SbisMenuFragmentResultApi.setMenuResultListener(
                lifecycleOwner = fragment,
                fragmentManager = fragmentManager,
            ) { selectedItems, _ ->
                val id = selectedItems.firstOrNull()?.id
                if (id != null) {
                    showClient(UUIDUtils.fromString(id), context)
                }
            }
            SbisMenu(
                title = request.title,
                items = request.items.mapNotNull {
                    if (it.uuid != null) {
                        SbisMenuItem(
                            title = it.title,
                            id = it.uuid.toString(),
                        )
                    } else {
                        null
                    }
                }
            ).showPanel(
                context = context,
                fragmentManager = fragmentManager,
                panelSettings = MenuPanelSettings(
                    heightMode = MenuPanelHeightMode.FitContent,
                )
            )
        }
    }

    /**
     * Unlike the pickers above, this one returns its result through callbacks on the support
     * fragment. AddFieldsSupportFragment calls them from onReturnClients (multi) or onClickClient
     * (single), and clears them in onPause. Each chosen client is mapped with toContractorItem
     * before onSuccess.
     */
    override fun showContractorListPicker(request: ContractorListRequest) {
        val clientsFeature = clientsFeature ?: run {
            safeThrow(IllegalStateException("ClientsFeature is null"))
            return
        }

        safeRequireSupportFragment()?.also { fragment ->
            val selectionType = if (request.isMultiselect) {
                // Multi mode preselects the current items that have a uuid. Single mode starts
                // with nothing selected and wraps the one client in a one-item list.
                ClientsFeature.SelectionType.Multi(
                    alreadySelectedClients = request.items.mapNotNull { it.uuid?.let { uuid -> CRMClientAttribute.Uuid(uuid) } }
                ).also {
                    fragment.onMultiClientsSelected = { selectedClients ->
                        request.onSuccess(selectedClients.map { toContractorItem(it) })
                    }
                }
            } else {
                ClientsFeature.SelectionType.Single().also {
                    fragment.onSingleClientSelected = { selectedClient ->
                        request.onSuccess(listOf(toContractorItem(selectedClient)))
                    }
                }
            }
            // Shown in the support fragment's child fragment manager under a fixed tag, after the
            // callback has been set.
            clientsFeature.getClientsListFragment(
                selectionType = selectionType
            ).show(
                fragment.childFragmentManager,
                ADD_FIELDS_CLIENT_LIST_FRAGMENT_TAG
            )
        }
    }

    /**
     * Shows a context menu with rename and delete items, anchored to the view tagged
     * request.anchorTag. Rename registers request.renameAction under the groupId string before the
     * title panel is shown. The Parcelable Provider carries only that key, and the lambda waits in
     * GroupEditingPanelActionHandler's map until the panel asks for its handler.
     */
    override fun showGroupEditor(request: GroupEditorRequest) {
        safeRequireSupportFragment()
            ?.also { fragment ->
                val context = fragment.requireContext()
                val renameTitle = context.getString(R.string.addfieldsimpl_group_editor_rename_item_title)
                val deleteTitle = context.getString(R.string.addfieldsimpl_group_editor_delete_item_title)
                val menu = SbisMenu(
                    items = listOf(
                        SbisMenuItem(
                            title = renameTitle,
                            icon = SabyIcon.Icon.renameNull,
                            settings = MenuItemSettings(SbisColor.Icon(IconColor.SECONDARY)),
                            handler = {
                                val key = request.groupId.toString()
                                GroupEditingPanelActionHandler.registerCallback(key) { title ->
                                    request.renameAction(title)
                                }
                                SbisTitleEditingPanel.show(
                                    fragmentManager = fragment.childFragmentManager,
                                    model = TitleEditingPanelModel(
                                        title = PlatformSbisString.Res(R.string.addfieldsimpl_group_rename_panel_header),
                                        hint = PlatformSbisString.Res(R.string.addfieldsimpl_group_rename_panel_placeholder),
                                        initialText = PlatformSbisString.Value(request.title),
                                    ),
                                    actionHandler = GroupEditingPanelActionHandler.Provider(key),
                                )
                            }
                        ),
                        SbisMenuItem(
                            title = deleteTitle,
                            icon = SabyIcon.Icon.erase,
                            settings = MenuItemSettings(SbisColor.Icon(IconColor.DANGER)),
                            handler = request.deleteAction
                        )
                    )
                )
                // closeAction runs whenever the menu closes, whichever item was chosen, if any.
                menu.addCloseListener(request.closeAction)
                // Places the menu at the anchor's top edge with the offset_l spacing, aligned to
                // its left side.
                menu.showMenuWithAnchorLocatorsByTag(
                    fragmentManager = fragment.childFragmentManager,
                    anchorTag = request.anchorTag,
                    verticalLocator = AnchorVerticalLocator(
                        alignment = VerticalAlignment.TOP,
                        offset = SbisDimen.Attr(ru.gardetra.sbis.design.R.attr.offset_l),
                    ),
                    horizontalLocator = AnchorHorizontalLocator(
                        alignment = HorizontalAlignment.LEFT,
                    )
                )
            }
    }

    override fun showAppliedListPicker(request: AppliedListRequest) {
        // Follows the same subscribe, preselect, launch order as showEmployeeListPicker, but goes
        // through universal selection with keys such as "applied:7". Without a host nothing is
        // shown.
        val tag = "applied:${request.fieldId}"
        val provider = universalSelectionProvider ?: run {
            safeThrow(IllegalStateException("UniversalSelectionProvider is null"))
            return
        }
        val host = safeRequireUiHost()
        if (host != null) {
            universalSelectionProviderDisposable?.dispose()
            universalSelectionProviderDisposable = provider.universalSelectionResultManager
                .getSelectionResultObservable(tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    if (result.data.items.isNotEmpty()) {
                        // Called only for a non-empty result. Each selected item's id is turned
                        // into a string for AppliedItem.
                        request.onSuccess(result.data.items.map { item ->
                            AppliedItem(
                                id = item.id.toString(),
                                title = item.title,
                            )
                        })
                    }
                }
            // Preselected ids are converted with toInt for BaseUniversalItemId, so each request
            // item's id must be representable as an Int.
            provider.universalSelectionResultManager.preselect(
                UniversalPreselectedData(
                    ids = request.items.map { BaseUniversalItemId(it.id.toInt()) },
                )
            )
            scope.launch {
                val organizationFilters =
                    if (request.kind == "department") {
                        RecipientSelectionUseCase.createOrganizationTypeFiltersConfig(
                            companyType = companyTypeProvider?.getCompanyTypeSetting()?.companyType?.toString()
                        )
                    } else {
                        null
                    }
                val config = UniversalSelectionConfig(
                    useCase = UniversalSelectionUseCase.SelectAppliedAddFieldsUseCase(
                        typeName = request.type,
                        kindName = request.kind,
                        isMultiple = request.isMultiselect,
                    ),
                    filtersConfig = organizationFilters,
                    requestKey = tag,
                )
                val screenContext = host.screenContext
                // Unlike the employee picker, the activity is started directly from the host's
                // screen context.
                screenContext.startActivity(provider.getUniversalSelectionIntent(screenContext, config))
            }
        }
    }

    /**
     * Stores a confirmation callback on the support fragment, then shows an OK/Cancel warning
     * dialog tagged with request.tag. AddFieldsSupportFragment.onButtonClick calls the callback
     * for OK with the dialog's tag. The tag check runs onSuccess only for this request's dialog,
     * while the container is closed in either case.
     */
    override fun showRichTextToPlainConfirmationDialog(request: RichTextToPlainRequest) {
        safeRequireSupportFragment()
            ?.also { fragment ->
                fragment.richTextToPlainConfirmed = { resultId, rootContainer ->
                    rootContainer.viewModel.closeContainer()
                    if (request.tag == resultId) {
                        request.onSuccess()
                    }
                }
                ConfirmationDialog.UseCase.OkCancelDialog(
                    title = fragment.getString(R.string.addfieldsimpl_rich_text_field_reset_confirmation_dialog_message),
                    message = fragment.getString(R.string.addfieldsimpl_rich_text_field_reset_confirmation_dialog_comment),
                    style = ConfirmationDialogStyle.WARNING,
                    tag = request.tag,
                ) { containerViewModel, _ ->
                    containerViewModel.closeContainer()
                }.show(fragment.childFragmentManager)
            }
    }

    override fun showFullTextDialog(request: FullTextDialogRequest) {
        safeRequireSupportFragment()
            ?.also { fragment ->
                val button = ButtonModel(
                    id = ConfirmationButtonId.OK,
                    labelRes = ru.gardetra.sbis.design.R.string.design_close,
                )
                // Shows the whole text as the dialog title with a single close button.
                // FullTextDialogButtonCallback just closes the container.
                ConfirmationDialog(
                    title = request.text,
                    message = null,
                    buttons = { listOf(button) },
                    buttonCallback = FullTextDialogButtonCallback(),
                ).show(fragment.childFragmentManager)
            }
    }

    override fun showDescPanel(request: ShowDescRequest) {
        safeRequireSupportFragment()
            ?.also { fragment ->
                val descText = request.descText

                // The text's length picks the widget. Example: 150 characters shows an info box
                // below the anchor; 200 or more opens a movable panel instead.
                if (descText.length < DESC_MOVABLE_PANEL_TEXT_LENGTH_THRESHOLD) {
                    SbisInfoBox(
                        SbisInfoBoxContent.Text(PlatformSbisString.Value(descText)),
                    ).showByTag(
                        fragmentManager = fragment.childFragmentManager,
                        alignment = when (request.alignment) {
                            // request.alignment is mapped case by case onto the info box
                            // alignment; this when has no else branch.
                            ShowDescAlignment.CENTER -> BoxAlignmentRelativeToAnchor.CENTER
                            ShowDescAlignment.END -> BoxAlignmentRelativeToAnchor.END
                        },
                        position = BoxPositionRelativeToAnchor.BOTTOM,
                        anchorTag = request.anchorTag.toString()
                    )
                } else {
                    // The panel opens instantly, fits its content, closes automatically, and takes
                    // the centered half width in landscape.
                    ContainerMovableDialogFragment.Builder()
                        .instant(true)
                        .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                        .setAutoCloseable(true)
                        .setContentCreator(DescMovablePanelFragment.Creator(descText))
                        .setPanelWidthForLandscape(PanelWidth.CENTER_HALF)
                        .build()
                        .show(fragment.childFragmentManager, ADD_FIELDS_DESC_MOVABLE_PANEL_TAG)
                }
            }
    }

    @Parcelize
    class FullTextDialogButtonCallback : ConfirmationButtonCallback<ConfirmationButtonId>, Parcelable {
        /**
         * Closes the container for any button id.
         */
        override fun onButtonClick(rootContainer: SbisContainerImpl, id: ConfirmationButtonId) {
            rootContainer.viewModel.closeContainer()
        }
    }

    private companion object {

        /**
         * This value must match AddFieldsSupportFragment.TAG, because ensureSupportFragment finds
         * the existing fragment by this string.
         */
        private const val ADD_FIELDS_SUPPORT_FRAGMENT_TAG = "ADD_FIELDS_SUPPORT_FRAGMENT_TAG"
        private const val ADD_FIELDS_CLIENT_LIST_FRAGMENT_TAG = "clients_list_fragment_tag"

        private const val DESC_MOVABLE_PANEL_TEXT_LENGTH_THRESHOLD = 200
        private const val ADD_FIELDS_DESC_MOVABLE_PANEL_TAG = "DESC_MOVABLE_PANEL_TAG"
    }
}

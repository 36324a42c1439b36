/*
 * Connects the person card screen to its MVI stores. On construction it attaches one binder to the
 * fragment for the main view, plus one for each section whose factory or dependency is non-null,
 * all in CREATE_DESTROY mode. Each binder maps card-store state into a view model and maps view
 * events into card-store intents. The main and FAB binders also feed store labels to label
 * handlers built with this controller and the fragment. Tasks, motivation and violation block
 * listeners send navigation and availability intents to the host store. Dialog callbacks arrive
 * through the two confirmation interfaces, and phone-menu results come back as fragment results
 * under fixed keys shared by the panel and its listeners.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuFragmentResultApi
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.design_menu.showPanel
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsCustomView
import ru.gardetra.sbis.employee_common.common_sections.social_networks.SocialNetworksCustomView
import ru.gardetra.sbis.employee_common.common_sections.work_info.WorkInfoCustomView
import ru.gardetra.sbis.person_card.features.about_me.AboutMeCustomView
import ru.gardetra.sbis.person_card.features.contacts.ContactsInfoView
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui.FabButtonsView
import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationView
import ru.gardetra.sbis.employee_common.common_sections.violation.ui.ViolationViewController
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.databinding.PersonCardBlocksViewBinding
import ru.gardetra.sbis.person_card.features.about_me.ui.AboutMeView
import ru.gardetra.sbis.person_card.features.blocks.BlocksDependencyProvider
import ru.gardetra.sbis.person_card.features.blocks.BlocksViews
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.MotivationBlockListener
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.store.State
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.ui.MotivationBlockView
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.ui.MotivationBlockViewController
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.TasksBlockListener
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.store.TasksStore
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.ui.TasksBlockView
import ru.gardetra.sbis.person_card.features.blocks.tasks_block.ui.TasksBlockViewController
import ru.gardetra.sbis.person_card.features.card.PersonCardFragment
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.card.store.intents.HandleClickOnPersonActivityStatus
import ru.gardetra.sbis.person_card.features.card.store.intents.FabButtonOnClick
import ru.gardetra.sbis.person_card.features.card.store.intents.HandleEtcMenuClick
import ru.gardetra.sbis.person_card.features.card.store.intents.Intent
import ru.gardetra.sbis.person_card.features.card.store.intents.NavigateBack
import ru.gardetra.sbis.person_card.features.card.store.intents.ShowRecordBook
import ru.gardetra.sbis.person_card.features.card.store.intents.social_networks.ShowSocialNetwork
import ru.gardetra.sbis.person_card.features.card.store.intents.social_networks.ShowSocialNetworkInDialog
import ru.gardetra.sbis.person_card.features.card.store.intents.contacts.ChooseHowToOpenContact
import ru.gardetra.sbis.person_card.features.card.store.intents.contacts.ClearPhoneContactMenuContext
import ru.gardetra.sbis.person_card.features.card.store.intents.contacts.ClearSelectedContactsForCopy
import ru.gardetra.sbis.person_card.features.card.store.intents.contacts.HandlePhoneContactMenuAction
import ru.gardetra.sbis.person_card.features.card.store.intents.contacts.ShowContactsCopyDialog
import ru.gardetra.sbis.person_card.features.card.store.intents.contacts.ShowGroupedContactsChooseDialog
import ru.gardetra.sbis.person_card.features.card.store.intents.contacts.ShowPhoneContactActionsMenu
import ru.gardetra.sbis.person_card.features.card.ui.dialog.ConfirmationItemClickListener
import ru.gardetra.sbis.person_card.features.card.ui.dialog.DialogsHelper
import ru.gardetra.sbis.person_card.features.contacts.store.PhoneContactMenuContext
import ru.gardetra.sbis.person_card.features.contacts.ui.ContactsView
import ru.gardetra.sbis.person_card.features.host.store.PersonCardHostStore
import ru.gardetra.sbis.person_card.features.motivation.MotivationSalaryPeriod
import ru.gardetra.sbis.person_card.features.motivation.filter.MotivationSalaryFilterFragment
import ru.gardetra.sbis.common.R as CommonR

/**
 * Контроллер карточки сотрудника. Обрабатывает места взаимодействия
 * между fragment и view card, а также связывает её с blocks view.
 *
 * @property store mvi-обработчик логики view card.
 */
internal class PersonCardController(
    private val fragment: PersonCardFragment,
    internal val store: PersonCardStore,
    mainViewFactory: PersonCardView.Factory,
    workInfoViewFactory: WorkInfoView.Factory?,
    contactsViewFactory: ContactsView.Factory?,
    blocksDependency: BlocksDependencyProvider?,
    aboutMeViewFactory: AboutMeView.Factory?,
    socialNetworksViewFactory: SocialNetworksView.Factory?,
    fabButtonsViewFactory: FabButtonsView.Factory?,
    internal val dialogsHelper: DialogsHelper
) : ConfirmationButtonHandler, ConfirmationItemClickListener {

    /**
     * Found through the fragment with findStore rather than passed in. initialRender reads its
     * backStackCount, and the block listeners send navigation and permission intents to it.
     */
    internal val hostStore: PersonCardHostStore by fragment.findStore(PersonCardHostStore::class)

    /**
     * Binders are attached in the order written, and the phone-menu listener is registered last.
     * Kotlin runs property initializers in declaration order, so selectedCopyLink further down is
     * set to null only after this block has run.
     */
    init {
        // The main view is always bound. Each section below is bound only when its argument is
        // non-null; otherwise this controller never inflates that section's stub.
        attachMainBinder(fragment, BinderLifecycleMode.CREATE_DESTROY, mainViewFactory)
        workInfoViewFactory?.let {
            attachWorkBinder(fragment, BinderLifecycleMode.CREATE_DESTROY, it)
        }
        contactsViewFactory?.let {
            attachContactsBinder(fragment, BinderLifecycleMode.CREATE_DESTROY, it)
        }
        blocksDependency?.let {
            attachBlocks(fragment, BinderLifecycleMode.CREATE_DESTROY, it)
        }
        aboutMeViewFactory?.let {
            attachAboutMeBinder(fragment, BinderLifecycleMode.CREATE_DESTROY, it)
        }
        socialNetworksViewFactory?.let {
            attachSocialNetworksBinder(fragment, BinderLifecycleMode.CREATE_DESTROY, it)
        }
        fabButtonsViewFactory?.let {
            attachFabButtonsBinder(fragment, BinderLifecycleMode.CREATE_DESTROY, it)
        }
        // Registered once per controller, but it re-registers the menu listeners for every new
        // view lifecycle of the fragment.
        subscribeToPhoneContactMenuResult()
    }

    /** Ссылка для которой показывается диалог подтверждения копирования. */
    internal var selectedCopyLink: String? = null

    //region Отображения view card
    /** Отобразить все блоки и кнопки из [PersonCardBlocksViewBinding]. */
    internal fun inflateBlocksView(
        root: View,
        blocksDependency: BlocksDependencyProvider
    ): BlocksViews? {
        // This is null when the layout has no such stub, or when the stub was already inflated and
        // replaced in the hierarchy. In that case no blocks are built and null is returned, which
        // attachBlocks treats as "bind nothing".
        val stub: ViewStub? = root.findViewById(R.id.person_card_tasks_and_salary_view_stub)
        val blocksBinding = stub?.let {
            PersonCardBlocksViewBinding.bind(it.inflate())
        } ?: return null
        // The separator is always created. The tasks, motivation and violation views are null
        // whenever the matching block in the provider is null.
        return BlocksViews(
            separatorView = blocksDependency.blocksSeparator.viewFactory(blocksBinding),
            tasksView = blocksDependency.tasksBlock?.viewFactory?.invoke(blocksBinding),
            motivationView = blocksDependency.motivationBlock?.viewFactory?.invoke(blocksBinding),
            violationView = blocksDependency.violationBlock?.viewFactory?.invoke(ViolationsItemBinding(blocksBinding)())
        )
    }

    /** Отобразить в [view] первоначальное состояние карточки из [store]. */
    @Suppress("UnnecessaryLet")
    internal fun PersonCardFragment.initialRender(view: PersonCardView) = store.state.let { state ->
        view.render(
            state.personCardState.mapToModel(
                resources,
                state.workInfoState.gender,
                state.stub,
                hostStore.state.backStackCount
            )
        )
    }
    //endregion Отображения view card

    //region Обработчики действий UI
    private fun copyLinkToClipboard(link: String) {
        // The actual copy is done by the store; this wrapper only lets callers pass it as a
        // function reference.
        store.copyContactsListSelectionToClipboard(link)
    }

    /**
     * Обработчик подтверждения пользователем намерения скопировать все контакты с множественным выбором
     * c помощью [DialogsHelper.showContactsForCopyDialog].
     */
    private fun copySelectedContacts() {
        // With no pending selection, this returns early and does not send the clear intent.
        val plainOrGroupedContacts = store.selectedContactsForCopy ?: return

        // A single contact is copied at once without asking. Any other size goes to the choice
        // dialog: for example, 3 contacts show the dialog, and an empty list also takes this
        // branch.
        if (plainOrGroupedContacts.size == COUNT_OF_CONTACTS_JUST_FOR_COPY) {
            // При размере = 1 сразу копируем контакт и не спрашиваем
            // Показываем диалог только если контактов больше одного
            copyLinkToClipboard(plainOrGroupedContacts.first())
        } else {
            // The dialog lets the user pick which of the contacts to copy.
            dialogsHelper.showContactsForCopyDialog(plainOrGroupedContacts)
        }

        // The selection is cleared after either branch, so a later confirmation cannot reuse an
        // old list.
        store.accept(ClearSelectedContactsForCopy)
    }

    /**
     * Handles buttons of confirmation dialogs. The tag decides which dialog answered, and id says
     * which button was pressed.
     */
    override fun onButtonClick(
        tag: String?,
        id: String,
        sbisContainerImpl: SbisContainerImpl
    ) {
        // Only the YES button counts as positive. Any other id, including a missing match, is
        // treated as a refusal.
        val isPositive = id == ConfirmationButtonId.YES.toString()
        when (tag) {
            CLIPBOARD_COPY_DIALOG_TAG -> {
                if (isPositive) {
                    // On YES the pending link is copied and then forgotten. On a refusal
                    // selectedCopyLink keeps its value until it is next overwritten.
                    selectedCopyLink?.let(::copyLinkToClipboard)
                    selectedCopyLink = null
                }
            }
            CONTACTS_COPY_DIALOG_TAG -> {
                if (isPositive) {
                    // A refusal here leaves store.selectedContactsForCopy untouched, because only
                    // copySelectedContacts sends the clear intent.
                    copySelectedContacts()
                }
            }
            else -> {
                // Dialogs not owned by this controller are delegated with their raw id, whether or
                // not the answer was positive.
                dialogsHelper.onButtonClick(tag, id, sbisContainerImpl)
            }
        }
        // Runs after every branch, so the container is always closed once any button is handled.
        sbisContainerImpl.viewModel.closeContainer()
    }

    override fun onItemClick(
        dialogTag: String,
        id: String,
        container: SbisContainerImpl
    ) {
        // Item clicks from list dialogs are all delegated. The store is passed along so the helper
        // can send intents itself.
        dialogsHelper.onItemClicked(store, dialogTag, id, container)
    }

    //endregion Обработчики действий UI

    //region Mappers
    /** Преобразовать событие [ContactsView.Event] во внутренний интент. */
    internal fun mapContactsEventToIntent(event: ContactsView.Event): Intent {
        // This when is exhaustive over the event type, so a new event subtype will not compile
        // until it gets a branch here.
        return when (event) {
            is ContactsView.Event.PhoneContactClick -> {
                // A single phone number and a group of numbers open the same actions menu. Only
                // the menu context differs: Single wraps one contact, Grouped wraps the list.
                ShowPhoneContactActionsMenu(
                    context = PhoneContactMenuContext.Single(event.contact)
                )
            }
            is ContactsView.Event.PhoneGroupedContactsClick -> {
                ShowPhoneContactActionsMenu(
                    context = PhoneContactMenuContext.Grouped(event.contacts)
                )
            }
            is ContactsView.Event.NonPhoneContactClick -> {
                // Non-phone contacts skip the actions menu. A single one asks how to open it,
                // while a group first asks which contact to use.
                ChooseHowToOpenContact(event.contact)
            }
            is ContactsView.Event.NonPhoneGroupedContactsClick -> {
                ShowGroupedContactsChooseDialog(event.contacts)
            }
            is ContactsView.Event.PhoneContactLongClick -> {
                // The same intent serves both long-click kinds; isPhone tells phone contacts
                // from the others.
                ShowContactsCopyDialog(
                    contacts = event.contacts,
                    isPhone = true
                )
            }
            is ContactsView.Event.NonPhoneContactLongClick -> {
                // Same intent as the phone branch, with isPhone = false.
                ShowContactsCopyDialog(
                    contacts = event.contacts,
                    isPhone = false
                )
            }
        }
    }
    //endregion Mappers

    //region ETC menu
    /**
     * Отображает меню дополнительных действий, привязанное к [FabButtonsCustomView].
     * @property currentActions - все дополнительные действие с сотрудником которое доступны в разделе.
     * @property undoActions - дочерние элементы пункта меню [EtcMenuItem.Complain].
     */
    internal fun showETCMenu(
        currentActions: List<EtcMenuItem>,
        undoActions: List<EtcMenuItem>
    ) {
        // Complain becomes a nested submenu whose children come from undoActions; every other
        // action becomes a plain item. For example, [Complain, X] with undoActions [A, B] yields a
        // submenu "Complain" holding A and B, followed by item X.
        val menuItems: List<BaseMenuItem> = currentActions.map { menuItem ->
            if (menuItem == EtcMenuItem.Complain) {
                SbisMenu(
                    items = undoActions.map(::etcMenuItem),
                    title = fragment.getString(menuItem.titleRes),
                    icon = menuItem.image
                )
            } else {
                etcMenuItem(menuItem)
            }
        }
        val menu = SbisMenu(items = menuItems)
        // Nothing is shown if the fragment has no view yet, or if the FAB footer is absent from
        // the layout.
        val view = fragment.view?.rootView ?: return
        val anchor: FabButtonsCustomView =
            view.findViewById(R.id.person_card_fab_buttons_view) ?: return
        // The menu's vertical position is anchored to the top edge of the FAB footer.
        val verticalLocator = AnchorVerticalLocator(
            alignment = VerticalAlignment.TOP
        ).also {
            it.setAnchorView(anchor)
        }
        // Horizontally, the menu is aligned to the right edge of the screen rather than to the
        // anchor.
        val horizontalLocator = ScreenHorizontalLocator(
            alignment = HorizontalAlignment.RIGHT
        )
        // Shown through the child fragment manager with a solid dim behind it.
        menu.showMenu(
            fragmentManager = fragment.childFragmentManager,
            verticalLocator = verticalLocator,
            horizontalLocator = horizontalLocator,
            dimType = DimType.SOLID
        )
    }

    /**
     * Each item's handler sends HandleEtcMenuClick carrying its own EtcMenuItem. Selection is
     * therefore decided by the store, not by this controller.
     */
    private fun etcMenuItem(menuItem: EtcMenuItem) = SbisMenuItem(
        title = fragment.getString(menuItem.titleRes),
        icon = menuItem.image,
        settings = MenuItemSettings(iconAlignment = HorizontalPosition.LEFT),
        handler = { store.accept(HandleEtcMenuClick(menuItem)) }
    )
    //endregion

    internal fun showPhoneContactActionsMenuPanel() {
        // requireContext throws if the fragment is not attached, so this must only run while it
        // is.
        val context = fragment.requireContext()
        // The two item ids are what HandlePhoneContactMenuAction later receives. The result and
        // close keys given to showPanel must match the ones in subscribeToPhoneContactMenuResult,
        // or the selection is never delivered.
        SbisMenu(
            items = listOf(
                SbisMenuItem(
                    title = context.getString(CommonR.string.common_another_user_call),
                    id = "phone_contact_call"
                ),
                SbisMenuItem(
                    title = context.getString(R.string.person_card_copy_phone_number),
                    id = "phone_contact_copy"
                )
            )
        ).showPanel(
            context = context,
            fragmentManager = fragment.childFragmentManager,
            tag = PHONE_CONTACT_MENU_FRAGMENT_TAG,
            resultRequestKey = "PersonCard_phone_contact_menu_request_key",
            closeRequestKey = "PersonCard_phone_contact_menu_colose_request_key"
        )
    }

    //region Фильтр на мотивационном блоке
    private fun showSalaryPeriodFilter(salaryPeriodType: MotivationSalaryPeriod) {
        // The class's canonical name serves as the tag, so at most one filter sheet with this tag
        // exists in the child fragment manager.
        val fragmentTag = MotivationSalaryFilterFragment::class.java.canonicalName
        // Repeated clicks while the sheet is already shown do nothing.
        if (fragment.childFragmentManager.findFragmentByTag(fragmentTag) == null) {
            val contentCreator = MotivationSalaryFilterFragment.getContentCreator(salaryPeriodType)
            // The sheet is built from the period's content creator, and the keyboard does not
            // resize the window.
            ContainerBottomSheet()
                .instant(true)
                .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                .progressMode(-1)
                .setContentCreator(contentCreator)
                .show(fragment.childFragmentManager, fragmentTag)
        }
    }
    //endregion

    private fun subscribeToPhoneContactMenuResult() {
        // The fragment itself is the observer owner. Each time a new non-null view lifecycle
        // appears, fresh listeners are registered and scoped to that view's lifecycle.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
            viewLifecycleOwner ?: return@observe
            // The request key must equal resultRequestKey in showPhoneContactActionsMenuPanel.
            SbisMenuFragmentResultApi.setMenuResultListener(
                lifecycleOwner = viewLifecycleOwner,
                fragmentManager = fragment.childFragmentManager,
                requestKey = "PersonCard_phone_contact_menu_request_key"
            ) { selectedMenuItems, isClosedByUser ->
                if (isClosedByUser) {
                    // Only results flagged isClosedByUser are handled. Just the first selected
                    // item's id is sent, and an empty selection or a null id sends nothing.
                    selectedMenuItems.firstOrNull()?.id?.let { id ->
                        store.accept(HandlePhoneContactMenuAction(id))
                    }
                }
            }
            // The close key must equal closeRequestKey in showPhoneContactActionsMenuPanel.
            SbisMenuFragmentResultApi.setMenuCloseListener(
                lifecycleOwner = viewLifecycleOwner,
                fragmentManager = fragment.childFragmentManager,
                closeKey = "PersonCard_phone_contact_menu_colose_request_key"
            ) {
                // When the panel closes, the store drops the contact context the menu was opened
                // for.
                store.accept(ClearPhoneContactMenuContext)
            }
        }
    }

    /**
     * Dialog tags here must match those used when the dialogs are shown, because onButtonClick
     * routes by them.
     */
    companion object {
        private const val CLIPBOARD_COPY_DIALOG_TAG = "CLIPBOARD_COPY_DIALOG_TAG"
        private const val CONTACTS_COPY_DIALOG_TAG = "CONTACTS_COPY_DIALOG_TAG"
        /**
         * The selection size at which copySelectedContacts copies directly instead of asking.
         */
        private const val COUNT_OF_CONTACTS_JUST_FOR_COPY = 1
        /**
         * Fragment tag of the phone-contact actions panel.
         */
        private const val PHONE_CONTACT_MENU_FRAGMENT_TAG = "PersonCard_phone_contact_actions_menu"
    }

    //region Main block
    private fun attachMainBinder(
        fragment: PersonCardFragment,
        mode: BinderLifecycleMode,
        viewFactory: PersonCardView.Factory
    ) {
        // The view is rendered once from the current store state before any binding starts, so it
        // does not wait for the first emission.
        fragment.attachBinder(mode, viewFactory) { view ->
            fragment.initialRender(view)
            bind {
                // Each emission triggers initialRender, which reads store.state directly instead
                // of using the emitted value.
                store.states bindTo { fragment.initialRender(view) }
                // Back-navigation and activity-status clicks become card intents through
                // eventToIntent.
                view.events.map { eventToIntent(it) } bindTo store
                val labelHandler = PersonCardLabelHandler(this@PersonCardController, fragment)
                // Store labels go to the main label handler. The FAB binder collects the same
                // labels again with its own handler.
                store.labels bindTo { labelHandler(it) }
            }
        }
    }
    //endregion

    //region Work block
    private fun attachWorkBinder(
        fragment: PersonCardFragment,
        mode: BinderLifecycleMode,
        viewFactory: WorkInfoView.Factory
    ) {
        // The ViewStub must exist and must inflate to WorkInfoCustomView. Otherwise the !! or the
        // cast throws when the binder creates its view.
        fragment.attachBinder(mode, { root: View ->
            viewFactory(root.findViewById<ViewStub>(R.id.work_info_container_stub)!!.inflate() as WorkInfoCustomView)
        }) { view ->
            bind {
                // Each state is mapped with the current context, so requireContext must succeed
                // while bindings are active.
                store.states.map { it.workInfoState.mapToModel(fragment.requireContext()) } bindTo view
                // The record-book click is the only work-info event, and it becomes
                // ShowRecordBook.
                view.events.map { workEventToIntent(it) } bindTo store
            }
        }
    }
    //endregion

    //region Contacts block
    private fun attachContactsBinder(
        fragment: PersonCardFragment,
        mode: BinderLifecycleMode,
        viewFactory: ContactsView.Factory
    ) {
        // Same stub-and-cast contract as the work block, here for ContactsInfoView. The actual
        // bindings are kept in ContactsBindingBlock.
        fragment.attachBinder(mode, { root: View ->
            viewFactory(root.findViewById<ViewStub>(R.id.person_card_contacts_stub)!!.inflate() as ContactsInfoView)
        }) { view ->
            bind { ContactsBindingBlock(this@PersonCardController, view, fragment)(this) }
        }
    }
    //endregion

    //region Blocks
    private fun attachBlocks(
        fragment: PersonCardFragment,
        mode: BinderLifecycleMode,
        blocksDependency: BlocksDependencyProvider
    ) {
        // The view factory may yield null BlocksViews, for example when the stub is missing.
        fragment.attachBinder(mode, { root: View -> inflateBlocksView(root, blocksDependency) }) { blocksViews ->
            bind {
                // With null views this block returns early, so no block bindings are added.
                blocksViews ?: return@bind
                // The separator binder is always added once the block views exist.
                blocksDependency.blocksSeparator.viewController.getBinder(blocksViews.separatorView).invoke(this)
                val tasksBlock = blocksDependency.tasksBlock
                val tasksBlockView = blocksViews.tasksView
                // Each block is bound only when both its provider entry and its inflated view are
                // non-null.
                if (tasksBlock != null && tasksBlockView != null) {
                    attachTasksBlock(tasksBlockView, tasksBlock.viewController)
                }
                val motivationBlock = blocksDependency.motivationBlock
                val motivationBlockView = blocksViews.motivationView
                if (motivationBlock != null && motivationBlockView != null) {
                    attachMotivationBlock(motivationBlockView, motivationBlock.viewController)
                }
                val violationBlock = blocksDependency.violationBlock
                val violationView = blocksViews.violationView
                if (violationBlock != null && violationView != null) {
                    attachViolationBlock(violationView, violationBlock.viewController)
                }
            }
        }
    }
    //endregion

    //region About me block
    private fun attachAboutMeBinder(
        fragment: PersonCardFragment,
        mode: BinderLifecycleMode,
        viewFactory: AboutMeView.Factory
    ) {
        // Same stub-and-cast contract, here for AboutMeCustomView. This section only renders state
        // and sends no intents.
        fragment.attachBinder(mode, { root: View ->
            viewFactory(root.findViewById<ViewStub>(R.id.person_card_about_me_stub)!!.inflate() as AboutMeCustomView)
        }) { view ->
            bind { store.states.map { it.aboutMeState.mapToModel(fragment.requireContext()) } bindTo view }
        }
    }
    //endregion

    //region Tasks block
    /** Присоединить биндер списка задач с предоставленным блоком [view]. */
    internal fun BindingsBuilder.attachTasksBlock(
        view: TasksBlockView,
        viewController: TasksBlockViewController
    ) {
        // The listener is given to the tasks view controller. The binder it returns is then added
        // to this builder.
        viewController.bind(view,
            object : TasksBlockListener {

                override fun onTasksClick() {
                    // Opening tasks is navigation owned by the host store, not the card store.
                    hostStore.accept(PersonCardHostStore.Intent.OpenTasks)
                }

                override fun subscribeToState(states: Flow<TasksStore.State>) {
                    // Collection runs in the fragment's lifecycleScope, not the view's, and every
                    // subscribeToState call starts another collector.
                    fragment.lifecycleScope.launch {
                        this@PersonCardController.subscribeToTasksState(
                            flow = states,
                            controller = this@PersonCardController
                        )
                    }
                }
            }
        ).invoke(this)
    }
    //endregion

    //region Motivation block
    /** Присоединить биндер мотивационного блока с предоставленным блоком [view]. */
    internal fun BindingsBuilder.attachMotivationBlock(
        view: MotivationBlockView,
        viewController: MotivationBlockViewController
    ) {
        // Same pattern as the tasks block: the listener goes to the view controller, and the
        // returned binder joins this builder.
        viewController.bind(view,
            object : MotivationBlockListener {

                override fun subscribeToState(states: Flow<State>) {
                    // As with tasks, this collector lives in the fragment's lifecycleScope, and
                    // one is started per call.
                    fragment.lifecycleScope.launch {
                        this@PersonCardController.subscribeToMotivationState(
                            flow = states,
                            controller = this@PersonCardController
                        )
                    }
                }

                // The ratings, salary and KPI clicks each send a host-store navigation intent.
                override fun onRatingsClick() {
                    hostStore.accept(PersonCardHostStore.Intent.OpenRatings)
                }

                override fun onChangeAverageSalaryClick(selectedPeriod: MotivationSalaryPeriod) {
                    // Changing the average-salary period opens the filter sheet, starting from the
                    // currently selected period.
                    showSalaryPeriodFilter(selectedPeriod)
                }

                override fun onSalaryClick() {
                    hostStore.accept(PersonCardHostStore.Intent.OpenSalary)
                }

                override fun onKpiClick() {
                    hostStore.accept(PersonCardHostStore.Intent.OpenKpi)
                }
            }
        ).invoke(this)
    }
    //endregion

    //region Violation block
    /** Присоединить биндер список нарушений с предоставленным блоком [view]. */
    internal fun BindingsBuilder.attachViolationBlock(
        view: ViolationView,
        viewController: ViolationViewController
    ) {
        // The controller receives the fragment's context through requireContext, so binding must
        // happen while the fragment is attached.
        viewController.bind(
            context = fragment.requireContext(),
            view = view,
            openViolation = {
                val personId = hostStore.state.personId
                personId?.let {
                    // personId is read from host state at click time. While it is null, the click
                    // does nothing.
                    hostStore.accept(PersonCardHostStore.Intent.OpenViolation(it))
                }
            }
        ).invoke(this)
    }
    //endregion

    /** Передать в [PersonCardController.hostStore] доступность вкладки задач из состояний [flow]. */
    private suspend fun subscribeToTasksState(flow: Flow<TasksStore.State>, controller: PersonCardController) {
        // Every emitted tasks state is forwarded unfiltered, carrying availability and the unread
        // and total counts.
        flow.collect { state ->
            controller.hostStore.accept(
                PersonCardHostStore.Intent.PermissionsForTasks(
                    isTasksAvailable = state.isAvailable,
                    unreadCount = state.unreadCount,
                    allCount = state.allCount
                )
            )
        }
    }

    /** Передать в [PersonCardController.hostStore] доступность вкладок мотивации из состояний [flow]. */
    private suspend fun subscribeToMotivationState(flow: Flow<State>, controller: PersonCardController) {
        // Arguments are positional: salary, KPI, ratings and then average salary. Reordering them
        // silently mismatches the intent's fields.
        flow.collect { state ->
            controller.hostStore.accept(
                PersonCardHostStore.Intent.PermissionsForMotivationTabs(
                    state.salaryIsAvailable,
                    state.kpiIsAvailable,
                    state.ratingsIsAvailable,
                    state.averageSalary
                )
            )
        }
    }

    //region Social networks block
    private fun attachSocialNetworksBinder(
        fragment: PersonCardFragment,
        mode: BinderLifecycleMode,
        viewFactory: SocialNetworksView.Factory
    ) {
        // Same stub-and-cast contract, here for SocialNetworksCustomView.
        fragment.attachBinder(mode, { root: View ->
            viewFactory(root.findViewById<ViewStub>(R.id.person_card_social_networks_stub)!!.inflate() as SocialNetworksCustomView)
        }) { view ->
            bind {
                // Only the socialNetworks list of the mapped state reaches the view model.
                store.states.map { SocialNetworksView.Model(it.socialNetworksState.mapToModel().socialNetworks) } bindTo view
                // A normal click shows the network, and a long click shows it in a dialog.
                view.events.map { socialNetworksEventToIntent(it) } bindTo store
            }
        }
    }
    //endregion

    //region FAB footer
    private fun attachFabButtonsBinder(
        fragment: PersonCardFragment,
        mode: BinderLifecycleMode,
        viewFactory: FabButtonsView.Factory
    ) {
        // The FAB footer is not a stub but a view already in the layout. It is required here
        // through !!, and showETCMenu uses the same id as its anchor.
        fragment.attachBinder(mode, { root: View ->
            viewFactory(root.findViewById<FabButtonsCustomView>(R.id.person_card_fab_buttons_view)!!)
        }) { view ->
            bind {
                store.states.map { it.fabButtonsState.toModel() } bindTo view
                // Each button click is sent with just the button's id. The explicit Intent type
                // lets the mapped flow bind to the store.
                view.events.map<_, Intent> { FabButtonOnClick(it.id) } bindTo store
                val labelHandler = FabLabelHandler(this@PersonCardController, fragment)
                // This second collector of store.labels sees the same labels as the main binder's
                // handler.
                store.labels bindTo { labelHandler(it) }
            }
        }
    }
    //endregion

    //region Mappers
    /**
     * Преобразовать событие [WorkInfoView.Event] из [WorkInfoView.Factory]
     * во внутренний интент.
     *
     * @return внутренний интент, привязанный к событию.
     */
    private val workEventToIntent: (event: WorkInfoView.Event) -> Intent =
        { event ->
            when (event) {
                // WorkInfoView.Event has a single case here, so the mapping is one-to-one.
                WorkInfoView.Event.RecordBookClick -> ShowRecordBook
            }
        }

    /**
     * Maps the main view's events: the back click becomes NavigateBack, and the activity-status
     * click becomes HandleClickOnPersonActivityStatus.
     */
    private val eventToIntent: (event: PersonCardView.Event) -> Intent = { event ->
        when (event) {
            PersonCardView.Event.RouteBackClick -> NavigateBack
            PersonCardView.Event.ActivityStatusClick -> HandleClickOnPersonActivityStatus
        }
    }

    /**
     * Преобразовать событие [SocialNetworksView.Event] из [SocialNetworksView.Factory]
     * во внутренний интент.
     *
     * @return внутренний интент, привязанный к событию.
     */
    private val socialNetworksEventToIntent: (event: SocialNetworksView.Event) -> Intent = { event ->
        when (event) {
            is SocialNetworksView.Event.NetworkItemClicked -> ShowSocialNetwork(event.url)
            is SocialNetworksView.Event.NetworkItemLongClicked -> ShowSocialNetworkInDialog(event.url)
        }
    }
    //endregion

}

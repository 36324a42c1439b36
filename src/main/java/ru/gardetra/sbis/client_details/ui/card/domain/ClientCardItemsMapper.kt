/*
 * Turns a client card store state into the list sections shown on the card screen. mapSections
 * chooses a set of items from the interaction state and the client kind (person or legal). The
 * item builders turn draft fields, contacts, representatives, groups and transitions into view
 * models, and their listeners send store intents through dispatch. toSections then wraps each
 * model in a binding item inside its own section. The photo setter, the transition mapper and the
 * contacts selector model are created once per mapper and reused on every call, while contact
 * click handling and the representative swipe menu provider are read through Lazy only when
 * needed.
 */
package ru.gardetra.sbis.client_details.ui.card.domain

import android.content.Context
import android.graphics.Rect
import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import java.util.Date
import java.util.UUID
import kotlin.math.min
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserView
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserValueChangeListener
import ru.gardetra.sbis.client_contact_utils.ContactVM
import ru.gardetra.sbis.client_contact_utils.CreatingFieldVM
import ru.gardetra.sbis.client_contact_utils.CreationAction
import ru.gardetra.sbis.client_contact_utils.OpenAllContactsForCreation
import ru.gardetra.sbis.client_contact_utils.actions.ContactActionHandler
import ru.gardetra.sbis.client_contact_utils.exclude
import ru.gardetra.sbis.client_contact_utils.getAddingContactsMenuItems
import ru.gardetra.sbis.client_contact_utils.swipe_menu.ContactSwipeMenuProvider
import ru.gardetra.sbis.client_contact_utils.swipe_menu.RepresentativeSwipeMenuProvider
import ru.gardetra.sbis.client_contact_utils.toField
import ru.gardetra.sbis.client_contact_utils.views.model.ContactsSelectorModel
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.transitions.TransitionItemMapper
import ru.gardetra.sbis.client_details.transitions.block.TransitionGroupModel
import ru.gardetra.sbis.client_details.transitions.block.TransitionItemModel
import ru.gardetra.sbis.client_details.ui.card.domain.mapper.toBindingItem
import ru.gardetra.sbis.client_details.ui.card.model.ClientDraft
import ru.gardetra.sbis.client_details.ui.card.model.ClientField
import ru.gardetra.sbis.client_details.ui.card.model.ClientInfoOfCardModel
import ru.gardetra.sbis.client_details.ui.card.model.ContactOfCardModel
import ru.gardetra.sbis.client_details.ui.card.model.EditLegalInfoModel
import ru.gardetra.sbis.client_details.ui.card.model.EditPersonInfoModel
import ru.gardetra.sbis.client_details.ui.card.model.GroupListModel
import ru.gardetra.sbis.clients_views.Utils
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.client_details.ui.card.model.MoreContactsButtonModel
import ru.gardetra.sbis.client_details.ui.card.model.RepresentativeOfCardModel
import ru.gardetra.sbis.client_details.ui.card.model.v2.AddressViewModel
import ru.gardetra.sbis.client_details.ui.card.model.v2.PersonAvatarModel
import ru.gardetra.sbis.client_details.ui.card.model.v2.PersonContacts
import ru.gardetra.sbis.client_details.ui.card.model.v2.PersonExtraDetails
import ru.gardetra.sbis.client_details.ui.card.model.v2.PersonMainDetails
import ru.gardetra.sbis.client_details.ui.card.store.ClientCardStore
import ru.gardetra.sbis.client_details.ui.card.ui.ClientPhotoSetter
import ru.gardetra.sbis.client_details.ui.card.ui.createBottomToTopGradient
import ru.gardetra.sbis.client_details.ui.card.ui.setLayoutHeight
import ru.gardetra.sbis.client_details.ui.card.ui.withAlphaPercent
import ru.gardetra.sbis.clients_decl.data.AddressModel
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_decl.data.PhotoVariant
import ru.gardetra.sbis.clients_detail.InteractionState
import ru.gardetra.sbis.clients_detail.InteractionState.Companion.isCreatingState
import ru.gardetra.sbis.clients_detail.InteractionState.Companion.isReadState
import ru.gardetra.sbis.clients_feature.data.ClientName
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.clients_feature.data.RepresentativeModel
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.CardOption
import ru.gardetra.sbis.list.view.section.NoCards
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SingleCard

/**
 * Маппинг данных Карточки клиента в элементы списка
 *
 */
internal class ClientCardItemsMapper(
    private val context: Context,
    private val deviceUtils: DeviceUtils,
    private val onRepresentativeClick: (OwnerKey, UUID) -> Unit,
    private val onMoreContactClickAction: (OwnerKey) -> Unit,
    private val contactSwipeMenuMediator: ContactSwipeMenuProvider,
    private val representativeSwipeMenuProvider: Lazy<RepresentativeSwipeMenuProvider>,
    private val contactActionHandler: Lazy<ContactActionHandler>,
    private val handleCreateFieldAction: (CreationAction) -> Unit,
    private val bindAddressChooser: (AddressChooserView) -> Unit,
    private val dispatch: (ClientCardStore.Intent) -> Unit
) {

    /**
     * Created once per mapper, so the transition rows it builds send their intents through the
     * same dispatch as the rest of the card.
     */
    private val transitionItemMapper = TransitionItemMapper(dispatch)

    /**
     * Built on first use, which happens only when a person avatar row is bound.
     */
    private val photoSetter by lazy { ClientPhotoSetter() }

    /**
     * Every PersonContacts built by this mapper shares this one selector model, so its listeners
     * are set once here and not on each remap. Both the selector click and the other contacts
     * action go to handleCreateFieldAction.
     */
    private val contactsSelectorModel by lazy {
        val menuItems = getAddingContactsMenuItems(false)
        ContactsSelectorModel(menuItems).apply {
            otherContactsAction = handleCreateFieldAction
            contactSelectorClickListener = handleCreateFieldAction
        }
    }

    /**
     * Entry point for rendering: takes the whole store state and returns one section per non-null
     * model, in the order the builders add them.
     */
    fun mapSections(state: ClientCardStore.State): List<Section> {
        // Without a draft there is nothing to show, so an empty list is returned instead of a
        // partial card.
        val draft = state.draft ?: return emptyList()

        val client = draft.base.client
        // The when covers all three interaction states, and each branch then splits on Person
        // versus Legal.
        val items = when (state.interactionState) {
            InteractionState.CREATING -> provideCreatingItems(state = state, client = client, draft = draft)
            InteractionState.VIEWING -> provideViewingItems(state = state, client = client, draft = draft)
            InteractionState.EDIT -> provideEditingItems(state = state, client = client, draft = draft)
        }

        // Builders add null for optional rows (no photo, no first contact, no extra details), and
        // those are dropped here. A model type unknown to both toSections and mapBindingItem makes
        // mapBindingItem throw IllegalStateException.
        return items.filterNotNull().toSections()
    }

// region Items providers

    private fun provideViewingItems(state: ClientCardStore.State, client: Client, draft: ClientDraft) =
        when (client) {
            is Client.Person -> providePersonModels(state, client, draft)
            is Client.Legal -> provideLegalViewingItems(state, client, draft)
        }

    /**
     * Persons use one builder in every state; only legal clients get separate viewing, editing and
     * creating layouts.
     */
    private fun provideEditingItems(state: ClientCardStore.State, client: Client, draft: ClientDraft): List<Any?> =
        when (client) {
            is Client.Person -> providePersonModels(state, client, draft)
            is Client.Legal -> provideLegalEditingItems(state, draft)
        }

    private fun provideCreatingItems(state: ClientCardStore.State, client: Client, draft: ClientDraft): List<Any?> =
        when (client) {
            is Client.Person -> providePersonModels(state, client, draft)
            is Client.Legal -> provideLegalCreatingItems(state, draft)
        }

    /**
     * Legal read view: groups, a read-only info card with name, comment and avatar, one summary
     * card for the first contact, then every transition as a section of its own.
     */
    private fun provideLegalViewingItems(
        state: ClientCardStore.State,
        client: Client.Legal,
        draft: ClientDraft
    ): List<Any?> = buildList {
        add(createGroupsModel(state.groups) { dispatch(ClientCardStore.Intent.GoToGroupsScreen) })
        add(createInfoModel(client, draft, state.maxLinesComment))
        // Adds null when there are no contacts; mapSections filters it out.
        add(createContactModel(state.contacts, state.interactionState, state.canEditContacts))
        addAll(createTransitionsList(state))
    }

    /**
     * Same order as viewing, but the info card is the editable name and comment form, built
     * without the contractor selector listeners.
     */
    private fun provideLegalEditingItems(state: ClientCardStore.State, draft: ClientDraft): List<Any?> = buildList {
        add(createGroupsModel(state.groups) { dispatch(ClientCardStore.Intent.GoToGroupsScreen) })
        add(createEditInfoModel(draft = draft, isCreatingState = false, isSuggestOpened = state.isSuggestOpened))
        add(createContactModel(state.contacts, state.interactionState, state.canEditContacts))
        addAll(createTransitionsList(state))
    }

    /**
     * While creating, all representatives and contacts are listed in full instead of one summary
     * card. All transitions share one section, and the list ends with an input field for each
     * creation action left after exclude.
     */
    private fun provideLegalCreatingItems(state: ClientCardStore.State, draft: ClientDraft): List<Any?> = buildList {
        add(createGroupsModel(state.groups) { dispatch(ClientCardStore.Intent.GoToGroupsScreen) })
        add(createEditInfoModel(draft = draft, isCreatingState = true, isSuggestOpened = state.isSuggestOpened))
        // contacts holds mixed ContactItem values, so representatives and plain contacts are split
        // by type here.
        addAll(createRepresentativesModel(state.contacts.filterIsInstance<RepresentativeModel>(), state.interactionState))
        addAll(createListContactModel(state.contacts.filterIsInstance<Contact>()))
        // Wrapped in a TransitionGroupModel so that toSections puts all transitions into one
        // shared section.
        add(TransitionGroupModel(createTransitionsList(state)))
        // exclude is applied against the current contacts before each remaining action becomes an
        // input field.
        addAll(createFieldsModel(state.contactCreationActions.exclude(state.contacts)))
    }

    /**
     * Person card for every state: groups, avatar, name block, contacts, optional extra details,
     * then transitions. Read-only behaviour comes from flags derived from the interaction state.
     */
    private fun providePersonModels(
        state: ClientCardStore.State,
        client: Client.Person,
        draft: ClientDraft
    ): List<Any?> = buildList {
        add(createGroupsModel(state.groups) { dispatch(ClientCardStore.Intent.GoToGroupsScreen) })
        // The model is null when the draft has no photo, so no avatar section appears.
        add(createPersonAvatarModel(draft.get(ClientField.Photo)))
        add(
            getPersonMainDetails(
                client = client,
                draft = draft,
                isReadOnly = state.interactionState.isReadState(),
            )
        )

        val contacts = state.contacts.filterIsInstance<Contact>()
        add(getPersonContactsSection(client, contacts, state.canEditContacts))

        // Added only when getPersonDetailsSection returns a model; in read mode with nothing to
        // show it returns null.
        getPersonDetailsSection(client, draft, state.interactionState)?.let(::add)

        // While creating, transitions are grouped into one section. Otherwise each transition
        // lands in toSections' else branch and becomes a section of its own.
        if (state.interactionState.isCreatingState()) {
            add(TransitionGroupModel(createTransitionsList(state)))
        } else {
            addAll(createTransitionsList(state).toTypedArray())
        }
    }

// endregion

// region Section creators

    private fun createGroupsModel(groups: List<TagData>, viewClickAction: () -> Unit) =
        GroupListModel(groups).apply { this.viewClickAction = viewClickAction }

    /**
     * Name parts come from the draft when it holds a Fio and from the saved client name otherwise,
     * so unsaved edits take precedence. hasCustomBackground is true only in read mode with a draft
     * photo, and toSections then uses personMainDetailsCard.
     */
    private fun getPersonMainDetails(
        client: Client.Person,
        draft: ClientDraft,
        isReadOnly: Boolean,
    ) = PersonMainDetails(
        clientId = client.id,
        lastName = (draft.get(ClientField.Name) as? ClientName.Fio ?: client.clientName).last,
        firstName = (draft.get(ClientField.Name) as? ClientName.Fio ?: client.clientName).first,
        patronymic = (draft.get(ClientField.Name) as? ClientName.Fio ?: client.clientName).patronymic,
        gender = draft.get(ClientField.Gender),
        isReadOnly = isReadOnly,
        hasCustomBackground = isReadOnly && draft.get(ClientField.Photo) != null
    ).apply {
        // Each field edit sends its own intent with the new text; the first listener argument is
        // ignored.
        lastNameTextChangeListener = { _, text -> dispatch(ClientCardStore.Intent.EditLastName(text)) }
        firstNameTextChangeListener = { _, text -> dispatch(ClientCardStore.Intent.EditFirstName(text)) }
        patronymicNameTextChangeListener = { _, text -> dispatch(ClientCardStore.Intent.EditPatronymicName(text)) }
        // Gender is not edited inline; the click only asks the store to start gender selection.
        genderClickListener = { dispatch(ClientCardStore.Intent.SelectGender) }
    }

    /**
     * Builds the birth date, age, addresses and comment block, or returns null when there is
     * nothing to show.
     */
    private fun getPersonDetailsSection(
        client: Client.Person,
        draft: ClientDraft,
        interactionState: InteractionState
    ): PersonExtraDetails? {
        val readMode = interactionState.isReadState()
        val birthdate = draft.get(ClientField.BirthDateText)
        val comment = draft.get(ClientField.Comment)
        val addresses = draft.get(ClientField.Addresses)
        // In read mode an empty birth date, comment and address list hide the whole block. In the
        // other states it is always built so that the fields can be filled in.
        if (readMode && birthdate.isEmpty() && comment.isEmpty() && addresses.isEmpty()) {
            return null
        }

        // age is computed from client.birthDate, not from the draft birth date text, so editing
        // the text does not change the age produced by this mapping.
        return PersonExtraDetails(
            clientId = client.id,
            birthDate = birthdate,
            age = client.birthDate.toAgeText(),
            addresses = addresses.toAddressesListItem(readMode),
            comment = comment,
            isReadOnly = readMode,
        ).apply {
            // Birth date edits are sent as raw text; turning that text into a date is left to the
            // store.
            birthdayTextChangeListener = { _, text -> dispatch(ClientCardStore.Intent.UpdateBirthDateText(text)) }
            commentTextChangeListener = { _, text -> dispatch(ClientCardStore.Intent.EditComment(text)) }
        }
    }

    /**
     * haveAccessToEdit goes to the contacts' swipe menus, while swipe menus and click actions keep
     * their enabled defaults.
     */
    private fun getPersonContactsSection(
        client: Client.Person,
        contacts: List<Contact>,
        haveAccessToEdit: Boolean,
    ) = PersonContacts(
        clientId = client.id,
        contactsSelectorModel = contactsSelectorModel,
        contacts = createListContactModel(
            contacts = contacts,
            hasAccessToEdit = haveAccessToEdit,
        ),
    ).apply {
        // The add button opens the full list of contact types through the same creation handler
        // used by the selector.
        addContactsButtonClickListener = { handleCreateFieldAction(OpenAllContactsForCreation) }
    }

// endregion

// region Items creators

    private fun createTransitionsList(state: ClientCardStore.State): List<TransitionItemModel> =
        state.transitions.map { (id, viewContent) -> transitionItemMapper.mapItem(id, viewContent) }

    /**
     * Read-only info card for legal viewing. avatarData is built only for a Person with a Url
     * photo, using initials from the draft full name as a stub. It is null for other photo
     * variants and for legal clients.
     */
    @Suppress("SpellCheckingInspection")
    private fun createInfoModel(client: Client, draft: ClientDraft, maxLinesComment: Int): ClientInfoOfCardModel {
        val id = client.id
        // The draft name is used here, so the card shows unsaved name edits.
        val fullName = draft.get(ClientField.Name).fullName
        val comment = draft.get(ClientField.Comment)
        val avatarData = (client as? Client.Person)?.photoVariant?.let { photo ->
            when (photo) {
                is PhotoVariant.Url -> PersonData(id, photo.url, InitialsStubData.InitialsHelper.createByFullName(fullName))
                else -> null
            }
        }
        return ClientInfoOfCardModel(id, fullName, comment, avatarData, maxLinesComment).apply {
            // Tapping the comment asks the store to show the comment in full.
            commentClickAction = { dispatch(ClientCardStore.Intent.ShowAllComment) }
        }
    }

    /**
     * The form is chosen by the draft name type, not the client type. A ClientName.Name gives the
     * single-name legal form, and a Fio gives the three-part person form.
     */
    private fun createEditInfoModel(draft: ClientDraft, isCreatingState: Boolean, isSuggestOpened: Boolean): Any =
        when (val name = draft.get(ClientField.Name)) {
            is ClientName.Name -> getEditLegalInfoModel(
                isCreatingState = isCreatingState,
                name = name,
                comment = draft.get(ClientField.Comment),
                isSuggestOpened = isSuggestOpened
            )
            is ClientName.Fio -> getEditInfoModel(
                isCreatingState = isCreatingState,
                personName = name,
                comment = draft.get(ClientField.Comment),
                isSuggestOpened = isSuggestOpened
            )
        }

    /**
     * Person-style edit form; a null comment is shown as an empty string.
     */
    private fun getEditInfoModel(
        isCreatingState: Boolean,
        personName: ClientName.Fio,
        comment: String?,
        isSuggestOpened: Boolean
    ) = EditPersonInfoModel(
        lastName = personName.last,
        firstName = personName.first,
        patronymic = personName.patronymic,
        comment = comment.orEmpty(),
        isSuggestOpened = isSuggestOpened,
    ).apply {
        lastNameTextChangeListener = { _, text -> dispatch(ClientCardStore.Intent.EditLastName(text)) }
        firstNameTextChangeListener = { _, text -> dispatch(ClientCardStore.Intent.EditFirstName(text)) }
        patronymicNameTextChangeListener = { _, text -> dispatch(ClientCardStore.Intent.EditPatronymicName(text)) }
        commentTextChangeListener = { _, text -> dispatch(ClientCardStore.Intent.EditComment(text)) }
        // The contractor selector button and the name tap are wired only while creating; otherwise
        // those listeners are not assigned here.
        if (isCreatingState) {
            rightButtonClickListener = { dispatch(ClientCardStore.Intent.GoToContractorSelector) }
            nameClickListener = { dispatch(ClientCardStore.Intent.LegalNameInputClicked(it)) }
        }
    }

    /**
     * Single-name form. It follows the same listener rules as getEditInfoModel, except that the
     * whole name is sent as EditLegalName.
     */
    private fun getEditLegalInfoModel(
        isCreatingState: Boolean,
        name: ClientName.Name,
        comment: String?,
        isSuggestOpened: Boolean
    ) = EditLegalInfoModel(
        name = name.fullName,
        comment = comment.orEmpty(),
        isSuggestOpened = isSuggestOpened,
    ).apply {
        fullNameTextChangeListener = { _, text ->
            dispatch(ClientCardStore.Intent.EditLegalName(text))
        }
        // Same creating-only rule for the contractor selector and name tap as in the person form.
        if (isCreatingState) {
            rightButtonClickListener = { dispatch(ClientCardStore.Intent.GoToContractorSelector) }
            nameClickListener = { dispatch(ClientCardStore.Intent.LegalNameInputClicked(it)) }
        }
        commentTextChangeListener = { _, text ->
            dispatch(ClientCardStore.Intent.EditComment(text))
        }
    }

    /**
     * Representatives for the creating layout are built with edit access on and a more counter of
     * 0. The contact limit and the click actions still follow isCreatingState inside
     * toRepresentativeItem.
     */
    private fun createRepresentativesModel(
        representatives: List<RepresentativeModel>,
        interactionState: InteractionState,
    ) = representatives.map { item ->
        toRepresentativeItem(item, interactionState.isCreatingState(), true, 0)
    }

    /**
     * Summary card: only the first item is mapped, and the rest become the count on the more
     * button. For 3 items the first is mapped and moreContactsCount is 2; an empty list gives
     * null.
     */
    private fun createContactModel(
        contacts: List<ContactItem>,
        interactionState: InteractionState,
        canEditContacts: Boolean,
    ) = contacts.firstOrNull()?.let { contactItem ->
        val moreContactsCount = contacts.drop(1).size
        // The first item may be a plain contact or a representative, and both kinds get the same
        // more count.
        when (contactItem) {
            is Contact -> contactItem.toContactItem(canEditContacts, moreContactsCount)
            is RepresentativeModel -> toRepresentativeItem(
                contactItem,
                interactionState.isCreatingState(),
                canEditContacts,
                moreContactsCount,
            )
        }
    }

    /**
     * Each remaining creation action becomes an input field whose action goes to
     * handleCreateFieldAction.
     */
    private fun createFieldsModel(contactCreationActions: List<CreationAction>) =
        contactCreationActions.map { contactAction ->
            contactAction.toField().apply {
                action = handleCreateFieldAction
            }
        }

    /**
     * Defaults turn on the swipe menu, edit access and click action, so callers switch off only
     * what they need.
     */
    private fun createListContactModel(
        contacts: List<Contact>,
        hasSwipeMenu: Boolean = true,
        hasAccessToEdit: Boolean = true,
        hasActionByContactClick: Boolean = true,
    ): List<ContactVM> = contacts.map { contact ->
        createContactItem(
            contact = contact,
            hasSwipeMenu = hasSwipeMenu,
            hasAccessToEdit = hasAccessToEdit,
            hasActionByContactClick = hasActionByContactClick,
        )
    }

    /**
     * Builds one contact row. The swipe menu and click handling are optional so the same row can
     * sit inside cards that own those themselves.
     */
    private fun createContactItem(
        contact: Contact,
        hasSwipeMenu: Boolean,
        hasAccessToEdit: Boolean,
        hasActionByContactClick: Boolean,
    ): ContactVM {
        val swipeMenu = if (hasSwipeMenu) {
            // Menu content comes from the swipe menu provider, with edit access passed through.
            contactSwipeMenuMediator.getSwipeMenu(contact, hasAccessToEdit)
        } else {
            // An empty list means the row has no swipe menu.
            emptyList()
        }

        // The handler is read from its Lazy inside the lambda, so it is resolved on the first
        // contact click and not while the list is built.
        val actionOnContactClick: ((data: ContactType, text: String) -> Unit)? =
            if (hasActionByContactClick) {
                { data, text -> contactActionHandler.value.execute(data, text) }
            } else {
                null
            }

        return ContactVM(
            contact = contact,
            swipeMenu = swipeMenu,
            clickAction = actionOnContactClick
        )
    }

    /**
     * Returns null without a photo, and mapSections later drops it.
     */
    private fun createPersonAvatarModel(photoVariant: PhotoVariant?): PersonAvatarModel? {
        if (photoVariant != null) {
            return PersonAvatarModel(photoVariant)
        } else {
            return null
        }
    }

// endregion

// region BindingItem creators

    private fun mapBindingItem(item: Any): Item<*, *> = when (item) {
        is PersonMainDetails -> item.toBindingItem()
        is PersonContacts -> item.toBindingItem()
        is PersonExtraDetails -> item.toBindingItem()
        is ClientInfoOfCardModel -> item.toBindingItem()
        is ContactVM -> item.toBindingItem()
        is ContactOfCardModel -> item.toBindingItem()
        is CreatingFieldVM -> item.toBindingItem()
        is EditPersonInfoModel -> item.toBindingItem()
        is EditLegalInfoModel -> item.toBindingItem()
        is RepresentativeOfCardModel -> item.toBindingItem()
        is GroupListModel -> item.toBindingItem()
        is PersonAvatarModel -> item.toBindingItem()
        is TransitionItemModel -> item.toBindingItem()
        else -> error(
            "Не поддержана модель ${item::class.simpleName} при маппинге данных карточки клиента!"
        )
    }

    /**
     * Avatar row. After binding, the photo view gets a fixed height and is filled with the photo,
     * and a theme-coloured gradient is set on the overlay view.
     */
    private fun PersonAvatarModel.toBindingItem() = BindingItem(
        this,
        DataBindingViewHolderHelper(
            R.layout.client_details_person_avatar_item,
            object : ViewHolderCallback {
                override fun afterBindToViewHolder(item: Any, viewHolder: DataBindingViewHolder) {
                    // The shorter screen edge is used as both the view height and the photo side
                    // size; for example, a 1080 by 2340 px screen gives 1080.
                    val imageSize = min(deviceUtils.screenWidthInPx, deviceUtils.screenHeightInPx)
                    // requireViewById throws if the bound layout lacks this id, so the layout and
                    // the id must stay in step.
                    val photoView = viewHolder.itemView.requireViewById<SimpleDraweeView>(
                        R.id.client_details_client_avatar
                    ).apply { setLayoutHeight(imageSize) }

                    photoSetter.setPhoto(
                        view = photoView,
                        photoVariant = this@toBindingItem.photoVariant,
                        sideSize = imageSize
                    )

                    val gradientView = viewHolder.itemView.requireViewById<View>(
                        R.id.client_details_avatar_bottom_gradient
                    )
                    // The colour is read from the view's theme on every bind, not cached in the
                    // mapper.
                    val background = ThemeUtil.getThemeColorInt(
                        gradientView.context,
                        ru.gardetra.sbis.design.R.attr.unaccentedAdaptiveBackgroundColor
                    )
                    // The gradient runs from the opaque background colour at the bottom to the
                    // same colour at 60 percent alpha in the middle.
                    gradientView.background = createBottomToTopGradient(
                        bottomColor = background,
                        midColor = background.withAlphaPercent(0.6f)
                    )
                }
            }
        )
    )

    /**
     * The groups row asks for custom side padding instead of the list default.
     */
    private fun GroupListModel.toBindingItem(): BindingItem<GroupListModel> = BindingItem(
        this,
        R.layout.client_details_groups_list_item,
        options = Options(customSidePadding = true),
    )

    /**
     * The model itself is passed as comparableItem; the extra details row below does the same.
     */
    private fun PersonMainDetails.toBindingItem() = BindingItem(
        this,
        R.layout.client_details_person_main_details,
        comparableItem = this,
    )

    /**
     * Contacts section row with only the layout and model; comparableItem and options are left at
     * their defaults.
     */
    private fun PersonContacts.toBindingItem(): BindingItem<PersonContacts> = BindingItem(
        this,
        R.layout.client_details_section_persons_contacts,
    )

    private fun PersonExtraDetails.toBindingItem() = BindingItem(
        this,
        R.layout.client_details_section_persons_details,
        comparableItem = this,
    )

// endregion

    private fun Contact.toContactItem(
        haveAccessToEdit: Boolean,
        moreContactsCount: Int,
    ) = ContactOfCardModel(
        contact = createContactItem(
            contact = this,
            hasSwipeMenu = false,
            hasAccessToEdit = haveAccessToEdit,
            hasActionByContactClick = true,
        ),
        moreContactsButtonModel = MoreContactsButtonModel(moreContactsCount),
        swipeMenu = contactSwipeMenuMediator.getSwipeMenu(
            model = this,
            haveAccessToEdit = haveAccessToEdit,
        ),
    ).apply {
        // Summary card for a plain contact. The inner row has no swipe menu because the card
        // carries one built from the same contact. The more button sends the contact's owner to
        // onMoreContactClickAction.
        moreContactClickAction = { onMoreContactClickAction.invoke(this@toContactItem.owner) }
    }

    /**
     * Representative card. Outside creating its contact list is cut to
     * MAX_CONTACTS_IN_REPRESENTATIVE, so 6 contacts show 4; while creating, all are kept. Its
     * contact rows have no swipe menu of their own.
     */
    private fun toRepresentativeItem(
        model: RepresentativeModel,
        isCreatingState: Boolean,
        haveAccessToEdit: Boolean,
        moreContactsCount: Int,
    ) = RepresentativeOfCardModel(
        id = model.id,
        fullName = model.fullName,
        position = model.position,
        comment = model.comment,
        isDecisionMarker = model.decisionMaker,
        contactList = createListContactModel(
            contacts = model.contactData.take(if (isCreatingState) Int.MAX_VALUE else MAX_CONTACTS_IN_REPRESENTATIVE),
            hasSwipeMenu = false,
        ),
        moreContactsButtonModel = MoreContactsButtonModel(count = moreContactsCount),
        swipeMenu = representativeSwipeMenuProvider.value.getSwipeMenu(
            model = model,
            haveAccessToEdit = haveAccessToEdit,
        ),
    ).apply {
        // Click and more actions are set only outside creating, so representatives being created
        // have no tap actions.
        if (!isCreatingState) {
            clickAction = { onRepresentativeClick(model.owner, model.id) }
            moreContactClickAction = { onMoreContactClickAction(model.owner) }
        }
    }

// region Helpers

    private fun List<Any>.toSections(): List<Section> = map { item ->
        when (item) {
            is PersonAvatarModel -> Section(
                items = listOf(item.toBindingItem()),
                options = ru.gardetra.sbis.list.view.section.Options(
                    hasTopMargin = false,
                    cardOption = NoCards,
                    hasBottomMargin = false,
                ),
            )
            is TransitionGroupModel -> asSingleItemDefaultSection(item.transitions.map { it.toBindingItem() })
            is EditLegalInfoModel,
            is EditPersonInfoModel,
            -> asSingleItemDefaultSection(mapBindingItem(item), cardOption = fullWidthCard())
            is PersonMainDetails -> asSingleItemDefaultSection(
                listOf(mapBindingItem(item)),
                cardOption = if (item.hasCustomBackground.get()) {
                    // A read-only person with a photo gets the card with wider horizontal insets.
                    personMainDetailsCard()
                } else {
                    // Without a custom background the name block uses the standard card.
                    defaultCard()
                },
            )
            else -> asSingleItemDefaultSection(listOf(mapBindingItem(item)))
        }
    }

    /**
     * Each model from toSections becomes its own section without a top margin, and the card option
     * sets its insets. The avatar section alone has no card and no margins, and the edit forms use
     * full width.
     */
    private fun asSingleItemDefaultSection(items: List<Item<*, *>>, cardOption: CardOption = defaultCard()) =
        Section(
            items = items,
            options = ru.gardetra.sbis.list.view.section.Options(
                hasTopMargin = false,
                cardOption = cardOption,
            ),
        )

    /**
     * Overload for a section holding a single binding item.
     */
    private fun asSingleItemDefaultSection(item: Item<*, *>, cardOption: CardOption = defaultCard()) =
        asSingleItemDefaultSection(listOf(item), cardOption)

    /**
     * Standard card insets; the person details and full-width variants below differ only in their
     * horizontal values.
     */
    private fun defaultCard() = SingleCard(Rect(8, 4, 8, 4))

    private fun personMainDetailsCard() = SingleCard(Rect(20, 4, 20, 4))

    private fun fullWidthCard() = SingleCard(Rect(0, 4, 0, 4))

    /**
     * A non-empty list maps every address. An empty list gives one blank editable row when not
     * read-only, so a new address can be typed, and nothing in read mode.
     */
    private fun List<AddressModel>.toAddressesListItem(isReadState: Boolean) = when {
        isNotEmpty() -> map { AddressViewModel(it.id, it.address, isReadState).setAddressListeners() }
        // The blank row uses the fixed DRAFT_ADDRESS_ID, so it keeps the same id across remaps.
        !isReadState -> listOf(AddressViewModel(DRAFT_ADDRESS_ID, "", false).setAddressListeners())
        else -> emptyList()
    }

    /**
     * Age text is empty when there is no birth date. Otherwise it is the count followed by the
     * plural form of the year word taken from resources.
     */
    private fun Date?.toAgeText(): String {
        if (this == null) return ""

        // The count comes from the shared Utils helper, based on the client's stored birth date.
        val ageCount = Utils.calculateAge(this)

        // getQuantityString picks the plural form that matches ageCount for the current locale.
        val ageTitle = context.resources.getQuantityString(
            /* id = */ ru.gardetra.sbis.common.R.plurals.common_year,
            /* quantity = */ ageCount
        )

        return "$ageCount $ageTitle"
    }

    /**
     * Wires one address row. Delete sends the row id, and a text change sends the chosen value's
     * label, or an empty string when the value is null.
     */
    private fun AddressViewModel.setAddressListeners() = apply {
        deleteIconClickListener = { dispatch(ClientCardStore.Intent.AddressDeleteAttempt(id)) }
        addressTextChangeListener = AddressChooserValueChangeListener { dispatch(ClientCardStore.Intent.EditAddress(it?.label.orEmpty())) }
        // The chooser binder is handed over only when the row is not read-only; read-only rows get
        // null.
        bindChooser = bindAddressChooser.takeIf { !isReadMode }
    }

// endregion

    companion object {
        /**
         * Fixed id for the blank address row shown in edit mode when the client has no addresses.
         */
        private val DRAFT_ADDRESS_ID = UUID(0, 0)
        /**
         * Limit on contacts listed in a representative card outside creating.
         */
        private const val MAX_CONTACTS_IN_REPRESENTATIVE = 4
    }
}

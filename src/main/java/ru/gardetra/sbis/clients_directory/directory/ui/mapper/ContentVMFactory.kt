package ru.gardetra.sbis.clients_directory.directory.ui.mapper

import java.util.UUID

import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper
import ru.gardetra.sbis.clients_datasource.domain.mapToModel
import ru.gardetra.sbis.clients_datasource.domain.toGroupType
import ru.gardetra.sbis.clients_directory.directory.data.ClientsRegistryItem
import ru.gardetra.sbis.clients_feature.data.ContactDataField
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_list_common.isPhoneNumber
import ru.gardetra.sbis.clients_list_common.registry.ClientFieldFactoryImpl
import ru.gardetra.sbis.clients_list_common.registry.data.SelectionMode
import ru.gardetra.sbis.clients_registry.ItemConfiguration
import ru.gardetra.sbis.crm.generated.ClientBaseModel
import ru.gardetra.sbis.crm.generated.ClientBaseModelSearchFields
import ru.gardetra.sbis.crm.generated.ClientFolderViewModel
import ru.gardetra.sbis.crm.generated.ClientFolderViewModelSearchFields
import ru.gardetra.sbis.crm_decl.groups.data.ClientGroupType
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Создаёт VM папки из моделей БЛ.
 *
 * @param model модель папки из БЛ.
 * @param action действие при нажатии на элемент.
 */
fun createClientFolderVm(
    model: ClientFolderViewModel,
    action: (UUID) -> Unit
) : ClientsRegistryItem.Folder {
    // Each highlight pair becomes an inclusive range, e.g. (2, 5) gives 2..5. A missing NAME entry
    // gives an empty list rather than null.
    val nameHighlights = model.searchHighlights[ClientFolderViewModelSearchFields.NAME]
        ?.map { IntRange(it.field0.toInt(), it.field1.toInt()) }
        .orEmpty()
    return ClientsRegistryItem.Folder(model.id, model.name, nameHighlights).apply {
        // The folder's own id is passed on click, so the callback gets the same id as model.id.
        clickAction = { action(id) }
    }
}

/**
 * Создаёт VM клиента из моделей БЛ.
 *
 * @param item модель клиента из БЛ.
 * @param config флаги отображения полей с клиента.
 * @param selectionMode режим выбора.
 * @param includedGroupTypes типы групп, отображаемых в тегах.
 * @param checkboxValue состояние чекбоксов.
 * @param itemClickAction действие при нажатии на элемент.
 * @param checkboxAction действие при нажатии на чекбокс.
 * @param swipeMenu действия для выезжающего меню.
 */
fun createClientVm(
    item: ClientBaseModel,
    config: ItemConfiguration,
    selectionMode: SelectionMode?,
    includedGroupTypes: Set<ClientGroupType>,
    checkboxValue: SbisCheckboxValue,
    itemClickAction: (CrmClient.Client) -> Unit,
    checkboxAction: (CrmClient.Client) -> Unit,
    swipeMenu: List<SwipeMenuItem>,
): ClientsRegistryItem.Client = with(item) {

    // INN and KPP become null when their flag is off or the value is empty. Empty strings never
    // reach the field factory.
    val inn = inn.takeUnless { !config.showInn || it.isNullOrEmpty() }

    val kpp = kpp.takeUnless { !config.showKpp || it.isNullOrEmpty() }

    /*
     В стратегии заложено, что если фактический адрес не указан,
     мы вытаскиваем адрес, указанный по прописке,
     поэтому ниже адрес берётся из поля actualAddress
     */
    val firstAddress = actualAddress
        ?.takeUnless(String::isEmpty)

    val secondAddress = legalAddress
        ?.takeUnless(String::isEmpty)

    val fieldFactory = ClientFieldFactoryImpl(searchHighlights)

    val nameField = fieldFactory.createClientField(name, ClientBaseModelSearchFields.NAME)

    // The actual address wins. The legal address is used only when the actual one is null or
    // empty. Each is paired with its own search field, so highlight ranges match the text shown.
    val addressField = if (firstAddress != null) {
        fieldFactory.createClientField(
            firstAddress,
            ClientBaseModelSearchFields.ACTUAL_ADDRESS,
            config.showAddress
        )
    } else {
        fieldFactory.createClientField(
            secondAddress,
            ClientBaseModelSearchFields.LEGAL_ADDRESS,
            config.showAddress
        )
    }

    val innField = fieldFactory.createClientField(
        inn,
        ClientBaseModelSearchFields.INN,
        config.showInn
    )
    val kppField = fieldFactory.createClientField(
        kpp,
        ClientBaseModelSearchFields.KPP,
        config.showKpp
    )
    // Only the first contact recognised as a phone number is shown. The result is null when the
    // flag is off or no contact qualifies.
    val contact = if (config.showPhoneNumber) {
        contactData.map { ContactsMapper.mapContact(it) }.firstOrNull { it.isPhoneNumber() }
    } else {
        null
    }
    // Only the first highlight on the VALUE field is kept, as a single range. The list is empty
    // without a contact or such a highlight.
    val phoneHighlights = contact?.contactDataFieldHighlight
        ?.firstOrNull { highlight ->
            highlight.contactDataField == ContactDataField.VALUE
        }
        ?.let { listOf(IntRange(it.start, it.end)) }
        .orEmpty()
    // Tags come only from groups whose type is in includedGroupTypes. An empty set gives no tags.
    val groupsTags = groups
        .filter { it.type.toGroupType() in includedGroupTypes }
        .map { ClientTagsMapper().map(it) }
    // Checkboxes are selectable only in MULTI mode. A null selectionMode counts as not selectable.
    ClientsRegistryItem.Client(
        id = id,
        name = nameField,
        groups = groupsTags,
        inn = innField,
        kpp = kppField,
        address = addressField,
        phoneNumber = contact?.value.orEmpty(),
        phoneValueRanges = phoneHighlights,
        hasCheckBox = selectionMode == SelectionMode.MULTI,
        checkboxValue = checkboxValue,
        swipeMenu = swipeMenu
    ).apply {
        // The model is mapped again on every click, not once when the item is built.
        clickAction = { itemClickAction(item.mapToModel()) }
        clickCheckboxAction = { checkboxAction(item.mapToModel()) }
    }
}

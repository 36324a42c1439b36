/*
 * Turns ClientContactItem values from the contact collection into list items. A representative
 * model becomes a RepresentativeBlock on the representative layout, and a contact data model
 * becomes a ContactBlock on the contact layout. Each block gets the selection mode, the shared
 * selectedIds LiveData and a swipe menu from swipeMenuFactory, whose edit flag is evaluated at
 * mapping time. Block clicks go to onBlockClick; tapping a contact value runs contactActionHandler
 * only outside selection, and since the handler is lazy it is created on the first such tap. Every
 * item sits in a single-card section.
 */
package ru.gardetra.sbis.clients_contact_list.domain

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import kotlin.Lazy

import ru.gardetra.sbis.client_contact_utils.ContactVM
import ru.gardetra.sbis.client_contact_utils.actions.ContactActionHandler
import ru.gardetra.sbis.clients_contact_list.R
import ru.gardetra.sbis.clients_contact_list.data.ContactBlock
import ru.gardetra.sbis.clients_contact_list.data.RepresentativeBlock
import ru.gardetra.sbis.clients_contact_list.data.SelectionType
import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.crm.generated.ClientContactItem
import ru.gardetra.sbis.crm.generated.ContactDataModel
import ru.gardetra.sbis.crm.generated.RepresentativeModel
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options as ItemOptions
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SingleCard

/**
 * Маппер списка контактов клиента
 * @param selectionType Тип выбора контакта клиента
 * @param canEdit Проверка прав на изменение/удаление контактов
 * @param isAvailableRepresentativeCard Возможность открытия карточки представителя.
 * @param onBlockClick Обработка нажатия на карточку контакта в общем списке
 * @param swipeMenuFactory Фабрика для создания списка опций свайп-меню
 * @param contactActionHandler Обработчик действий с контактом
 */
internal class ContactMapper(
    private val selectionType: SelectionType,
    private val canEdit: () -> Boolean,
    private val isAvailableRepresentativeCard: () -> Boolean,
    private val selectedIds: LiveData<Set<UUID>>,
    private val onBlockClick: (contact: ContactItem) -> Unit,
    private val swipeMenuFactory: ContactsSwipeMenuFactory,
    private val contactActionHandler: Lazy<ContactActionHandler>
) : ItemInSectionMapper<ClientContactItem, Item<out Any, out RecyclerView.ViewHolder>> {

    /**
     * Any mode other than NONE counts as selectable, while checkboxes show only for
     * MULTI_SELECTION, so a third mode would be selectable without checkboxes.
     */
    private val isSelectable = selectionType != SelectionType.NONE
    private val isCheckBoxVisible = selectionType == SelectionType.MULTI_SELECTION

    override fun map(
        item: ClientContactItem,
        defaultClickAction: (ClientContactItem) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // The model's runtime type decides the block kind, and representatives are first converted
        // to the feature model through ContactsMapper. Any other type throws
        // IllegalStateException, and defaultClickAction is never used.
        return when (val model = item.value.getValue()) {
            is RepresentativeModel -> with(ContactsMapper) { model.toRepresentativeModel() }.toBindingItem()
            is ContactDataModel -> ContactsMapper.mapContact(model).toBindingItem()
            else -> error("Невозможное состояние модели ClientContactItem - $item")
        }
    }

    /**
     * The contact id becomes the block id. canEdit() is evaluated on each mapping, so a change of
     * rights affects only items mapped afterwards.
     */
    private fun Contact.toBindingItem(): BindingItem<ContactBlock> {
        return ContactBlock(
            id = id,
            contact = createContactItem(),
            selectionType = selectionType,
            isCheckBoxVisible = isCheckBoxVisible,
            selectedIds = selectedIds,
            swipeMenu = swipeMenuFactory.create(this, canEdit())
        ).apply {
            // Set on every contact block regardless of selection mode, handing the contact itself
            // to onBlockClick.
            selectContactAction = {
                onBlockClick(this@toBindingItem)
            }
        }.run {
            BindingItem(
                item = this,
                layoutId = R.layout.clients_contact_list_contact_item,
                options = itemOptions()
            )
        }
    }

    /**
     * Used both for standalone contacts and for each contact listed inside a representative block,
     * so both obey the same selection rule.
     */
    private fun Contact.createContactItem(): ContactVM {
        return ContactVM(
            contact = this,
            // В режиме выбора действия с контактом недоступны
            clickAction = if (isSelectable) null else { type: ContactType, value: String ->
                contactActionHandler.value.execute(type, value)
            }
        )
    }

    /**
     * The description joins the non-empty values of position and comment with "; ", e.g. position
     * "Director" and an empty comment give "Director". The swipe menu allows editing only when
     * canEdit and isAvailableRepresentativeCard both return true.
     */
    private fun ru.gardetra.sbis.clients_feature.data.RepresentativeModel.toBindingItem(): BindingItem<RepresentativeBlock> {
        return RepresentativeBlock(
            id = id,
            fullName = fullName,
            description = listOf(position, comment).filter { it.isNotEmpty() }.joinToString("; "),
            isDecisionMarker = decisionMaker,
            contactList = contactData.map { it.createContactItem() },
            isCheckBoxVisible = isCheckBoxVisible,
            selectedIds = selectedIds,
            swipeMenu = swipeMenuFactory.create(this, canEdit() && isAvailableRepresentativeCard())
        ).apply {
            // Unlike contact blocks, a representative block is routed to onBlockClick only in
            // selection mode; otherwise clickAction is left unset here.
            if (isSelectable) {
                clickAction = {
                    onBlockClick(this@toBindingItem)
                }
            }
        }.run {
            BindingItem(
                item = this,
                layoutId = R.layout.clients_contact_list_representative_item,
                options = itemOptions()
            )
        }
    }

    /**
     * Every item gets equal section options, a single card, regardless of its content.
     */
    override fun mapSection(item: ClientContactItem) = getSectionOptions()

    /**
     * Получить опции отображения секции.
     */
    private fun getSectionOptions(): Options {
        return Options(cardOption = SingleCard())
    }

    /**
     * Получить специфичные опции отображения элемента.
     */
    private fun itemOptions(): ItemOptions = ItemOptions()
}

package ru.gardetra.sbis.clients_contact_list.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.clients_contact_list.data.SelectionType
import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.clients_feature.data.RepresentativeModel
import ru.gardetra.sbis.crm.generated.ClientContactFilter
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

interface ContactsStore : Store<ContactsStore.Intent, ContactsStore.State, ContactsStore.Label> {

    /** Действие. */
    sealed interface Intent {

        /** Навигация назад. */
        data object NavigateBack : Intent

        /** Сеть доступна. */
        data object NetworkAvailable : Intent

        /** Обновить поисковый запрос. */
        data class SearchQueryChanged(val query: String?) : Intent

        /** Запрошено удаление контакта. */
        data class DeleteRequested(val item: ContactItem) : Intent

        /** Запрошено редактирование контакта. */
        data class EditRequested(val item: ContactItem) : Intent

        /** Запрошено создание контакта. */
        data class CreateContactRequested(val type: ContactType) : Intent

        /** Нажата кнопка создания представителя. */
        data object CreateRepresentativeRequested : Intent

        /** Нажата кнопка добавления контакта. */
        data object AddContactButtonClicked : Intent

        /** Нажата кнопка скопировать контакт. */
        data class CopyRequested(val item: ContactItem) : Intent

        /** Нажата кнопка применить выбор. */
        data object ApplySelection : Intent

        /** Нажата кнопка сбросить выбор. */
        data object ClearSelection : Intent

        /** Новый тип состояния заглушки. */
        data class StubTypeChanged(val type: StubType) : Intent

        /** Изменилось состояние видимости заглушки. */
        data class StubVisibilityChanged(val isVisible: Boolean) : Intent

        /** Нажат блок контакта. */
        data class ContactBlockClicked(val contact: ContactItem) : Intent

        /** Обновлен контакт. */
        data class ContactUpdated(val contact: Contact) : Intent
    }

    /** Состояние. */
    @Parcelize
    data class State(
        val selectionType: SelectionType,
        val isApplyButtonAlwaysVisible: Boolean,
        val isAvailableRepresentativeCard: Boolean,
        val accessLevel: PermissionLevel = PermissionLevel.NONE,
        val canEdit: Boolean = false,
        val canEditContacts: Boolean = false,
        val ownerKey: OwnerKey? = null,
        val clientName: String? = null,
        val searchQuery: String? = null,
        val selectedContacts: List<ContactItem> = emptyList(),
        val initialSelectedIds: Set<UUID> = emptySet(),
        val isStubVisible: Boolean = false,
        val stubType: StubType? = null,
        @IgnoredOnParcel
        val listFilter: ClientContactFilter? = null,
    ) : Parcelable {

        /** Флаг видимости заглушки "Нет данных". */
        val isNoDataStubVisible: Boolean
            get() = isStubVisible && stubType == StubType.NO_DATA

        /**
         * Rebuilt from selectedContacts on every read. Contacts with the same id become one entry,
         * and order is lost. Because isSelectionChanged compares sets, picking [A, B] when the
         * initial selection was {B, A} counts as unchanged, and so does an empty selection against
         * an empty initial set. Unselecting B and then selecting B again also counts as unchanged.
         */
        val selectedIds: Set<UUID>
            get() = selectedContacts.mapTo(mutableSetOf()) { it.id }

        /** true, если выбор контактов изменился относительно инициального выбора. */
        val isSelectionChanged: Boolean
            get() = selectedIds != initialSelectedIds
    }

    /** Side-эффект. */
    sealed interface Label {

        /** Закрыть экран. */
        data object CloseScreen : Label

        /** Открыть диалог создания контакта. */
        data class OpenCreateContactDialog(val ownerKey: OwnerKey, val contactType: ContactType) : Label

        /** Открыть диалог редактирования контакта. */
        data class OpenEditContactDialog(val contact: Contact) : Label

        /** Обновить список. */
        data object RefreshList : Label

        /** Открыть панель создания или выбора способа добавления контакта. */
        data class OpenAddingContactsMenu(val canCreateRepresentative: Boolean) : Label

        /** Показать предупреждение. */
        data class ShowWarning(val warning: Warning) : Label

        /** Скопировать в буфер обмена. */
        data class CopyToClipboard(val text: String) : Label

        /** Открыть экран создания представителя. */
        data class OpenCreateRepresentativeCard(val ownerKey: OwnerKey) : Label

        /** Открыть экран редактирования представителя. */
        data class OpenEditRepresentativeCard(val model: RepresentativeModel) : Label
    }
}

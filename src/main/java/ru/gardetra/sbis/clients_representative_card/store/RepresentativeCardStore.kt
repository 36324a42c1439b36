package ru.gardetra.sbis.clients_representative_card.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.client_contact_utils.ContactCreationAction
import ru.gardetra.sbis.client_contact_utils.CreationAction
import ru.gardetra.sbis.client_contact_utils.edit_contact_window.EditContactConfig
import ru.gardetra.sbis.client_contact_utils.getShortMenuAddingContacts
import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.data.Gender
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.clients_feature.data.OwnerType
import ru.gardetra.sbis.clients_feature.data.RepresentativeModel
import ru.gardetra.sbis.clients_representative_card.model.ChangeableParams
import ru.gardetra.sbis.clients_representative_card.model.InteractionState
import ru.gardetra.sbis.clients_representative_card.store.RepresentativeCardStore.Intent
import ru.gardetra.sbis.clients_representative_card.store.RepresentativeCardStore.Label
import ru.gardetra.sbis.clients_representative_card.store.RepresentativeCardStore.State
import java.util.UUID

/**
 * Стейт-машина для обработки всех процессов экрана "Карточка представителя клиента".
 */
internal interface RepresentativeCardStore : Store<Intent, State, Label> {

    /**
     * Намерения которые может предпринимать пользователь на экране "Карточка представителя клиента".
     */
    sealed interface Intent {
        /**
         * Переключиться в режим редактирования.
         */
        data object ToEditMode : Intent

        /**
         * Сохранить данные при редактировании.
         */
        data object SaveContactData : Intent

        /**
         * Изменить текст комментария.
         *
         * @property text новое значение комментария.
         */
        data class ChangeCommentText(val text: String) : Intent

        /**
         * Изменить текст даты рождения.
         *
         * @property text новое значение даты рождения.
         */
        data class ChangeBirthdayText(val text: String) : Intent

        /**
         * Изменить текст положения представителя.
         *
         * @property text новое значение позиции.
         */
        data class ChangePositionText(val text: String) : Intent

        /**
         * Изменить признак лица, принимающего решение.
         */
        data object ChangeDecisionMakerValue : Intent

        /**
         * Изменить пол.
         *
         * @property gender значение пола представителя.
         */
        data class ChangeGender(val gender: Gender?) : Intent

        /**
         * Изменить имя.
         *
         * @property firstName значение имени представителя.
         */
        data class EditFirstName(val firstName: String) : Intent

        /**
         * Изменить отчество.
         *
         * @property patronymic значение отчества представителя.
         */
        data class EditPatronymicName(val patronymic: String) : Intent

        /**
         * Изменить фамилию.
         *
         * @property lastName значение фамилия представителя.
         */
        data class EditLastName(val lastName: String) : Intent

        /**
         * Нажата кнопка выбора юр. лица или физ. лица.
         */
        data object SelectOwner : Intent

        /**
         * Обновить юр.лицо.
         *
         * @property client новое значение юр. лица.
         */
        data class UpdateOwner(val client: CrmClient.Client) : Intent

        /**
         * Открыть меню добавления контактной информации.
         */
        data object OpenAddingContactsMenuPanel : Intent

        /**
         * Добавить контакт.
         *
         * @property contactType тип добавляемого контакта.
         */
        data class NeedToAddContact(val contactType: ContactType) : Intent

        /**
         * Редактировать контакт.
         *
         * @property contact контакт для редактирования.
         */
        data class NeedToEditContact(val contact: Contact) : Intent

        /**
         * Удалить контакт.
         *
         * @property contactId идентификатор удаляемого контакта.
         */
        data class NeedToDeleteContact(val contactId: UUID) : Intent

        /**
         * Обновить измененный/добавленный контакт.
         *
         * @property contact контакт для добавления/замены в списке контактных данных.
         */
        data class AddOrUpdateContact(val contact: Contact) : Intent

        /**
         * Выйти из экрана.
         */
        data object NavigateBack : Intent
    }

    /**
     * Состояние стейт машины, описывающее текущее состояние экрана "Карточка представителя клиента".
     *
     * @property interactionState состояние взаимодействия с моделью.
     * @property model модель представителя клиента.
     * @property params изменяеме параметры экрана.
     * @property contactCreationActions меню с вариантом добавления из "карточки представителя".
     */
    data class State(
        val interactionState: InteractionState,
        val model: RepresentativeModel? = null,
        val params: ChangeableParams = ChangeableParams(),
        val contactCreationActions: List<CreationAction> = getShortMenuAddingContacts(false)
    ) {

        /**
         * Контактная информация представителя.
         *
         * @throws IllegalArgumentException если модель представителя не была загружена.
         */
        fun getContacts(): List<Contact> = model?.contactData ?: throw IllegalArgumentException(
            "Модель представителя клиента не была загружена!"
        )

        /**
         * The owner key of the current representative is built only from the model's id. The int
         * id is always null and the type is always ASSIGNEE, whatever the model holds.
         */
        companion object {
            /**
             * Получение ключа текущего представителя.
             */
            fun getOwnerKey(model: RepresentativeModel) = OwnerKey(
                id = null,
                uuid = model.id,
                type = OwnerType.ASSIGNEE
            )
        }
    }

    /**
     * Labels are one-time effects that the store publishes to the view: menus, dialogs, the owner
     * selection screen, hiding the keyboard, informers and closing the screen. Unlike State, a
     * label is not kept after it is published, so rendering State again never repeats it. In
     * MVIKotlin, labels are not replayed, so a view that subscribes after a label is emitted never
     * receives it. Anything the screen must show again after it is recreated therefore belongs in
     * State, not here. OpenAddingContactsMenuPanel carries its own list of ContactCreationAction
     * items rather than pointing at State, so the menu that opens is the list captured when the
     * label was sent.
     */
    sealed interface Label {
        /**
         * Открыть меню добавления контактной информации.
         */
        data class OpenAddingContactsMenuPanel(
            val menuItems: List<ContactCreationAction>
        ) : Label

        /**
         * Открыть конкретный диалог редактирования контактных данных.
         * @property editContactConfig - конфигурация открываемого диалога.
         */
        data class OpenContactDialog(val editContactConfig: EditContactConfig) : Label

        /**
         * Открыть экран выбора юр. лица или физ. лица.
         */
        data object OpenSelectionOwnerScreen : Label

        /**
         * Скрыть клавиатуру.
         */
        data object HideKeyboard : Label

        /**
         * Показать информер с подсказкой для пользователя.
         * @property warning - информация об информере.
         */
        data class ShowInformer(val warning: Warning) : Label

        /**
         * Закрыть экран.
         */
        data object CloseScreen : Label
    }
}

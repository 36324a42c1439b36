package ru.gardetra.sbis.client_details.ui.card.store

import androidx.annotation.IdRes

import com.arkivanov.mvikotlin.core.store.Store

import java.util.UUID

import ru.gardetra.sbis.client_contact_utils.ContactCreationAction
import ru.gardetra.sbis.client_contact_utils.CreationAction
import ru.gardetra.sbis.client_contact_utils.edit_contact_window.EditContactConfig
import ru.gardetra.sbis.client_details.ui.card.model.ClientDraft
import ru.gardetra.sbis.client_details.ui.card.model.ClientField
import ru.gardetra.sbis.client_details.ui.card.model.ClientScreenMode
import ru.gardetra.sbis.client_details.ui.card.ui.menu.ToolbarOptionAction
import ru.gardetra.sbis.client_details.ui.models.ResponsibleModel
import ru.gardetra.sbis.client_details.ui.options.data.OptionsModel
import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_decl.data.RequisitesModel
import ru.gardetra.sbis.clients_detail.InteractionState
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_feature.data.ContractorSuggestion
import ru.gardetra.sbis.clients_feature.data.Gender
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.clients_feature.data.RepresentativeModel
import ru.gardetra.sbis.clients_tags.registry.data.GroupsOpenMode
import ru.gardetra.sbis.crm_decl.clients.client.transition.ClientTransitionType
import ru.gardetra.sbis.crm_decl.clients.client.transition.TransitionScreenComponent
import ru.gardetra.sbis.crm_decl.clients.client.transition.TransitionViewContent
import ru.gardetra.sbis.crm_decl.clients.client.transition.TransitionsModel
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.tags.view.data.TagData

/** Хранилище состояния карточки клиента. */
internal interface ClientCardStore : Store<ClientCardStore.Intent, ClientCardStore.State, ClientCardStore.Label> {

    /**
     * Holds the starting value for State.maxLinesComment, so every State built without that
     * argument shows at most 4 comment lines. Changing the constant changes that starting limit
     * for every such State, while copies of an existing State keep whatever value they already
     * carry. Being private, it can be used only inside ClientCardStore.
     */
    companion object {
        /** Количество строк комментария по умолчанию. */
        private const val DEFAULT_MAX_LINES_COMMENT = 4
    }

    /** Модель состояния. */
    data class State(
        /** Идентификатор корневой папки реестра. */
        val registryRootFolderId: UUID? = null,
        /** Модель для редактирования. */
        val draft: ClientDraft? = null,
        /** Пресеты на возможные переходы экрана. */
        val transitionModel: TransitionsModel,
        /** Компоненты для отображения переходов экрана. */
        val transitions: Map<ClientTransitionType, TransitionViewContent> = mapOf(),
        /** Список групп */
        val groups: List<TagData> = listOf(),
        /** Список контактов. */
        val contacts: List<ContactItem> = listOf(),
        /** Папки. */
        val folders: Set<UUID> = setOf(),
        /** Список действий связанных с созданием контакта. */
        val contactCreationActions: List<CreationAction> = listOf(),
        /** Флаг возможности открытия диалога выбора папки. Если флаг = true, возможность открытия диалога есть. */
        val canMoveClientToFolder: Boolean = false,
        /** Режим экрана [InteractionState]. */
        val interactionState: InteractionState,
        /** Состояние инициализации карточки. */
        val initializationState: CardInitializationState = CardInitializationState.NotInitialized,
        /** Наличие доступа к редактированию клиента. */
        val hasAccessToEdit: Boolean = false,
        /** Возможность редактирования контактов. */
        val canEditContacts: Boolean = false,

        /** Флаг видимости подсказок */
        val isSuggestOpened: Boolean = false,
        /** Запрашиваемые данные для трансфера. */
        val targetClient: ClientScreenMode.View? = null,
        /** Режим выполняемой операции: [Operation]. */
        val operation: Operation? = null,
        /** Количество выводимых строк комментария. */
        val maxLinesComment: Int = DEFAULT_MAX_LINES_COMMENT,
        /** Открыта ли карточка организации или ИП. */
        val isViewingClient: Boolean = false,
    ) {

        /** Идентификатор клиента. */
        val clientId: UUID?
            get() = targetClient?.id ?: clientModel?.id

        /** Модель Клиента. */
        val clientModel: Client?
            get() = draft?.base?.client

        /** Имя редактируемого клиента. */
        val editedClientName: String
            get() = draft?.get(ClientField.Name)?.fullName.orEmpty()

        /** Флаг наличия изменений. */
        val hasChanges: Boolean
            get() = draft?.hasChanges == true

        /** Модель редактируемого ответственного. */
        val responsible: ResponsibleModel?
            get() = draft?.get(ClientField.Responsible)

        /** Данные для инициализации трансфера. */
        val transitionClient: Client?
            get() = draft?.run { if (InteractionState.isCreatingState(interactionState)) current else base.client }

        /** Факт загрузки модели [draft]. */
        val isClientLoaded: Boolean
            get() = draft != null
    }

    /** Состояние инициализации карточки. */
    sealed interface CardInitializationState {
        /** Стейт, когда клиент еще не проинициализирован. */
        data object NotInitialized : CardInitializationState

        /** Стейт, когда клиент проинициализирован. */
        data object Initialized : CardInitializationState

        /** Стейт, когда карточка открыта не для клиента. */
        data object NotClientType : CardInitializationState
    }

    /** Намерение. */
    sealed interface Intent {
        /** Обновить карточку клиента. */
        data object Refresh : Intent

        /** Перейти в редактирование. */
        data object EditClient : Intent

        /** Применить изменения. */
        data object ApplyChanges : Intent

        /** Показать окно подтверждения удаления. */
        data object ShowConfirmationDeleteDialog : Intent

        /** Удалить. */
        data object DeleteClient : Intent

        /** Выйти без сохранения изменений. */
        data object ExitWithoutSave : Intent

        /** Показать меню в тулбаре. */
        data object ShowToolbarContextMenu : Intent

        /** Перейти по типу перехода. */
        data class GoByTransitionType(val type: ClientTransitionType) : Intent

        /** Изменение видимости подсказок. */
        data class UpdateSuggestState(val isOpened: Boolean) : Intent

        /** Обновить фото. */
        data class UpdatePhoto(val item: SbisPickedItem) : Intent

        /** Показать меню FAB. */
        data object ShowFabMenu : Intent

        /** Выбрать фото. */
        data object ShowSelectionPhotoScreen : Intent

        /** Обновить модель реквизитов клиента. */
        data class UpdateRequisites(val model: RequisitesModel) : Intent

        /** Действие с кликом по выбором собеседника (компании). */
        data object GoToContractorSelector : Intent

        /** Установить данные собеседника (компании). */
        data class SetContractorData(val model: ContractorSuggestion) : Intent

        /** Обновить Данные для дополнительной информации. */
        data class UpdateOptionsModel(val model: OptionsModel) : Intent

        /** Перейти на экран групп. */
        data object GoToGroupsScreen : Intent

        /** Показать карточку ответственного. */
        data object ShowResponsibleCard : Intent

        /** Добавить представителя. */
        data object AddRepresentative : Intent

        /** Редактировать представителя. */
        data class EditRepresentative(val data: RepresentativeModel) : Intent

        /** Удалить представителя. */
        data class DeleteRepresentative(val representativeId: UUID) : Intent

        /** Отметка тега. */
        data object MarkTag : Intent

        /** Открыть экран выбора папок. */
        data object ShowSelectionFolderScreen : Intent

        /** Копировать ссылку на клиента. */
        data object CopyingLink : Intent

        /** Поделиться ссылкой. */
        data object ShareLink : Intent

        /** Перейти в браузер. */
        data object OpeningInBrowser : Intent

        /** Нажал на ввод юр. имени. */
        data class LegalNameInputClicked(@IdRes val id: Int) : Intent

        /** Отредактировать юр. имя. */
        data class EditLegalName(val text: String) : Intent

        /** Отредактировать имя. */
        data class EditFirstName(val text: String) : Intent

        /** Отредактировать фамилию. */
        data class EditLastName(val text: String) : Intent

        /** Отредактировать отчество. */
        data class EditPatronymicName(val text: String) : Intent

        /** Select Gender. */
        data object SelectGender : Intent

        /** Change Gender. */
        data class GenderChanged(val gender: Gender?) : Intent

        /** Intent to change birth date text. */
        data class UpdateBirthDateText(val text: String) : Intent

        /** Отредактировать комментарий. */
        data class EditComment(val text: String) : Intent

        /** Отредактировать адрес. */
        data class EditAddress(val text: String) : Intent

        /** Попытка удаления адреса. */
        data class AddressDeleteAttempt(val id: UUID) : Intent

        /** Удалить адрес. */
        data class AddressDeleted(val id: UUID) : Intent

        /** Закрыть карточку мастера редактирования адреса. */
        data object CloseAddressChooserScreen : Intent

        /** Удалить ответственного. */
        data object RemoveResponsible : Intent

        /** Убрать фото. */
        data object RemovePersonPhoto : Intent

        /** Назначить ответственного. */
        data object ShowSelectionResponsibleScreen : Intent

        /** Навигация назад. */
        data object NavigateBack : Intent

        /** Показать все комментарии. */
        data object ShowAllComment : Intent

        /** Открыть полный список контактов. */
        data object OpenMoreContacts : Intent

        /** Удалить контакт. */
        data class DeleteContact(val contactId: UUID) : Intent

        /** Добавить контакты. */
        data class AddContactClicked(val contactType: ContactType) : Intent

        /** Редактирование контакта. */
        data class EditContact(val data: Contact) : Intent

        /** Показать карточку контрагента. */
        data object ShowContractorInformationCard : Intent

        /** Контакт создан. */
        data class ContactCreated(val contact: Contact) : Intent
    }

    /** Метка, сообщение остальным компонентам. */
    sealed interface Label {
        /** Закрыть экран. */
        data object CloseScreen : Label

        /** Клиент создан. */
        data object ClientHasCreatedTrigger : Label

        /** Закрыть шторку с выбором адреса. */
        data object CloseAddressChooserScreen : Label

        /** Закрыть шторку с выбором контрагента. */
        data object CloseContractorSelectionScreen : Label

        /** Открыть диалог подтверждения внесения измений. */
        data object OpenConfirmationChangesDialog : Label

        /** Открыть диалог подтверждения удаления. */
        data object OpenConfirmationDeleteDialog : Label

        /** Открыть диалог выбора Контрагента. */
        data class OpenContractorSelectionScreen(val isFullScreen: Boolean) : Label

        /** Открыть карточку контрагента. */
        data class OpenContractorInformationCard(val url: String) : Label

        /** Открыть экран с группами клиента. */
        data class OpenGroupsScreen(val openMode: GroupsOpenMode) : Label

        /** Открыть диалог редактирования. */
        data class OpenEditRepresentativeScreen(val model: RepresentativeModel) : Label

        /** Открыть диалог создания. */
        data class OpenCreateRepresentativeScreen(val owner: OwnerKey) : Label

        /** Сбросить фокус с текущего поля ввода. */
        data object HideKeyboard : Label

        /** Показать диалог подтверждения удаления адреса. */
        data class ShowConfirmationDeleteAddressDialog(val addressId: UUID) : Label

        /** Открыть выбор фото. */
        data object OpenSelectionPhoto : Label

        /** Открыть выбор ответственного. */
        data object OpenSelectionResponsible : Label

        /** Открыть информацию ответственного по id. */
        data class ShowResponsibleCard(val uuid: UUID) : Label

        /** Отобразить Warning. */
        class ShowWarning(val warning: Warning) : Label

        /** Запуск индикатора рефреша. */
        data object StartRefreshing : Label

        /** Остановка индикатора рефреша. */
        data object StopRefreshing : Label

        /** Переместить фокус на ввод юр. имени. */
        data class FocusLegalNameInput(@IdRes val id: Int) : Label

        /** Открыть контекстное меню тулбара. */
        data class OpenToolbarContextMenu(val items: List<ToolbarOptionAction>) : Label

        /** Передать отредактированное юр. имя. */
        data class SendEditLegalName(val name: String) : Label

        /** Отобразить меню действий по кнопки FAB. */
        data class ShowFabMenuPanel(val menuItems: List<ContactCreationAction>) : Label

        /** Открыть окно редактирования контакта. */
        data class OpenContactDialog(val editContactConfig: EditContactConfig) : Label

        /** Открыть экран с контактами. */
        data class OpenContactsScreen(val clientId: UUID) : Label

        /** Открыть выбор папок. */
        data class OpenSelectionFolderScreen(val clientId: UUID, val folders: Set<UUID>) : Label

        /** Поделиться ссылкой. */
        class OpenShareLinkPanel(val link: String) : Label

        /** Скопировать ссылку. */
        class CopyLink(val link: String) : Label

        /** Перейти в браузер. */
        class OpenInBrowser(val link: String) : Label

        /** Открыть шторку с выбором пола. */
        data object OpenGenderSelectionMenu : Label

        /** Открыть экран перехода. */
        data class OpenTransitionScreen(val component: TransitionScreenComponent) : Label
    }

    /** Действие, выполняемое с клиентом. */
    enum class Operation {
        /** Загрузка контрагента. */
        LOADING_CONTRACTOR,

        /** Сохранение клиента. */
        SAVING
    }
}

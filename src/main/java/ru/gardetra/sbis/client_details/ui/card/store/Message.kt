package ru.gardetra.sbis.client_details.ui.card.store

import java.util.UUID
import ru.gardetra.sbis.client_details.ui.card.domain.ClientCardContent
import ru.gardetra.sbis.client_details.ui.card.model.ClientScreenMode
import ru.gardetra.sbis.client_details.ui.models.ResponsibleModel
import ru.gardetra.sbis.client_details.ui.options.data.OptionsModel
import ru.gardetra.sbis.clients_decl.data.AddressModel
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_decl.data.PhotoVariant
import ru.gardetra.sbis.clients_decl.data.RequisitesModel
import ru.gardetra.sbis.clients_feature.data.ClientName
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.clients_feature.data.ContractorSuggestion
import ru.gardetra.sbis.clients_feature.data.Gender
import ru.gardetra.sbis.crm_decl.clients.client.transition.ClientTransitionType
import ru.gardetra.sbis.crm_decl.clients.client.transition.TransitionViewContent

/**
 * Because Message is sealed, all its subtypes sit in this package and module, so an exhaustive
 * when over Message stops compiling until a newly added case is handled. Every subtype is a data
 * class with only val properties or a data object, so two messages with equal payloads compare
 * equal.
 */
internal sealed interface Message {
    /**
     * A single shared instance with no payload; as a data object it is equal only to itself and
     * its toString prints "Empty".
     */
    data object Empty : Message

    /** Изменить состояние инициализации контента. */
    data class UpdateInitializationState(val state: ClientCardStore.CardInitializationState) : Message

    /** Загрузить данные клиента. */
    data class StartClientLoading(val client: ClientScreenMode.View) : Message

    /** Обновить данные о клиенте и его контакты. */
    data class Initialized(val client: Client, val contacts: List<Contact>) : Message

    /**
     * Carries the whole ClientCardContent in one value, unlike Initialized, which passes the
     * client and its contacts as separate fields.
     */
    data class ContentLoaded(val content: ClientCardContent) : Message

    /** Установить идентификатор корневой папки клиентов. */
    data class SetClientsRootFolderId(val clientsRootFolderId: UUID?) : Message

    /** Обновить имя клиента. */
    data class UpdateClientName(val name: ClientName) : Message

    /** Обновить обозначение ответственного. */
    data class UpdateResponsible(val model: ResponsibleModel?) : Message

    /** Установить адреса. */
    data class UpdateAddresses(val addresses: List<AddressModel>) : Message

    /** Установить модель опций. */
    data class SetOptionsModel(val model: OptionsModel) : Message

    /** Установить контакты. */
    data class SetContacts(val contacts: List<ContactItem>) : Message

    /** Обновить переходы. */
    data class UpdateTransitions(val transitions: Map<ClientTransitionType, TransitionViewContent>) : Message

    /** Вызвано при изменении текста даты рождения. */
    data class SetBirthDateText(val text: String) : Message

    /** Заполнить реквизиты. */
    data class SetRequisites(val model: RequisitesModel) : Message

    /** Вызвано при изменении текста комментария. */
    data class SetCommentText(val text: String) : Message

    /** Раскрыть комментарий. */
    data object ExpandComment : Message

    /** Установить права на перемещение клиента в папку и редактирование контактов. */
    data class SetPermissions(
        val canMoveClientToFolder: Boolean,
        val canEditContacts: Boolean,
    ) : Message

    /** Уведомить о успешном сохранении данных клиента. */
    data class ClientEditSuccess(val client: Client?) : Message

    /** Выбрать пол. */
    data class SetGender(val gender: Gender?) : Message

    /** Обновить состояние открытия саджеста контрагентов. */
    data class UpdateSuggestState(val isOpened: Boolean) : Message

    /** Установить текущую операцию. */
    data class SetOperation(val operation: ClientCardStore.Operation?) : Message

    /** Установить [photoVariant] */
    data class SetPhotoVariant(val photoVariant: PhotoVariant?) : Message

    /** Применить выбранную подсказку контрагента. */
    data class ApplyContractorSuggestion(val suggestion: ContractorSuggestion) : Message

    /** Перейти в режим редактирования. */
    data object ToEditMode : Message

    /** Вернуть состояние клиента к исходному. */
    data object RollbackChanges : Message
}

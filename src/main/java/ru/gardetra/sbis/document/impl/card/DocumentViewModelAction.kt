package ru.gardetra.sbis.document.impl.card

import java.util.UUID
import ru.gardetra.sbis.document.impl.ui.document.factory.ToolbarMenuItem
import ru.gardetra.sbis.document.impl.vm.TwoWayAction
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.persons.IContactVM
import ru.gardetra.sbis.tasks.feature.TasksReviewEvent

/**
 * Sealed, so an exhaustive when over these actions stops compiling until each new subclass gets
 * its own branch.
 */
sealed class DocumentViewModelAction : TwoWayAction() {
    /**
     * A singleton with no payload: every use is the same instance.
     */
    object HideMessagePanel : DocumentViewModelAction()

    /**
     * A data class, so two requests with the same showKeyboard flag compare equal.
     */
    data class ShowMessagePanel(val showKeyboard: Boolean) : DocumentViewModelAction()

    object OpenSelectMessagePanelRecipients : DocumentViewModelAction()

    /**
     * A plain class rather than a data class, so two separate instances with the same recipients
     * and flag are never equal. Value-based duplicate checks therefore cannot merge them.
     */
    class MessagePanelRecipientsChanged(
        val recipients: List<IContactVM>,
        val selectedByUser: Boolean
    ) : DocumentViewModelAction()

    /**
     * Also a plain class, so two separate sent events with the same UUID are never equal.
     */
    class MessageSent(val uuid: UUID) : DocumentViewModelAction()

    data class InitMessagePanel(val documentUuid: UUID) : DocumentViewModelAction()

    object ClearFaceSelectionResult : DocumentViewModelAction()

    object MessagesButtonClicked : DocumentViewModelAction()

    data class ShowFaceSelectionDialog(val documentUuid: UUID) : DocumentViewModelAction()

    object ShowUnattachedPhoneNumberDialog : DocumentViewModelAction()
    
    /**
     * Compared by identity. The action carries the fragment instance itself rather than an
     * identifier.
     */
    class Attach(val fragment: DocumentFragment) : DocumentViewModelAction()

    /**
     * Обновить данные
     */
    object Swipe2Refresh : DocumentViewModelAction()

    /**
     * Закрыть карточку
     */
    object CloseCard : DocumentViewModelAction()

    /**
     * Проиницилаизировано ли состояние экрана.
     */
    object ViewStateIsNotEmpty : DocumentViewModelAction()

    /**
     * Нажатие на заголовок тулбара
     */
    object ToolbarTitleClicked : DocumentViewModelAction()

    /**
     * Нажатие на пункт основного меню.
     * @param item модель
     */
    class MenuItemClicked(val item: ToolbarMenuItem) : DocumentViewModelAction()

    /**
     * Кнопка "Принять".
     */
    object AcceptButtonClicked : DocumentViewModelAction()

    /**
     * Нажатие на кнопку фазы.
     */
    object PhaseButtonClicked : DocumentViewModelAction()

    /**
     * Открыть экран просмотра исполнителей.
     */
    data class OpenExecutorListScreen(val documentExtId: String) : DocumentViewModelAction()

    /**
     * Открыть личный профиль лица.
     */
    data class OpenPersonProfile(val profileUuid: UUID) : DocumentViewModelAction()

    /**
     * Начало процесса согласования.
     */
    object StartApproval : DocumentViewModelAction()

    /**
     * Открыть UR-документ в соответствующем редакторе.
     * @param docId ID документа
     * @param docExtId ExtId документа
     * @param docType Тип документа
     */
    data class OpenEditDocument(
        val docId: UUID,
        val docExtId: String,
        val docType: String
    ) : DocumentViewModelAction()

    /**
     * Запросить удаление документа.
     */
    object RequestDocumentDeletion : DocumentViewModelAction()

    /**
     * Удалить документ.
     */
    object DeleteDocument : DocumentViewModelAction()

    /**
     * Отобразить [message] в тосте.
     */
    data class ShowToast(val message: String) : DocumentViewModelAction()

    /**
     * Отправить событие завершения просмотра документа.
     */
    data class PostDocumentReviewEvent(val event: TasksReviewEvent) : DocumentViewModelAction()

    /**
     * Открыть ссылку [link] в бразуере.
     */
    data class ShowInBrowser(val link: String) : DocumentViewModelAction()

    /**
     * Сохранить extId документа.
     */
    class SetDocExtId(val docExtId: String) : DocumentViewModelAction()

    /**
     * Отобразить панель подписания или согласования для ЭДО.
     */
    data class ShowEdoPassagePanel(val config: PassageConfig) : DocumentViewModelAction()

    /**
     * Переместить до дополнительного поля датасета по индексу [index].
     */
    data class ScrollToAdditionalField(val index: Int) : DocumentViewModelAction()
}

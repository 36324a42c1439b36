package ru.gardetra.sbis.communicator.communicator_files.info_screen.store

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.communicator.communicator_files.info_screen.data.ConversationInformationTab
import ru.gardetra.sbis.communicator.generated.Conversation
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profiles.generated.EmployeeProfile
import ru.gardetra.sbis.tasks.feature.DocumentIds

/**
 * Интерактор для [ConversationInformationStore]
 */
internal interface ConversationInformationInteractor {

    /**
     * Получить данные диалога/чата.
     */
    suspend fun getConversationData(): Conversation?

    /**
     * Получить URL диалога/чата.
     */
    suspend fun getConversationUrl(): String?

    /**
     * Получить данные профиля пользователя.
     *
     * @param uuid идентификатор профиля.
     */
    suspend fun getEmployeeProfile(uuid: UUID): EmployeeProfile?

    /**
     * Подписаться на смену статуса активности профиля.
     *
     * @param profileUuid   идентификатор профиля.
     * @param onChange      коллбек на смену статуса.
     */
    suspend fun subscribeOnActivityStatus(profileUuid: UUID, onChange: (ProfileActivityStatus) -> Unit)

    /**
     * Добавить задачу/поручение в диалог/чат.
     *
     * @param ids идентификаторы документа, который добавляется в диалог/чат.
     */
    suspend fun addTaskToDialog(ids: DocumentIds)

    /**
     * Отправить статистику по открытию вкладки [tab].
     */
    suspend fun sendTabOpenedStatistic(tab: ConversationInformationTab)

    /**
     * Добавить пользователей в диалог/чат.
     *
     * @param selectionResult результат выбора получателей для добавления в диалог/чат.
     */
    suspend fun addParticipants(selectionResult: RecipientSelectionResult)

    /**
     * Получить список участников диалога/чата.
     */
    suspend fun getParticipantsUuids(): List<UUID>?

    /**
     * Сохранить имя диалога/чата.
     *
     * @param title новое имя диалога/чата.
     */
    suspend fun setConversationTitle(title: String?)

    /**
     * Удалить диалог.
     */
    suspend fun deleteConversation()

    /**
     * Создать подписку на изменение темы.
     */
    fun createThemeSubscription(handleEvent: (HashMap<String, String>) -> Unit): Subscription

    /**
     * Вызывать при полном разрушении Store.
     */
    fun onDestroy()
}

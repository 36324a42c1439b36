package ru.gardetra.sbis.communicator.sbis_conversation.ui

import android.net.Uri
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationParams
import ru.gardetra.sbis.communication_decl.model.ConversationLinkedEntity
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.edo_decl.document.Document

/**
 * Offers three ways to build the same conversation fragment: from a ready Bundle, from
 * ConversationParams, or from explicit arguments. In the explicit overload participantsUuids has
 * no default, so every caller must pass it, even as null. Omitted arguments give a regular Dialog
 * that is not archived, with no message, folder, files, text or document.
 */
interface ConversationFragmentFactory {

    /**
     * Возвращает идентификатор разметки
     */
    @LayoutRes
    fun getLayoutId(): Int

    /**
     * Метод для получения фрагмента переписки.
     * Получает в аргументах [Bundle] с его значениями
     */
    fun createConversationFragment(arguments: Bundle): Fragment


    /**
     * Создаёт фрагмент переписки по параметрам [ConversationParams].
     */
    fun createConversationFragment(arg: ConversationParams): Fragment

    /**
     * Метод для создания фрагмента переписки
     *
     * @param dialogUuid id чата, для которого переходим к переписке
     * @param messageUuid id сообщения, к которому переходим
     * @param folderUuid идентификатор папки
     * @param participantsUuids список участников
     * @param file список файлов для отправки
     * @param text текст сообщения
     * @param document Документ, на основе которого создается диалог
     * @param linkedEntity Сущность, к которой привязана переписка
     * @param type тип переписки
     * @param archivedConversation признак, является ли чат архивным.
     */
    fun createConversationFragment(
        dialogUuid: UUID? = null,
        messageUuid: UUID? = null,
        folderUuid: UUID? = null,
        participantsUuids: ArrayList<UUID>?,
        file: ArrayList<Uri>? = null,
        text: String? = null,
        document: Document? = null,
        linkedEntity: ConversationLinkedEntity? = ConversationLinkedEntity.REGULAR,
        type: ConversationType = ConversationType.Dialog,
        archivedConversation: Boolean = false
    ): Fragment

}

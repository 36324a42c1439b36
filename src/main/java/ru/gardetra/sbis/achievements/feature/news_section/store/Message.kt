package ru.gardetra.sbis.achievements.feature.news_section.store

import java.util.UUID

import ru.gardetra.sbis.achievements.feature.document.domain.common.document.AchievementDocument
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.piv_card.generated.StubType

/**
 * Сообщение для [SectionMessage], изменяющее его состояние.
 */
internal sealed interface Message : BaseMessage<State, State> {

    /**
     * Сообщение, обновляющее uuid текущей документа, чье состояние отображает [SectionComponent].
     * @param uuid -- uuid текущего отображаемого документа.
     */
    data class UpdateCurrentDocumentUUID(
        private val uuid: UUID
    ): Message {
        /**
         * Only the uuid changes, so documentUUID may differ from loadedDocumentUUID until
         * UpdateDocument arrives.
         */
        override fun reduce(arg: State) = arg.copy(documentUUID = uuid)
    }

    /**
     * Сообщение, содержащее в себе событие об обновлении или сбросе документа.
     * @param doc -- документ для отображения.
     */
    data class UpdateDocument(
        private val doc: AchievementDocument?
    ): Message {
        /**
         * A null doc clears the loaded document; both cases end loading.
         */
        override fun reduce(arg: State) = arg.copy(document = doc, showLoading = false)
    }

    /**
     * Сообщение об обновлении отображаемой заглушки на [type].
     * @param type -- тип заглушки, которая должна отображаться.
     */
    data class UpdateStub(
        private val type: StubType?
    ): Message {
        override fun reduce(arg: State) = arg.copy(stubType = type, showLoading = false)
    }


    /**
     * Сообщение об обновлении отображения блока вложений.
     * @param isExpanded -- раскрыт ли блок вложений или свернут.
     */
    class UpdateAttachmentsExpanded(
        private val isExpanded: Boolean
    ): Message {
        override fun reduce(arg: State) = arg.copy(attachmentsIsExpanded = isExpanded)
    }

    /**
     * Сообщение об обновлении отображения блока сотрудников.
     * @param isExpanded -- раскрыт ли блок сотрудников или свернут.
     */
    class UpdateEmployeesExpanded(
        private val isExpanded: Boolean
    ): Message {
        override fun reduce(arg: State) = arg.copy(employeesIsExpanded = isExpanded)
    }

    /**
     * Сообщение об обновлении показанности комментария сотрудника.
     * @param employeeUUID -- id сотрудника, чей комментарий нужно изменить.
     */
    class UpdateEmployeeCommentExpanded(
        private val employeeUUID: UUID
    ): Message {
        /**
         * A fresh map is built, leaving the previous state's map unchanged.
         */
        override fun reduce(arg: State) = arg.copy(
            commentIsExpanded = buildMap {
                putAll(arg.commentIsExpanded)
                // A missing key counts as collapsed, so the first toggle for an employee expands
                // the comment; later calls flip the stored value.
                put(employeeUUID, !(arg.commentIsExpanded[employeeUUID] ?: false))
            }
        )
    }
}

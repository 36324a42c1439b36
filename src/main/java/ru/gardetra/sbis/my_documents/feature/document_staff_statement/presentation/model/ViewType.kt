package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.CreateStatementModel
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.StatementInfo

/**
 * Моделька для определения режима работы проектов заявления.
 *
 * @property statementInfo информация по заявлению.
 */
sealed class ViewType : Parcelable {

    /**
     * Every mode carries statement info, so it can be read without checking whether the screen
     * creates or views a statement.
     */
    abstract val statementInfo: StatementInfo

    /**
     * Режим создания проекта заявления.
     *
     * @property regulationUuid идентификатор регламента.
     * @property docTypeId id типа документа
     * @property docType имя типа документа
     * @property name подзаголовок выбранного типа документа
     * @property statementInfo информация по заявлению.
     */
    @Parcelize
    data class Create(
        val regulationUuid: UUID,
        val docTypeId: Long,
        val docType: String,
        val name: String,
        override val statementInfo: StatementInfo
    ) : ViewType() {
        /**
         * Only the create mode can build this model, since View has no regulation or document
         * type.
         */
        internal fun toCreateStatementModel(): CreateStatementModel {
            // Arguments are positional, and docType and name are both String, so swapping them
            // would still compile.
            return CreateStatementModel(
                regulationUuid,
                docTypeId,
                docType,
                name,
                statementInfo.type,
                statementInfo.taxType,
                statementInfo.themeId,
                statementInfo.themeText
            )
        }
    }

    /**
     * Режим для просмотра заявления.
     *
     * @property uuid идентификатор документа.
     * @property eventUuid идентификатор события.
     * @property statementInfo информация по заявлению.
     */
    @Parcelize
    data class View(
        val uuid: UUID,
        val eventUuid: UUID?,
        override val statementInfo: StatementInfo
    ) : ViewType()
}

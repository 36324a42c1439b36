package ru.gardetra.sbis.statement_documents.presentation.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.personal_documents_decl.my_documents.StatementInfo
import ru.gardetra.sbis.statement_documents.domain.entity.CreateStatementModel

/**
 * UI input data class for screen opening;
 *
 * Per ViewType, view might be adjusted.
 *
 */
sealed class ViewType : Parcelable {

    /**
     * Corresponds to viewing an existing statement.
     *
     */
    @Parcelize
    data class View(val uuid: UUID, val eventUuid: UUID?) : ViewType()


    /**
     * Corresponds to creating a new statement.
     *
     */
    @Parcelize
    data class Create(
        val regulationUuid: UUID,
        val docTypeId: Long,
        val docType: String,
        val name: String,
        val statementInfo: StatementInfo
    ) : ViewType() {

        /**
         * Arguments are positional, so their order must follow the CreateStatementModel
         * constructor. Of statementInfo, only type, taxType, themeId, themeText and
         * defaultReceiveType are passed on.
         */
        internal fun toCreateStatementModel(): CreateStatementModel = CreateStatementModel(
            regulationUuid,
            docTypeId,
            docType,
            name,
            statementInfo.type,
            statementInfo.taxType,
            statementInfo.themeId,
            statementInfo.themeText,
            statementInfo.defaultReceiveType
        )
    }
}

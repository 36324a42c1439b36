package ru.gardetra.sbis.statement_documents.domain.entity.statements

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

@Parcelize
data class DismissalStatement(

    override val documentUUID: UUID,
    override val documentDate: Date,
    override val documentTitle: String?,

    /**
     * Дата, с которой работник желает быть уволен
     */
    val date: Date?,

    /**
     * Основание для увольнения
     */
    val reason: Reason,

    /**
     * Подробное описание комментария.
     */
    val comment: String

) : AbstractStatement() {

    /**
     * Оснавания для увольнения
     */
    enum class Reason {
        /**
         * По собственному желанию
         */
        AT_WILL,

        /**
         * По соглашению сторон
         */
        PARTIES_AGREEMENT,

        /**
         * По окончанию срока действия договора
         */
        CONTRACT_EXPIRATION;

        /**
         * Callers that use DEFAULT get AT_WILL, so changing it changes their initial reason.
         */
        companion object {

            /**
             * Основание увольнения присваиваемое по умолчанию
             */
            val DEFAULT: Reason = AT_WILL
        }
    }

}

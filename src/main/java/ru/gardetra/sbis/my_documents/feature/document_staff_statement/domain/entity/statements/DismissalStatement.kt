package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Сущность, описывающая заявление на увольнение.
 *
 * @param date         Желаемая дата увольнения.
 * @param reason       Причина увольнения.
 * @param comment      Дополнительные комментарии.
 */
@Parcelize
data class DismissalStatement
        (override val documentUUID: UUID,
         override val documentDate: Date,
         override val documentTitle: String?,
         val date: Date?,
         val reason: Reason,
         val comment: String) : AbstractStatement(), Parcelable {

    /**
     * Причины увольнения.
     */
    enum class Reason {
        /**
         * Расторжение трудового договора по инициативе работника.
         */
        AT_WILL,
        /**
         * Расторжение трудового договора по соглашению сторон.
         */
        PARTIES_AGREEMENT,
        /**
         * Прекращение трудового договора срочным.
         */
        CONTRACT_EXPIRATION;

        companion object {
            /**
             * Fallback reason; it refers to AT_WILL rather than adding an entry, so values() still
             * lists exactly three reasons.
             */
            val DEFAULT = AT_WILL
        }
    }
}

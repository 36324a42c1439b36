/*
 * Holds a person's name, date, marital status, address, passport and free-text notes as a
 * statement; @Parcelize generates the Parcelable code so instances can pass between Android
 * components.
 */
package ru.gardetra.sbis.statement_documents.domain.entity.statements

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.Passport

@Parcelize
data class PersonalInfoStatement(
        override val documentUUID: UUID,
        override val documentDate: Date,
        override val documentTitle: String?,
        val surname: String?,
        val name: String?,
        val patronymic: String?,
        val date: Date?,
        val marriageType: MarriageType?,
        val address: String?,
        val passport: Passport?,
        val other: String?,
        val comment: String?
) : AbstractStatement(), Parcelable {
    enum class MarriageType {
        NOT_MARRIED,
        MARRIED,
        DIVORCED;

        companion object {
            /**
             * Fallback status; the constructor does not apply it, so marriageType can still be
             * null.
             */
            val DEFAULT = NOT_MARRIED
        }
    }
}

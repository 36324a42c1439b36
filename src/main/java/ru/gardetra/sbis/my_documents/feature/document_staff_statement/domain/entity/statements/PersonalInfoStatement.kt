package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.Passport
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Заявление на изменения в персональной информации
 *
 * @param surname Фамилия
 * @param date Дата регистрации
 * @param marriageType Семейное положение
 * @param address Адрес регистрации
 * @param passport ДУЛ
 * @param other Другое
 * @param comment Комментарий
 *
 */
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
) : AbstractStatement() {
    /**
     * Marital status choices for marriageType. The field stays nullable, so a missing status is
     * kept as null rather than turned into DEFAULT.
     */
    enum class MarriageType {
        NOT_MARRIED,
        MARRIED,
        DIVORCED;

        companion object {
            /**
             * Fallback status, NOT_MARRIED. Nothing in this class applies it, so any null
             * marriageType is replaced elsewhere.
             */
            val DEFAULT = NOT_MARRIED
        }
    }
}

package ru.gardetra.sbis.statement_documents.domain.entity.statements

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.FullName

/**
 * Заявление на единовременное пособие при рождении ребенка
 * @property children дети
 */
@Parcelize
data class BirthMaterialStatement(
    override val documentUUID: UUID,
    override val documentDate: Date,
    override val documentTitle: String?,
    val children: List<Child>,
    override val amount: Double?
) : MaterialStatement() {
    /**
     * Ребенок
     * @property name ФИО
     * @property birthDate дата рождения
     */
    @Parcelize
    data class Child(
        val name: FullName,
        val birthDate: Date?
    ) : Parcelable {
        companion object {
            /**
             * Placeholder child with an empty name and no birth date. As a data class it equals
             * any Child built from the same empty name and a null date, so checks against it
             * compare values, not identity.
             */
            val EMPTY = Child(
                name = FullName.EMPTY,
                birthDate = null
            )
        }
    }
}

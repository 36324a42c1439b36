package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.FullName

/**
 * Заявление на материальную помощь по рождению ребенка
 *
 * @property documentUUID Идентификатор документа
 * @property documentDate Дата документа
 * @property documentTitle Заголовок документа
 * @property children Дети
 * @property amount Сумма материальной помощи, руб.
 *
 */
@Parcelize
internal data class BirthMaterialStatement(

    override val documentUUID: UUID,

    override val documentDate: Date,

    override val documentTitle: String?,

    val children: List<Child>,

    override val amount: Double?

) : MaterialStatement() {

    /**
     * Ребенок
     *
     * @property name ФИО
     * @property birthDate Дата рождения
     *
     */
    @Parcelize
    data class Child(

        val name: FullName,

        val birthDate: Date?

    ) : Parcelable {

        /**
         * Placeholder child. As a data class, any Child with FullName.EMPTY and a null birthDate
         * is equal to EMPTY.
         */
        companion object {
            /**
             * birthDate is null because Child allows a missing birth date.
             */
            val EMPTY = Child(
                name = FullName.EMPTY,
                birthDate = null
            )
        }

    }

}

package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Сущность, описывающая заявление на получение вычета для детей.
 *
 * @param childrenCount    Количество детей на попечении.
 * @param childrenList     Список данных о детях на попечении.
 */
@Parcelize
data class ForChildrenTaxStatement
        (override val documentUUID: UUID,
         override val documentDate: Date,
         override val documentTitle: String?,
         val childrenCount: ChildrenCount,
         val childrenList: List<Child>) : TaxStatement(), Parcelable {

    companion object {
        /**
         * Bounds of the children count; they match ChildrenCount from ONE(1) to TEN(10), so
         * changing either side means changing the other.
         */
        const val MIN_CHILDREN_COUNT = 1
        const val MAX_CHILDREN_COUNT = 10
    }

    /**
     * Количество детей на попечении.
     *
     * @param value Непосредственно значение.
     */
    enum class ChildrenCount(val value: Int) {
        /**
         * getByValueOrDefault matches on value, so 0, 11 or a negative number falls back to
         * DEFAULT, which is ONE.
         */
        ONE(1),
        TWO(2),
        THREE(3),
        FOUR(4),
        FIVE(5),
        SIX(6),
        SEVEN(7),
        EIGHT(8),
        NINE(9),
        TEN(10);

        companion object {
            val DEFAULT = ONE

            /**
             * Возвращает значение перечисления, соответствующе передаваемому целочисленному значению.
             * Если такого нет, возвращает значение по умолчанию.
             *
             * @param value Значение для сопоставления.
             */
            fun getByValueOrDefault(value: Int) = values().find { it.value == value } ?: DEFAULT
        }
    }

    /**
     * Данные об одном ребёнке на попечении.
     *
     * @param fullName  ФИО ребёнка.
     * @param birthDate Дата рождения.
     * @param position  Порядок рождения.
     * @param typeSet   Множество типов ребенка.
     */
    @Parcelize
    data class Child(val fullName: String,
                     val birthDate: Date?,
                     val position: Int,
                     val typeSet: Set<Type>) : Parcelable {

        /**
         * Типы дополнительной информации о ребёнке на попечении.
         */
        enum class Type {
            GUARDIAN,
            DISABLED_CHILD,
            TAX_REFUSED,
            SINGLE_PARENT
        }

        companion object {
            /**
             * Blank child with no name, no birth date and no types, placed first in birth order
             * with position 1.
             */
            val EMPTY = Child("", null, 1, emptySet())
        }
    }
}

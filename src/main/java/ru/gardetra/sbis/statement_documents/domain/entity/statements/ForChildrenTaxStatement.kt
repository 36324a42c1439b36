package ru.gardetra.sbis.statement_documents.domain.entity.statements

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Заявление на предоставление вычета на детей.
 */
@Parcelize
@Suppress("UNCHECKED_CAST")
/**
 * Конструктор для модели "Заявление на предоставление вычета на детей".
 *
 * @param documentUUID уникальный идентификатор документа.
 * @param documentDate дата создания документа.
 * @param documentTitle заголовок документа.
 * @param childrenCount количество детей.
 * @param childrenList список данных о детях.
 */
data class ForChildrenTaxStatement(

    override val documentUUID: UUID,

    override val documentDate: Date,

    override val documentTitle: String?,

    /** Количество детей. */
    val childrenCount: ChildrenCount,

    /** Список внесенных данных по детям. */
    val childrenList: List<Child>,

    /** Список доступных налоговых вычетов. */
    val availableReasons: List<TaxReason>,

    /** Исключения из списка доступных налоговых вычетов. */
    val excludeList: Map<Int, List<Int>>

) : TaxStatement() {

    /**
     * These bounds match the values of ONE and TEN. Keep them in step if constants are added or
     * removed.
     */
    companion object {
        /** Минимально значение количества детей.*/
        const val MIN_CHILDREN_COUNT = 1

        /** Максимально значение количества детей.*/
        const val MAX_CHILDREN_COUNT = 10
    }

    /**
     * Данные ребенка.
     *
     * @param fullName ФИО ребенка.
     * @param birthDate дата рождения ребенка.
     * @param position позиция ребенка в общем списке.
     * @param deductionReasons список отмеченных оснований вычета.
     */
    @Parcelize
    data class Child(
        val fullName: String,
        val birthDate: Date?,
        val position: Int,
        val deductionReasons: List<TaxReason>,
    ) : Parcelable

    /** Возможные варианты количества детей***/
    enum class ChildrenCount(val value: Int) {
        /**
         * Each value equals ordinal + 1, for example FOUR has ordinal 3. Reordering the constants
         * breaks that relation, though lookup by value still works.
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

            /** Значение по умолчанию. */
            val DEFAULT: ChildrenCount = ONE

            /**
             * Возвращает { [ChildrenCount] } или [DEFAULT],
             *  если по данному [value] { [ChildrenCount] } отсутствует.
             */
            fun getByValueOrDefault(value: Int): ChildrenCount {
                // Any value outside 1..10, such as 0, -1 or 11, falls back to ONE instead of
                // failing. The first constant with a matching value wins, so values must stay
                // unique.
                return ChildrenCount.values().find { it.value == value } ?: DEFAULT
            }
        }
    }
}

package ru.gardetra.sbis.edo.additional_fields.decl

/**
 * Режим отображения дополнительных полей.
 */
public sealed interface AdditionalFieldsComponentMode {

    /**
     * Редактирование.
     */
    public class Edit: AdditionalFieldsComponentMode {

        /**
         * Edit has no state, so any two Edit instances are equal; subclasses never match because
         * the exact class is compared.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != Edit::class.java) {
                return false
            }
            return true
        }

        /**
         * Consistent with equals: every Edit shares one hash.
         */
        override fun hashCode(): Int {
            return Edit::class.java.hashCode()
        }
    }

    /**
     * Просмотр.
     * @property collapsedFieldsCount Количество отображаемых полей в свёрнутом состоянии.
     * @property isSomeEditable Признак того, что есть хотя бы одно редактируемое поле.
     * @property showEmptyGroups Показывать группы из регламента, даже если ни одно их поле не заполнено.
     * @property showEmptyNotRequired Показывать незаполненные необязательные поля.
     */
    public data class View(
        public val collapsedFieldsCount: Int? = 7,
        public val isSomeEditable: Boolean = true,
        public val showEmptyGroups: Boolean = false,
        public val showEmptyNotRequired: Boolean = false
    ) : AdditionalFieldsComponentMode
}

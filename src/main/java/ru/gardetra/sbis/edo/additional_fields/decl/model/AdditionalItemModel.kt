/*
 * Models the tree of additional requisite items shown in the UI. A Group holds an ordered list of
 * nested fields and groups. Each Field subtype wraps FieldRawData, a default value and a current
 * value of its own type. id, title, placeholder and isRequired are read through from the raw data
 * on every access, not stored separately. parent is a plain var that addNestedItem and
 * addNestedItems leave untouched, so whoever builds the tree must link each child to its group. A
 * field's value changes only through updateValue, and isEmptyValue judges that value by its
 * runtime type.
 */
package ru.gardetra.sbis.edo.additional_fields.decl.model

import java.util.UUID
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.FieldRawData
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.GroupRawData
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.AppliedListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.DoubleValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FaceListType
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FlagValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FullNameValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue

/**
 * UI модель элемента доп. реквизитов: поле или группа полей.
 */
sealed class AdditionalItemModel {

    /** Идентификатор элемента. */
    abstract val id: UUID

    /** Группа, в которую вложен элемент; null - элемент верхнего уровня. */
    var parent: Group? = null

    /**
     * Группа полей.
     *
     * @property rawData исходные данные группы
     */
    class Group(val rawData: GroupRawData) : AdditionalItemModel() {

        /**
         * The id is a getter over rawData, so a group and its raw data always report the same
         * identifier.
         */
        override val id: UUID get() = rawData.id

        /** Заголовок группы. */
        val title: String get() = rawData.title

        /**
         * The backing list stays private; nestedItems returns this same object typed as a
         * read-only List, so children added later are visible to anyone holding the earlier
         * reference.
         */
        private val _nestedItems = mutableListOf<AdditionalItemModel>()

        /** Вложенные поля и группы. */
        val nestedItems: List<AdditionalItemModel> get() = _nestedItems

        /** Добавить вложенный элемент. */
        fun addNestedItem(item: AdditionalItemModel) {
            // Appends in call order, and that order is the order of nestedItems. Duplicates are
            // not rejected, and item.parent is not set here.
            _nestedItems.add(item)
        }

        /** Добавить вложенные элементы. */
        fun addNestedItems(items: List<AdditionalItemModel>) {
            // The new items keep their order and go after the existing children; an empty list
            // changes nothing.
            _nestedItems.addAll(items)
        }
    }

    /**
     * Поле доп. реквизитов.
     *
     * @property rawData        исходные данные поля
     * @property defaultValue   значение по умолчанию
     * @param savedValue        сохранённое значение
     */
    sealed class Field<VALUE>(
        val rawData: FieldRawData,
        val defaultValue: VALUE,
        savedValue: VALUE
    ) : AdditionalItemModel() {

        /**
         * The id comes from rawData on each read, like title, placeholder and isRequired below, so
         * all four follow the raw data rather than any copy of it.
         */
        override val id: UUID get() = rawData.id

        /** Текущее значение поля. */
        var value: VALUE = savedValue
            /**
             * The setter is private, so value starts as the constructor's savedValue and
             * afterwards changes only through updateValue. defaultValue never changes. For list
             * fields such as SelectableList, the full option list is passed as defaultValue and
             * the selected items as the starting value: options [a, b, c] with [b] selected give
             * defaultValue [a, b, c] and value [b].
             */
            private set

        /** Обновить текущее значение поля. */
        fun updateValue(value: VALUE) {
            // Replaces the current value without comparing it to the old one or validating it.
            // defaultValue is kept, so the edited value can still be told apart from the default.
            this.value = value
        }

        /** Заголовок поля. */
        val title: String get() = rawData.title

        /** Подсказка поля. */
        val placeholder: String get() = rawData.placeholder

        /** Обязательно ли поле. */
        val isRequired: kotlin.Boolean get() = rawData.isRequired

        /** Не задано ли значение поля: null, пустой текст или список, неопределённое логическое значение. */
        val isEmptyValue: kotlin.Boolean
            get() = when (val current = value) {
                // The branch is picked by the runtime type of value. A Text field holding "" is
                // empty through CharSequence, and a SelectableList with no selection is empty
                // through Collection. A Boolean field is empty only when
                // BooleanValue.isUndefined() is true. Any other type falls to else, so a Flag
                // holding false or a TimeValue of 0 hours and 0 minutes both count as filled.
                null -> true
                is CharSequence -> current.isEmpty()
                is Collection<*> -> current.isEmpty()
                is BooleanValue -> current.isUndefined()
                else -> false
            }

        /** Текстовое поле. */
        class Text(
            rawData: FieldRawData,
            placeholderValue: CharSequence?,
            savedValue: CharSequence?,
            val isTextAutocomplete: kotlin.Boolean
        ) : Field<CharSequence?>(rawData, placeholderValue, savedValue)

        /** Многострочное текстовое поле. */
        class MultilineText(
            rawData: FieldRawData,
            placeholderValue: CharSequence?,
            savedValue: CharSequence?
        ) : Field<CharSequence?>(rawData, placeholderValue, savedValue)

        /**
         * Поле с форматированным текстом.
         *
         * @property defaultStringValue             простой текст значения по умолчанию
         * @property immutableRichTextStringValue   простой текст сохранённого значения
         * @property richTextValue                  форматированный текст сохранённого значения
         */
        class RichText(
            rawData: FieldRawData,
            placeholderFormattedText: CharSequence?,
            placeholderPlainText: CharSequence?,
            savedPlainText: CharSequence?,
            savedFormattedText: CharSequence?,
            savedSelectedText: CharSequence?
        ) : Field<CharSequence?>(rawData, placeholderFormattedText, savedSelectedText) {
            /**
             * For RichText, the base defaultValue is the formatted placeholder and the starting
             * value is savedSelectedText. The plain placeholder is kept apart here.
             */
            val defaultStringValue: CharSequence? = placeholderPlainText
            /**
             * These three vals are fixed at construction, so updateValue changes only value and
             * never the saved plain or formatted text.
             */
            val immutableRichTextStringValue: CharSequence? = savedPlainText
            val richTextValue: CharSequence? = savedFormattedText
        }

        /** Числовое поле. */
        class Number(
            rawData: FieldRawData,
            placeholderValue: DoubleValue?,
            savedValue: DoubleValue?
        ) : Field<DoubleValue?>(rawData, placeholderValue, savedValue)

        /** Логическое поле. */
        class Boolean(
            rawData: FieldRawData,
            placeholderValue: BooleanValue,
            savedValue: BooleanValue
        ) : Field<BooleanValue>(rawData, placeholderValue, savedValue)

        /** Поле выбора из списка. */
        class SelectableList(
            rawData: FieldRawData,
            list: List<ListItem>,
            selectedList: List<ListItem>,
            val isMultiSelectable: kotlin.Boolean,
            val isSearchable: kotlin.Boolean
        ) : Field<List<ListItem>>(rawData, list, selectedList)

        /** Поле выбора из списка верхнего уровня. */
        class AppliedList(
            rawData: FieldRawData,
            list: List<AppliedListItem>,
            selectedList: List<AppliedListItem>,
            val isMultiSelectable: kotlin.Boolean
        ) : Field<List<AppliedListItem>>(rawData, list, selectedList)

        /** Поле выбора лиц. */
        class FaceList(
            rawData: FieldRawData,
            list: List<DocFace>,
            selectedList: List<DocFace>,
            val listType: FaceListType,
            val isMultiSelectable: kotlin.Boolean
        ) : Field<List<DocFace>>(rawData, list, selectedList)

        /** Флаговое поле. */
        class Flag(
            rawData: FieldRawData,
            placeholderValue: kotlin.Boolean,
            savedValue: kotlin.Boolean
        ) : Field<kotlin.Boolean>(rawData, placeholderValue, savedValue)

        /** Группа флагов. */
        class FlagList(
            rawData: FieldRawData,
            list: List<FlagValue>,
            selectedList: List<FlagValue>
        ) : Field<@JvmSuppressWildcards List<FlagValue>>(rawData, list, selectedList)

        /**
         * Поле с маской ввода.
         *
         * @property mask маска (формат) значения
         */
        sealed class Masked<VALUE>(
            rawData: FieldRawData,
            val mask: String?,
            defaultValue: VALUE,
            savedValue: VALUE
        ) : Field<VALUE>(rawData, defaultValue, savedValue) {

            /** Время. */
            class Time(rawData: FieldRawData, mask: String?, placeholderValue: TimeValue?, savedValue: TimeValue?) :
                Masked<TimeValue?>(rawData, mask, placeholderValue, savedValue)

            /** Дата. */
            class Date(rawData: FieldRawData, mask: String?, placeholderValue: java.util.Date?, savedValue: java.util.Date?) :
                Masked<java.util.Date?>(rawData, mask, placeholderValue, savedValue)

            /** Период дат. */
            class DatePeriod(
                rawData: FieldRawData,
                mask: String?,
                placeholderValue: ru.gardetra.sbis.common.util.dateperiod.DatePeriod?,
                savedValue: ru.gardetra.sbis.common.util.dateperiod.DatePeriod?
            ) : Masked<ru.gardetra.sbis.common.util.dateperiod.DatePeriod?>(rawData, mask, placeholderValue, savedValue)

            /** ФИО. */
            class FullName(rawData: FieldRawData, mask: String?, placeholderValue: FullNameValue, savedValue: FullNameValue) :
                Masked<FullNameValue>(rawData, mask, placeholderValue, savedValue)

            /** Телефон. */
            class Phone(rawData: FieldRawData, mask: String?, placeholderValue: CharSequence?, savedValue: CharSequence?) :
                Masked<CharSequence?>(rawData, mask, placeholderValue, savedValue)

            /** Номер банковской карты. */
            class CreditCard(rawData: FieldRawData, mask: String?, placeholderValue: CharSequence?, savedValue: CharSequence?) :
                Masked<CharSequence?>(rawData, mask, placeholderValue, savedValue)

            /** СНИЛС. */
            class SNILS(rawData: FieldRawData, mask: String?, placeholderValue: CharSequence?, savedValue: CharSequence?) :
                Masked<CharSequence?>(rawData, mask, placeholderValue, savedValue)

            /** IP-адрес. */
            class Ip(rawData: FieldRawData, mask: String?, placeholderValue: CharSequence?, savedValue: CharSequence?) :
                Masked<CharSequence?>(rawData, mask, placeholderValue, savedValue)
        }
    }
}

package ru.gardetra.sbis.document.decl.data.additional_fields

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/** Отображение дополнительного поля. */
@Parcelize
data class AdditionalFieldItem(
    /** uuid	[uuid]	uuid дополнительного поля */
    val uuid: UUID,
    /** uuidFolder	[uuid]	uuid папки дополнительного поля */
    val folderUuid: UUID,
    /** title	[String]	Наименование дополнительного поля */
    val title: String,
    /** type	[Type]	Тип дополнительного поля*/
    val type: AdditionalFieldType,
    /** typeName	[String]	Наименование типа дополнительного поля */
    val typeName: String,
    /** kindName	[String]	Название вида дополнительного поля */
    val kindName: String?,
    /** mask	[String]	Маска дополнительного поля */
    val mask: String?,
    /** value	[Value]	Значение дополнительного поля */
    val value: AdditionalFieldValue?,
    /** defaultValue	[Value]	Значение дополнительного поля по умолчанию */
    val defaultValue: AdditionalFieldValue?,
    /** placeholder	[String]	Placeholder на случай, когда дополнительное поле не заполнено (`value` == null) */
    val placeholder: String,
    /** variableName	[String]	Имя переменной для использования в условиях/скриптах */
    val variableName: String,
    /** notNull	[boolean]	Признак обязательности поля для заполнения */
    val notNull: Boolean,
    /** stage	[uuid]	Стадии документа в которых используется дополнительное поле */
    val stage: ArrayList<UUID>,
    /** unit	[boolean]	Признак указания размерности (отображает поле единицы измерения) */
    val unit: Boolean?,
    /** unitUuid	[uuid]	Единица измерения */
    val unitUuid: UUID?,
    /** color	[Color]	Цвет дополнительного поля */
    val color: AdditionalFieldColor,
    /** multiSelect	[boolean]	признак возможности выбора одного или нескольких значений дополнительного поля */
    val multiSelect: Boolean,
    /** valueValidationCondition	[String]	Условие валидации значения */
    val valueValidationCondition: String?,
    /** visibilityCondition	[String]	Условие видимости дополнительного поля */
    val visibilityCondition: String?
): Parcelable

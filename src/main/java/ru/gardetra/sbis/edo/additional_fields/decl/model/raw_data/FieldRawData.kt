package ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data

import java.util.UUID
import ru.gardetra.sbis.regulation.generated.AddFieldColor

/**
 * Исходные данные поля доп. реквизитов, не изменяемые в интерфейсе.
 *
 * @property id                         идентификатор поля
 * @property stages                     этапы, на которых поле доступно
 * @property folderUuid                 папка полей
 * @property valueValidationCondition   условие проверки значения
 * @property visibilityCondition        условие видимости
 * @property title                      заголовок поля
 * @property placeholder                подсказка
 * @property kindName                   название вида
 * @property typeName                   название типа
 * @property variableName               имя переменной
 * @property color                      цвет
 * @property isRequired                 обязательно ли поле
 */
data class FieldRawData(
    val id: UUID,
    val stages: List<UUID>,
    val folderUuid: UUID,
    val valueValidationCondition: String?,
    val visibilityCondition: String?,
    val title: String,
    val placeholder: String,
    val kindName: String?,
    val typeName: String,
    val variableName: String,
    val color: AddFieldColor,
    val isRequired: Boolean
)

package ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data

import java.util.UUID

/**
 * Исходные данные группы доп. реквизитов.
 *
 * @property id                         идентификатор группы
 * @property title                      заголовок группы
 * @property folderUuid                 папка полей
 * @property valueValidationCondition   условие проверки значения
 * @property visibilityCondition        условие видимости
 * @property stages                     этапы, на которых группа доступна
 */
data class GroupRawData(
    val id: UUID,
    val title: String,
    val folderUuid: UUID,
    val valueValidationCondition: String?,
    val visibilityCondition: String?,
    val stages: List<UUID>
)

package ru.gardetra.sbis.document.decl.data.additional_fields

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Модель данных для хранения доп. полей.
 * Содержит группы полей [fieldsGroups] и настройки [settings].
 *
 * @property fieldsGroups Группы полей.
 * @property settings Настройки.
 */
@Parcelize
data class AdditionalFields(
        val fieldsGroups: HashMap<UUID, List<AdditionalFieldItem>>,
        val settings: List<AdditionalFieldSettings>
) : Parcelable

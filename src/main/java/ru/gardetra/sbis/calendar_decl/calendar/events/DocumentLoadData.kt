package ru.gardetra.sbis.calendar_decl.calendar.events

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Данные документа, связанного с событием.
 *
 * @property uuid идентификатор документа
 * @property isEditable документ можно редактировать
 * @property isPersonal личное событие
 * @property title заголовок
 * @property isAccessedForPreview доступен предпросмотр
 */
@Parcelize
data class DocumentLoadData(
    val uuid: UUID?,
    val isEditable: Boolean,
    val isPersonal: Boolean,
    val title: String?,
    val isAccessedForPreview: Boolean
) : Parcelable

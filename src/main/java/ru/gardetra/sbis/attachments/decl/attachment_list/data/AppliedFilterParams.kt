package ru.gardetra.sbis.attachments.decl.attachment_list.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an empty constructor gives regular-only attachments, no employee
 * attachments, without_sync off, no subtype and an empty params map.
 */
@Parcelize
data class AppliedFilterParams constructor(
    /**
     * Признак для добавления вложений сотрудника в список.
     */
    @Deprecated(message = "Следует добавить Boolean параметр с нужным именем в params")
    val addEmployeeAttachments: Boolean = false,
    /**
     * Локальные идентификаторы вложений
     */
    val attachmentLocalIds: List<Long>? = null,
    /**
     * Тип загрузки вложений (обычные, скрытые или все).
     */
    val hiddenState: AttachmentHiddenState = AttachmentHiddenState.REGULAR_ONLY,
    /**
     * Тип вложений, на который идет наложенный фильтр.
     */
    val subType: String? = null,
    /**
     * Флаг нужно ли использовать в запросах поле `without_sync`
     */
    val withoutSync: Boolean = false,
    /**
     * Новый универсальный способ задавания аргументов фильтра
     */
    val params: Map<String, AppliedFilterParam<*>> = mapOf(),
) : Parcelable

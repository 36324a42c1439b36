package ru.gardetra.sbis.attachments.decl.attachment_list.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Базовые параметры фильтра для мобильного приложения
 */
@Parcelize
data class BaseFilterParams(
    /**
     * Категория вложений
     */
    val category: AttachmentCategory? = null
) : Parcelable

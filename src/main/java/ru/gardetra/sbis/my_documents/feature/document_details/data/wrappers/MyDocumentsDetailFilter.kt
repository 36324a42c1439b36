package ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.my_documents.feature.MyDocumentsType

/**
 * Фильтр для получения информации о документе из СБИС Кадры
 *
 * @property documentUUID UUID документа.
 * @property eventUUID UUID события.
 * @property documentType Тип документа.
 */
@Parcelize
data class MyDocumentsDetailFilter(
    val documentUUID: UUID,
    val eventUUID: UUID?,
    val documentType: MyDocumentsType,
): Parcelable

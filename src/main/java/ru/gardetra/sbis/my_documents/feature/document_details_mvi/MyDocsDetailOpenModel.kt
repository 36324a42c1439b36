package ru.gardetra.sbis.my_documents.feature.document_details_mvi

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.my_documents.feature.MyDocumentsType

/** @SelfDocumented
 * @property uuid Идентификатор документа
 * @property docType Тип документа
 * @property activeEvent Идентификатор события для открытия деталей
 * @property title Тайтл фрагмента
 * @property openedFromMyDocsFeature флаг, что экран открыт из экосистемы "Мои документы"
 *
 */
@Parcelize
data class MyDocsDetailOpenModel(
    val uuid: UUID,
    val docType: MyDocumentsType,
    val activeEvent: UUID? = null,
    val title: String? = null,
    val openedFromMyDocsFeature: Boolean
) : Parcelable

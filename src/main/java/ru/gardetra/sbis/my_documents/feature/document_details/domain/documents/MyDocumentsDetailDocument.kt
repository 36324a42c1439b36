package ru.gardetra.sbis.my_documents.feature.document_details.domain.documents

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.common.FullName

/**
 * Интерфейс для документа отображаемого на экранах страниц документа.
 * Необходим для задания списка со всеми поддерживаемыми типами документов.
 * В domain модуле нет данных реализации документа.
 */
sealed class MyDocumentsDetailDocument : Parcelable {

    companion object {
        /**
         * One shared stub instance. Its date is taken once, when the companion is first
         * initialized, and it hides the additional fields.
         */
        val NO_DOCUMENT: MyDocumentsDetailDocument = MyDocsStubDocument()
    }

    /**
     * Общие данные документа.
     */
    abstract val commonInfo: MyDocumentsDetailCommonInfo

    /**
     * Только "сырой" RpDocument
     */
    @Parcelize
    class MyDocsRpDocOnly(override val commonInfo: MyDocumentsDetailCommonInfo) : MyDocumentsDetailDocument()

    // Заглушка на случай отсутствия данных
    @Parcelize
    internal class MyDocsStubDocument(
        override val commonInfo: MyDocumentsDetailCommonInfo = MyDocumentsDetailCommonInfo(
            rpDocument = RpDocument(Document()),
            docNumber = "",
            docDate = Date(),
            company = "",
            department = "",
            position = "",
            fullName = FullName(),
            photoUrl = "",
            showAdditionalFields = false
        )
    ) : MyDocumentsDetailDocument()

    /**
     * Название фазы
     */
    val phaseTitle: String
        get() {
            val rpDocument = commonInfo.rpDocument
            // The active event is found by matching its uuid to doc.activeEvent. If several match,
            // the first one wins.
            val activeEvent = rpDocument.activeEvents.firstOrNull { it.event.uuid == rpDocument.doc.activeEvent }
            // When no event matches or it has no phase, the title is an empty string, never null.
            return activeEvent?.phase?.title ?: ""
        }
}

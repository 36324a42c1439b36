package ru.gardetra.sbis.edo.doc.card

import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.gardetra.sbis.docflow.generated.RpDocument

class DocCardCrashlytics {

    companion object {
        private const val DOC_CARD_REGULATION_DATA_KEY = "doc_card_regulation_data"
    }

    /**
     * Obtained on first use, so no instance is requested until a document arrives.
     */
    private val firebaseCrashlytics by lazy {
        FirebaseCrashlytics.getInstance()
    }

    /**
     * Кастомизация метаданных регламента документа.
     *
     * Если у документа есть регламент, его данные записываются в Crashlytics по ключу
     * [DOC_CARD_REGULATION_DATA_KEY]. Значение ключа содержит следующую информацию:
     * - uuid - уникальный идентификатор документального регламента;
     * - cloudId - облачный идентификатор документального регламента;
     * - docType - тип документа;
     * - name - название регламента документа.
     */
    fun onNewDocument(rpDoc: RpDocument) {
        // Without a regulation the key is left as is, so an earlier document's data remains.
        rpDoc.regulation?.let { regulation ->
            with(regulation) {
                // One fixed key, overwritten by each document that has a regulation.
                firebaseCrashlytics.setCustomKey(
                    DOC_CARD_REGULATION_DATA_KEY,
                    "uuid - $uuid, cloudId - $cloudId, docType - $docType, name - $title"
                )
            }
        }
    }
}

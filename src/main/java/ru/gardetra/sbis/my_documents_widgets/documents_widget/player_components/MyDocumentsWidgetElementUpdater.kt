package ru.gardetra.sbis.my_documents_widgets.documents_widget.player_components

import java.util.Date

import org.json.JSONArray
import org.json.JSONObject

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.my_documents.collection.cell.model.DocIcon
import ru.gardetra.sbis.my_documents_widgets.documents_widget.data.MyDocument
import ru.gardetra.sbis.my_documents_widgets.documents_widget.data.MyDocument.State
import ru.gardetra.sbis.my_documents_widgets.documents_widget.data.MyDocumentsWidgetError
import ru.gardetra.sbis.my_documents_widgets.documents_widget.data.MyDocumentsWidgetModel
import ru.gardetra.sbis.mydoc.generated.MyDocumentState
import ru.gardetra.sbis.widget_player.converter.WidgetDataError
import ru.gardetra.sbis.widget_player.converter.WidgetElementUpdater
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore

/**
 * Апдейтер для элемента виджета "Последние документы"
 * Разбивает AttributesStore на списки документов.
 */
internal class MyDocumentsWidgetElementUpdater: WidgetElementUpdater<MyDocumentsWidgetElement> {

    /**
     * Fills at most MAX_DOCUMENTS (4) slots in priority order: current, then awaiting, then
     * completed. A lower list is parsed only while slots remain. Example: 1 current, 2 awaiting
     * and 5 completed show as 1, 2 and 1.
     */
    override suspend fun onDataRefreshed(
        element: MyDocumentsWidgetElement,
        data: AttributesStore
    ): Boolean {
        val currentDocuments = mutableListOf<MyDocument>()
        val pendingDocuments = mutableListOf<MyDocument>()
        val completedDocuments = mutableListOf<MyDocument>()
        addDocumentsFromAttributeStore(currentDocuments, data, CURRENT_LIST)
        if (currentDocuments.size < MAX_DOCUMENTS) {
            addDocumentsFromAttributeStore(pendingDocuments, data, AWAITING_LIST)
        }
        if (currentDocuments.size + pendingDocuments.size < MAX_DOCUMENTS) {
            addDocumentsFromAttributeStore(completedDocuments, data, COMPLETED_LIST)
        }
        // incomingDocsCount is the untruncated number of parsed current documents. For example, 6 current
        // give incomingDocsCount 6, four shown, and empty awaiting and completed lists.
        val newModel = MyDocumentsWidgetModel(
            incomingDocsCount = currentDocuments.size,
            incomingDocuments = currentDocuments.take(MAX_DOCUMENTS),
            myDocuments = pendingDocuments.take(MAX_DOCUMENTS - currentDocuments.take(MAX_DOCUMENTS).size),
            completedDocuments = completedDocuments.take(MAX_DOCUMENTS - currentDocuments.take(MAX_DOCUMENTS).size - pendingDocuments.take(
                MAX_DOCUMENTS - currentDocuments.take(MAX_DOCUMENTS).size).size),
        )
        // Returns true only when the new model differs from the stored one, so a refresh with
        // equal data reports no change.
        return if (element.model != newModel) {
            element.model = newModel
            true
        } else {
            false
        }
    }

    override suspend fun onDataError(
        element: MyDocumentsWidgetElement,
        error: WidgetDataError
    ): Boolean {
        // An error replaces the whole model and drops any documents; the same comparison decides
        // whether a change is reported.
        val newModel = MyDocumentsWidgetModel(error = MyDocumentsWidgetError(error.errorText))
        return if (element.model != newModel) {
            element.model = newModel
            true
        } else {
            false
        }
    }

    /**
     * Парсим список документов и добавляем его к общему списку
     *
     * @param dst список-аккумулятор для результата
     * @param src модель атрибутов виджета, содержащая список документов
     * @param listName имя в JSON для списка документов из [src]
     */
    @Suppress("ReturnCount")
    private fun addDocumentsFromAttributeStore(
        dst: MutableList<MyDocument>,
        src: AttributesStore,
        listName: String
    ) {
        val documentsJson = src[listName]
        // A value that is not JSON array text makes the JSONArray constructor throw JSONException
        // out of this method.
        val documents = JSONArray(documentsJson)
        for (i in 0 until documents.length()) {
            // Entries that are not objects or fail to parse are skipped, so fewer documents than
            // array entries may be added.
            val documentJson = documents.optJSONObject(i) ?: continue
            val document = parseDocument(documentJson) ?: continue
            dst.add(document)
        }
    }

    /**
     * Парсим документ из JSON структуры
     *
     * @param documentJson JSON с данными о документе
     * @return [MyDocument] созданный из [documentJson] или null, если json не удалось распарсить
     */
    @Suppress("MagicNumber")
    private fun parseDocument(documentJson: JSONObject): MyDocument? {
        // Only the id is required; a missing or unparsable one drops the document. eventId may be
        // null, and other fields fall back to org.json defaults.
        val id = UUIDUtils.fromString(documentJson.optString(DOC_ID)) ?: return null
        val eventId = UUIDUtils.fromString(documentJson.optString(EVENT_ID))
        val type = documentJson.optString(DOC_TYPE)
        val icon = DocIcon.getByType(documentJson.optString(DOC_TYPE))
        val title = documentJson.optString(DOC_TITLE)
        val text = documentJson.optString(DOC_TEXT)
        // A missing date reads as 0, the epoch start, which is not this year and so is formatted
        // with its year.
        val date = Date(documentJson.optLong(DOC_DATE))
        val dateString = DateFormatUtils.format(
            date = date,
            template = if (BaseDateUtils.isThisYear(date)) DateFormatTemplate.DAY_WITH_SHORT_MONTH
                        else DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
        )
        val state = getDocState(documentJson)
        return MyDocument(id, eventId, type, icon, title, text, dateString, state)
    }

    /**
     * Получаем состояние обработки документа
     *
     * @param documentJson JSON с данными о документе
     * @return [State] распарсенное состояние
     */
    @Suppress("ReturnCount")
    private fun getDocState(documentJson: JSONObject): MyDocument.State {
        // The -1 default marks an absent result and becomes null. Results are matched to
        // MyDocumentState ordinals, so that enum's order must match the numbers in the data.
        val completeResult = documentJson.optInt(DOC_COMPLETE_RESULT, DEFAULT_COMPLETE_RESULT)
            .takeIf { it != DEFAULT_COMPLETE_RESULT }
        val phaseName = documentJson.optString(DOC_PHASE).takeIf { it.isNotBlank() }
        // Any other result, including none, falls back to the phase: a non-blank phase name gives
        // ExecutionOnMe with it, otherwise ExecutionOther.
        return when (completeResult) {
            MyDocumentState.COMPLETED_POSITIVE.ordinal -> State.CompletedPositive
            MyDocumentState.COMPLETED_NEGATIVE.ordinal -> State.CompletedNegative
            else -> {
                if (phaseName != null)
                    State.ExecutionOnMe(phaseName) else State.ExecutionOther
            }
        }
    }
}

/**
 * Название поля в узле AttributesStore, хранящего список текущих документов
 */
private const val CURRENT_LIST = "CurrentList"

/**
 * Название поля в узле AttributesStore, хранящего список документов на обработке
 */
private const val AWAITING_LIST = "AwaitingList"

/**
 * Название поля в узле AttributesStore, хранящего список исполненных документов
 */
private const val COMPLETED_LIST = "CompletedList"

/**
 * Название поля ID документа в AttributesStore
 */
private const val DOC_ID = "Id"

/**
 * Название поля ID события, привязанного к документу, в AttributesStore
 */
private const val EVENT_ID = "EventId"

/**
 * Название поля типа документа в AttributesStore
 */
private const val DOC_TYPE = "Type"

/**
 * Название поля заголовка документа в AttributesStore
 */
private const val DOC_TITLE = "Title"

/**
 * Название поля содержимого документа в AttributesStore
 */
private const val DOC_TEXT = "Text"

/**
 * Название поля даты в AttributesStore
 */
private const val DOC_DATE = "Date"

/**
 * Название поля результата исполнения документа в AttributesStore
 */
private const val DOC_COMPLETE_RESULT = "CompleteResult"

/**
 * Результат исполнения документа по умолчанию
 */
private const val DEFAULT_COMPLETE_RESULT = -1

/**
 * Название поля фазы исполнения документа в AttributesStore
 */
private const val DOC_PHASE = "PhaseName"

/**
 * Максимальное количество документов, отображаемое в виджете
 */
private const val MAX_DOCUMENTS: Int = 4

/*
 * Supplies a document card menu with one item that toggles the document's "important" mark.
 * loadMenuItems extracts the document through the config's extractor, checks its permission and
 * current mark, and builds an item whose title matches that state. A click launches a coroutine in
 * the ViewModel scope that calls changeMarksState through the lazily obtained MobileDocflow.
 * Failures become error popup events on showNotificationEvent, which the UI must collect to show
 * them.
 */
package ru.gardetra.sbis.edo.doc.card.extension.important

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.MarksFlags
import ru.gardetra.sbis.edo.doc.card.ShowPopupNotificationEvent
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuDataSource
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.util.LocaleAgnosticText
import ru.gardetra.sbis.edo.doc.card.util.LocalizedText
import ru.gardetra.sbis.mobile.docflow.generated.DocflowException
import ru.gardetra.sbis.mobile.docflow.generated.MarksStateFilter
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import kotlin.Lazy

/** Реализация работы расширения карточки документа, позволяющая осуществить смену состояния "Важно". */
class ImportanceDocCardDataSource<Doc>(
    private val mobileDocflow: Lazy<MobileDocflow>,
    private val config: ImportanceDocCardExtension.Config<Doc>,
): ViewModel(), DocCardMenuDataSource<Doc> {

    /** Поток сообщений, требующих отображения пользователю. */
    val showNotificationEvent = MutableSharedFlow<ShowPopupNotificationEvent>()

    private suspend fun changeMarksState(document: Document, isImportant: Boolean?) {
        // The docflow call runs on the IO dispatcher so the launching coroutine's thread is not
        // blocked.
        withContext(Dispatchers.IO) {
            mobileDocflow.value.changeMarksState(
                MarksStateFilter(document.uuid).apply {
                    extId = document.extId
                    docType = document.type
                    // Requests the opposite of the current state: true becomes false, while false
                    // or null becomes true.
                    important = !(isImportant == true)
                }
            )
        }
    }

    /**
     * A null state is treated as not important, so the title offers to mark it.
     */
    private fun getMenuActionTitle(isImportant: Boolean?): LocalizedText = LocalizedText(
        if (isImportant == true) R.string.edodoccardext_action_unmark_important
        else R.string.edodoccardext_action_mark_important
    )

    override fun loadMenuItems(doc: Doc): Observable<List<DocCardMenuItem>> {
        // If the extractor yields null, the menu gets no items.
        val rpDocument = config.rpDocExtractor(doc) ?: return Observable.just(emptyList())
        val document = rpDocument.doc
        return if (document.permissions?.canImportanceFlag == true) {
            // This state is read once when the menu is built and captured by the click handler.
            val isImportant = document.marks.contains(MarksFlags.IMPORTANT)
            Observable.just(
                listOf(
                    DocCardMenuItem(
                        title = getMenuActionTitle(isImportant),
                        iconToken = SbisMobileIcon.Icon.smi_flagContourSkiny,
                        onClick = { _, _ ->
                            viewModelScope.launch {
                                try {
                                    changeMarksState(document, isImportant)
                                } catch (exception: Exception) {
                                    // A shared flow with no replay drops the event if nothing is
                                    // collecting it.
                                    showNotificationEvent.emit(
                                        ShowPopupNotificationEvent(
                                            message = if (exception is DocflowException) {
                                                // Server errors show their own user message; any
                                                // other exception shows a generic localized error.
                                                LocaleAgnosticText(exception.errorUserMessage)
                                            } else {
                                                LocalizedText(ru.gardetra.sbis.common.R.string.common_unknown_error)
                                            },
                                            type = SbisPopupNotificationStyle.ERROR,
                                        )
                                    )
                                }
                            }
                        }
                    )
                )
            )
        } else {
            // Missing or null permissions also produce an empty menu.
            Observable.just(emptyList())
        }
    }
}

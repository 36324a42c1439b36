/*
 * Supplies a document card with a single delete menu item and performs the deletion when it is
 * clicked. loadMenuItems gets the document through config.rpDocExtractor and either offers the
 * item or returns an empty list. A click starts a coroutine in viewModelScope that deletes the
 * document on the IO dispatcher. The outcome is reported through two shared flows: a popup
 * notification and, on success only, a deletion event.
 */
package ru.gardetra.sbis.edo.doc.card.extension.deletion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.Observable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.edo.doc.card.ShowPopupNotificationEvent
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuDataSource
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.util.LocaleAgnosticText
import ru.gardetra.sbis.edo.doc.card.util.LocalizedText
import ru.gardetra.sbis.mobile.docflow.generated.DocflowException
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.common.R as CommonR
import ru.gardetra.sbis.design.R as DesignR

/**
 * Вью-модель экстеншена удаления документа.
 *
 * @param mobileDocflow инстанс экземпляра [MobileDocflow].
 * @param config конфигурация экстеншена.
 * @param <Doc> тип исходящего ВМ документа.
 *
 */
internal class DeletionDocCardDataSource<Doc>(
    private val mobileDocflow: Lazy<MobileDocflow>,
    private val config: DeletionDocCardExtension.Config<Doc>
) : ViewModel(), DocCardMenuDataSource<Doc> {

    /**
     * Has no replay or buffer, so emit waits for every active collector, and an event emitted
     * while nothing collects is lost.
     */
    private val _showNotificationEvent: MutableSharedFlow<ShowPopupNotificationEvent> = MutableSharedFlow()
    private val _onDeletionSuccess: MutableSharedFlow<Unit> = MutableSharedFlow()

    /**
     * Поток событий, испускаемый при успешном удалении.
     */
    val deletionSuccessEvent: Flow<Unit> by ::_onDeletionSuccess

    /**
     * Поток событий, отображающий сообщения на экране.
     */
    val showNotificationEvent: Flow<ShowPopupNotificationEvent> by ::_showNotificationEvent

    /**
     * Moves the call to the IO dispatcher so the main thread is not blocked; exceptions reach the
     * caller's catch.
     */
    private suspend fun deleteDocument(document: Document) {
        withContext(Dispatchers.IO) {
            // The first read of value creates the MobileDocflow instance.
            mobileDocflow.value.deleteDocument(document.uuid, document.extId)
        }
    }

    /**
     * Runs in viewModelScope, so a deletion in progress is cancelled when the view model is
     * cleared.
     */
    private fun onMenuItemClick(document: Document) {
        viewModelScope.launch {
            try {
                deleteDocument(document)
                _showNotificationEvent.emit(
                    ShowPopupNotificationEvent(
                        text = LocalizedText(R.string.edodoccardext_action_delete_success_message),
                        style = SbisPopupNotificationStyle.SUCCESS
                    )
                )
                // Emitted after the success notification, so collectors see the message before the
                // deletion event.
                _onDeletionSuccess.emit(Unit)
            } catch (error: Exception) {
                // A DocflowException carries a user message that is shown as is; any other
                // exception gets the generic localized text.
                val errorText = if (error is DocflowException) {
                    LocaleAgnosticText(error.errorUserMessage)
                } else {
                    LocalizedText(CommonR.string.common_unknown_error)
                }
                _showNotificationEvent.emit(
                    ShowPopupNotificationEvent(text = errorText, style = SbisPopupNotificationStyle.ERROR)
                )
            }
        }
    }

    override fun loadMenuItems(input: Doc): Observable<List<DocCardMenuItem>> {
        // A null from the extractor or a null doc gives an empty menu.
        val document = config.rpDocExtractor.invoke(input)?.doc ?: return Observable.just(emptyList())

        return when {
            document.deleted -> emptyList()
            // The `!= true` test treats null permissions or a null canDelete as no permission.
            document.permissions?.canDelete != true -> emptyList()
            else -> listOf(
                DocCardMenuItem(
                    title = LocalizedText(R.string.edodoccardext_action_delete),
                    titleIcon = SbisMobileIcon.Icon.smi_delete,
                    textColor = SbisColor.Attr(DesignR.attr.dangerTextColor),
                    iconColor = SbisColor.Attr(DesignR.attr.dangerIconColor),
                    onClick = { _, _ -> onMenuItemClick(document) }
                )
            )
        }.let { Observable.just(it) }
    }
}

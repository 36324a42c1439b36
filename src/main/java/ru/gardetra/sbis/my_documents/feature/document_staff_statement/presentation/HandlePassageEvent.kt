/*
 * Reacts to the outcome of a document passage, depending on whether the screen was opened to
 * create or to view a statement.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.UiEvent
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewType

internal suspend fun StatementViewModel.handlePassageEvent(event: PassageEvent) {
    when (event) {
        is PassageEvent.Success -> {
            // Only creation shows a success popup; viewing closes without one.
            if (initialData is ViewType.Create) {
                _uiEvent.emit(
                    UiEvent.ShowResourcePopup(
                        text = R.string.my_documents_create_success,
                        style = SbisPopupNotificationStyle.SUCCESS,
                    )
                )
            }
            // Create finishes the creation flow, and View closes the screen.
            _uiEvent.emit(
                when (initialData) {
                    is ViewType.Create -> UiEvent.FinishCreate
                    is ViewType.View -> UiEvent.Close
                }
            )
        }
        is PassageEvent.Failed, is PassageEvent.Cancelled -> {
            // After a failed or cancelled creation, the apply button is enabled again and the
            // holder leaves read-only mode so the user can retry. A viewed document stays as it
            // is, and other events are ignored.
            if (initialData is ViewType.Create) {
                changeApplyButtonState(SbisButtonState.ENABLED)
                holder.setReadOnlyOff()
            }
        }
        else -> Unit
    }
}

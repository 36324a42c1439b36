/*
 * Lists every command the statement screen's presentation layer can send to its view: pickers,
 * selections, panels, closing, scrolling, links, passage, finishing creation and popups. An
 * exhaustive when over this sealed class must cover each case.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model

import android.os.Parcelable

import androidx.annotation.StringRes

import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.model.DatePickModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.SelectionModel

/**
 * События, которые можно обработать на экране.
 */
sealed class UiEvent {

    // UI States Events
    data class ShowDatePicker(val datePickModel: DatePickModel) : UiEvent()
    /**
     * The star projection lets this one case carry a selection model of any item type.
     */
    data class ShowSelection(val selectionModel: SelectionModel<*>) : UiEvent() //Сюда передаем данные для отображения , кинуть по мере необходимости
    /**
     * The model is typed only as Parcelable, so the receiver must tell the panel kind from the
     * model's actual class.
     */
    data class ShowBottomPanel(val model: Parcelable) : UiEvent()

    // UI Events
    object Close : UiEvent()

    object CloseKeyboard : UiEvent()

    data class ScrollToPosition(val position: Int) : UiEvent()
    object ScrollToBottom : UiEvent()

    data class OpenLinkInBrowser(val url: String) : UiEvent()
    data class OpenPassage(val config: PassageConfig) : UiEvent()

    object FinishCreate : UiEvent()

    /**
     * Carries a string resource id for the receiver to resolve, while ShowTextPopup carries ready
     * text.
     */
    data class ShowResourcePopup(@StringRes val text: Int, val style: SbisPopupNotificationStyle) : UiEvent()
    data class ShowTextPopup(val text: String, val style: SbisPopupNotificationStyle) : UiEvent()
}

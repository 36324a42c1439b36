/*
 * Turns each store Message into a new State by copying the current one and changing only the
 * fields that message governs. UpdateScreen applies loaded document data, clears the stub and
 * hides progress, swipe indicator and message panel. ConfigureDocState switches edit mode across
 * the stub, toolbar and operation buttons. Other messages change single visibility flags, show a
 * stub, or record the expanded flag through addExpandedValue. UpdateScreen reads isEditState from
 * the current State, so an earlier ConfigureDocState decides whether controls stay hidden after a
 * refresh.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.MyDocsDetailStore.State
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.MyDocsDetailStore.StubState
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.additional_states.addExpandedValue

/** Обработчик сообщений. */
internal class MyDocsDetailReducer : Reducer<State, Message> {

    /**
     * Dependent flags come from one source: with isEdit true, ConfigureDocState sets
     * viewsStubIsVisible, canShowControlButtons and isEditButtonVisible to false and
     * isVisibleDoneButton to true, and false gives the reverse. ChangeProgressBarVisibility also
     * clears stubState, so changing progress visibility removes any stub. ShowStubView hides
     * progress and the swipe indicator. A null regulation yields an empty toolbar title.
     */
    override fun State.reduce(msg: Message): State = when (msg) {
        is Message.UpdateScreen -> copy(
            screenData = msg.screenData,
            serviceResult = msg.serviceResult,
            stubState = null,
            progressBarIsVisible = false,
            swipeIndicatorIsVisible = false,
            viewsStubIsVisible = !isEditState,
            messagePanelIsVisible = false,
            operationButtonState = operationButtonState.copy(
                canShowControlButtons = !isEditState,
                canExecutePassage = msg.serviceResult.document.commonInfo.rpDocument.canExecutePassage,
                phaseTitle = msg.serviceResult.document.phaseTitle
            ),
            toolbarState = toolbarState.copy(
                title = msg.serviceResult.document.commonInfo.rpDocument.regulation?.title ?: "",
                isEditButtonVisible = !isEditState
            )
        )
        is Message.ConfigureDocState -> copy(
            viewsStubIsVisible = !msg.isEdit,
            messagePanelIsVisible = false,
            isEditState = msg.isEdit,
            operationButtonState = this.operationButtonState.copy(canShowControlButtons = !msg.isEdit),
            toolbarState = this.toolbarState.copy(isEditButtonVisible = !msg.isEdit, isVisibleDoneButton = msg.isEdit)
        )
        is Message.ChangeProgressBarVisibility -> copy(stubState = null, progressBarIsVisible = msg.isVisible)
        is Message.ChangeSwipeRefreshIndicatorVisibility -> copy(swipeIndicatorIsVisible = msg.isVisible)
        is Message.ShowStubView -> copy(
            stubState = StubState(msg.content),
            progressBarIsVisible = false,
            swipeIndicatorIsVisible = false,
            viewsStubIsVisible = true
        )
        is Message.ChangeControlViewsVisibility -> copy(
            messagePanelIsVisible = msg.messagePanelIsVisible,
            operationButtonState = this.operationButtonState.copy(
                canShowControlButtons = msg.operationButtonIsVisible //видимость кнопок операций
            )
        )
        is Message.OpenOrCloseDocument -> copy(additionalStates = this.additionalStates.addExpandedValue(msg.isExpanded))
    }
}

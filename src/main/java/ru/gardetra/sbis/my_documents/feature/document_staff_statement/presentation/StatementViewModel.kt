package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation

import java.util.concurrent.CancellationException

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementEvent
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.UiEvent
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewMode
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewType
import ru.gardetra.sbis.my_documents_archs.utils.AdditionalFieldValidationException
import ru.gardetra.sbis.my_documents_archs.utils.PlaceholderException
import ru.gardetra.sbis.my_documents_archs.utils.ResourceException
import ru.gardetra.sbis.my_documents_archs.utils.TextException
import ru.gardetra.sbis.my_documents_archs.utils.ValidationException

import timber.log.Timber

class StatementViewModel : ViewModel() {

    // Collects the flow in a new coroutine, delivering values on collectDispatcher when it is given.
    private inline fun <T> launchAndCollect(
        flow: Flow<T>,
        collectDispatcher: CoroutineDispatcher? = null,
        crossinline collect: suspend (T) -> Unit
    ) = viewModelScope.launch {
        flow.collect {
            // Without a dispatcher, values are collected in viewModelScope's own context.
            collectDispatcher?.also { dispatcher ->
                withContext(dispatcher) {
                    collect(it)
                }
            } ?: collect(it)
        }
    }

    fun onApplyButtonClick() {
        // Tied to viewModelScope, so updating is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            processStatementUpdating()
        }
    }

    /**
     * Runs on Main so holder and UI changes happen on the main thread whatever dispatcher the
     * event came from.
     */
    private suspend fun processEvents(event: StatementEvent) = withContext(Dispatchers.Main) {
        when (event) {
            is StatementEvent.ShowPlaceholder -> {
                processFailure(event.exception)
            }
            is StatementEvent.LocalError -> {
                processFailure(event.exception)
            }
            is StatementEvent.WebError -> {
                processFailure(event.exception)
            }
            is StatementEvent.UpdateDocument -> {
                showData()
                // In UPDATE mode the holder keeps its current document; only permissions, phase
                // title and attachment catalog params are refreshed.
                if (viewMode != ViewMode.UPDATE) {
                    holder.setNewDocument(event.statementDocument)
                }
                holder.canAddAttachments.set(event.statementDocument.additionalInfo.permissions.canAddAttachments)
                setPhaseButtonTitle(event.statementDocument.additionalInfo.phaseName)
                attachmentsViewer.setCatalogParams(event.statementDocument.documentParams)
            }
        }
    }

    private suspend fun processFailure(throwable: Throwable) = withContext(Dispatchers.Main) {
        Timber.e(throwable)
        // Cancellation is logged above but never shown to the user: no popup or stub, and the
        // apply button keeps its state.
        if (throwable is CancellationException) return@withContext
        // Branches are tried top to bottom and the first matching type wins, so
        // AdditionalFieldValidationException is checked before ValidationException.
        when (throwable) {
            is AdditionalFieldValidationException -> { scrollToElement(throwable.itemToScroll) }
            is ValidationException -> _uiEvent.emit(UiEvent.ShowResourcePopup(throwable.bannerText, SbisPopupNotificationStyle.ERROR))
            is ResourceException -> _uiEvent.emit(UiEvent.ShowResourcePopup(throwable.value, SbisPopupNotificationStyle.ERROR))
            is TextException -> _uiEvent.emit(UiEvent.ShowTextPopup(throwable.value, SbisPopupNotificationStyle.ERROR))
            is PlaceholderException -> { showStub() }
            else -> {
                // An unrecognised failure also disables the apply button, so the statement cannot
                // be applied from the stub.
                showStub()
                changeApplyButtonState(SbisButtonState.DISABLED)
            }
        }
    }

    private fun processInitialData(initialData: ViewType) {
        viewModelScope.launch {
            when (initialData) {
                is ViewType.Create -> {
                    processStatementCreation(initialData)
                }
                is ViewType.View -> {
                    processStatementReading(initialData)
                }
            }
        }
    }
}

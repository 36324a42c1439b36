/*
 * Decides whether a selected document opens as a native detail card or in a web view, and reports
 * the outcome to the screen as one-shot events. openDocument checks support first; card-ready
 * types open at once, while the rest are read through the interactor to fill in statement info
 * before the final choice. Errors from the interactor's error stream post both an error and a
 * close event, but a failed read only closes. Work runs on Dispatchers.IO, so every event is sent
 * with postValue.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.util.SimpleSingleLiveEvent
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.my_documents.feature.MyDocumentsType
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailFilter
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.ApplicationDetailDocument
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.MyDocumentsDetailDocument
import ru.gardetra.sbis.my_documents.utils.isDocumentTypeSupported
import ru.gardetra.sbis.my_documents.utils.mapToStatementTaxType
import ru.gardetra.sbis.my_documents.utils.mapToStatementType
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.DocData
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.StatementInfo
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.StatementType
import timber.log.Timber

class MyDocumentsDetailHostViewModel(
    private val interactor: MyDocumentsDetailHostInteractor
) : ViewModel() {

    private var disposable: CompositeDisposable = CompositeDisposable()

    private val _openDocInWebView = SingleLiveEvent<UUID>()
    private val _openDocInCard = SingleLiveEvent<DocData>()
    private val _close = SimpleSingleLiveEvent()
    private val _showError = SingleLiveEvent<Throwable>()

    init {
        // Collected for the whole life of viewModelScope; each emitted error is posted for display
        // first and then closes the module.
        interactor.errorEvent
            .onEach { error ->
                _showError.postValue(error)
                _close.postValue(Unit)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Unsupported types skip any reading and go straight to the web view in openDocument.
     */
    private fun canShowDetailCard(data: DocData): Boolean {
        return data.docType.isDocumentTypeSupported()
    }

    /**
     * Final check after a read: an application needs a statement type, and a TAX application also
     * needs a tax type, so TAX with a null taxType returns false and falls back to the web view.
     * Every other type passes.
     */
    private fun canShowDetailCardAfterLoad(data: DocData): Boolean {
        val type = MyDocumentsType.find(data.docType)

        return when (type) {
            MyDocumentsType.APPLICATION -> {
                when {
                    data.statementInfo?.type == null -> false
                    data.statementInfo?.type == StatementType.TAX && data.statementInfo?.taxType == null -> false
                    else -> true
                }
            }
            else -> {
                true
            }
        }
    }

    /**
     * Decides whether the card can open without reading the document. An application qualifies
     * only with a known, non-TAX statement type, because a TAX card also needs a tax type that
     * only a read supplies. A null type also forces a read. With no else branch, this when must
     * name every enum value.
     */
    private fun canShowDetailCardNow(data: DocData): Boolean {
        return when (MyDocumentsType.find(data.docType)) {
            MyDocumentsType.DISMISSAL,
            MyDocumentsType.HOLIDAY,
            MyDocumentsType.RECRUITMENT,
            MyDocumentsType.TRANSFER,
            MyDocumentsType.CHANGING_WORKING_CONDITION,
            MyDocumentsType.INDEXATION,
            MyDocumentsType.CHANGE_CLASS_OF_WORKING_CONDITIONS,
            MyDocumentsType.CHANGE_OF_ACCRUALS_BY_POSITION,
            MyDocumentsType.ADDITIONAL_AGREEMENT,
            MyDocumentsType.CADRES_OTHER -> true
            MyDocumentsType.APPLICATION -> !(data.statementInfo?.type == null || data.statementInfo?.type == StatementType.TAX)
            null -> false
        }
    }

    /**
     * The filter identifies the document by uuid, active event and the type converted for the
     * read.
     */
    private fun createDocFilter(data: DocData): MyDocumentsDetailFilter =
        MyDocumentsDetailFilter(
            data.uuid,
            data.activeEvent,
            MyDocumentsType.convertType(data.docType)
        )

    /**
     * Открывает выбранный документ.
     *
     * @param data          данные выбранного документа.
     * @return корутина.
     */
    fun openDocument(data: DocData, shouldOpenWebView: Boolean): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if (!canShowDetailCard(data)) {
                _openDocInWebView.postValue(data.uuid)
                return@launch
            }

            if (canShowDetailCardNow(data)) {
                _openDocInCard.postValue(data)
            } else {
                // Runs only when a read is needed; the callback rebuilds statement info from the
                // loaded document before the final check.
                processDocumentReading(data) { document ->
                    val statementInfo = if (document is ApplicationDetailDocument) {
                        // If applicationType maps to null, statementInfo stays null and the
                        // original data, including any statement info it already had, is kept.
                        document.applicationType.mapToStatementType()?.let { type ->
                            StatementInfo(
                                type = type,
                                taxType = document.taxApplicationType?.mapToStatementTaxType()
                            )
                        }
                    } else null

                    // Copies rather than mutates, so the caller's DocData object is left
                    // unchanged.
                    val changedData = statementInfo?.let { data.copy(statementInfo = it) } ?: data

                    if (canShowDetailCardAfterLoad(changedData)) {
                        _openDocInCard.postValue(changedData)
                    } else {
                        _openDocInWebView.postValue(changedData.uuid)
                    }
                }
            }
        }
    }

    /**
     * Читает данные документа.
     *
     * @param  data         данные документа.
     * @param  documentReturnAction действие при успешной загрузке документа.
     */
    private suspend fun processDocumentReading(
        data: DocData,
        documentReturnAction: (MyDocumentsDetailDocument) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            // Catches failures from both the read and the callback. On failure the error is only
            // logged and the module closed; showError is not posted.
            runCatching {
                val readResult = interactor.read(
                    viewModelScope,
                    createDocFilter(data)
                )
                documentReturnAction(readResult)
            }.onFailure { error ->
                Timber.e(error)
                _close.postValue(Unit)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the CompositeDisposable together with the view model.
        disposable.dispose()
    }

    /** Событие открытия веб страницы с документом. */
    val openDocInWebView: LiveData<UUID> = _openDocInWebView

    /** Событие открытия карточки документа. */
    val openDocInCard: LiveData<DocData> = _openDocInCard

    /** Событие закрытия модуля. */
    val close: LiveData<Unit> = _close

    /** Событие отображения ошибки. */
    val showError: LiveData<Throwable> = _showError
}

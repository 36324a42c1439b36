/*
 * Shows the people and organizations tied to one document as a searchable list and reports load
 * failures as stub content. Each load reads the executors from the repository on an IO thread,
 * then on the main thread filters them by the current search text and wraps each one in an item
 * view model. Changing the search text or posting RefreshExecutors starts a new load. Clicking an
 * item posts an open-profile action on the shared action bus. onCleared stops pending loads,
 * releases the shown items and disposes the bus.
 */
package ru.gardetra.sbis.document.impl.executors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.document.decl.TaskError
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.impl.executors.DocumentExecutorsListViewModelAction.OpenContractorProfile
import ru.gardetra.sbis.document.impl.executors.DocumentExecutorsListViewModelAction.OpenPersonProfile
import ru.gardetra.sbis.document.impl.executors.DocumentExecutorsListViewModelAction.RefreshExecutors
import ru.gardetra.sbis.document.impl.utils.toStubViewCase
import ru.gardetra.sbis.document.impl.vm.ResultOfViewModel
import ru.gardetra.sbis.document.impl.vm.TwoWayActionBus
import ru.gardetra.sbis.document.impl.vm.TwoWayActionViewModelWrapper

internal class DocumentExecutorsListViewModel(
    private val repository: DocumentRepository,
    private val documentExtId: String
) : ViewModel() {

    /**
     * Starts as an empty success so observers get a valid list before the first load finishes.
     */
    private val _items = MutableLiveData<ResultOfViewModel>(DocumentExecutorsListUpdateSuccess(emptyList()))
    val items : LiveData<ResultOfViewModel> = _items

    /**
     * handleAction is given to the wrapper as the handler for actions arriving on the bus; the
     * click handlers below post on the same bus.
     */
    private val actionWrapper = TwoWayActionViewModelWrapper<DocumentExecutorsListViewModelAction>(::handleAction)
    val action: TwoWayActionBus<DocumentExecutorsListViewModelAction> = actionWrapper.action

    /**
     * Filtering reads this field when a result arrives, so a new search value reloads from the
     * repository rather than refiltering the shown list.
     */
    var search : String = ""
        set(value) {
            val oldSearch = field
            field = value
            // Assigning the same text again does not trigger a reload.
            if (oldSearch != value) {
                resubscribeToDocumentExecutors()
            }
        }

    private val compositeDisposable = CompositeDisposable()

    init {
        resubscribeToDocumentExecutors()
    }

    /**
     * Both sides are uppercased with Locale.ROOT so matching does not depend on device locale; for
     * example "Ivan" matches "iva" because "IVAN" contains "IVA". An empty search matches every
     * name.
     */
    private fun containsIgnoreRegister(that: String, other: String): Boolean =
        that.uppercase(Locale.ROOT)
            .contains(other.uppercase(Locale.ROOT))

    private fun createViewModels(items: List<Face>): List<DocumentExecutorItemViewModel> =
        items.filter {  model ->
            when (model.type) {
                // People match if either the name or the surname contains the search text.
                FaceType.PRIVATE_FACE,  FaceType.DEAL_FACE -> containsIgnoreRegister(model.name, search) ||
                    containsIgnoreRegister(model.surName, search)
                FaceType.DEPARTMENT, FaceType.CONTRACTOR -> containsIgnoreRegister(model.fullName, search)
            }
        }
            .map {model ->
                DocumentExecutorItemViewModel(model).apply {
                    this.actionOnExecutorClick.set {
                        when (model.type) {
                            FaceType.DEPARTMENT, FaceType.PRIVATE_FACE, FaceType.DEAL_FACE -> {
                                // A face without a uuid gets a click that does nothing.
                                model.uuid?.let {
                                    action.post(OpenPersonProfile(it))
                                }
                            }
                            FaceType.CONTRACTOR -> {
                                // A null card URL is posted as an empty string.
                                action.post(OpenContractorProfile(model.cardUrl ?: ""))
                            }
                        }
                    }
                }
            }

    private fun handleAction(action: DocumentExecutorsListViewModelAction) {
        when(action) {
            is RefreshExecutors -> {
                resubscribeToDocumentExecutors()
            }
            else -> {}
        }
    }

    private fun refreshInfo(executors: List<Face>) {
        _items.postValue(DocumentExecutorsListUpdateSuccess(createViewModels(executors)))
    }

    private fun resubscribeToDocumentExecutors() {
        // Each call adds another subscription; all of them are cleared together only in onCleared.
        val subscription = repository.readExecutors(documentExtId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { success: List<Face>, error: Throwable? ->
                if (error != null) {
                    // Domain errors map to their own stub; any other throwable uses the generic
                    // SBIS_ERROR image and message with the exception text, which may be null.
                    if (error is TaskError) {
                        _items.postValue(DocumentExecutorsListUpdateFail(error.toStubViewCase()))
                    } else {
                        _items.postValue(
                            DocumentExecutorsListUpdateFail(
                                StubViewCase.SBIS_ERROR.let {
                                    ImageStubContent(
                                        it.imageType,
                                        it.messageRes,
                                        error.message
                                    )
                                }
                            )
                        )
                    }
                } else {
                    refreshInfo(success)
                }
            }

        compositeDisposable.add(subscription)
    }

    override fun onCleared() {
        // Clearing first stops a late result from posting new items after the old ones are
        // released.
        compositeDisposable.clear()
        (items.value as? DocumentExecutorsListUpdateSuccess)?.let { content ->
            content.items.forEach { item ->
                item.release()
            }
        }

        // Resets the list to empty so nothing keeps pointing at the released items.
        _items.value = DocumentExecutorsListUpdateSuccess(emptyList())

        actionWrapper.dispose()
        super.onCleared()
    }
}

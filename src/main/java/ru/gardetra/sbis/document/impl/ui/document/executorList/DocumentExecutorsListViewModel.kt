/*
 * Loads a document's executors from the faces repository on an IO thread. It filters them by the
 * current search text and wraps each one in an item view model with a click handler. The result,
 * success or failure, is published through items. A load starts at construction, when search
 * changes to a different value, and when RefreshExecutors arrives over the two-way action bus.
 * Item click handlers post profile-opening actions back through that same bus. All subscriptions
 * go into one CompositeDisposable, which onCleared clears before releasing the items currently
 * shown and resetting the list to empty.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList

import androidx.annotation.Px
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlin.collections.emptyList
import ru.gardetra.sbis.design.stubview.ResourceAttributeStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.impl.utils.toStubViewCase
import ru.gardetra.sbis.tasks.exception.TaskError
import ru.gardetra.sbis.tasks.shared.impl.vm.ResultOfViewModel
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionBus
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionViewModelWrapper

/**
 * View Model для отображения списка исполнителей документа.
 *
 * @property documentExtId Внешний id документа, исполнителей которого следует отобразить.
 * @property repository Репозиторий для работы с лицами, используемый для получения информации об исполнителях.
 */
internal class DocumentExecutorsListViewModel(
    private val repository: FacesRepository,
    private val documentExtId: String,
    @Px private val photoSize: Int
) : ViewModel() {

    /**
     * Starts as a success with an empty list, so observers see an empty list rather than null
     * before the first load completes.
     */
    private val _items = MutableLiveData<ResultOfViewModel>(DocumentExecutorsListUpdateSuccess(emptyList()))

    /**
     * Список исполнителей после применения поиска.
     */
    val items: LiveData<ResultOfViewModel> = _items

    /**
     * The wrapper routes incoming bus actions to handleAction; action exposes the same bus, which
     * item click handlers use to post navigation actions outward.
     */
    private val actionWrapper = TwoWayActionViewModelWrapper(this::handleAction)
    val action: TwoWayActionBus<DocumentExecutorsListViewModelAction> = actionWrapper.action

    /**
     * Текущий установленный поисковый запрос.
     * Изменение этого свойства приводит к начальной загрузке списка исполнителей.
     */
    var search: String = ""
        set(value) {
            // The field is assigned before reloading because createViewModels reads search when
            // the result arrives; setting the same text again starts no new load.
            val oldValue = field
            field = value
            if (oldValue != value) {
                resubscribeToDocumentExecutors()
            }
        }

    private val compositeDisposable = CompositeDisposable()

    /**
     * The first load runs with the initial empty search, and since any string contains an empty
     * string, every executor is kept.
     */
    init {
        resubscribeToDocumentExecutors()
    }

    /**
     * Проверьте, содержит ли [text] без учета регистра [query].
     */
    private fun containsIgnoreRegister(text: String, query: String): Boolean =
        text.uppercase(Locale.ROOT).contains(query.uppercase(Locale.ROOT))


    /**
     * Создаёт список view моделей, фильтруя список исполнителей с помощью поискового запроса [search].
     */
    private fun createViewModels(list: List<Face>): List<DocumentExecutorItemViewModel> {
        // Which text is matched depends on the type: persons and deal faces by name or surname,
        // departments and contractors by fullName; for example, search "iv" keeps a person named
        // "Ivan" because both sides are uppercased before comparing.
        return list.filter { face ->
            when (face.type) {
                FaceType.PRIVATE_FACE, FaceType.DEAL_FACE -> {
                    containsIgnoreRegister(face.name, search) || containsIgnoreRegister(face.surName, search)
                }
                FaceType.DEPARTMENT, FaceType.CONTRACTOR -> {
                    containsIgnoreRegister(face.fullName, search)
                }
            }
        }.map { face ->
            DocumentExecutorItemViewModel(photoSize, face).apply {
                // Persons, deal faces and departments post OpenPersonProfile only when they have a
                // uuid; contractors always post OpenContractorProfile, with an empty url when
                // cardUrl is null.
                actionOnExecutorClick.set {
                    when (face.type) {
                        FaceType.PRIVATE_FACE, FaceType.DEAL_FACE, FaceType.DEPARTMENT -> {
                            face.uuid?.let { uuid ->
                                action.post(DocumentExecutorsListViewModelAction.OpenPersonProfile(uuid))
                            }
                        }
                        FaceType.CONTRACTOR -> {
                            action.post(DocumentExecutorsListViewModelAction.OpenContractorProfile(
                                    contractorUrl = face.cardUrl ?: ""))
                        }
                    }
                }
            }
        }
    }

    /**
     * Only RefreshExecutors is handled here, and it reloads the list using the current search.
     */
    private fun handleAction(action: DocumentExecutorsListViewModelAction) {
        when (action) {
            DocumentExecutorsListViewModelAction.RefreshExecutors -> {
                resubscribeToDocumentExecutors()
            }
        }
    }

    private fun refreshInfo(list: List<Face>) {
        // postValue hands the update to the main thread asynchronously, even though this callback
        // already runs there.
        _items.postValue(DocumentExecutorsListUpdateSuccess(items = createViewModels(list)))
    }

    /**
     * Подписывается на загрузку исполнителей документа.
     */
    private fun resubscribeToDocumentExecutors() {
        // The two-argument subscribe receives either the list or the error, so a failed load
        // becomes a Fail result rather than an unhandled stream error.
        compositeDisposable.add(repository.getDocumentExecutors(documentExtId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list, exception ->
                if (exception != null) {
                    // A TaskError is converted by its own stub case mapping; any other exception
                    // shows the SBIS_ERROR icon and message resource together with the exception's
                    // message text.
                    if (exception is TaskError) {
                        _items.postValue(DocumentExecutorsListUpdateFail(exception.toStubViewCase()))
                    } else {
                        val content = StubViewCase.SBIS_ERROR.let {
                            ResourceAttributeStubContent(
                                    iconAttr = it.iconAttr,
                                    messageRes = it.messageRes,
                                    messageText = exception.message
                            )
                        }
                        _items.postValue(DocumentExecutorsListUpdateFail(content))
                    }
                } else {
                    refreshInfo(list)
                }
            })
    }

    override fun onCleared() {
        // Disposing subscriptions first keeps their callbacks from replacing the list after its
        // items are released below.
        compositeDisposable.clear()
        (_items.value as? DocumentExecutorsListUpdateSuccess)?.items?.run { forEach { it.release() } }
        // setValue drops the released items from the LiveData immediately instead of waiting for a
        // posted update.
        _items.value = DocumentExecutorsListUpdateSuccess(emptyList())
        actionWrapper.dispose()
        super.onCleared()
    }
}

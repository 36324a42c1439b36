package ru.gardetra.sbis.my_documents.feature.docs_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.presentation.ListScreenVM
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.list.base.presentation.getViewModel
import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocsFoldersProvider
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.DocsCreateModelInteractor
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.MyDocsInteractor
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity.CreateAppListEntity
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity.MyDocsEntity
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.filter.DocFilterSetting
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.filter.DocsFilterProvider
import ru.gardetra.sbis.motivation.feature.common.FilterStubHelper
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.handlers.DocsListErrorHandler
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.handlers.StubDocsUpdateHandler
import ru.gardetra.sbis.my_documents.feature.docs_list.presentation.cells.DocsListTopFoldersItemVM
import ru.gardetra.sbis.my_documents.feature.docs_list.presentation.stub.DocsListError
import ru.gardetra.sbis.my_documents.feature.host.DocumentsRouterCommandDelegate
import ru.gardetra.sbis.my_documents_archs.domain.FabView
import ru.gardetra.sbis.my_documents_archs.domain.FoldersView
import ru.gardetra.sbis.mydoc.generated.CreateModel

import timber.log.Timber

class MyDocsViewModel(
    val filter: DocFilterSetting = DocFilterSetting(),
    val foldersVM: DocsListTopFoldersItemVM = DocsListTopFoldersItemVM(),
    private val foldersProvider: DocsFoldersProvider,
    /** Entity-коллбек. */
    private val entity: MyDocsEntity,
    private val interactor: MyDocsInteractor,
    private val plainListVM: PlainListVM<MyDocsEntity>,
    owner: ViewModelStoreOwner,
    isFabPaddingDisabled: Boolean,
    /**
     * Делегат внутреннего верхнеуровнего ViewModel для списковых экранов.
     * Используется для получения данных списка из [interactor].
     */
    private val listScreenVMImpl: ListScreenVMImpl<MyDocsEntity> = owner.getViewModel(interactor, entity, plainListVM),
    val routerCommandDelegate: DocumentsRouterCommandDelegate,
    private val createInteractor: DocsCreateModelInteractor,
    private val createAppListEntity: CreateAppListEntity,
    private val interactorDisposable: SerialDisposable = SerialDisposable(),
    private val appLifecycleTracker: AppLifecycleTracker,
) : ViewModel(),
    DocsFilterProvider by filter, /** Методы для реализации [DocsFilterProvider]*/
    FilterStubHelper,
    DocsListErrorHandler,
    StubDocsUpdateHandler,
    ListScreenVM by listScreenVMImpl,
    View<MyDocsEntity> by listScreenVMImpl,
    FabView<CreateAppListEntity>,
    FoldersView {


    var isVisibleFabButtonOnStub = false // Для случаев, когда fab button не виден на стабе.

    // Для перезагрузки справочника при возвращении приложения из фона
    val reloadEvent = SingleLiveEvent<Unit>()

    //Для отправки события, когда списки нужно скроллить к 0 позиции
    override val needInitialScroll = MutableLiveData(false)

    override val swipeRefreshIsEnabled = MutableLiveData(false) // По умолчанию false, пока не загрузится хотя бы одна страница.

    val isVisibleInputPanel = MutableLiveData(false) // По умолчанию false, чтобы на стабе не показывался

    val isVisibleFolders = MutableLiveData(false) // По умолчанию false, чтобы на стабе не показывался

    /**
     * Независимый контроль видимости для FAB button.
     */
    val isVisibleFabButton = MutableLiveData(false)
    val fabData = MutableLiveData<List<CreateModel>>()
    override val fabPadding = MutableLiveData(!isFabPaddingDisabled)

    // Видимость стаба должна обрабатываться с помощью этого поля.
    val isVisibleStub = object : MutableLiveData<Boolean>(false) {
        // LiveData.postValue also ends in setValue on the main thread, so both paths are
        // intercepted. stubLose runs before super.setValue, so observers still see the old value
        // during it. Only the true→false change triggers it; a null current value counts as not
        // shown.
        override fun setValue(value: Boolean) {
            if (!value && this.value == true) { // Если стаб исчез, нужно показать контролы
                stubLose()
            }
            super.setValue(value)
        }
    }
    val closeFolderEvent = SingleLiveEvent<Unit>()

    /**
     * Callbacks may fire with a partly built instance, so fields used by them must be declared
     * above this block; compositeDisposable is initialised only after it.
     */
    init {
        foldersVM.setClickHandler {
            closeFolderEvent.postValue(Unit)
        }
        foldersProvider.loadData(folderView = this)
        createInteractor.loadData(view = this, appListEntity = createAppListEntity)

        // viewModelScope cancels this collection when the ViewModel is cleared.
        viewModelScope.launch {
            subscribeOnAppForegroundEvents()
        }
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * An empty model list counts as no data.
     */
    private fun isFabDataExist() = !fabData.value.isNullOrEmpty()

    /**
     * Будет вызвано событие при возврате приложения из фона.
     */
    private suspend fun subscribeOnAppForegroundEvents() {
        // The accumulator is the previous result, not the previous raw value. Alternating input
        // false, true, false, true yields false, true, false, true, so true marks each return to
        // foreground. A first value of true passes through unchanged, so one reload fires if the
        // app is already in the foreground. An error is logged and ends the flow, after which no
        // further reloads are posted.
        appLifecycleTracker.appForegroundStateFlow
            .runningReduce { appForegroundPrev, appForegroundCurrent -> (!appForegroundPrev) && appForegroundCurrent }
            .filter { it }
            .catch { Timber.e(it) }
            .collectLatest {
                reloadEvent.postValue(Unit)
            }
    }

    override fun onCleared() {
        super.onCleared()
        foldersVM.release()
        createInteractor.release()
        foldersProvider.releaseSubscriptions()
        interactorDisposable.dispose()
        compositeDisposable.dispose()
    }

    /** Метод переопределения состояния вью модели при ошибке на стабе. */
    override fun onErrorOccurred(error: DocsListError) {

        Timber.d("Возникла ошибка ${error.name}")
        isVisibleInputPanel.value = error.isVisibleInputPanel()
        isVisibleFabButtonOnStub = error.isVisibleFabButton()

        // Обновляем видимость кнопки создания, только если есть данные для неё.
        if (isFabDataExist()) {
            isVisibleFabButton.value = isVisibleFabButtonOnStub
        }
    }

    /**
     * Перезагрузка списка.
     */
    fun reload() {
        // SerialDisposable disposes the previous first-page request, so only the latest reload
        // delivers results. After onCleared it disposes new requests immediately.
        interactorDisposable.set(interactor.firstPage(entity, this))
    }

    /**
     * Метод для открытия/закрытия папки.
     * Выставляет название текущей папки в шапку и фильтр.
     *
     * @param folderId идентификатор папки.
     */
    fun setCurrentFolder(folderId: Int?) {
        val folder = folderId?.let { foldersProvider.findFolder(it) }
        foldersVM.title.set(folder?.name)
        filter.setCurrentFolder(folder)
        // A null folderId is sent as 0, and the null folder clears both the title and the filter's
        // folder.
        createInteractor.loadData(view = this, appListEntity = createAppListEntity, folderId = folderId ?: 0)
    }

    fun showControls(isVisible: Boolean) {
        // false does nothing; controls are hidden elsewhere. The FAB and folders use setValue, so
        // this must run on the main thread.
        if (isVisible) {
            swipeRefreshIsEnabled.postValue(isVisible)
            isVisibleInputPanel.postValue(isVisible)
            isVisibleFabButton.value = isFabDataExist()
            isVisibleFolders.value = foldersProvider.canShowFolders()

        }
    }

    /**
     * Метод переопределения видимости контролов с папками.
     */
    override fun showFoldersData(isVisible: Boolean) {
        isVisibleFolders.postValue(isVisible)
    }

    /**
     * Метод для исчезновения стаба.
     */
    fun stubLose() {
        Timber.d("Вызван метод stubLose()")
        isVisibleInputPanel.value = true
        if (isFabDataExist()) {
            isVisibleFabButton.value = true
        }
    }


    /** Метод для обновления страницы. */
    override fun updatePage() {
        reload()
    }

    /** Колбек получения данных для FAB кнопки. */
    override fun showFabData(entity: CreateAppListEntity) {
        fabData.value = entity.createModels
        // Shown only with data, and then either when the stub is hidden and the list is VISIBLE,
        // or when the last stub error allows it. Example: stub shown, flag false gives hidden;
        // stub shown, flag true gives visible.
        isVisibleFabButton.value =
            if (isFabDataExist()) !(isVisibleStub.value!! || listVisibility.value != android.view.View.VISIBLE) || isVisibleFabButtonOnStub
            else false
    }

    override fun cleanState() {
        listScreenVMImpl.cleanState()
    }
}

/*
 * Runs a selector screen that lists PIVs or funds. List loading and screen state are delegated to
 * a ListScreenVMImpl built from the owner, and filter state lives in the FundsFilterSetting. RxBus
 * events pick the current folder or trigger navigation, which reaches the view as router commands.
 * The mode decides which events count: PIV folder picks are handled only in PIV mode, and
 * fund-folder and fund picks only in FUNDS mode. SelectPivEvent is handled in every mode. Pages
 * load through reload, and onCleared releases the folder header, the interactor and every
 * subscription.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.achievements_impl.feature.router.InternalRouterCommands
import ru.gardetra.sbis.achievements_impl.feature.router.NavigateBack
import ru.gardetra.sbis.achievements_impl.feature.router.ShowCreatePivFragment
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.PivFundsEntity
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.PivInteractor
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.bus_events.SelectFundFolderEvent
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.bus_events.SelectPivEvent
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.bus_events.SelectPivFolderEvent
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.bus_events.SelectPivFundEvent
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.FilterStubHelper
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.FundsFilterSetting
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.PivAndFundsFilterProvider
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.filter.PivFundFolder
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.handlers.FundsListErrorHandler
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.handlers.StubFundsUpdateHandler
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.cells.FoldersItemVM
import ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.stub.FundsListError
import ru.gardetra.sbis.achievements_impl.utils.connect
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsCreateArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsPivFundsMode
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.presentation.ListScreenVM
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.list.base.presentation.getViewModel
import timber.log.Timber

/**
 * By default listScreenVMImpl is fetched through getViewModel with the same interactor, entity and
 * plainListVM, so ListScreenVM and View delegate to one instance.
 */
internal class PivAndFundsSelectorViewModel(
    val foldersVM: FoldersItemVM = FoldersItemVM(),
    val filter: FundsFilterSetting,
    private val entity: PivFundsEntity,
    private val interactor: PivInteractor,
    private val plainListVM: PlainListVM<PivFundsEntity>,
    owner: ViewModelStoreOwner,
    private val listScreenVMImpl: ListScreenVMImpl<PivFundsEntity> = getViewModel(
        owner,
        interactor,
        entity,
        plainListVM
    ),
    private val interactorDisposable: SerialDisposable = SerialDisposable(),
    private val mode: AchievementsPivFundsMode,
    bus: RxBus
) :
    ViewModel(),
    ListScreenVM by listScreenVMImpl,
    PivAndFundsFilterProvider by filter,
    FilterStubHelper by filter,
    FundsListErrorHandler,
    StubFundsUpdateHandler,
    View<PivFundsEntity> by listScreenVMImpl {


    /**
     * Holds the four bus subscriptions made in init. Disposing it in onCleared stops handlers from
     * posting to a cleared ViewModel.
     */
    private var subscriptionBus = CompositeDisposable()

    /**
     * Posted on each click of the folder header, so the view can leave the current folder.
     */
    val closeFolderEvent = SingleLiveEvent<Unit>()

    /**
     * Handlers post to it with postValue, so it can be fed from whatever thread the bus emits on.
     */
    val routerCommand = SingleLiveEvent<InternalRouterCommands>()

    init {
        // Header clicks only signal the view and do not change the filter here.
        foldersVM.setClickHandler {
            closeFolderEvent.postValue(Unit)
        }
        /**
         * Обработчик события выбора папки
         */
        bus.subscribe(SelectPivFolderEvent::class.java)
            .filter { mode == AchievementsPivFundsMode.PIV }
            .subscribe {
                // A PIV folder keeps both the id and the name from the event.
                setCurrentFolder(PivFundFolder(it.folder.id, it.folder.name))
            }.connect(subscriptionBus)

        /**
         * Обработчик события выбора папки в фонде
         */
        bus.subscribe(SelectFundFolderEvent::class.java)
            .filter { mode == AchievementsPivFundsMode.FUNDS }
            .subscribe {
                // A fund folder takes fundKindName as its title and guid as fundParentId, with no
                // id given.
                setCurrentFolder(PivFundFolder(folderName = it.folder.fundKindName, fundParentId = it.folder.guid))
            }.connect(subscriptionBus)

        /**
         * Обработчик события выбора фонда
         */
        bus.subscribe(SelectPivFundEvent::class.java)
            .filter { mode == AchievementsPivFundsMode.FUNDS }
            .subscribe {
                // In FUNDS mode, picking a fund just closes the selector.
                routerCommand.postValue(NavigateBack)
            }.connect(subscriptionBus)

        bus.subscribe(SelectPivEvent::class.java)
            .subscribe {
                // filter.uuid must already be set, because !! throws on null. The last argument is
                // always passed as null.
                val args = AchievementsCreateArgs(it.pivType.id, filter.uuid!!, it.docType, null)
                routerCommand.postValue(ShowCreatePivFragment(args))
            }.connect(subscriptionBus)
    }

    /**
     * Both flags start false. Only showControls changes swipeRefreshIsEnabled, and only to true.
     */
    override val needInitialScroll: MutableLiveData<Boolean> =
        MutableLiveData(false)

    override val swipeRefreshIsEnabled: MutableLiveData<Boolean> =
        MutableLiveData(false)

    /**
     * Disposing interactorDisposable first drops the pending page load before the interactor
     * itself is disposed.
     */
    override fun onCleared() {
        super.onCleared()
        foldersVM.release()
        interactorDisposable.dispose()
        subscriptionBus.dispose()
        interactor.dispose()
    }

    override fun onErrorOccurred(error: FundsListError) {
        // Errors are only logged by name, with no change to screen state.
        Timber.d("Возникла ошибка " + error.name)
    }

    /**
     * Загрузить первую страницу списка
     */
    fun reload() {
        // SerialDisposable.set disposes the previous load, so only the latest first-page request
        // stays active. This ViewModel is passed as the View that receives results.
        interactorDisposable.set(interactor.firstPage(entity, this))
    }

    /**
     * Показать текущую папку
     */
    fun setCurrentFolder(folder: PivFundFolder?) {
        // A null folder clears both the header title and the folder in the filter.
        foldersVM.title.set(folder?.folderName)
        filter.setCurrentFolder(folder)
    }

    /** @SelfDocumented */
    fun showControls(show: Boolean) {
        // Passing false does nothing, so swipe refresh is never turned back off here.
        if(show) {
            swipeRefreshIsEnabled.postValue(true)
        }
    }

    /**
     * A stub update reloads from the first page.
     */
    override fun updatePage() {
        reload()
    }

}

/*
 * Backs the badges list screen by holding its filter captions and the visibility of the input
 * panel, add button and stub in LiveData. Construction fills the captions from filterEntity, asks
 * the interactor whether the create feature is enabled, and subscribes to ActualFilterParams on
 * the bus. Each bus event updates filterEntity, rebuilds the captions, records whether a filter is
 * active and reloads the first page. The error and stub-gone handlers reset panel and button
 * visibility from that state, and onCleared disposes every subscription before calling
 * interactor.onCleared.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable

import timber.log.Timber

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.list.base.presentation.ListScreenVM
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.BadgesListInteractor
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.entity.BadgesListEntity
import ru.gardetra.sbis.motivation.badges.badgeslist.domain.filter.FilterEntity
import ru.gardetra.sbis.motivation.badges.filter.isDefault
import ru.gardetra.sbis.motivation.badges.filter.settings.ActualFilterParams
import ru.gardetra.sbis.motivation.badges.filter.settings.BadgesBaseFilterType
import ru.gardetra.sbis.motivation.badges.filter.settings.BadgesOtherFilterType
import ru.gardetra.sbis.motivation.feature.common.ChangedQuery
import ru.gardetra.sbis.motivation.feature.common.handlers.ListErrorHandler
import ru.gardetra.sbis.motivation.feature.common.handlers.StubUpdateHandler
import ru.gardetra.sbis.motivation.feature.common.stub.MotivationListError
import ru.gardetra.sbis.motivation.presentation.utils.singleBackgroundSchedulers

/**
 * ViewModel of badges list screen
 *
 * @property entity present badges list state data
 * @property interactor badges list interactor
 * @property listScreenVMImpl default list screen functionality implementation
 * @property resourceProvider used to get strings saved in resources
 * @property selectedFilterItems live data with values of current selected filter
 * @property isVisibleInputPanel live data which values determines visibility of input panel
 * @property disposable rx subscription on updating events of entity.filterParams
 * @property isVisibleStub live data which determines state of list content [StubView]
 *
 * @param interactorDisposable rx disposable which dispose interactor requests after view model cleared
 */
internal class BadgesListViewModel(
    private val entity: BadgesListEntity,
    private val interactor: BadgesListInteractor,
    private val listScreenVMImpl: ListScreenVMImpl<BadgesListEntity>,
    private val resourceProvider: ResourceProvider,
    bus: RxBus,
    val filterEntity: FilterEntity,
    private val interactorDisposable: SerialDisposable = SerialDisposable(),
) : ViewModel(),
    ListScreenVM by listScreenVMImpl,
    ru.gardetra.sbis.list.base.domain.boundary.View<BadgesListEntity> by listScreenVMImpl,
    ListErrorHandler,
    StubUpdateHandler {

    /**
     * Holds two captions in order: the base filter type, then the other filter types.
     */
    private val innerSelectedFilterItems = MutableLiveData<List<String?>>()
    val selectedFilterItems: LiveData<List<String?>> = innerSelectedFilterItems

    val isVisibleInputPanel = MutableLiveData(true)
    /**
     * The button starts hidden and is shown only once the feature check returns true.
     */
    val isVisibleFabButton = MutableLiveData(false)

    val disposable: Disposable
    val isVisibleStub: MutableLiveData<Boolean>
    /**
     * Caches the feature check result so the error and stub handlers can gate the button on it; it
     * stays false until the check succeeds or if it fails.
     */
    private var isAddPivButtonEnabled = false
    private val firstPageDisposable = SerialDisposable()

    init {
        // Runs first so selectedFilterItems has a value before any bus event arrives.
        initOpenFilterTitle()
        val addPivButtonEnabledDisposable = interactor.checkCreatePivFeatureEnabled()
            .compose(singleBackgroundSchedulers)
            .subscribe(
                {
                    isAddPivButtonEnabled = it
                    isVisibleFabButton.value = it
                },
                { Timber.e(it) }
            )
        // Kept in interactorDisposable so onCleared cancels the check if it is still running.
        addPivButtonEnabledDisposable.storeIn(interactorDisposable)
        disposable = bus.subscribe(ActualFilterParams::class.java).subscribe { params ->
            filterEntity.actualFilterParams = params
            innerSelectedFilterItems.value = listOf(
                resourceProvider.getString(params.selectedBaseFilterType.resId),
                if (params.selectedOtherFilterTypes.isDefault()) { // if other filter types drop to all other
                    resourceProvider.getString(R.string.motivation_badges_filter_item_all_types)
                } else {
                    // Uses the default ", " separator, so two selected types titled A and B give
                    // the caption "A, B".
                    params.selectedOtherFilterTypes.joinToString { it.title }
                }
            )
            // Stays null only for base type ALL with default other types; any other mix gives
            // FILTER, which processStubGone uses to decide whether the input panel shows.
            filterEntity.lastChanged =
                if (filterEntity.actualFilterParams.selectedBaseFilterType == BadgesBaseFilterType.ALL &&
                    filterEntity.actualFilterParams.selectedOtherFilterTypes.isDefault()
                ) null else ChangedQuery.FILTER

            reload()
        }
        // Overrides setValue to catch the stub going from visible to hidden; value is read before
        // super.setValue, so it still holds the previous state.
        isVisibleStub = object : MutableLiveData<Boolean>(false) {
            override fun setValue(isVisible: Boolean) {
                if (!isVisible && value == true) { // if stub change visible from true to false
                    processStubGone()
                }
                super.setValue(isVisible)
            }
        }
    }

    /**
     * Use to initialize selected filter item names, must call before [selectedFilterItems] will be used
     */
    private fun initOpenFilterTitle() {
        val firstItem = resourceProvider.getString(filterEntity.actualFilterParams.selectedBaseFilterType.resId)
        // Throws if no other type is selected, and shows only the first selected type, while the
        // bus handler joins all of them.
        val selectedOtherFilterParam = filterEntity.actualFilterParams.selectedOtherFilterTypes.first()
        val secondItem = if (selectedOtherFilterParam == BadgesOtherFilterType.ALL_TYPES_TYPE) {
            resourceProvider.getString(R.string.motivation_badges_filter_item_all_types)
        } else {
            selectedOtherFilterParam.title
        }
        innerSelectedFilterItems.value = listOf(firstItem, secondItem)
    }

    private fun reload() {
        val disposable =
            interactor.firstPage(entity, this)
        // SerialDisposable.set disposes the previous request, so a quick second filter change
        // cancels the first page load still in flight.
        firstPageDisposable.set(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the bus subscription first stops new filter events from starting reloads
        // during teardown.
        disposable.dispose()
        interactorDisposable.dispose()
        firstPageDisposable.dispose()
        interactor.onCleared()
    }

    override fun onErrorOccurred(exception: MotivationListError) {
        isVisibleInputPanel.value = exception.isVisibleInputPanel
        // The button shows only when the error allows it and the create feature check returned
        // true.
        isVisibleFabButton.value = exception.isVisibleFabButton && isAddPivButtonEnabled
    }

    fun processStubGone() {
        // The input panel comes back only if a filter is active, as recorded in lastChanged.
        isVisibleInputPanel.value = filterEntity.lastChanged != null
        isVisibleFabButton.value = isAddPivButtonEnabled
    }

    override fun updatePage() {
        // Delegates directly to the interactor without touching firstPageDisposable.
        interactor.updatePage()
    }
}

/*
 * Drives the badge type filter window through LiveData the fragment observes. On construction it
 * subscribes to three streams, all held in one CompositeDisposable released in onDestroy. Data
 * from the interactor, filtered by this presenter's uuid, and header-click events from the bus
 * both rebuild the list from the last FilterDataResult and the helper's expansion flags. Selection
 * changes from the helper choose between the plain header and the one showing the reset icon.
 * Apply posts the helper's current filters to the bus and fires a one-shot close event, and reset
 * hands defaults back to the helper.
 */
package ru.gardetra.sbis.motivation.badges.filter.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.UUID

import kotlin.Unit

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.common_filters.base.FilterItem
import ru.gardetra.sbis.motivation.badges.filter.data.BadgesTypeFilter
import ru.gardetra.sbis.motivation.badges.filter.data.FilterDataResult
import ru.gardetra.sbis.motivation.badges.filter.domain.BadgeType
import ru.gardetra.sbis.motivation.badges.filter.domain.BadgesFilterInteractor
import ru.gardetra.sbis.motivation.badges.filter.domain.TypeHeaderClickModel
import ru.gardetra.sbis.motivation.badges.filter.isDefault
import ru.gardetra.sbis.motivation.badges.filter.isDefaultBadgesOtherFilterTypeCheckableFilterItem
import ru.gardetra.sbis.motivation.badges.filter.settings.BadgesUIFilterHelper
import ru.gardetra.sbis.motivation.presentation.utils.getObservableBackgroundSchedulers
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter

/**
 * Реализация презентера фильтрации значков
 *
 * @property uuid уникальный идентификатор фильтра в пределах запуска для различия значений фильтра между экранами
 * @property interactor Use-case
 * @property filterHelper хендлер фильтров
 * @property bus событийная шина
 */
internal class BadgesListFilterPresenterImpl(
    uuid: UUID,
    interactor: BadgesFilterInteractor,
    private val filterHelper: BadgesUIFilterHelper,
    private val bus: RxBus
) : SelectionWindowPresenter<BadgesListFilterContract.View>(), BadgesListFilterContract.Presenter {

    private val badgesTypeFilter = BadgesTypeFilter(uuid)

    private val disposable = CompositeDisposable()

    /**
     * Null until the interactor first emits; assembling while it is null yields an empty list.
     */
    private var filterResult: FilterDataResult? = null

    /**
     * Both header variants share this one reset lambda, since the other is a copy of it. Equality
     * between them therefore depends only on onIconActionIsShown.
     */
    private val defaultFilterHeader = FilterWindowHeaderItem(
        onIconActionClickListener = { onResetClick() }
    )

    private val showingResetButtonFilterHeader = defaultFilterHeader.copy(
        onIconActionIsShown = true
    )

    private val innerCurrentList = MutableLiveData<List<FilterItem>>()
    override val currentList: LiveData<List<FilterItem>> = innerCurrentList

    /**
     * Starts with the reset icon shown, but the last statement of init overwrites it with
     * defaultFilterHeader. The icon stays hidden until a selection change says otherwise.
     */
    private val innerCurrentFilterHeader = MutableLiveData(showingResetButtonFilterHeader)
    override val currentFilterHeader: LiveData<FilterWindowHeaderItem> = innerCurrentFilterHeader

    private val innerCloseEvent = SingleLiveEvent<Unit>()
    override val closeEvent: LiveData<Unit> = innerCloseEvent

    init {
        // Subscriptions start when the presenter is constructed, before any view observes.
        // LiveData keeps the latest values until an observer attaches.
        disposable.addAll(
            interactor.getData(badgesTypeFilter)
                .compose(getObservableBackgroundSchedulers())
                .subscribe {
                    filterResult = it
                    innerCurrentList.value = getGroupItems()
                },

            bus.subscribe(TypeHeaderClickModel::class.java)
                .subscribe {
                    // Flips the clicked group's expansion flag in the helper, then rebuilds so
                    // that group's items appear or disappear under its header.
                    when (it.badgeType) {
                        BadgeType.PENALTY -> filterHelper
                            .penaltyIsExpanded = !filterHelper.penaltyIsExpanded
                        BadgeType.INCENTIVE -> filterHelper
                            .incentiveIsExpanded = !filterHelper.incentiveIsExpanded
                    }
                    innerCurrentList.value = getGroupItems()
                },

            filterHelper.observeChangeSelectedEvent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The reset icon is hidden only when both the base type items and the other
                    // type items are at their defaults; any deviation in either shows it.
                    val filterHeader =
                        if (isDefault(filterHelper.baseTypeItems) &&
                            isDefaultBadgesOtherFilterTypeCheckableFilterItem(
                                filterHelper.otherTypeItems
                            )
                        ) {
                            defaultFilterHeader
                        } else {
                            showingResetButtonFilterHeader
                        }

                    // Skips posting an equal header so observers are not re-notified for no
                    // visible change.
                    if (currentFilterHeader.value != filterHeader) {
                        innerCurrentFilterHeader.value = filterHeader
                    }
                }
        )

        (currentFilterHeader as MutableLiveData).value = defaultFilterHeader
    }

    private fun getGroupItems(): List<FilterItem> = assembleList()

    /**
     * Builds the list in a fixed order: base items, then the incentive header and items, then the
     * penalty header and items. A group's header is added only if it has items, and its items only
     * while it is expanded. For example, 3 collapsed incentive items and 2 expanded penalty items
     * give the base items, the incentive header, the penalty header and the 2 penalty items.
     */
    private fun assembleList(): List<FilterItem> {
        val baseItems = filterResult?.baseItems ?: emptyList()

        val adapterList = ArrayList<FilterItem>().apply {
            filterResult?.also {
                if (it.incentiveItems.isNotEmpty()) {
                    // incentiveHeaderItem is added with addAll, so it is a collection, unlike the
                    // penalty header, which is a single item.
                    addAll(it.incentiveHeaderItem)
                }

                if (filterHelper.incentiveIsExpanded) {
                    addAll(it.incentiveItems)
                }

                if (it.penaltyItems.isNotEmpty()) {
                    add(it.penaltyHeaderItem)
                }

                if (filterHelper.penaltyIsExpanded) {
                    addAll(it.penaltyItems)
                }
            }
        }
        // Concatenation creates a new list, so LiveData observers always receive a fresh instance.
        return baseItems + adapterList
    }

    override fun onApplyClick() {
        // Posts the selection before signalling close, so listeners on the bus get the result
        // while the window is still open.
        bus.post(filterHelper.currentFilters)
        innerCloseEvent.value = Unit
    }

    override fun onDestroy() {
        // Disposes all three subscriptions at once, so later data, clicks or selection changes no
        // longer touch the LiveData.
        disposable.dispose()
    }

    override fun onResetClick() {
        // Only the helper's state is reset here. This presenter updates no LiveData itself, so the
        // header can change only through the helper's selection-change stream.
        filterHelper.setAllDefault()
    }
}

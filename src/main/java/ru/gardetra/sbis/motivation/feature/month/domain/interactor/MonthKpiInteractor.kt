/*
 * Loads month KPI data on refresh signals and also reacts to expand and collapse events for the
 * KPI block. getData first registers the refresh callback, then subscribes to ExpandBlockEvent on
 * the bus, then sets the entity's expanded flag from the month configuration. A refresh maps
 * repository data and passes the list, with size figures read from the mapper, into the entity. It
 * then sets DATA or EMPTY and shows the entity. The load and bus subscriptions share one
 * CompositeDisposable, which release clears along with the update subscriptions.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.interactor

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.BaseInteractor
import ru.gardetra.sbis.motivation.feature.common.view.BlockType
import ru.gardetra.sbis.motivation.feature.month.data.repositories.MonthKpiRepository
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.View
import ru.gardetra.sbis.motivation.feature.month.domain.entities.DefaultUpdateSubscriptions
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthConfigurationEntity
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthKpiEntity
import ru.gardetra.sbis.motivation.feature.month.domain.mapper.MonthKpiMapper
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.ExpandBlockEvent
import ru.gardetra.sbis.motivation.presentation.utils.connect
import ru.gardetra.sbis.motivation.presentation.utils.getObservableBackgroundSchedulers

import timber.log.Timber

/**
 * Interactor [MonthKpiEntity].
 */
@FragmentScope
class MonthKpiInteractor @Inject constructor(
    private val repository: MonthKpiRepository,
    private val updateSubscriptions: DefaultUpdateSubscriptions,
    internal val mapper: MonthKpiMapper,
    private val bus: RxBus,
    private val monthConfigurationEntity: MonthConfigurationEntity
) : BaseInteractor<MonthKpiEntity>() {

    /**
     * release calls clear(), which disposes the held subscriptions but, unlike dispose(), leaves
     * the container able to take new ones.
     */
    private val subscriptions: CompositeDisposable = CompositeDisposable()

    private fun refresh(view: View<MonthKpiEntity>, entity: MonthKpiEntity, type: RefreshStateEntity.RefreshType) {
        val data = when (type) {
            RefreshStateEntity.RefreshType.INIT_OR_STUB_REFRESHING -> {
                repository.data.also { entity.setState(BaseEntity.ListDataState.REFRESHING) }
            }
            RefreshStateEntity.RefreshType.SWIPE_REFRESHING -> {
                repository.data.also { entity.setState(BaseEntity.ListDataState.SWIPE_REFRESHING) }
            }
            // Only the KPI callback type calls repository.refresh(). Unlisted types return without
            // touching the entity.
            RefreshStateEntity.RefreshType.DATA_REFRESH_CALLBACK_KPI -> {
                repository.refresh().also { entity.setState(BaseEntity.ListDataState.DATA_CALLBACK_REFRESHING) }
            }
            else -> return
        }

        // kpiSize, kpiEntriesSize and kpiPlanSize are read from the mapper in the success handler,
        // after this map call has run.
        val observable = data.map { list -> mapper.map(list) }.compose(getObservableBackgroundSchedulers())
        connect(observable.subscribe({ list ->
            entity.updateData(list, mapper.kpiSize, mapper.kpiEntriesSize, mapper.kpiPlanSize)
            // The state comes from the entity's source list after updateData, not from the mapped
            // list directly.
            entity.setState(if (entity.isSourceListNotEmpty) BaseEntity.ListDataState.DATA else BaseEntity.ListDataState.EMPTY)
            view.showData(entity, false)
        }, { e ->
            entity.setState(BaseEntity.ListDataState.EMPTY)
            view.showData(entity, false)
            Timber.e(e)
        }), subscriptions)
    }

    private fun subscribeToBus(view: View<MonthKpiEntity>, entity: MonthKpiEntity) {
        val observable = bus.subscribe(ExpandBlockEvent::class.java)
        connect(observable.subscribe { event ->
            if (!entity.needToExpandWithoutChevron && event.expandBlock.first == BlockType.KPI
                && entity.isExpanded != event.expandBlock.second
            ) {
                // For example, with isExpanded false, an event (KPI, true) toggles the chevron to
                // true and redraws. A second (KPI, true) is ignored because it matches. Any event
                // is ignored while needToExpandWithoutChevron is true or when it targets another
                // block.
                entity.toggleChevron(event.expandBlock.second)
                // Redraws with true, while the load handlers pass false.
                view.showData(entity, true)
            }
        }, subscriptions)
    }

    override fun release() {
        updateSubscriptions.clear()
        subscriptions.clear()
    }

    override fun getData(view: View<MonthKpiEntity>, entity: MonthKpiEntity) {
        updateSubscriptions.subscribeToRefresh { type -> refresh(view, entity, type) }
        subscribeToBus(view, entity)
        // A missing or null KPI entry in the map leaves the block collapsed.
        val b = monthConfigurationEntity.expandedBlocksMap[BlockType.KPI] as Boolean?
        entity.isExpanded = b ?: false
    }
}

/*
 * Drives the salary block of the month screen. getData subscribes to two bus events, picking a
 * settlement type and expanding a block, and to the shared refresh callbacks. It then seeds the
 * entity's money type and expanded flag from the month configuration. A refresh chooses a
 * repository source per refresh type, sets an in-progress state and turns the settlement sheet
 * group list into rows plus money strings keyed by settlement type. updateSalaryData writes those
 * into the entity. Bus and load disposables share one container, which release clears.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.interactor

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.BaseInteractor
import ru.gardetra.sbis.motivation.feature.common.view.BlockType
import ru.gardetra.sbis.motivation.feature.month.data.repositories.MonthSalaryRepository
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.View
import ru.gardetra.sbis.motivation.feature.month.domain.entities.DefaultUpdateSubscriptions
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthConfigurationEntity
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthSalaryEntity
import ru.gardetra.sbis.motivation.feature.month.domain.mapper.MonthSalaryMapper
import ru.gardetra.sbis.motivation.generated.SettlementSheetGroupList
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.ui.settlementsheet.SettlementType
import ru.gardetra.sbis.motivation.presentation.utils.EMPTY_SETTLEMENT_SHEET_GROUP_LIST
import ru.gardetra.sbis.motivation.presentation.utils.ExpandBlockEvent
import ru.gardetra.sbis.motivation.presentation.utils.SettlementTypePickedEvent
import ru.gardetra.sbis.motivation.presentation.utils.connect
import ru.gardetra.sbis.motivation.presentation.utils.observableBackgroundSchedulers
import timber.log.Timber

/**
 * Интерактор для блока 'Зарплата' экрана 'Месяц'.
 */
@FragmentScope
internal class MonthSalaryInteractor @Inject constructor(
        private val repository: MonthSalaryRepository,
        private val mapper: MonthSalaryMapper,
        private val rxBus: RxBus,
        private val updateSubscriptions: DefaultUpdateSubscriptions,
        private val monthConfigurationEntity: MonthConfigurationEntity
) : BaseInteractor<MonthSalaryEntity>() {
    /**
     * Holds both bus subscriptions and loads. CompositeDisposable.clear disposes the contents but
     * keeps the container usable, so a later getData can add to it again.
     */
    private var subscriptions: CompositeDisposable

    /**
     * Обновление данных зарплаты с обработкой ошибок.
     */
    private fun refresh(view: View<MonthSalaryEntity>, entity: MonthSalaryEntity, refreshType: RefreshStateEntity.RefreshType) {
        // Mirrors the ratings refresh, but only DATA_REFRESH_CALLBACK_SALARY uses
        // repository.refresh(). Any other type not listed returns without changing state.
        val disp = when (refreshType) {
            RefreshStateEntity.RefreshType.INIT_OR_STUB_REFRESHING -> repository.getData().also {
                entity.setState(BaseEntity.ListDataState.REFRESHING)
            }
            RefreshStateEntity.RefreshType.SWIPE_REFRESHING -> repository.getData().also {
                entity.setState(BaseEntity.ListDataState.SWIPE_REFRESHING)
            }
            RefreshStateEntity.RefreshType.DATA_REFRESH_CALLBACK_SALARY -> repository.refresh().also {
                entity.setState(BaseEntity.ListDataState.DATA_CALLBACK_REFRESHING)
            }
            else -> return
        }
                .map { settlementSheetGroupList: SettlementSheetGroupList ->
                    if (settlementSheetGroupList == EMPTY_SETTLEMENT_SHEET_GROUP_LIST) Pair(emptyList<Any>(), emptyMap<SettlementType, String>()) else mapper.map(settlementSheetGroupList)
                }
                .compose(observableBackgroundSchedulers)
                .subscribe(
                        { pair: Pair<List<Any>, Map<SettlementType, String>> -> updateSalaryData(view, entity, pair.first, pair.second) },
                        { throwable ->
                            entity.setState(BaseEntity.ListDataState.EMPTY)
                            // On failure the entity's data is left untouched; only the state
                            // becomes EMPTY before redrawing.
                            view.showData(entity, false)
                            Timber.e(throwable)
                        })
        disp.connect(subscriptions)
    }

    /* Подписка на шину: выбор типа выплаты и раскрытие блока */
    private fun subscribeToBus(view: View<MonthSalaryEntity>, entity: MonthSalaryEntity) {
        // Picking a settlement type changes the payout type and redraws with true, whereas loads
        // pass false.
        rxBus.subscribe(SettlementTypePickedEvent::class.java).subscribe {
            entity.changePayoutType(it.settlementType)
            view.showData(entity, true)
        }.connect(subscriptions)
        rxBus.subscribe(ExpandBlockEvent::class.java).subscribe { event: ExpandBlockEvent ->
            if (!entity.needToExpandWithoutChevron && event.expandBlock.first === BlockType.SALARY && entity.isExpanded != event.expandBlock.second) {
                entity.toggleChevron(event.expandBlock.second)
                view.showData(entity, true)
            }
        }.connect(subscriptions)
    }

    /* Подписка на изменения данных */
    private fun subscribeToData(view: View<MonthSalaryEntity>, entity: MonthSalaryEntity) {
        updateSubscriptions.subscribeToRefresh { refreshType ->
            refresh(view, entity, refreshType)
        }
    }

    /* Обновление данных закладки зарплата */
    private fun updateSalaryData(view: View<MonthSalaryEntity>, entity: MonthSalaryEntity, list: List<Any>, map: Map<SettlementType, String>) {
        // The result of run is discarded, so updateMoney always follows updateData whatever
        // updateData returns.
        entity.updateData(list).run { entity.updateMoney(map) }
        // The state is derived after both updates, so isSourceListNotEmpty reflects the list just
        // applied.
        entity.setState(if (entity.isSourceListNotEmpty) BaseEntity.ListDataState.DATA else BaseEntity.ListDataState.EMPTY)
        view.showData(entity, false)
    }

    override fun release() {
        subscriptions.clear()
        updateSubscriptions.clear()
    }

    /**
     * Подписка на изменение данных.
     */
    override fun getData(view: View<MonthSalaryEntity>, entity: MonthSalaryEntity) {
        subscribeToBus(view, entity)
        subscribeToData(view, entity)
        entity.moneyType = monthConfigurationEntity.moneyType
        // A configuration without a SALARY entry leaves the block collapsed.
        entity.isExpanded = monthConfigurationEntity.expandedBlocksMap[BlockType.SALARY] ?: false
    }

    init {
        // The property has no initializer, so it is assigned here at construction, before getData
        // can add to it.
        subscriptions = CompositeDisposable()
    }
}

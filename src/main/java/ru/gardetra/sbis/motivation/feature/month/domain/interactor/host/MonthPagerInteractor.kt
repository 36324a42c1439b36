/*
 * Feeds the month pager and records the user's choices for the month screen. getData follows
 * monthCache and, on the main thread, moves the pager entity to each emitted period and shows it.
 * It then starts the bus listeners, which write the picked settlement type and expand or collapse
 * flags into the shared MonthConfigurationEntity. Every subscription is collected in one
 * CompositeDisposable, which release disposes.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.interactor.host

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.BaseInteractor
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.View
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthConfigurationEntity
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthEntity
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthPagerEntity
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.MonthFragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.ExpandBlockEvent
import ru.gardetra.sbis.motivation.presentation.utils.SettlementTypePickedEvent
import ru.gardetra.sbis.motivation.presentation.utils.connect

/**
 * Интерактор для [MonthPagerEntity]
 */
@MonthFragmentScope
class MonthPagerInteractor @Inject constructor(
        private val monthEntity: MonthEntity,
        private val monthConfigurationEntity: MonthConfigurationEntity,
        private val bus: RxBus) : BaseInteractor<MonthPagerEntity>() {

    /**
     * Holds the cache subscription and both bus subscriptions, so one dispose ends all three.
     */
    private val subscriptions = CompositeDisposable()

    override fun release() {
        subscriptions.dispose()
    }

    override fun getData(view: View<MonthPagerEntity>, entity: MonthPagerEntity) {
        monthEntity.monthCache
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { datePeriod ->
                    entity.updateCurrentMonth(datePeriod)
                    // This runs for every period that monthCache emits, so the pager follows each
                    // change of month.
                    view.showData(entity)
                }.connect(subscriptions)
        // Bus listening starts only when getData is called, so events sent before that are not
        // recorded by this interactor.
        subscribeToBus()
    }

    /**
     * Подписаться на нужные события с шины.
     */
    private fun subscribeToBus() {
        // There is no observeOn here, so each handler runs on the thread the bus emits on.
        bus.subscribe(SettlementTypePickedEvent::class.java)
                .subscribe { event ->
                    monthConfigurationEntity.moneyType = event.settlementType
                }
                .connect(subscriptions)

        // The event carries a pair whose first part is the map key and whose second part is the
        // stored value. A later event for the same key replaces the earlier value.
        bus.subscribe(ExpandBlockEvent::class.java)
                .subscribe { event ->
                    monthConfigurationEntity.expandedBlocksMap[event.expandBlock.first] = event.expandBlock.second
                }
                .connect(subscriptions)
    }
}

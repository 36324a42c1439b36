/*
 * Loads one page of badges for a person through the read command and exposes them as LiveData,
 * together with a visibility code of 0, 1 or 2. The init block first subscribes to the command's
 * data-refreshed event and keeps the Subscription it returns. It then starts the first load. Each
 * refresh event reloads with the same filter, and both paths end in updateBadgesList. onCleared
 * releases both Rx containers and disables the refresh subscription.
 */
package ru.gardetra.sbis.motivation.badges.actual

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import java.util.UUID
import ru.gardetra.sbis.motivation.badges.actual.data.BadgesList
import ru.gardetra.sbis.motivation.generated.BadgesFilter
import ru.gardetra.sbis.motivation.presentation.utils.connect
import ru.gardetra.sbis.motivation.presentation.utils.getObservableBackgroundSchedulers
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * ViewModel, для view-списка актуальных бейджей.
 * @param personUuid Идентификатор пользователя, бейджи которого отображаются
 * @param readCommand Комманда чтения.
 */
class ActualBadgeListViewModel(
    personUuid: UUID,
    private val readCommand: BaseListObservableCommand<PagedListResult<BadgesList>, BadgesFilter, () -> Unit>
) : ViewModel() {
    private val innerBadges = MutableLiveData<List<ActualBadgeListVM>>()
    /**
     * One filter object with a limit of 20 is built once and shared by the first load and every
     * refresh, so both run the same query.
     */
    private val badgesFilterOnlyActual = BadgesFilter(personUuid, true, MAX_LOAD_COUNT_BADGES)

    /**
     * Отображаемые актуальные бейджи.
     */
    val badges: LiveData<List<ActualBadgeListVM>> = innerBadges

    /**
     * This stays unset until the first result with a non-empty dataList arrives.
     */
    private val innerBadgesVisibility = MutableLiveData<Int>()

    /**
     * Видимость списка бейджей.
     * @link [BadgesList.haveIrrelevant]
     * @link [BadgesList.actualBadges]
     */
    val badgesVisibility: LiveData<Int> = innerBadgesVisibility

    /**
     * Every load, including each refresh, adds its subscription here, and they accumulate until
     * onCleared.
     */
    private val disposable = CompositeDisposable()
    private val refreshDisposable = SerialDisposable()
    /**
     * It is kept so that onCleared can disable it apart from the Rx disposal.
     */
    private var refreshSubscription: Subscription? = null

    init {
        readCommand
            .subscribeDataRefreshedEvent {
                onRefreshCallback()
            }
            .compose(getObservableBackgroundSchedulers())
            .subscribe { refreshSubscription = it }
            .connect(refreshDisposable)

        readCommand.list(badgesFilterOnlyActual)
            .compose(getObservableBackgroundSchedulers())
            .subscribe(::updateBadgesList)
            .connect(disposable)
    }

    /**
     * Each refresh event starts a new refresh call and adds one more entry to the composite
     * disposable.
     */
    private fun onRefreshCallback() {
        readCommand.refresh(badgesFilterOnlyActual)
            .compose(getObservableBackgroundSchedulers())
            .subscribe(::updateBadgesList)
            .connect(disposable)
    }

    /**
     * Actual badges take priority. For example, an empty actualBadges with haveIrrelevant true
     * gives 1, and the same with haveIrrelevant false gives 0.
     */
    private fun resolveBadgeVisibility(item: BadgesList) {
        // 2 — есть актуальные бейджи, 1 — есть только неактуальные, 0 — бейджей нет
        innerBadgesVisibility.value = when {
            item.actualBadges.isNotEmpty() -> 2
            item.haveIrrelevant -> 1
            else -> 0
        }
    }

    private fun updateBadgesList(result: PagedListResult<BadgesList>) {
        // An empty result leaves both LiveData values as they were, and only the first BadgesList
        // is used.
        if (result.dataList.isNotEmpty()) {
            result.dataList.first().also {
                // Visibility is published before the badge list, so its observers run first.
                resolveBadgeVisibility(it)
                innerBadges.value = it.actualBadges
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
        refreshDisposable.dispose()
        // The subscription is disabled and then dropped so that no refresh callback can run after
        // the ViewModel is cleared.
        refreshSubscription?.disable()
        refreshSubscription = null
    }

    companion object {
        private const val MAX_LOAD_COUNT_BADGES: Short = 20
    }
}

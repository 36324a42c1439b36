/*
 * Decides whether the month screen shows its stub. The block state streams and refresh entity go
 * to StubInteractor, and handleResult receives an array of values that it compares with list data
 * states. It then redraws the stub entity.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.interactor

import io.reactivex.Observable
import javax.inject.Inject
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity
import ru.gardetra.sbis.motivation.feature.common.domain.entity.StubEntity
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.StubInteractor
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.View
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/**
 * Интерактор-наблюдатель за состоянием блоков экрана 'Месяц'.
 *
 * Скрывает заглушку, если хотя бы в одном из блоков есть данные или идет обновление.
 */
@FragmentScope
internal class MonthStubInteractor @Inject constructor(streams: List<Observable<BaseEntity.ListDataState>>,
                                                       entity: RefreshStateEntity
)
    : StubInteractor(streams, entity) {
    override fun handleResult(view: View<StubEntity>, entity: StubEntity, os: Array<out Any>) {
        // When every value is EMPTY, and also for an empty array, the stub is allowed. Otherwise
        // any DATA or REFRESHING value forbids it. A mix such as EMPTY with SWIPE_REFRESHING
        // leaves the earlier setting as it was, yet the view is still redrawn.
        if (os.all { it === BaseEntity.ListDataState.EMPTY }) entity.setAllowed(true)
        else if (os.any { it === BaseEntity.ListDataState.DATA || it === BaseEntity.ListDataState.REFRESHING }) entity.setAllowed(false)
        view.showData(entity)
    }

}

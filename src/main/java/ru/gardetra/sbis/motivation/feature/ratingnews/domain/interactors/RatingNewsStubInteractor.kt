/*
 * Decides whether the Rating and News list stub may be shown, from the list states passed to
 * handleResult. The stub is allowed only when every result is EMPTY and forbidden once any result
 * holds DATA or REFRESHING; the entity then goes to the view.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.domain.interactors

import android.annotation.SuppressLint
import io.reactivex.Observable
import javax.inject.Inject
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity.ListDataState
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity.ListDataState.DATA
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity.ListDataState.EMPTY
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity.ListDataState.REFRESHING
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity
import ru.gardetra.sbis.motivation.feature.common.domain.entity.StubEntity
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.StubInteractor
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.View
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/**
 * Интерактор обновления состояния заглушки списка Рейтинг и Новости
 */
@FragmentScope
class RatingNewsStubInteractor @Inject constructor(
    states: List<@JvmSuppressWildcards Observable<ListDataState>>,
    entity: RefreshStateEntity
) : StubInteractor(states, entity) {

    /**
     * The override never calls super, so it fully replaces the base handling.
     */
    @SuppressLint("MissingSuperCall")
    override fun handleResult(
        view: View<StubEntity>,
        entity: StubEntity,
        results: Array<Any>
    ) {
        // An empty results array also counts as all EMPTY, so it allows the stub.
        val isWholeDataEmpty = results.all { it == EMPTY }
        // Example: [EMPTY, REFRESHING] gives true here, while [EMPTY, EMPTY] gives false.
        val hasSomeData = results.any { it == DATA || it == REFRESHING }

        when {
            // Checked first, so it wins when both flags hold; if neither holds, the allowed flag
            // keeps its previous value.
            isWholeDataEmpty -> entity.run { setAllowed(true) }
            hasSomeData -> entity.setAllowed(false)
        }

        // Runs in every case, including when the flag was left unchanged.
        view.showData(entity)
    }
}

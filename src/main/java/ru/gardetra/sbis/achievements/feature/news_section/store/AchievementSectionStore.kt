/*
 * Adapts a delegated MVI store to the achievement section controller: the stub and loading flows
 * are derived from the state stream, and controller calls become intents passed to accept.
 */
package ru.gardetra.sbis.achievements.feature.news_section.store

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.arkivanov.mvikotlin.rx.Disposable
import com.arkivanov.mvikotlin.rx.Observer
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.achievements.feature.document.domain.common.error.toStubContent
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section.AchievementSectionController
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * MVI-стор секции достижений, реализующий [AchievementSectionController].
 */
internal class AchievementSectionStore(
    baseStore: Store<Intent, State, Label>
) : AchievementSectionController, Store<Intent, State, Label> by baseStore {

    /**
     * The flow removes repeats on the stub type before mapping, so new stub content with its
     * refresh callback is built only when the type changes; a null type yields null.
     */
    override val stub: Flow<StubViewContent?> = states
        .map { it.stubType }
        .distinctUntilChanged()
        .map { type ->
            type?.toStubContent { refresh() }
        }

    override val loading: Flow<Boolean> = states
        .map { it.showLoading }
        .distinctUntilChanged()

    override fun reInitSectionDocument(documentUUID: UUID) {
        // The same document reloads through Refresh, while a different UUID starts LoadAchievement
        // for that document.
        val action = if (state.documentUUID == documentUUID) {
            Intent.Refresh
        } else {
            Intent.LoadAchievement(documentUUID)
        }
        accept(action)
    }

    override fun refresh() = this@AchievementSectionStore.accept(Intent.Refresh)

    /**
     * Head and tail always count as known, and onVisibleRangeChanged below does nothing.
     */
    override fun knownHead(): Boolean = true

    override fun knownTail(): Boolean = true

    override fun onVisibleRangeChanged(firstVisible: Int, lastVisible: Int, direction: Int) = Unit
}

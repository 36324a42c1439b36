/*
 * Wraps the timeline MVI store in a ViewModel and exposes its state three ways: the full state,
 * the section list and the message counters. refresh and setConfig turn calls into store intents
 * launched in viewModelScope. Navigation goes through one router, which attachToFragment and
 * detachFromFragment bind to the support fragment that onAttached adds once per fragment manager
 * under a fixed tag. The store lives as long as the ViewModel and is disposed in onCleared.
 */
package ru.gardetra.sbis.edo.timeline.v2.component

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelStoreOwner
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.common.util.getFragmentManager
import ru.gardetra.sbis.edo.common.coroutine.launchMainNow
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineConfig
import ru.gardetra.sbis.edo.timeline.decl.v2.component.rollback.ShowRollbackFragmentEvent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.state.DocTimelineMessagesCounters
import ru.gardetra.sbis.edo.timeline.decl.v2.component.state.DocTimelineState
import ru.gardetra.sbis.edo.timeline.v2.DocTimelineRouter
import ru.gardetra.sbis.edo.timeline.v2.DocTimelineSupportFragment
import ru.gardetra.sbis.edo.timeline.v2.component.store.DocTimelineExecutor
import ru.gardetra.sbis.edo.timeline.v2.component.store.DocTimelineReducer
import ru.gardetra.sbis.edo.timeline.v2.component.store.DocTimelineStore
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Lookup key that lets initSupportFragment find an already added fragment, so one fragment manager
 * never gets two copies.
 */
private const val SUPPORT_FRAGMENT_TAG = "support_fragment_tag"

/**
 * Реализация [DocTimelineComponent]
 *
 * @property docflowApiContainer api реестра документов
 * @property passageComponent реализация компонента [PassageComponent]
 * @property timelineDI зависимости, необходимые для функционирования таймлайна
 *
 * @see DocTimelineStore
 * @see DocTimelineExecutor
 * @see DocTimelineReducer
 *
 */
internal class DocTimelineComponentImpl(
    private val docflowApiContainer: DocflowApiContainer,
    private val passageComponent: PassageComponent,
    private val timelineDI: TimelineDI
) : ViewModel(),
    DocTimelineComponent {

    /** Роутер, с помощью которого управляется навигация */
    private val router = DocTimelineRouter()

    /**
     * Built when the ViewModel is constructed, starting in Loading. The executor gets the same
     * router instance that attachToFragment binds, so its navigation reaches whichever support
     * fragment is currently attached.
     */
    private val store = AndroidStoreFactory(AndroidStoreFactory.default()).create(
        name = "EDO_UI.DOC_TIMELINE_STORE",
        initialState = DocTimelineState.Loading(),
        executorFactory = {
            DocTimelineExecutor(docflowApiContainer, passageComponent, timelineDI, router)
        },
        reducer = DocTimelineReducer()
    )

    override val state: Flow<DocTimelineState> = store.states

    /**
     * Must stay below state, because property initializers run top to bottom and state would still
     * be null here if this line were moved above it.
     */
    override val sections: Flow<List<Section>> = state.toSections()

    override val messagesCounters: Flow<DocTimelineMessagesCounters> = state.toMessagesCounters()

    /**
     * A default MutableSharedFlow has no replay, so a collector receives only events emitted while
     * it is subscribed.
     */
    private val _showRollbackFragmentEvent = MutableSharedFlow<ShowRollbackFragmentEvent>()
    override val showRollbackFragmentEvents: Flow<ShowRollbackFragmentEvent>
        get() = _showRollbackFragmentEvent

    /**
     * Проверяет - если [DocTimelineSupportFragment] еще нет на экране, тогда инициализирует его.
     *
     * @param fragmentManager менеджер управления фрагментами
     */
    @SuppressLint("CommitTransaction")
    private fun initSupportFragment(fragmentManager: FragmentManager) {
        // commitNowAllowingStateLoss adds the fragment synchronously, even after the owner's state
        // is saved. A second call right afterwards therefore finds it by tag and adds nothing.
        val supportFragment = fragmentManager.findFragmentByTag(SUPPORT_FRAGMENT_TAG) as DocTimelineSupportFragment?
        if (supportFragment == null) {
            fragmentManager.beginTransaction()
                .add(DocTimelineSupportFragment(), SUPPORT_FRAGMENT_TAG)
                .commitNowAllowingStateLoss()
        }
    }

    /** Преобразует состояние таймлайна на счетчики сообщений */
    private fun Flow<DocTimelineState>.toMessagesCounters() =
        map {
            // Loading keeps counters it already carries, for example during a refresh. Stub always
            // reports EMPTY. distinctUntilChanged compares by equals, so a new but equal counters
            // object is not emitted again.
            when (it) {
                is DocTimelineState.Loading -> it.counters
                is DocTimelineState.Content -> it.counters
                is DocTimelineState.Stub -> DocTimelineMessagesCounters.EMPTY
            }
        }.distinctUntilChanged()

    /** Преобразует состояние таймлайна на секции */
    private fun Flow<DocTimelineState>.toSections() =
        map {
            // Compared by reference. A Content with a new list equal to the old one is still
            // emitted. Loading and Stub both map to the stdlib's shared empty-list object, so a
            // Loading to Stub switch emits nothing new.
            when (it) {
                is DocTimelineState.Loading -> emptyList()
                is DocTimelineState.Content -> it.sections
                is DocTimelineState.Stub -> emptyList()
            }
        }.distinctUntilChanged { old, new -> old === new }

    /**
     * Привязывает [DocTimelineSupportFragment] к роутеру через метод [DocTimelineRouter.attachTo]
     *
     * @param supportFragment вспомогательный фрагмент, управляющий навигацией
     *
     * @see DocTimelineRouter.attachTo
     *
     */
    internal fun attachToFragment(supportFragment: DocTimelineSupportFragment) {
        router.attachTo(supportFragment)
    }

    /**
     * Отвязывает [DocTimelineSupportFragment] от роутера через метод [DocTimelineRouter.detach].
     *
     * @see DocTimelineRouter.detach
     *
     */
    internal fun detachFromFragment() {
        router.detach()
    }

    /**
     * Вызывает инициализаю вспомогательного фрагмента
     *
     * @param storeOwner класс, владеющий этим компонентом
     *
     * @see initSupportFragment
     *
     */
    internal fun onAttached(storeOwner: ViewModelStoreOwner) {
        initSupportFragment(getFragmentManager(storeOwner))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the store stops its executor and reducer work, which would otherwise outlive
        // the cleared ViewModel.
        store.dispose()
    }

    override fun refresh() {
        // The intent goes to the store's executor, which does the actual reload. Nothing here
        // waits for its result.
        viewModelScope.launchMainNow {
            store.accept(DocTimelineStore.Intent.Refresh)
        }
    }

    override fun setConfig(config: DocTimelineConfig) {
        viewModelScope.launchMainNow {
            // The config reaches the store as an intent. The new state then arrives through state,
            // sections and messagesCounters.
            store.accept(DocTimelineStore.Intent.SetConfig(config))
        }
    }
}

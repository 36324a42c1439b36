/*
 * A ViewModel that lazily builds the timeline Dagger component and bridges its presenter to
 * observers. The component receives this object as both state and counter emitter, so the
 * presenter reports through sendTimelineState and sendTimelineMessagesCounter into
 * BehaviorSubjects. Those subjects back state, simpleTimeline, simpleTimelineForVMAdapter and
 * messagesCounter, so new subscribers get the latest value at once. onAttached must run, as the
 * factory does, to add a TimelineSupportFragment, which inject fills from the same graph.
 * onCleared disposes the presenter.
 */
package ru.gardetra.sbis.edo.timeline.component

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.getAppContext
import ru.gardetra.sbis.common.util.getFragmentManager
import ru.gardetra.sbis.edo.common.kotlin.uiLazy
import ru.gardetra.sbis.edo.timeline.BR
import ru.gardetra.sbis.edo.timeline.EdoTimelinePlugin
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.decl.Timeline
import ru.gardetra.sbis.edo.timeline.decl.TimelineConfig
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo.timeline.decl.TimelineMessagesCounter
import ru.gardetra.sbis.edo.timeline.decl.TimelineParticipantClickHandler
import ru.gardetra.sbis.edo.timeline.decl.TimelineState
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineComponentForVMAdapter
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineForVMAdapter
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineVMAdapterSetting
import ru.gardetra.sbis.edo.timeline.di.DaggerTimelineDIComponent
import ru.gardetra.sbis.edo.timeline.di.TimelineDIComponent
import ru.gardetra.sbis.edo.timeline.presentation.TimelineSupportFragment
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.EventHeaderItemVM
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.PassageItemVM
import ru.gardetra.sbis.edo.timeline.presentation.data.vm.TimelineMessageItemVM
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.section.Section

private const val SUPPORT_FRAGMENT_TAG =
    " ru.gardetra.sbis.edo.timeline.component.support_fragment_tag"

/**
 * Идентификатор раздела для документов в модальном окне сообщений по документу
 */
private const val DOCUMENT_MESSAGES_AREA_STATUS = "document_messages"

internal class TimelineComponentImpl(
    storeOwner: ViewModelStoreOwner,
    di: TimelineDI
) : ViewModel(),
    TimelineComponentForVMAdapter,
    TimelineStateEmitter,
    TimelineMessagesCounterEmitter {

    /**
     * Only the application context is kept; storeOwner is a plain constructor parameter, so the
     * ViewModel holds no reference to it.
     */
    private val appContext = storeOwner.getAppContext()

    /**
     * Built on first access, for example the first subscription to state, refresh, setConfig or
     * inject; di is captured by this lambda until then.
     */
    private val diComponent by uiLazy { createDIComponent(appContext = appContext, di = di) }

    /**
     * The default makes the first subscriber see an empty completed timeline before the presenter
     * sends anything.
     */
    private val stateSubject: Subject<TimelineState> by uiLazy {
        BehaviorSubject.createDefault<TimelineState>(TimelineState.Completed(Timeline(emptyList())))
    }

    /**
     * With no initial value, messagesCounter emits nothing until the first
     * sendTimelineMessagesCounter call.
     */
    private val messagesCounterSubject: Subject<TimelineMessagesCounter> by lazy {
        BehaviorSubject.create<TimelineMessagesCounter>()
    }

    override var participantClickHandler: TimelineParticipantClickHandler? = null

    /**
     * Pairs an item class with a CellInfo that binds the layout to BR.viewModel and diffs items
     * through their own ComparableItem methods; the casts assume both compared items are of type
     * T.
     */
    private inline fun <reified T> cell(@LayoutRes layoutId: Int): Pair<Class<T>, CellInfo>
            where T : Any, T : ComparableItem<T> {
        val variableId = BR.viewModel
        // Определяется проверка items через дефолтный ComparableItem
        val checker = object : ItemChecker.ForDiffUtils() {
            override fun areContentsTheSame(oldItem: Any, newItem: Any) =
                (oldItem as ComparableItem<T>).hasTheSameContent(newItem as T)

            override fun areItemsTheSame(oldItem: Any, newItem: Any) =
                (oldItem as ComparableItem<T>).areTheSame(newItem as T)
        }
        return Pair(T::class.java, CellInfo(layoutId, variableId, checker))
    }

    /** Создать DI-компонент таймлайна */
    private fun createDIComponent(
        appContext: Context,
        di: TimelineDI
    ): TimelineDIComponent {

        val sbisThemedContext = (EdoTimelinePlugin.commonSingletonComponentProvider.get()
                as CommonSingletonComponent).themedContext

        // Optional providers give null through ?.get() when absent; the other providers are read
        // unconditionally.
        return DaggerTimelineDIComponent.factory().create(
            themedContext = sbisThemedContext,
            appContext = appContext,
            conversationProvider = EdoTimelinePlugin.conversationProvider?.get(),
            personCardIntentFactory = EdoTimelinePlugin.personCardProvider?.get(),
            mediaPlayerFeature = EdoTimelinePlugin.mediaPlayerProvider?.get(),
            messageViewComponentsFactory = EdoTimelinePlugin.messageViewComponentsFactory.get(),
            di = di,
            messagesCounterEmitter = this,
            stateEmitter = this,
            messageControllerProvider = EdoTimelinePlugin.messageControllerProvider.get()
        )
    }

    /**
     * The getter builds a new merged Observable on each access, so every subscriber gets its own
     * chain.
     */
    private val stateObservable: Observable<TimelineState>
        get() {
            // То, что нужно отобразить явно попросил юзер
            val userRefreshStates = stateSubject
            // То, что нужно отобразить по сигналу Sync
            val syncStates = diComponent.areaSyncStatusPublisher
                .incrementalSyncStatus(DOCUMENT_MESSAGES_AREA_STATUS)
                .filter { false }
                .flatMap { Observable.empty<TimelineState>() }

            // syncStates drops every sync status, so all emitted states come from stateSubject;
            // the merge still subscribes to the sync status publisher while observed.
            return Observable.merge(syncStates, userRefreshStates)
        }

    override val messagesCounter: Observable<TimelineMessagesCounter>
        get() = messagesCounterSubject

    /**
     * Loading maps to an empty timeline, so adapters see an empty list rather than stale items
     * while loading.
     */
    override val simpleTimeline: Observable<Timeline>
        get() = stateObservable.map(::toSimpleTimeline)

    /**
     * Flattens the items of all sections into one list of their data, or an empty list when there
     * are no sections.
     */
    override val simpleTimelineForVMAdapter: Observable<TimelineForVMAdapter>
        get() = simpleTimeline.map(::toTimelineForVMAdapter)

    override val state: Observable<TimelineState>
        get() = stateObservable

    override fun createTimelineVMAdapterSetting(): TimelineVMAdapterSetting {
        // Registers five item classes, each with its own layout; the two header kinds and the two
        // passage kinds are told apart by subclass.
        val cells = mapOf<Class<*>, CellInfo>(
            /* Стандартный заголовок события */
            cell<EventHeaderItemVM.Default>(R.layout.edotimeline_event_header_item),
            /* Заголовок задачи согласования */
            cell<EventHeaderItemVM.Approval>(R.layout.edotimeline_event_approval_header_item),
            /* Сообщение */
            cell<TimelineMessageItemVM>(R.layout.edotimeline_message_item),
            /* "Начало прохождения" */
            cell<PassageItemVM.Start>(R.layout.edotimeline_passage_start_item),
            /* "Конец прохождения" */
            cell<PassageItemVM.End>(R.layout.edotimeline_passage_end_item)
        )
        return TimelineVMAdapterSetting(cells) { }
    }

    /** Инициализировать вспомогательный фрагмент. */
    private fun initSupportFragment(fragmentManager: FragmentManager) = fragmentManager
        .let {
            // The tag lookup keeps repeated onAttached calls from adding more than one support
            // fragment to the same FragmentManager.
            if (it.findFragmentByTag(SUPPORT_FRAGMENT_TAG)
                        as TimelineSupportFragment? == null
            ) {
                // commitNowAllowingStateLoss does not throw after the state is saved; if the add is
                // lost, the next onAttached adds the fragment again.
                it
                    .beginTransaction()
                    .add(TimelineSupportFragment(), SUPPORT_FRAGMENT_TAG)
                    .commitNowAllowingStateLoss()
            }
        }

    /** Преобразовать состояние таймлайна к простому образу таймлайна */
    private fun toSimpleTimeline(state: TimelineState) = when (state) {
        is TimelineState.Loading -> Timeline(emptyList())
        is TimelineState.Completed -> state.timeline
    }

    /** Преобразовать простой образ таймлайна в образ для адаптера. */
    private fun toTimelineForVMAdapter(timeline: Timeline) =
        // Собрать элементы таймлайна в один список
        timeline
            .sections
            .map(Section::items)
            .reduceOrNull { acc, items -> acc + items }
            ?.map { it.data }
            .let { it ?: emptyList() }
            .let(::TimelineForVMAdapter)

    /**
     * Fills the support fragment from this component's graph; on a first call it also builds the
     * graph.
     */
    internal fun inject(supportFragment: TimelineSupportFragment) {
        diComponent.inject(supportFragment)
    }

    /**
     * Called by the factory on every getOrCreateComponent, so the support fragment exists for the
     * current fragment manager.
     */
    internal fun onAttached(storeOwner: ViewModelStoreOwner) {
        initSupportFragment(storeOwner.getFragmentManager())
    }

    override fun onCleared() {
        super.onCleared()
        // Reading diComponent here builds the graph if it was never used, then disposes its
        // presenter.
        diComponent.presenter.dispose()
    }

    override fun refresh() {
        // A user refresh always asks the presenter to sync as well.
        diComponent.presenter.refresh(isWithSync = true)
    }

    override fun sendTimelineMessagesCounter(messagesCounter: TimelineMessagesCounter) {
        // Called by the presenter side through the emitter interface; the value reaches current
        // and later subscribers of messagesCounter.
        messagesCounterSubject.onNext(messagesCounter)
    }

    override fun sendTimelineState(listState: TimelineState) {
        // Every state pushed here reaches all timeline observables, since each of them is derived
        // from stateSubject.
        stateSubject.onNext(listState)
    }

    override fun setConfig(config: TimelineConfig) {
        // Passes the config straight to the presenter, creating the DI graph first if needed.
        diComponent.presenter.setConfig(config)
    }
}

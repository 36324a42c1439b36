/*
 * Declares the Dagger graph for the document screens. Its factory binds the application context, a
 * themed context, the event bus, the resource provider and a DocumentDependency as instances, and
 * DocumentModule builds everything else from them. Fragments get their fields through the inject
 * overloads, while the properties let callers pull presenters, the view pool, the text converter
 * and wrappers directly. Callers reach the graph through get, which returns the component held by
 * DocumentPlugin rather than building a new one.
 */
package ru.gardetra.sbis.document.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.di.PerActivity
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool
import ru.gardetra.sbis.document.DocumentDependency
import ru.gardetra.sbis.document.DocumentFragment
import ru.gardetra.sbis.document.DocumentPlugin
import ru.gardetra.sbis.document.DocumentPresenter
import ru.gardetra.sbis.document.timeline.TimelineFragment
import ru.gardetra.sbis.document.timeline.TimelineViewModel
import ru.gardetra.sbis.document.timeline.phasedetails.PhaseDetailsFragment
import ru.gardetra.sbis.messages_events_wrapper.MessagesEventsWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.TextConverter

/**
 * Компонент с зависимостями документов.
 */
@Component(
    modules = [DocumentModule::class]
)
@PerActivity
@Deprecated("Переход на CRUD-овый модуль задач")
interface DocumentComponent {

    val documentPresenter: DocumentPresenter

    val taskTimelinePresenter: TimelineViewModel

    val timelineMessagesViewPool: MessagesViewPool

    val richTextConverter: TextConverter

    val documentDependency: DocumentDependency

    val messagesEventsWrapper: MessagesEventsWrapper

    /**
     * Each overload only selects which members injector Dagger generates, so the parameter name
     * itself is never read.
     */
    fun inject(@Suppress("unused") documentFragment: DocumentFragment)

    fun inject(@Suppress("unused") taskTimelineFragment: TimelineFragment)

    fun inject(@Suppress("unused") phaseDetailsFragment: PhaseDetailsFragment)

    @Component.Factory
    interface Factory {
        // Every argument becomes a bound instance; DocumentDependency is also what most
        // DocumentModule providers read from.
        fun create(
            @BindsInstance context: Context,
            @BindsInstance themedContext: SbisThemedContext,
            @BindsInstance rxBus: RxBus,
            @BindsInstance resourceProvider: ResourceProvider,
            @BindsInstance documentDependency: DocumentDependency
        ): DocumentComponent
    }

    companion object {

        /**
         * The context argument is ignored, so this never builds a component itself.
         */
        @JvmStatic
        fun get(@Suppress("unused") context: Context): DocumentComponent = DocumentPlugin.getDocumentComponent()
    }
}

/*
 * Supplies the Dagger bindings for the document passage screen, all scoped to PassageDIScope so
 * each graph instance holds one object per binding. Most values are taken from
 * PassageConfigInternal: the executor comes from its executorProvider, and that executor then
 * supplies the attachments interactor and also serves as the PassageDocumentUuidProvider. One
 * StateCapsule built from the saved Bundle is exposed as StateRestorer, StateSaver and
 * StateProviderRegistry, so the initial state read at startup and later saves go through the same
 * object. The nested BindsDIModule maps concrete implementations onto the interfaces that the
 * store, bootstrapper and message panel depend on.
 */
package ru.gardetra.sbis.edo.passage.di

import android.content.Context
import android.os.Bundle

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.attachments_mobile.generated.AttachmentController
import ru.gardetra.sbis.edo.common.mvi.StateCapsule
import ru.gardetra.sbis.edo.common.mvi.StateProviderRegistry
import ru.gardetra.sbis.edo.common.mvi.StateRestorer
import ru.gardetra.sbis.edo.common.mvi.StateSaver
import ru.gardetra.sbis.edo.doc.priority.DocPriorityIconTagHandler
import ru.gardetra.sbis.edo.passage.base.Action
import ru.gardetra.sbis.edo.passage.base.bootstrap.Bootstrapper
import ru.gardetra.sbis.edo.passage.base.state.StateReducer
import ru.gardetra.sbis.edo.passage.domain.PassageDocumentUuidProvider
import ru.gardetra.sbis.edo.passage.domain.PassageExecutor
import ru.gardetra.sbis.edo.passage.domain.PassageInteractor
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorImpl
import ru.gardetra.sbis.edo.passage.message_panel.PassageMessageServiceDependency
import ru.gardetra.sbis.edo.passage.message_panel.SavedPassageDataProvider
import ru.gardetra.sbis.edo.passage.presentation.PassageBootstrapper
import ru.gardetra.sbis.edo.passage.presentation.PassageConfigInternal
import ru.gardetra.sbis.edo.passage.presentation.PassageStore
import ru.gardetra.sbis.edo.passage.presentation.state.PassageDataFilling
import ru.gardetra.sbis.edo.passage.presentation.state.PassageProcessStatus
import ru.gardetra.sbis.edo.passage.presentation.state.PassageState
import ru.gardetra.sbis.edo.passage.presentation.state.PassageStateReducer
import ru.gardetra.sbis.edo_decl.passage.data.PassageData
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.edo_decl.passage.data.external_source.PassageDataExternalSourceUi
import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

/**
 * Модуль DI-графа прохождения документа
 */
@Module(includes = [PassageDIModule.BindsDIModule::class])
class PassageDIModule {
    /**
     * Returns a Kotlin Lazy, so AttachmentController.instance() is not called when the graph is
     * built, only when a consumer first reads value; the scoped Lazy then keeps that result.
     */
    @Provides
    @PassageDIScope
    fun attachmentService(): Lazy<AttachmentController> = lazy {
        AttachmentController.instance()
    }

    /**
     * The interactor is read from the executor's attachmentsInteractor property rather than built
     * here.
     */
    @Provides
    @PassageDIScope
    fun attachmentsInteractor(executor: PassageExecutor): MessagePanelAttachmentsInteractor {
        return executor.attachmentsInteractor
    }

    @Provides
    @PassageDIScope
    fun dataExternalSourceUi(config: PassageConfigInternal): PassageDataExternalSourceUi? {
        // Non-null only when the data provider is an ExternalSource whose source also implements
        // PassageDataExternalSourceUi; any other provider, or an external source without UI,
        // yields null, so injection sites must accept a nullable value.
        return (config.dataProvider as? PassageDataProvider.ExternalSource)?.source as?
            PassageDataExternalSourceUi
    }

    /**
     * The plain String binding carries the document type from the config.
     */
    @Provides
    @PassageDIScope
    fun docType(config: PassageConfigInternal): String {
        return config.docType
    }

    @Provides
    @PassageDIScope
    fun eventManagerServiceSubscriber(context: Context): EventManagerServiceSubscriber {
        return DefaultEventManagerServiceSubscriber(context)
    }

    /**
     * Asked from the config's executorProvider once per scope, so every binding below that takes
     * PassageExecutor gets this same instance.
     */
    @Provides
    @PassageDIScope
    fun executor(config: PassageConfigInternal): PassageExecutor {
        return config.executorProvider.getPassageExecutor()
    }

    /** Начальное состояние [PassageState] */
    @Provides
    @PassageDIScope
    fun initialState(
        stateRestorer: StateRestorer<PassageState>,
        config: PassageConfigInternal
    ): PassageState {
        // Precedence is saved state, then auto-selected passage, then loading. For example, on a
        // first open with no Bundle and autoSelectablePassage null, the restorer returns null, the
        // let is skipped and LoadingPassages is used; with an auto-selectable passage the screen
        // skips loading and starts in PassageProcess with EXECUTION status, empty lists and file
        // attaching disabled.
        return stateRestorer.restore()
            ?: config.autoSelectablePassage
                ?.let {
                    PassageState.PassageProcess(
                        ArrayList(),
                        emptyList(),
                        PassageDataFilling.ByDefault(isCanAttachFiles = false),
                        status = PassageProcessStatus.EXECUTION,
                        selectedPassage = it
                    )
                }
            ?: PassageState.LoadingPassages
    }

    @Provides
    @PassageDIScope
    fun richTextConverter(context: Context): RichTextConverter {
        // The converter renders links as decorated and draws wrapped images, per the RenderOptions
        // flags.
        return JsonRichTextConverter(
            context,
            Configuration.Builder(RenderOptions().drawLinkAsDecorated(true).drawWrappedImages(true)).build()
        ).also {
            // The "img" handler is registered after construction, so image tags in the rich text
            // go through DocPriorityIconTagHandler.
            it.setCustomTagHandler("img", DocPriorityIconTagHandler(context))
        }
    }

    /** Капсула для сохранения [PassageState] с прохождением в Bundle */
    @Provides
    @PassageDIScope
    fun stateCapsule(savedState: Bundle?): StateCapsule<PassageState> =
        StateCapsule(
            PassageState::class.java.canonicalName
                ?: PassageState::class.java.toString(),
            savedState
        )

    /**
     * Built over the subscriber provided above, which is created from the Context.
     */
    @Provides
    @PassageDIScope
    fun subscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager {
        return SubscriptionManager(subscriber)
    }

    @Provides
    @PassageDIScope
    fun passageDocumentUuidProvider(executor: PassageExecutor): PassageDocumentUuidProvider {
        // The scoped executor itself is returned, which compiles only because PassageExecutor is a
        // PassageDocumentUuidProvider; no separate object is made.
        return executor
    }

    @Module
    internal interface BindsDIModule {
        /** Преобразование [PassageBootstrapper] в [Bootstrapper] */
        @PassageDIScope
        @Binds
        fun asBootstrapper(impl: PassageBootstrapper): Bootstrapper<PassageState, Action>

        /** Преобразование [PassageMessageServiceDependency] в [MessageServiceDependency] */
        @PassageDIScope
        @Binds
        fun asDependency(impl: PassageMessageServiceDependency): MessageServiceDependency<PassageData, PassageData, PassageData>

        /** Преобразование [PassageInteractorImpl] в [PassageInteractor] */
        @PassageDIScope
        @Binds
        fun asPassageInteractor(impl: PassageInteractorImpl): PassageInteractor

        /** Преобразование [PassageStore] в [SavedPassageDataProvider] */
        @PassageDIScope
        @Binds
        fun asSavedPassageDataProvider(impl: PassageStore): SavedPassageDataProvider

        /** Преобразование [StateCapsule] в [StateProviderRegistry] */
        @PassageDIScope
        @Binds
        fun asStateProviderRegistry(impl: StateCapsule<PassageState>): StateProviderRegistry<PassageState>

        /** Преобразование [PassageStateReducer] в [StateReducer] */
        @PassageDIScope
        @Binds
        fun asStateReducer(impl: PassageStateReducer): StateReducer<PassageState, Action>

        /** Преобразование [StateCapsule] в [StateRestorer] */
        @PassageDIScope
        @Binds
        fun asStateRestorer(impl: StateCapsule<PassageState>): StateRestorer<PassageState>

        /** Преобразование [StateCapsule] в [StateSaver] */
        @PassageDIScope
        @Binds
        fun asStateSaver(impl: StateCapsule<PassageState>): StateSaver
    }
}

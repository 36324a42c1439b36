/*
 * Wires one passage screen's object graph with Dagger, using the bindings from PassageDIModule
 * plus whatever CommonSingletonComponent exposes. The graph can only be built through
 * Factory.create, which takes the common component and binds the events provider, config, optional
 * result consumer and optional saved-state Bundle straight into the graph. Callers then read the
 * store, state saver, message-service dependency, attachments interactor and optional
 * external-source UI from the created component.
 */
package ru.gardetra.sbis.edo.passage.di

import android.os.Bundle
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.edo.common.mvi.StateSaver
import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEventsProvider
import ru.gardetra.sbis.edo.passage.component.PassageResultConsumer
import ru.gardetra.sbis.edo.passage.presentation.PassageConfigInternal
import ru.gardetra.sbis.edo.passage.presentation.PassageStore
import ru.gardetra.sbis.edo_decl.passage.data.PassageData
import ru.gardetra.sbis.edo_decl.passage.data.external_source.PassageDataExternalSourceUi
import ru.gardetra.sbis.message_panel.contract.MessageServiceDependency
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor

/**
 * @see PassageDIScope
 */
@PassageDIScope
@Component(
    modules = [PassageDIModule::class],
    dependencies = [
        CommonSingletonComponent::class
    ]
)
/**
 * Any binding marked with PassageDIScope is created once per component instance and shared by
 * everything injected from it. The nullable properties and factory arguments may be null, so code
 * injecting them must declare nullable types.
 */
internal interface PassageDIComponent {

    /** @SelfDocumented */
    val messageServiceDependency: MessageServiceDependency<PassageData, PassageData, PassageData>

    /** @SelfDocumented */
    val store: PassageStore

    /** @SelfDocumented */
    val stateSaver: StateSaver

    /** @SelfDocumented */
    val messagePanelAttachmentsInteractor: MessagePanelAttachmentsInteractor

    /** @SelfDocumented */
    val dataExternalSourceUi: PassageDataExternalSourceUi?

    /**
     * Фабрика-строитель для создания экземпляра [PassageDIComponent].
     */
    @Component.Factory
    interface Factory {
        /** @SelfDocumented */
        fun create(
            commonComponent: CommonSingletonComponent,
            @BindsInstance eventsProvider: EdoFacesSelectionEventsProvider,
            @BindsInstance resultConsumer: PassageResultConsumer?,
            @BindsInstance config: PassageConfigInternal,
            @BindsInstance savedState: Bundle?
        ): PassageDIComponent
    }
}

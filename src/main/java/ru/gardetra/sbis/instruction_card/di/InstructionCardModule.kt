/*
 * Supplies the instruction card's bindings. Some are taken from the caller's
 * InstructionCardDependency, some are helpers created here, and one wraps the
 * InstructionsController lookup. Every provider is InstructionCardScope-scoped, so each object is
 * created once per component and then shared. For example, the single DispatchersProvider is the
 * one handed to InstructionRepository.
 */
package ru.gardetra.sbis.instruction_card.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.instruction_card.InstructionCardFragment
import ru.gardetra.sbis.instruction_card.InstructionRepository
import ru.gardetra.sbis.instruction_card.R
import ru.gardetra.sbis.instruction_card.contract.InstructionCardDependency
import ru.gardetra.sbis.instruction_card.data.DispatchersProvider
import ru.gardetra.sbis.instruction_card.ui.InstructionCardRouter
import ru.gardetra.sbis.instruction_card.ui.PhaseButtonStateProvider
import ru.gardetra.sbis.instructions.generated.InstructionsController
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.storage.external.SbisExternalStorage

/** Dagger Module для карточки инструкции */
@Module
internal class InstructionCardModule {

    /**
     * Both arguments come from the graph. The fragment is the instance bound by the component
     * factory, and the container is the scoped one provided at the end of this module.
     */
    @InstructionCardScope
    @Provides
    fun providePhaseButtonStateProvider(
        fragment: InstructionCardFragment,
        docflowApiContainer: InstructionCardDocflowApiContainer
    ): PhaseButtonStateProvider {
        return PhaseButtonStateProvider(fragment, docflowApiContainer)
    }

    /**
     * InstructionCardDependency is itself a ConversationProvider, so the dependency object is
     * returned unchanged.
     */
    @InstructionCardScope
    @Provides
    fun provideConversationProvider(dependency: InstructionCardDependency): ConversationProvider {
        return dependency
    }

    /**
     * Holds one AndroidStoreFactory.default() per component, so every store built in this scope
     * gets the same factory.
     */
    @InstructionCardScope
    @Provides
    fun provideStoreFactory(): StoreFactory {
        return AndroidStoreFactory.default()
    }

    /**
     * External storage and the resource provider are taken from the caller's dependency, not
     * created here.
     */
    @InstructionCardScope
    @Provides
    fun provideSbisExternalStorage(dependency: InstructionCardDependency): SbisExternalStorage {
        return dependency.externalStorage
    }

    @InstructionCardScope
    @Provides
    fun provideResourceProvider(dependency: InstructionCardDependency): ResourceProvider {
        return dependency.resourceProvider
    }

    @InstructionCardScope
    @Provides
    fun provideRouter(dependency: InstructionCardDependency): InstructionCardRouter {
        // The router is tied to the instruction_card_fragment_container id, so the layout hosting
        // the card must contain a view with that id.
        return InstructionCardRouter(R.id.instruction_card_fragment_container, dependency)
    }

    /**
     * The repository receives the controller wrapped in a DependencyProvider together with the
     * scoped dispatchers. Dagger resolves these from the providers declared below, so the order of
     * declarations in the module does not matter.
     */
    @InstructionCardScope
    @Provides
    fun provideInstructionRepository(
        controller: DependencyProvider<InstructionsController>,
        dispatchersProvider: DispatchersProvider
    ): InstructionRepository {
        return InstructionRepository(controller, dispatchersProvider)
    }

    @InstructionCardScope
    @Provides
    fun provideDispatchersProvider(): DispatchersProvider {
        return DispatchersProvider()
    }

    @InstructionCardScope
    @Provides
    fun provideInstructionsControllerProvider(): DependencyProvider<InstructionsController> {
        // Passes the lookup as a lambda, which leaves DependencyProvider to decide when
        // InstructionsController.instance() is called.
        return DependencyProvider.create { InstructionsController.instance() }
    }

    @InstructionCardScope
    @Provides
    fun provideDocflowApiProvider(): InstructionCardDocflowApiContainer {
        return InstructionCardDocflowApiContainer()
    }
}

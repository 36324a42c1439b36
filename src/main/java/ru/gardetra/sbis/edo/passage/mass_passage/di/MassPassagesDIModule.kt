/*
 * Wires the mass-passage screen's dependency graph for one MassPassagesDIScope component. The
 * outer module builds objects that need logic: controller factories, an executor selected by the
 * config's execution type, the coroutine dispatchers it may use, and the state capsule keyed by
 * the state class name. The nested BindsDIModule then exposes the concrete binder, bootstrapper,
 * reducer and store under their MVI interfaces, and binds the single StateCapsule under three
 * state-handling interfaces. Every binding is scoped, so each consumer in the component receives
 * the same instance.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.di

import android.os.Bundle

import dagger.Binds
import dagger.Module
import dagger.Provides

import java.util.UUID

import kotlinx.coroutines.Dispatchers

import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.edo.common.mvi.MviBootstrapper
import ru.gardetra.sbis.edo.common.mvi.MviStateReducer
import ru.gardetra.sbis.edo.common.mvi.MviStore
import ru.gardetra.sbis.edo.common.mvi.StateCapsule
import ru.gardetra.sbis.edo.common.mvi.StateProviderRegistry
import ru.gardetra.sbis.edo.common.mvi.StateRestorer
import ru.gardetra.sbis.edo.common.mvi.StateSaver
import ru.gardetra.sbis.edo.common.mvi.base.MviBinder
import ru.gardetra.sbis.edo.passage.domain.AttachmentDataSourceFactory
import ru.gardetra.sbis.edo.passage.domain.AttachmentFactory
import ru.gardetra.sbis.edo.passage.domain.CryptographyApiFactory
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesAction
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesBinder
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesBootstrapper
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesEvent
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesState
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesStateReducer
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesStore
import ru.gardetra.sbis.edo.passage.mass_passage.domain.MassPassagesExecutor
import ru.gardetra.sbis.edo.passage.mass_passage.domain.MassPassagesExecutorByOperationImpl
import ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs.MassPassagesExecutorByDocs
import ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs.MassPassagesExecutorConfig
import ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs.MassPassagesExecutorControllers
import ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs.MassPassagesExecutorDispatchers
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesConfig
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesExecutionType
import ru.gardetra.sbis.mobile.docflow.generated.IPassage

@Module(includes = [MassPassagesDIModule.BindsDIModule::class])
internal class MassPassagesDIModule {

    /**
     * The scoped CryptographyApi factory is shared by both executor kinds built in
     * massPassagesExecutor.
     */
    @Provides
    @MassPassagesDIScope
    fun cryptographyApiFactory(): ControllerFactory<CryptographyApi> = CryptographyApiFactory()

    /**
     * Exposes the factory from the config; the ByDocs branch below reads config.iPassageFactory
     * directly instead of this binding, but both come from the same config field.
     */
    @Provides
    @MassPassagesDIScope
    fun iPassageFactory(config: MassPassagesConfig): ControllerFactory<IPassage> = config.iPassageFactory

    /**
     * ByOperation builds its executor from the crypto factory, the type's operation creator and
     * the session key, and does not use the dispatchers. ByDocs assembles controllers, an executor
     * config and the type's docs. Failed-document processing is enabled only when the ByDocs type
     * has a docListFragmentFactory: a non-null factory gives true, and null gives false.
     */
    @Provides
    @MassPassagesDIScope
    fun massPassagesExecutor(
        config: MassPassagesConfig,
        cryptographyApiFactory: ControllerFactory<CryptographyApi>,
        sessionKey: UUID,
        dispatchers: MassPassagesExecutorDispatchers,
    ): MassPassagesExecutor = when (val executionType = config.executionType) {
        is MassPassagesExecutionType.ByOperation -> MassPassagesExecutorByOperationImpl(
            cryptographyApiFactory = cryptographyApiFactory,
            massPassagesOperationCreator = executionType.massPassagesOperationCreator,
            sessionKey = sessionKey,
        )
        is MassPassagesExecutionType.ByDocs -> MassPassagesExecutorByDocs(
            controllers = MassPassagesExecutorControllers(
                iPassageFactory = config.iPassageFactory,
                attachmentDataSource = AttachmentDataSourceFactory(),
                attachmentController = AttachmentFactory(),
                cryptographyApiFactory = cryptographyApiFactory,
            ),
            config = MassPassagesExecutorConfig(
                sessionKey = sessionKey,
                enableFailedProcessing = executionType.docListFragmentFactory != null,
            ),
            docs = executionType.docs,
            dispatchers = dispatchers,
        )
    }

    /**
     * Default serves calculation work and IO serves blocking I/O; only the ByDocs executor
     * receives these dispatchers.
     */
    @Provides
    @MassPassagesDIScope
    fun massPassagesExecutorDispatchers(): MassPassagesExecutorDispatchers =
        MassPassagesExecutorDispatchers(
            calculation = Dispatchers.Default,
            io = Dispatchers.IO,
        )

    /**
     * The class's toString is the key, for example "class
     * ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesState". savedState may be null and is
     * passed to the capsule as is.
     */
    @Provides
    @MassPassagesDIScope
    fun stateCapsule(savedState: Bundle?): StateCapsule<MassPassagesState> =
        StateCapsule(MassPassagesState::class.java.toString(), savedState)

    @Module
    interface BindsDIModule {

        // The binder is exposed under the full six-argument MviBinder type, and a consumer must
        // request exactly these type arguments for Dagger to match the binding.
        @Binds
        @MassPassagesDIScope
        fun MassPassagesBinder.asBinder(): MviBinder<
                MassPassagesState,
                MassPassagesAction,
                MassPassagesEvent,
                MassPassagesState,
                MassPassagesEvent,
                MassPassagesAction,
                >

        // Exposes the concrete bootstrapper and reducer under the generic MVI interfaces that the
        // store side depends on.
        @Binds
        @MassPassagesDIScope
        fun MassPassagesBootstrapper.asBootstrapper(): MviBootstrapper<MassPassagesState, MassPassagesAction>

        @Binds
        @MassPassagesDIScope
        fun MassPassagesStateReducer.asStateReducer(): MviStateReducer<MassPassagesState, MassPassagesAction>

        // Binds MassPassagesStore as the MviStore, typed with this screen's state, action and
        // event.
        @Binds
        @MassPassagesDIScope
        fun MassPassagesStore.asStore(): MviStore<MassPassagesState, MassPassagesAction, MassPassagesEvent>

        // This binding and the restorer and saver bindings below all resolve to the one scoped
        // StateCapsule created by stateCapsule, so the three roles share its state.
        @Binds
        @MassPassagesDIScope
        fun StateCapsule<MassPassagesState>.asStateProviderRegistry(): StateProviderRegistry<MassPassagesState>

        @Binds
        @MassPassagesDIScope
        fun StateCapsule<MassPassagesState>.asStateRestorer(): StateRestorer<MassPassagesState>

        @Binds
        @MassPassagesDIScope
        fun StateCapsule<MassPassagesState>.asStateSaver(): StateSaver
    }
}

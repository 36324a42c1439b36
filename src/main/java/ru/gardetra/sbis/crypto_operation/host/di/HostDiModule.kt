/*
 * Supplies the Dagger bindings for the host screen's graph, each marked HostDiScope so Dagger
 * creates it once per host component and reuses it. Every feature sub-component is built from its
 * own Factory, and provideControllers draws store factories and other parts from those
 * sub-components to build one controller per feature, all bound to the HostFragment. Three
 * delegate mappers are combined into one EventMapper from Event to LifecycleBoundEvent. The crypto
 * UI handler and LocalCrypto are not built here but read from DocumentSignPlugin, so the host
 * keeps whatever the plugin held when the graph first asked for them.
 */
package ru.gardetra.sbis.crypto_operation.host.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.crypto_common.event_processing.EventMapper
import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_operation.DocumentSignPlugin
import ru.gardetra.sbis.crypto_operation.LocalCrypto
import ru.gardetra.sbis.crypto_operation.base.controller.Controller
import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent
import ru.gardetra.sbis.crypto_operation.component.ComponentEvent
import ru.gardetra.sbis.crypto_operation.event_mappers.CryptoStatusMapper
import ru.gardetra.sbis.crypto_operation.event_mappers.EventToEventMapper
import ru.gardetra.sbis.crypto_operation.event_mappers.delegates.ComponentEventMapper
import ru.gardetra.sbis.crypto_operation.event_mappers.delegates.CryptoUiHandlerEventMapper
import ru.gardetra.sbis.crypto_operation.event_mappers.delegates.FeatureEventMapper
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent
import ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDependencies
import ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDiComponent
import ru.gardetra.sbis.crypto_operation.features.activation.mvi.ActivationController
import ru.gardetra.sbis.crypto_operation.features.activation.mvi.ActivationStore
import ru.gardetra.sbis.crypto_operation.features.backup.di.BackupDiComponent
import ru.gardetra.sbis.crypto_operation.features.backup.mvi.BackupController
import ru.gardetra.sbis.crypto_operation.features.backup.mvi.BackupStore
import ru.gardetra.sbis.crypto_operation.features.binding.di.BindingDiComponent
import ru.gardetra.sbis.crypto_operation.features.binding.mvi.BindingController
import ru.gardetra.sbis.crypto_operation.features.binding.mvi.BindingStore
import ru.gardetra.sbis.crypto_operation.features.message.di.MessageDiComponent
import ru.gardetra.sbis.crypto_operation.features.message.mvi.MessageController
import ru.gardetra.sbis.crypto_operation.features.message.mvi.MessageStore
import ru.gardetra.sbis.crypto_operation.features.nfc.di.NfcDiComponent
import ru.gardetra.sbis.crypto_operation.features.nfc.mvi.NfcController
import ru.gardetra.sbis.crypto_operation.features.nfc.mvi.NfcStore
import ru.gardetra.sbis.crypto_operation.features.operation.di.OperationDiComponent
import ru.gardetra.sbis.crypto_operation.features.operation.mvi.OperationController
import ru.gardetra.sbis.crypto_operation.features.operation.mvi.OperationStore
import ru.gardetra.sbis.crypto_operation.features.selected.di.SelectedDiComponent
import ru.gardetra.sbis.crypto_operation.features.selected.mvi.SelectedController
import ru.gardetra.sbis.crypto_operation.features.selected.mvi.SelectedStore
import ru.gardetra.sbis.crypto_operation.host.ui.HostFragment
import ru.gardetra.sbis.crypto_operation.ui_handler.BoundCryptoUiHandler
import ru.gardetra.sbis.crypto_operation.ui_handler.CryptoUiHandlerEvent
import ru.gardetra.sbis.cryptography.generated.ICryptoApi
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Фабрика по созданию feature-зависимостей
 *
 */
@Module
internal class HostDiModule {

    /**
     * Returns the scoped ActivationDiComponent from provideActivationDi under its
     * ActivationDependencies type, so consumers of either binding share one instance; this
     * compiles only while the component type implements ActivationDependencies.
     */
    @HostDiScope
    @Provides
    fun provideActivationDependencies(
        activationDi: ActivationDiComponent
    ): ActivationDependencies = activationDi

    @HostDiScope
    @Provides
    fun provideActivationDi(
        factory: ActivationDiComponent.Factory
    ): ActivationDiComponent = factory.create()

    @HostDiScope
    @Provides
    fun provideBackupDi(
        factory: BackupDiComponent.Factory
    ): BackupDiComponent = factory.create()

    @HostDiScope
    @Provides
    fun provideBindingDi(
        factory: BindingDiComponent.Factory
    ): BindingDiComponent = factory.create()

    @HostDiScope
    @Provides
    fun provideComponentEventMapper(): EventMapper<ComponentEvent, LifecycleBoundEvent> =
        ComponentEventMapper()

    /**
     * Builds the controllers in a fixed order: Activation, Backup, Binding, Message, Nfc,
     * Operation, Selected. Each store comes from provideStore keyed by the fragment and the store
     * class. Its creation lambda uses the matching sub-component, so changing a feature's store
     * factory affects only that controller.
     */
    @HostDiScope
    @Provides
    fun provideControllers(
        fragment: HostFragment,
        activationDi: ActivationDiComponent,
        backupDi: BackupDiComponent,
        bindingDi: BindingDiComponent,
        messageDi: MessageDiComponent,
        nfcDi: NfcDiComponent,
        operationDi: OperationDiComponent,
        selectedDi: SelectedDiComponent
    ): List<Controller<*, *, *, *>> = listOf(
        ActivationController(
            store = provideStore(fragment, ActivationStore::class) {
                // The lambda parameter is forwarded to create for Activation, Binding, Nfc and
                // Selected, while the Backup, Message and Operation factories are called with no
                // argument.
                activationDi.storeFactory.create(it)
            },
            fragment = fragment,
            pinCodeRepository = activationDi.pinCodeRepository
        ),
        BackupController(
            store = provideStore(fragment, BackupStore::class) {
                backupDi.storeFactory.create()
            },
            fragment = fragment
        ),
        BindingController(
            store = provideStore(fragment, BindingStore::class) {
                bindingDi.getStoreFactory().create(it)
            },
            fragment = fragment
        ),
        MessageController(
            store = provideStore(fragment, MessageStore::class) {
                messageDi.storeFactory.create()
            },
            fragment = fragment
        ),
        NfcController(
            store = provideStore(fragment, NfcStore::class) {
                nfcDi.getStoreFactory().create(it)
            },
            fragment = fragment
        ),
        OperationController(
            store = provideStore(fragment, OperationStore::class) {
                operationDi.storeFactory.create()
            },
            fragment = fragment
        ),
        SelectedController(
            store = provideStore(fragment, SelectedStore::class) {
                // Selected is the only controller that also takes a mapper, which it gets from its
                // own sub-component.
                selectedDi.storeFactory.create(it)
            },
            mapper = selectedDi.mapper,
            fragment = fragment
        )
    )

    /**
     * Because of the scope, ICryptoApi.instance() runs at most once per host component, and every
     * consumer in this graph gets that result.
     */
    @HostDiScope
    @Provides
    fun provideCryptoApi(): ICryptoApi = ICryptoApi.instance()

    @HostDiScope
    @Provides
    fun provideCryptoStatusMapper(): CryptoStatusMapper = CryptoStatusMapper()

    /**
     * The handler is read from the plugin's holder when the binding is first requested and then
     * cached by the scope. A later change to the holder does not reach an existing host component.
     */
    @HostDiScope
    @Provides
    fun provideCryptoUiHandler(): BoundCryptoUiHandler {
        val cryptoUiHandlerHolder = DocumentSignPlugin.cryptoUiHandlerHolder
        return cryptoUiHandlerHolder.cryptoUiHandler
    }

    @HostDiScope
    @Provides
    fun provideCryptoUiHandlerEventMapper(): EventMapper<CryptoUiHandlerEvent, LifecycleBoundEvent> =
        CryptoUiHandlerEventMapper()

    /**
     * Dagger picks each delegate by its full generic key, EventMapper<X, LifecycleBoundEvent>,
     * which must match the delegate providers exactly. If any type argument changes on only one
     * side, the graph fails to resolve.
     */
    @HostDiScope
    @Provides
    fun provideEventToEventMapper(
        componentEventMapper: EventMapper<ComponentEvent, LifecycleBoundEvent>,
        cryptoUiHandlerEventMapper: EventMapper<CryptoUiHandlerEvent, LifecycleBoundEvent>,
        featureEventMapper: EventMapper<FeatureEvent, LifecycleBoundEvent>
    ): EventMapper<Event, LifecycleBoundEvent> =
        EventToEventMapper(componentEventMapper, cryptoUiHandlerEventMapper, featureEventMapper)

    @HostDiScope
    @Provides
    fun provideFeatureEventMapper(): EventMapper<FeatureEvent, LifecycleBoundEvent> =
        FeatureEventMapper()

    /**
     * Like the UI handler, this returns the object held by DocumentSignPlugin at first request.
     * The host does not create a new instance here.
     */
    @HostDiScope
    @Provides
    fun provideLocalCrypto(): LocalCrypto {
        return DocumentSignPlugin.localCrypto
    }

    @HostDiScope
    @Provides
    fun provideMessageDi(
        factory: MessageDiComponent.Factory
    ): MessageDiComponent = factory.create()

    @HostDiScope
    @Provides
    fun provideNfcDi(
        factory: NfcDiComponent.Factory
    ): NfcDiComponent = factory.create()

    @HostDiScope
    @Provides
    fun provideOperationDi(
        factory: OperationDiComponent.Factory
    ): OperationDiComponent = factory.create()

    /**
     * Unlike the other feature factories, which take no argument, this factory's create is called
     * with null as its only argument.
     */
    @HostDiScope
    @Provides
    fun provideSelectedDi(
        factory: SelectedDiComponent.Factory
    ): SelectedDiComponent = factory.create(null)

    /**
     * Binds MVIKotlin's DefaultStoreFactory as the StoreFactory for this scope, giving one shared
     * instance to every injection site in the host graph.
     */
    @HostDiScope
    @Provides
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()
}

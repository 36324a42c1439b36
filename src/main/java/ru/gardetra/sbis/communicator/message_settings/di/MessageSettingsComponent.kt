/*
 * Dagger component for the message settings screen in MessageSettingsScope, built from
 * MessageSettingsModule with CommonSingletonComponent as a dependency. Its factory must receive
 * the ViewModelStoreOwner and the view factory, which become bindings the module can use. The
 * component then hands out the controller injector, the view factory and the collection contract,
 * and its scoped bindings, such as that contract, are created once per component instance.
 */
package ru.gardetra.sbis.communicator.message_settings.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import java.util.HashMap

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communicator.generated.MessageConfiguration
import ru.gardetra.sbis.communicator.generated.MessageConfigurationAnchor
import ru.gardetra.sbis.communicator.generated.MessageConfigurationFilter
import ru.gardetra.sbis.communicator.message_settings.ui.MessageSettingsController
import ru.gardetra.sbis.communicator.message_settings.ui.MessageSettingsView
import ru.gardetra.sbis.crud4.hierarchy_storage.CollectionContract
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Компонент даггер.
 */
@MessageSettingsScope
@Component(
    modules = [MessageSettingsModule::class],
    dependencies = [CommonSingletonComponent::class],
)
internal interface MessageSettingsComponent {

    /**
     * Injector для контроллера экрана.
     */
    fun injector(): Injector

    /**
     * Фабрика view.
     */
    fun getViewFactory(): MessageSettingsView.Factory

    /**
     * Returns the scoped contract built over the list view model; its type arguments must match
     * provideMessageSettingsCollectionContractProvider exactly, or Dagger finds no binding.
     */
    fun getMessageSettingsCollectionContractProvider(): CollectionContract<
        MessageConfiguration,
        ParcelableTuple1<String>,
        MessageConfigurationFilter,
        PathModel<ParcelableTuple1<String>, HashMap<String, String>>,
        MessageConfigurationAnchor
    >

    @Component.Factory
    interface Factory {
        // The owner and view factory are bound as instances, so getViewFactory returns the same
        // view factory passed here.
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance viewModelStoreOwner: ViewModelStoreOwner,
            @BindsInstance viewFactory: MessageSettingsView.Factory,
        ): MessageSettingsComponent
    }

    /**
     * Фабрика для контроллера экрана.
     */
    @AssistedFactory
    interface Injector {
        /**
         * Each call builds a new controller for the given fragment.
         */
        fun inject(fragment: Fragment): MessageSettingsController
    }
}

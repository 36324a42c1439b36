package ru.gardetra.sbis.design.message_panel.di.vm

import android.view.View

import dagger.BindsInstance
import dagger.Subcomponent

import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel

/**
 * Компонент получения вью модели панели сообщений для её корневой вью.
 */
@Subcomponent(modules = [MessagePanelViewStoreModule::class])
interface MessagePanelViewModelFactoryComponent {

    val viewModel: MessagePanelViewModel

    /**
     * Фабрика компонента.
     */
    @Subcomponent.Factory
    interface Factory {

        fun create(@BindsInstance rootView: View): MessagePanelViewModelFactoryComponent
    }
}

package ru.gardetra.sbis.design.message_panel.di.vm

import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModelImpl

/**
 * Модуль получения вью модели из хранилища вью моделей, к которому относится вью панели.
 */
@Module
class MessagePanelViewStoreModule {

    /**
     * Вью модель хранится у владельца хранилища вью [view], так что переживает пересоздание вью.
     */
    @Provides
    fun provideViewModel(view: View, factory: ViewModelProvider.Factory): MessagePanelViewModel =
        ViewModelProvider(view.findViewTreeViewModelStoreOwner()!!, factory)[MessagePanelViewModelImpl::class.java]
}

/*
 * Supplies the search input view model for the read status list. The nested module binds
 * ReadStatusSearchInputVMFactory as a named ViewModelProvider.Factory. The provider hands that
 * factory and the host fragment to ViewModelProvider and exposes the resulting
 * ReadStatusSearchInputVMImpl through its interface.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.search_input

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.ReadStatusListViewScope
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.search_input.ReadStatusSearchInputVM
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.search_input.ReadStatusSearchInputVMFactory
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.search_input.ReadStatusSearchInputVMImpl

@Module(includes = [ReadStatusSearchInputModule.BindsDIModule::class])
internal class ReadStatusSearchInputModule {

    /**
     * ViewModelProvider keeps the instance in the fragment's ViewModelStore. The factory only runs
     * when no ReadStatusSearchInputVMImpl is stored there yet; otherwise the stored one is
     * returned, even to a freshly built component.
     */
    @Provides
    @ReadStatusListViewScope
    fun provideReadStatusSearchInputVM(
        fragment: Fragment,
        @Named("read_status_search_input_view_model") factory: ViewModelProvider.Factory
    ): ReadStatusSearchInputVM =
            ViewModelProvider(fragment, factory).get(ReadStatusSearchInputVMImpl::class.java)

    @Module
    interface BindsDIModule {
        // This name must match the one on the provider's parameter exactly, because it separates
        // this factory from any other ViewModelProvider.Factory binding in the graph.
        @Binds
        @Named("read_status_search_input_view_model")
        @ReadStatusListViewScope
        fun asViewModelProviderFactory(factory: ReadStatusSearchInputVMFactory): ViewModelProvider.Factory
    }
}

/*
 * Builds the view model layer of the read status list on the fragment bound into the component.
 * The list screen VM, ReadStatusListScreenVM and ReadStatusListViewModelImpl are obtained through
 * that fragment. ReadStatusListViewModelImpl combines the search input VM, the list screen VM and
 * the shared ReadStatusListVMLiveData. Reading the component's viewModel runs
 * provideReadStatusListViewModel, which triggers creation of its three arguments.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.vm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.screen.ReadStatusScreenEntity
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.holders.vm.factory.ReadStatusVMFactory
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.holders.vm.factory.ReadStatusVMFactoryImpl
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.reload.ReadStatusListActionsDelegate
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.reload.ReadStatusListUpdateActions
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.ReadStatusListViewScope
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.ReadStatusListViewModel
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.ReadStatusListViewModelImpl
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.list.ReadStatusListScreenVM
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.list.ReadStatusListScreenVMFactory
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.list.ReadStatusListScreenVMImpl
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.live_data.ReadStatusListVMLiveData
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.search_input.ReadStatusSearchInputVM
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl
import ru.gardetra.sbis.list.base.presentation.getViewModel

/**
 * Вью модели списка статусов прочтения; все хранятся во ViewModelStore фрагмента.
 */
@Module(includes = [ReadStatusListVMModule.BindsDiModule::class])
internal class ReadStatusListVMModule {

    /**
     * requireContext throws IllegalStateException if the fragment has no context when this is
     * first requested. The result is then cached per component.
     */
    @Provides
    @ReadStatusListViewScope
    fun provideNetworkUtils(fragment: Fragment): NetworkUtils = NetworkUtils(fragment.requireContext())

    /**
     * Obtained through the list library's getViewModel extension, given the screen's interactor
     * and entity.
     */
    @Provides
    @ReadStatusListViewScope
    fun provideListScreenVMImpl(
        fragment: Fragment,
        interactor: ListInteractor<ReadStatusScreenEntity>,
        screenEntity: ReadStatusScreenEntity
    ): ListScreenVMImpl<ReadStatusScreenEntity> = fragment.getViewModel(interactor, screenEntity)

    /**
     * ViewModelProvider returns the instance already stored under this class in the fragment's
     * ViewModelStore, and calls the factory only when there is none. The result is exposed as the
     * ReadStatusListScreenVM interface.
     */
    @Provides
    @ReadStatusListViewScope
    fun provideReadStatusListScreenVM(fragment: Fragment, factory: ReadStatusListScreenVMFactory): ReadStatusListScreenVM =
        ViewModelProvider(fragment, factory).get(ReadStatusListScreenVMImpl::class.java)

    /**
     * The anonymous factory captures the three arguments. Once a ReadStatusListViewModelImpl sits
     * in the fragment's store, get returns it without calling the factory, so arguments from a
     * later component for the same store are not used.
     */
    @Provides
    @ReadStatusListViewScope
    fun provideReadStatusListViewModel(
        fragment: Fragment,
        searchInputViewModel: ReadStatusSearchInputVM,
        listViewModel: ReadStatusListScreenVM,
        liveData: ReadStatusListVMLiveData
    ): ReadStatusListViewModel =
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // The same liveData instance fills two constructor parameters. The cast holds as long
            // as only ReadStatusListViewModelImpl is requested through this factory.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ReadStatusListViewModelImpl(searchInputViewModel, listViewModel, liveData, liveData) as T
        }).get(ReadStatusListViewModelImpl::class.java)

    @Module
    interface BindsDiModule {

        // Unscoped bindings: each interface resolves to the instance its implementation's own
        // injection yields.
        @Binds
        fun asReadStatusVMFactory(factory: ReadStatusVMFactoryImpl): ReadStatusVMFactory

        @Binds
        fun asReadStatusListUpdateActions(delegate: ReadStatusListActionsDelegate): ReadStatusListUpdateActions
    }
}

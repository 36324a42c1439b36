/*
 * Builds the object graph for one read status list screen. The factory binds the fragment and the
 * screen dependency as instances. The four listed modules build the repository, interactor, search
 * input and view models from them. The graph then hands out a single ReadStatusListViewModel.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.contract.ReadStatusListViewDependency
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.domain.ReadStatusListDomainModule
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.screen_entity.ReadStatusScreenEntityModule
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.search_input.ReadStatusSearchInputModule
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.vm.ReadStatusListVMModule
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.ReadStatusListViewModel

/**
 * DI-компонент списка статусов прочтения сообщения.
 */
@ReadStatusListViewScope
@Component(
    modules = [
        ReadStatusScreenEntityModule::class,
        ReadStatusListDomainModule::class,
        ReadStatusSearchInputModule::class,
        ReadStatusListVMModule::class
    ]
)
/**
 * Each binding marked with this scope is created at most once per component instance, so a new
 * component yields new scoped objects.
 */
internal interface ReadStatusListViewComponent {

    /** Вью модель экрана списка. */
    val viewModel: ReadStatusListViewModel

    @Component.Factory
    interface Factory {
        /**
         * Both arguments become injectable as Fragment and ReadStatusListViewDependency for any
         * module method that asks for them.
         */
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance dependency: ReadStatusListViewDependency
        ): ReadStatusListViewComponent
    }
}

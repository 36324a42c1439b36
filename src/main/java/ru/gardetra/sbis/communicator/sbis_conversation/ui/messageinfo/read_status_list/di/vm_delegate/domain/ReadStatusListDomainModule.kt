/*
 * Builds the data side of the read status list. ReadStatusListServiceWrapper is exposed as the
 * generic service wrapper, CrudRepository pairs it with the screen entity factory, and
 * ListInteractorImpl sits on that repository. A MessageReceiverReadStatusFilter travels down to
 * the wrapper, and its nullable list result comes back through the entity factory as
 * ReadStatusScreenEntity.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.vm_delegate.domain

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.ListResultOfMessageReceiverReadStatusMapOfStringString
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusController
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusFilter
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.data.ReadStatusListServiceWrapper
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.screen.ReadStatusScreenEntity
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.di.ReadStatusListViewScope
import ru.gardetra.sbis.list.base.data.CrudRepository
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.ListInteractorImpl
import ru.gardetra.sbis.list.base.domain.boundary.Repository
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory

/**
 * Репозиторий, интерактор и контроллер списка статусов прочтения.
 */
@Module(includes = [ReadStatusListDomainModule.BindsDiModule::class])
internal class ReadStatusListDomainModule {

    /**
     * The result type is nullable, so the paired screen entity factory must accept a null list
     * result. Scoped: one repository per component.
     */
    @Provides
    @ReadStatusListViewScope
    fun provideReadStatusListRepository(
        screenEntityFactory: EntityFactory<ReadStatusScreenEntity, ListResultOfMessageReceiverReadStatusMapOfStringString?>,
        serviceWrapper: ServiceWrapper<ListResultOfMessageReceiverReadStatusMapOfStringString?, MessageReceiverReadStatusFilter>
    ): Repository<ReadStatusScreenEntity, MessageReceiverReadStatusFilter> = CrudRepository(screenEntityFactory, serviceWrapper)

    /**
     * The interactor receives the scoped repository, so both share the component's single
     * instance.
     */
    @Provides
    @ReadStatusListViewScope
    fun provideReadStatusListInteractor(
        repository: Repository<ReadStatusScreenEntity, MessageReceiverReadStatusFilter>
    ): ListInteractor<ReadStatusScreenEntity> = ListInteractorImpl(repository)

    /**
     * Hands out a DependencyProvider wrapping a lambda that calls
     * MessageReceiverReadStatusController.instance(). The provider object itself is cached per
     * component.
     */
    @Provides
    @ReadStatusListViewScope
    fun provideMessageReceiverReadStatusController(): DependencyProvider<MessageReceiverReadStatusController> =
        DependencyProvider.create { MessageReceiverReadStatusController.instance() }

    @Module
    interface BindsDiModule {

        /**
         * Unscoped binding: the generic wrapper type resolves to whatever instance the injection
         * of ReadStatusListServiceWrapper yields.
         */
        @Binds
        fun asServiceWrapper(wrapper: ReadStatusListServiceWrapper):
                ServiceWrapper<ListResultOfMessageReceiverReadStatusMapOfStringString?, MessageReceiverReadStatusFilter>
    }
}

/*
 * Holds the bindings of the access-rights list screen and pulls in the subscription manager
 * module. Its central binding is listCommand. It wraps the repository in a ListCommand whose
 * mapping step hands each AccessRightsResult to AccessRightsListVMMapper. It then casts the
 * command to the type the presenter asks for, with the unchecked warning suppressed. That command
 * is scoped, so the repository and mapper it captures live as long as the component.
 */
package ru.gardetra.sbis.attachments.access.list.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.access.list.data.AccessRightsListVMMapper
import ru.gardetra.sbis.attachments.access.list.data.AccessRightsRepository
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightVM
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsAdapter
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsPresenter
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsPresenterImpl
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsUiResult
import ru.gardetra.sbis.attachments.base.data.event.AttachmentEventManager
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule
import ru.gardetra.sbis.attachments_mobile.generated.AccessRightsFilter
import ru.gardetra.sbis.attachments_mobile.generated.AccessRightsResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Di модуль экрана прав доступа вложения.
 */
@Module(includes = [AccessRightsDIModule.BindsDIModule::class, SubscriptionManagerDIModule::class])
internal class AccessRightsDIModule {

    /** Тип элемента списка, который создаёт [AccessRightsAdapter]. */
    @Provides
    @Named("access_right_item_view_type_key")
    fun itemViewType(): Int = AccessRightsAdapter.ACCESS_RIGHT_VIEW_TYPE

    /**
     * Reads the login interface from AttachmentsPlugin on each call. Because it is unscoped, a new
     * read happens whenever a consumer is built.
     */
    @Provides
    fun loginInterface(): LoginInterface = AttachmentsPlugin.loginInterfaceProvider.get().loginInterface

    /**
     * Returns the AttachmentEventManager object itself, so every call yields the same instance
     * without needing a scope.
     */
    @Provides
    fun eventManager(): AttachmentEventManager = AttachmentEventManager

    /** Права доступа из репозитория преобразуются в результат для списка. */
    @Suppress("UNCHECKED_CAST")
    @Provides
    @AccessRightsDIScope
    fun listCommand(
        repository: ListRepository<AccessRightsResult, AccessRightsFilter>,
        mapper: AccessRightsListVMMapper
    ): ListObservableCommand<AccessRightsUiResult, AccessRightsFilter> =
        ListCommand<AccessRightVM, AccessRightsResult, AccessRightsFilter>(repository) { mapper.apply(it) }
            as ListObservableCommand<AccessRightsUiResult, AccessRightsFilter>

    @Module
    interface BindsDIModule {

        // Scoped, so there is one presenter per component.
        @Binds
        @AccessRightsDIScope
        fun asPresenter(presenterImpl: AccessRightsPresenterImpl): AccessRightsPresenter

        // Scoped, so everything in the component that asks for ListRepository shares one
        // AccessRightsRepository.
        @Binds
        @AccessRightsDIScope
        fun asListRepository(repository: AccessRightsRepository): ListRepository<AccessRightsResult, AccessRightsFilter>
    }
}

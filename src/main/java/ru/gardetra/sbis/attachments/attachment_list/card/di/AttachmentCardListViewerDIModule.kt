/*
 * Supplies the object graph for the card-style attachment list viewer: it provides the loading
 * manager, login interface, list commands, card view-model mapper and the set of allowed actions,
 * and binds concrete implementations to the interfaces that the presenter and commands ask for.
 * Every binding carries AttachmentCardListViewerDIScope, so within one component instance each
 * dependency is created once and shared. The EnumSet from mutableAllowedActions is that single
 * scoped instance, and it reaches both AllowedActionResolver and the Set binding. The loading
 * manager and login interface come from AttachmentsPlugin providers through casts, not from the
 * graph.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.functions.Function
import java.util.EnumSet
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentListResult
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.impl.AttachmentControllerListCommand
import ru.gardetra.sbis.attachments.attachment_list.base.data.command.impl.AttachmentEmptyListCommand
import ru.gardetra.sbis.attachments.attachment_list.base.data.mapper.AttachmentListVMMapper
import ru.gardetra.sbis.attachments.attachment_list.base.data.repository.AttachmentListRepository
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerPresenter
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerPresenterImpl
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelFromVMMapperImpl
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule
import ru.gardetra.sbis.attachments.base.presentation.error.DefaultErrorStubFactory
import ru.gardetra.sbis.attachments.base.presentation.error.ErrorStubFactory
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelFromVMMapper
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentViewModelDataSourceCallback
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentLoadStateDescFactory
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Dagger-модуль для создания контроллера плитки с вложениями
 */
@Module(
    includes = [
        AttachmentCardListViewerDIModule.BindsDIModule::class,
        SubscriptionManagerDIModule::class
    ]
)
internal class AttachmentCardListViewerDIModule {

    /**
     * Receives the scoped EnumSet from mutableAllowedActions, which starts out holding every
     * AttachmentActionType.
     */
    @Provides
    @AttachmentCardListViewerDIScope
    fun allowedActionResolver(actions: EnumSet<AttachmentActionType>): AllowedActionResolver =
        AllowedActionResolver.FromActions(actions)

    /**
     * The plain Context is not provided by this module, so it must already be obtainable elsewhere
     * in the graph.
     */
    @Provides
    @AttachmentCardListViewerDIScope
    fun attachmentUploadStateDescFactory(context: Context): AttachmentLoadStateDescFactory =
        AttachmentLoadStateDescFactory(context)

    /**
     * The `as` cast throws ClassCastException if the plugin provider holds another type; because
     * of the scope, the lookup runs once per component.
     */
    @Provides
    @AttachmentCardListViewerDIScope
    fun attachmentsLoadingManager(): AttachmentsLoadingManager =
        AttachmentsPlugin.attachmentsLoadingManager.get() as AttachmentsLoadingManager

    /**
     * Combines the repository and the list mapper bound in BindsDIModule into the command that
     * loads pages of AttachmentVM.
     */
    @Provides
    @AttachmentCardListViewerDIScope
    fun defaultListCommand(
        listRepository: BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback>,
        mapper: Function<AttachmentListResult, PagedListResult<AttachmentVM>>
    ): AttachmentControllerListCommand<AttachmentVM> =
        AttachmentControllerListCommand<AttachmentVM>(listRepository, mapper)

    @Provides
    @AttachmentCardListViewerDIScope
    fun emptyListCommand(): AttachmentEmptyListCommand<AttachmentVM> = AttachmentEmptyListCommand<AttachmentVM>()

    /**
     * Casts the plugin provider to LoginInterface.Provider and reads its loginInterface; a
     * provider of another type fails the cast on first injection.
     */
    @Provides
    @AttachmentCardListViewerDIScope
    fun loginInterface(): LoginInterface =
        (AttachmentsPlugin.loginInterfaceProvider.get() as LoginInterface.Provider).loginInterface

    /**
     * Takes SbisThemedContext rather than plain Context; this same instance also serves as
     * Function<AttachmentModel, AttachmentVM> through asAttachmentVMMapper.
     */
    @Provides
    @AttachmentCardListViewerDIScope
    fun attachmentCardVMMapper(context: SbisThemedContext): AttachmentCardVMMapper = AttachmentCardVMMapper(context)

    /**
     * EnumSet.allOf returns a new mutable set holding every constant; being scoped, it is created
     * once per component.
     */
    @Provides
    @AttachmentCardListViewerDIScope
    fun mutableAllowedActions(): EnumSet<AttachmentActionType> = EnumSet.allOf(AttachmentActionType::class.java)

    @Module
    interface BindsDIModule {

        // Returns the same EnumSet object typed as Set, so consumers of Set<AttachmentActionType>
        // see the instance the resolver received.
        @Binds
        @AttachmentCardListViewerDIScope
        fun asAllowedActions(impl: EnumSet<AttachmentActionType>): Set<AttachmentActionType>

        // This mapper is the Function that defaultListCommand receives.
        @Binds
        @AttachmentCardListViewerDIScope
        fun asAttachmentListVMMapper(impl: AttachmentListVMMapper<AttachmentVM>): Function<AttachmentListResult, PagedListResult<AttachmentVM>>

        @Binds
        @AttachmentCardListViewerDIScope
        fun asAttachmentVMMapper(impl: AttachmentCardVMMapper): Function<AttachmentModel, AttachmentVM>

        // This repository is the one defaultListCommand receives.
        @Binds
        @AttachmentCardListViewerDIScope
        fun asAttachmentListRepository(impl: AttachmentListRepository): BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback>

        @Binds
        @AttachmentCardListViewerDIScope
        fun asNewAttachmentModelMapper(impl: AttachmentModelFromVMMapperImpl): AttachmentModelFromVMMapper

        // This is the presenter exposed by the component's attachmentCardListViewerPresenter
        // method.
        @Binds
        @AttachmentCardListViewerDIScope
        fun asAttachmentCardListViewerPresenter(impl: AttachmentCardListViewerPresenterImpl): AttachmentCardListViewerPresenter

        @Binds
        @AttachmentCardListViewerDIScope
        fun asErrorStubFactory(impl: DefaultErrorStubFactory): ErrorStubFactory

        @Binds
        @AttachmentCardListViewerDIScope
        fun asAttachmentModelMapper(impl: AttachmentModelMapperImpl): AttachmentModelMapper
    }
}

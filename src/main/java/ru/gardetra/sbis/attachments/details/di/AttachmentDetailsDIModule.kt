/*
 * Dagger module that builds the attachment details screen's graph. The nested interface binds
 * concrete presenter, error handler, mapper, repository and use-case classes to the types their
 * consumers ask for. The provider methods take the allowed actions out of the screen arguments and
 * build the signature list command. In that command, the signature repository's raw result goes
 * through SignatureListVMMapper to become a PagedListResult of SignatureVM. Every binding here is
 * marked AttachmentDetailsDIScope, so each one is created at most once per scoped component
 * instance.
 */
package ru.gardetra.sbis.attachments.details.di

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCase
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCaseImpl
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelFromVMMapperImpl
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelFromVMMapper
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsErrorHandler
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsPresenter
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsPresenterImpl
import ru.gardetra.sbis.attachments.generated.DataRefreshedSignInfoCallback
import ru.gardetra.sbis.attachments.generated.ListResultOfSignDataMapOfStringString
import ru.gardetra.sbis.attachments.generated.SignFilter
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.signature_list.data.SignatureListRepository
import ru.gardetra.sbis.attachments.signature_list.data.SignatureListVMMapper
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

/**
 * DI модуль для экрана просмотра аттача.
 * Подключает в граф модули:
 *  - Для экрана просмотра подписей
 *  - Мапперов
 *  - Репозитории (подписи)
 *  - Usecase [ReadAttachmentModelUseCase]
 */
@Module(includes = [AttachmentDetailsDIModule.BindsDIModule::class, SubscriptionManagerDIModule::class])
class AttachmentDetailsDIModule {

    @Module
    interface BindsDIModule {

        @AttachmentDetailsDIScope
        @Binds
        fun asAttachmentDetailsPresenter(presenter: AttachmentDetailsPresenterImpl): AttachmentDetailsPresenter

        /**
         * Consumers that inject ErrorHandler<StubViewContent> get AttachmentDetailsErrorHandler,
         * which turns every error into stub-view content.
         */
        @AttachmentDetailsDIScope
        @Binds
        fun asErrorHandler(handler: AttachmentDetailsErrorHandler): ErrorHandler<StubViewContent>

        @AttachmentDetailsDIScope
        @Binds
        fun asAttachmentModelMapper(mapper: AttachmentModelMapperImpl): AttachmentModelMapper

        @AttachmentDetailsDIScope
        @Binds
        fun asNewAttachmentModelMapper(mapper: AttachmentModelFromVMMapperImpl): AttachmentModelFromVMMapper

        /**
         * The type arguments here must match the repository parameter of signatureListCommand
         * exactly, because Dagger matches keys by full generic type.
         */
        @AttachmentDetailsDIScope
        @Binds
        fun asSignatureListRepository(repository: SignatureListRepository): BaseListRepository<ListResultOfSignDataMapOfStringString, SignFilter, DataRefreshedSignInfoCallback>

        @AttachmentDetailsDIScope
        @Binds
        fun asReadAttachmentModelUseCase(useCase: ReadAttachmentModelUseCaseImpl): ReadAttachmentModelUseCase

    }

    /**
     * This needs an AttachmentDetailsArgs binding in the graph, and it lets consumers inject the
     * allowed-action set without the whole argument object.
     */
    @AttachmentDetailsDIScope
    @Provides
    fun allowedActions(displayArguments: AttachmentDetailsArgs): Set<AttachmentActionType> = displayArguments.allowedActions

    @AttachmentDetailsDIScope
    @Provides
    fun signatureListCommand(repository: BaseListRepository<ListResultOfSignDataMapOfStringString, SignFilter, DataRefreshedSignInfoCallback>, mapper: @JvmSuppressWildcards Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>>): BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback> =
        BaseListCommand(repository, mapper)

    /**
     * The mapper gets a Context because it is built with one, so a Context binding must exist in
     * the component.
     */
    @AttachmentDetailsDIScope
    @Provides
    fun signatureListVMMapper(context: Context): Function<ListResultOfSignDataMapOfStringString, PagedListResult<SignatureVM>> =
        SignatureListVMMapper(context, 1)

}

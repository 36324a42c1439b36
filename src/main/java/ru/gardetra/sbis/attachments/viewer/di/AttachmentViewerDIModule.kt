/*
 * Wires the Dagger graph of the attachment viewer. The nested BindsDIModule maps four interfaces
 * (the presenter, two model mappers and the read use case) to their implementations, and the outer
 * module supplies the action resolver. Every binding here carries AttachmentViewerDIScope, so
 * within one scoped component each object is created once and then shared.
 * SubscriptionManagerDIModule is included alongside these bindings.
 */
package ru.gardetra.sbis.attachments.viewer.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCase
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCaseImpl
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelFromVMMapperImpl
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelFromVMMapper
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerPresenter
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerPresenterImpl

/**
 * Даггер-модуль для DI внутри просмотрщика вложений
 */
@Module(includes = [
    AttachmentViewerDIModule.BindsDIModule::class,
    SubscriptionManagerDIModule::class
])
/**
 * The viewer args must already be in the graph, because allowedActionResolver takes them as a
 * parameter. The resolver is not built here: it is read from the args the viewer was opened with,
 * so whoever creates AttachmentViewerArgs decides which actions are allowed.
 */
class AttachmentViewerDIModule {
    /**
     * Биндинги модуля просмотрщика вложений
     */
    @Module
    internal interface BindsDIModule {
        /**
         * Бинд для презентера просмотщика вложений
         */
        @Binds
        @AttachmentViewerDIScope
        fun asAttachmentViewerPresenter(impl: AttachmentViewerPresenterImpl): AttachmentViewerPresenter

        /**
         * Бинд для мапера моделей вложений
         */
        @Binds
        @AttachmentViewerDIScope
        fun asAttachmentModelMapper(impl: AttachmentModelMapperImpl): AttachmentModelMapper

        /**
         * Бинд для мапера моделей вложений из вью-моделей
         */
        @Binds
        @AttachmentViewerDIScope
        fun asNewAttachmentModelMapper(impl: AttachmentModelFromVMMapperImpl): AttachmentModelFromVMMapper

        /**
         * Бинд юзкейса чтения модели вложения
         */
        @Binds
        @AttachmentViewerDIScope
        fun asReadAttachmentModelUseCase(impl: ReadAttachmentModelUseCaseImpl): ReadAttachmentModelUseCase
    }

    /**
     * Зависимость на резолвер доступных пользователю действий
     */
    @Provides
    @AttachmentViewerDIScope
    fun allowedActionResolver(args: AttachmentViewerArgs<*>): AllowedActionResolver =
        args.allowedActionResolver
}

/*
 * Dagger module that binds the attachment action presenter and the access-rights use case to their
 * implementations; the abstract binds sit in a nested interface that the outer class module pulls
 * in through includes.
 */
package ru.gardetra.sbis.attachments.action.di

import dagger.Binds
import dagger.Module
import ru.gardetra.sbis.attachments.access.control.data.provide.ProvideAccessRightsUseCase
import ru.gardetra.sbis.attachments.access.control.data.provide.ProvideAccessRightsUseCaseImpl
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionPresenter
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionPresenterImpl

/**
 * Модуль зависимостей действий над вложениями.
 */
@Module(includes = [AttachmentActionDIModule.BindsDIModule::class])
internal class AttachmentActionDIModule {

    @Module
    internal interface BindsDIModule {
        /**
         * Both bindings carry the component scope, so within one component every request gets the
         * same instance.
         */
        @Binds
        @AttachmentActionDIScope
        fun asAttachmentActionPresenter(impl: AttachmentActionPresenterImpl): AttachmentActionPresenter

        @Binds
        @AttachmentActionDIScope
        fun asProvideAccessRightsUseCase(impl: ProvideAccessRightsUseCaseImpl): ProvideAccessRightsUseCase
    }
}

/*
 * Supplies the bindings of the access-right editing screen. It builds its own RightsApi wrapper
 * from RightsApi.instance() and links the presenter and use case interfaces to their
 * implementations.
 */
package ru.gardetra.sbis.attachments.access.control.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.attachments.access.control.data.change.ChangeAccessRightUseCase
import ru.gardetra.sbis.attachments.access.control.data.change.ChangeAccessRightUseCaseImpl
import ru.gardetra.sbis.attachments.access.control.presentation.ChangeAccessRightPresenter
import ru.gardetra.sbis.attachments.access.control.presentation.ChangeAccessRightPresenterImpl
import ru.gardetra.sbis.attachments.generated.RightsApi
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Di модуль экрана изменения настроек доступа.
 */
@Module(includes = [ChangeAccessRightDIModule.BindsDIModule::class])
class ChangeAccessRightDIModule {

    /** Отдает capi провайдер RightsApi. */
    @Provides
    fun rightsApi(): DependencyProvider<RightsApi> = DependencyProvider.create { RightsApi.instance() }

    @Module
    interface BindsDIModule {

        /**
         * Scoped, so one presenter lives per component, and a second read of presenter returns the
         * same object.
         */
        @Binds
        @ChangeAccessRightDIScope
        fun asPresenter(presenterImpl: ChangeAccessRightPresenterImpl): ChangeAccessRightPresenter

        /**
         * Unscoped, so each request builds a new use case.
         */
        @Binds
        fun asUseCase(useCase: ChangeAccessRightUseCaseImpl): ChangeAccessRightUseCase
    }
}

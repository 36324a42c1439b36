/*
 * Registers the status feature's business bindings with Dagger. StatusDataSourceImpl serves as
 * StatusEditableDataSource, which in turn serves as StatusDataSource, so both interfaces resolve
 * to one instance per feature component.
 */
package ru.gardetra.sbis.status.domain.assembly

import dagger.Binds
import dagger.Module

import ru.gardetra.sbis.person_decl.status.bl.StatusDataSource
import ru.gardetra.sbis.person_decl.status.ui.StatusChooserFragmentProvider
import ru.gardetra.sbis.status.contract.StatusDependency
import ru.gardetra.sbis.status.domain.services.StatusDataSourceImpl
import ru.gardetra.sbis.status.domain.services.StatusEditableDataSource

/**
 * Зависимости бизнес-логики фичи управления статусами.
 */
@Module(includes = [
    DependencyModule::class
])
internal interface BusinessModule {

    /**
     * Предоставляет объект управления статусами пользователя.
     */
    @Binds
    @PerFeatureScope
    fun provideStatusEditableDataSource(impl: StatusDataSourceImpl): StatusEditableDataSource

    /**
     * Предоставляет объект управления статусами пользователя.
     */
    @Binds
    @PerFeatureScope
    fun provideStatusDataSource(editableDataSource: StatusEditableDataSource): StatusDataSource

    /**
     * Предоставляет провайдер диалогового фрагмента выбора статуса.
     */
    @Binds
    @PerFeatureScope
    fun provideStatusChooserFragmentProvider(dependency: StatusDependency): StatusChooserFragmentProvider
}

/*
 * Supplies the bindings MainActivityComponent uses for the main screen. Most of them come from
 * ApplicationDependency, which the graph must provide. ManageFeaturesFeature, PersonCardProvider
 * and TasksFeature are bound to that same object, because it implements those interfaces. Bindings
 * marked NavigationScope are created once per component instance, and the others are resolved
 * again on every injection.
 */
package ru.gardetra.saby.my.di

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.saby.my.contract.ApplicationDependency
import ru.gardetra.sbis.counter_provider.CountersRepository
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature
import ru.gardetra.sbis.permission.di.PermissionSingletonComponentProvider
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.profile.ProfileRepository
import ru.gardetra.sbis.tasks.feature.TasksFeature
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerServiceSubscriberFactory
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Модуль для провайдинга экрана главной
 */
@Module
class MainActivityModule {

    /**
     * Scoped, so one new repository is shared by everything this component injects.
     */
    @Provides
    @NavigationScope
    fun provideCountersRepository(): CountersRepository {
        return CountersRepository()
    }

    @Provides
    @NavigationScope
    fun provideEventManagerServiceSubscriberFactory(dependency: ApplicationDependency): EventManagerServiceSubscriberFactory =
        dependency.getEventManagerServiceSubscriberFactory()

    /**
     * Unscoped, so the property is read again for each injection point.
     */
    @Provides
    fun provideLoginInterface(dependency: ApplicationDependency): LoginInterface =
        dependency.loginInterface

    /**
     * Fetched from the permission singleton component instead of ApplicationDependency.
     */
    @Provides
    fun providePermissionFeature(): PermissionFeature =
        PermissionSingletonComponentProvider.get().permissionFeature

    @Provides
    @NavigationScope
    fun provideProfileRepository(dependency: ApplicationDependency): ProfileRepository {
        return dependency.getProfileRepository()
    }

    @Provides
    fun provideFeatureManage(dependency: ApplicationDependency): ManageFeaturesFeature = dependency

    @Provides
    @Named("NavigationProfile")
    @NavigationScope
    fun provideProfileInterface(dependency: ApplicationDependency): PersonCardProvider {
        return dependency
    }

    @Provides
    @NavigationScope
    fun provideTasksFeature(dependency: ApplicationDependency): TasksFeature = dependency
}

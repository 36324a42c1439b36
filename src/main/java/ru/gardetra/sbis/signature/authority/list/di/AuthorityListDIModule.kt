/*
 * Supplies the authority list screen's dependencies under one scope. The interactor comes from the
 * feature facade. The resource provider and network utilities come from the plugin's common
 * singleton component, and the view-model mapper is built from that resource provider. The nested
 * bindings module, pulled in through includes, maps the router interface onto its implementation.
 * Each binding carries the same scope annotation, so Dagger creates it once per component
 * instance.
 */
package ru.gardetra.sbis.signature.authority.list.di

import dagger.Binds
import dagger.Provides
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.signature.authority.SignatureAuthorityFeatureFacade
import ru.gardetra.sbis.signature.authority.SignatureAuthorityPlugin
import ru.gardetra.sbis.signature.authority.list.domain.AuthorityListInteractor
import ru.gardetra.sbis.signature.authority.list.presentation.mapper.AuthorityListVMMapper
import ru.gardetra.sbis.signature.authority.list.router.AuthorityListRouter
import ru.gardetra.sbis.signature.authority.list.router.AuthorityListRouterImpl

/**
 * Даггер модуль, предоставляющий зависимости, необходимые экрану для списка доверенностей.
 *
 */
@dagger.Module(includes = [AuthorityListDIModule.BindsDIModule::class])
internal class AuthorityListDIModule {

    @AuthorityListDIScope
    @Provides
    fun interactor(): AuthorityListInteractor =
        SignatureAuthorityFeatureFacade.interactor

    @AuthorityListDIScope
    @Provides
    fun provideResourceProvider(): ResourceProvider =
        SignatureAuthorityPlugin.commonSingletonComponent.get().resourceProvider

    @AuthorityListDIScope
    @Provides
    fun provideMapper(resourceProvider: ResourceProvider): AuthorityListVMMapper =
        AuthorityListVMMapper(resourceProvider)

    @AuthorityListDIScope
    @Provides
    fun provideNetworkUtils(): NetworkUtils =
        SignatureAuthorityPlugin.commonSingletonComponent.get().networkUtils

    /**
     * Установка зависимостей для интерфейсов.
     */
    @dagger.Module
    interface BindsDIModule {

        @AuthorityListDIScope
        @Binds
        fun asRouter(router: AuthorityListRouterImpl): AuthorityListRouter
    }
}

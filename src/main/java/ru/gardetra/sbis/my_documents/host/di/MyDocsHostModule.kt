/*
 * Dagger module that provides the host screen's router, one per FragmentScope component.
 */
package ru.gardetra.sbis.my_documents.host.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.host.MyDocsHostFragment
import ru.gardetra.sbis.my_documents.host.routers.MyDocsHostRouter
import ru.gardetra.sbis.my_documents.host.routers.MyDocsRouter

/**
 * Модуль для создания компонентов используемых в MyDocsHostComponent.
 */
@Module
internal class MyDocsHostModule {
    /**
     * @return роутер мобильных документов.
     */
    @Provides
    @FragmentScope
    fun provideRouter(fragment: MyDocsHostFragment, dependency: MyDocumentsDependency): MyDocsRouter {
        // The router receives the host fragment bound into the component and the dependency
        // resolved by Dagger.
        return MyDocsHostRouter(fragment, dependency)
    }
}

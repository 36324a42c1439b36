/*
 * Supplies the host fragment's command runner and router, both under FragmentScope, so each host
 * component creates at most one of each and hands out that same instance.
 */
package ru.gardetra.sbis.my_documents.feature.host.di

import androidx.lifecycle.Lifecycle
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.host.MyDocsHostFragment
import ru.gardetra.sbis.my_documents.feature.host.MyDocsHostRouter
import ru.gardetra.sbis.my_documents_decl.my_documents.MyDocsRouter

@Module
internal class MyDocsHostModule {
    /**
     * Because of the scope, the runner passed to the router is the same instance any other class
     * in this graph injects.
     */
    @Provides
    @FragmentScope
    fun provideCommandRunner(): BaseCommandRunner<Lifecycle> = BaseCommandRunner()

    /**
     * The tablet flag and the dependency are not provided here and must come from
     * MyDocumentsComponent; the fragment comes from the factory's bound instance.
     */
    @Provides
    @FragmentScope
    fun provideRouter(
        runner: BaseCommandRunner<Lifecycle>,
        fragment: MyDocsHostFragment,
        @Named("IS_TABLET") isTablet: Boolean,
        dependency: MyDocumentsDependency,
    ): MyDocsRouter =
        MyDocsHostRouter(runner, fragment, isTablet, dependency)
}

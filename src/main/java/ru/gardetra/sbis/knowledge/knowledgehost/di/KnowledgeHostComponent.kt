/*
 * Dagger component that builds the knowledge host presenter from KnowledgeHostModule plus bindings
 * taken from the singleton component.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseRegistryConfiguration
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.knowledgehost.ui.KnowledgeHostContract

@KnowledgeHostScope
@Component(
    modules = [KnowledgeHostModule::class],
    dependencies = [KnowledgeSingletonComponent::class]
)
internal interface KnowledgeHostComponent {

    val presenter: KnowledgeHostContract.Presenter

    @Component.Factory
    interface Factory {
        /**
         * The configuration is bound as an instance so the module can read its content for the
         * repository and the router.
         */
        fun create(
            singletonComponent: KnowledgeSingletonComponent,
            @BindsInstance configuration: KnowledgeBaseRegistryConfiguration
        ): KnowledgeHostComponent
    }
}

/*
 * Dagger component that builds the options presenter for one knowledge base menu. Its factory
 * binds the transfer model and the themed context as instances, and KnowledgeSingletonComponent
 * supplies the remaining dependencies. Scoped bindings in KnowledgeBaseOptionsModule stay single
 * for each component instance.
 */
package ru.gardetra.sbis.knowledge.baseoptions.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOptionsTransferModel
import ru.gardetra.sbis.knowledge.baseoptions.ui.KnowledgeBaseMenuContract
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Компонент вариантов действий для статей Базы знаний.
 */
@KnowledgeBaseOptionsScope
@Component(dependencies = [KnowledgeSingletonComponent::class], modules = [KnowledgeBaseOptionsModule::class])
internal interface KnowledgeBaseOptionsComponent {

    val presenter: KnowledgeBaseMenuContract.Presenter

    @Component.Factory
    interface Factory {
        fun create(
            singletonComponent: KnowledgeSingletonComponent,
            @BindsInstance model: KnowledgeBaseOptionsTransferModel,
            @BindsInstance themedContext: SbisThemedContext
        ): KnowledgeBaseOptionsComponent
    }
}

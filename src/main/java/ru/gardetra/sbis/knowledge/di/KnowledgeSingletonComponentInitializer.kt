/*
 * Builds the app-scoped knowledge component: it holds the dependency and feature implementations
 * and, given a common component, hands all three to the Dagger factory, so the component's
 * dependency and feature properties return exactly these instances.
 */
package ru.gardetra.sbis.knowledge.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature

/** Инициализатор компонента в рамках жизни приложения. */
class KnowledgeSingletonComponentInitializer(
    private val knowledgeDependency: KnowledgeDependency,
    private val knowledgeFeature: KnowledgeFeature
) : BaseSingletonComponentInitializer<KnowledgeSingletonComponent>() {

    override fun createComponent(
        commonSingletonComponent: CommonSingletonComponent
    ): KnowledgeSingletonComponent {
        // The order of arguments must match the parameters of
        // KnowledgeSingletonComponent.Factory.create.
        return DaggerKnowledgeSingletonComponent.factory().create(
            commonSingletonComponent,
            knowledgeDependency,
            knowledgeFeature
        )
    }
}

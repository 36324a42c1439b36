/*
 * Builds the DocumentComponent from the shared singleton component, taking its context, themed
 * context, bus and resource provider and adding the DocumentDependency given to the constructor;
 * the argument order in create follows the Factory's parameter list.
 */
package ru.gardetra.sbis.document.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.document.DocumentDependency

/**
 * Инициализатор [DocumentComponent].
 *
 * @param documentDependency конкретная имплементация зависимости [DocumentDependency].
 */
@Deprecated("Переход на CRUD-овый модуль задач")
class DocumentComponentInitializer(private val documentDependency: DocumentDependency) :
    BaseSingletonComponentInitializer<DocumentComponent>() {

    override fun createComponent(component: CommonSingletonComponent): DocumentComponent =
        DaggerDocumentComponent.factory().create(
            component.context,
            component.themedContext,
            component.rxBus,
            component.resourceProvider,
            documentDependency
        )
}

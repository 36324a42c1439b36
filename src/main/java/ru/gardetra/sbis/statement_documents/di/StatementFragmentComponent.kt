/*
 * Dagger component for the statements screen scope. It takes CommonSingletonComponent as a
 * dependency, builds its graph from StatementModule and exposes StatementsComponentFactory as its
 * only entry point.
 */
package ru.gardetra.sbis.statement_documents.di

import dagger.Component

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.statement_documents.edo_config.StatementsComponentFactory

/**
 * Тип модели отображения.
 */
const val VIEW_TYPE_MODEL = "VIEW_TYPE_MODEL"

/**
 * Component модуля заявлений.
 */
@Component(dependencies = [CommonSingletonComponent::class], modules = [StatementModule::class])
@ScreenScope
internal interface StatementFragmentComponent {

    fun getComponent(): StatementsComponentFactory

    @Component.Factory
    interface Factory {
        /**
         * Each call builds a new graph, so ScreenScope bindings are shared only within the
         * returned instance.
         */
        fun create(component: CommonSingletonComponent): StatementFragmentComponent
    }
}

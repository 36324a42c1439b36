/*
 * Declares the Dagger graph for the reaction authors list. A factory creates the graph with a view
 * factory bound as an instance, and the module supplies the other bindings. The list view model
 * provider can be read directly, while the controller is built through Injector.
 */
package ru.gardetra.sbis.design.reactions.authors.content.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentController
import ru.gardetra.sbis.design.reactions.authors.content.ui.ReactionAuthorsContentView
import ru.gardetra.sbis.design.reactions.authors.content.ui.crud.ReactionAuthorsListComponentVMProvider

/**
 * DI компонент списка авторов реакций.
 */
@ReactionAuthorsContentScope
@Component(modules = [ReactionAuthorsContentModule::class])
internal interface ReactionAuthorsContentComponent {

    /** Поставщик вьюмодели списка. */
    val listComponentVMProvider: ReactionAuthorsListComponentVMProvider

    /** Injector для фрагмента списка. */
    fun injector(): Injector

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance viewFactory: ReactionAuthorsContentView.Factory): ReactionAuthorsContentComponent
    }

    /**
     * Assisted: the fragment is passed on each call, not taken from the graph.
     */
    @AssistedFactory
    interface Injector {
        /** Создать контроллер для [fragment]. */
        fun inject(fragment: Fragment): ReactionAuthorsContentController
    }
}

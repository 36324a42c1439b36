/*
 * The Dagger graph for the authors screen. A factory binds the object UUID and the view factory,
 * and an assisted injector turns a fragment into a controller. `ReactionAuthorsFragment` calls
 * `create` and then `injector().inject(fragment)`, in that order.
 */
package ru.gardetra.sbis.design.reactions.authors.host.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import java.util.UUID
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsController
import ru.gardetra.sbis.design.reactions.authors.host.ui.ReactionAuthorsView

/**
 * DI компонент экрана авторов реакций объекта.
 */
@ReactionAuthorsScope
@Component(modules = [ReactionAuthorsModule::class])
internal interface ReactionAuthorsComponent {

    /** Injector для фрагмента экрана. */
    fun injector(): Injector

    /**
     * Both arguments become bindings that modules and constructors in this graph can inject.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance objectUuid: UUID,
            @BindsInstance viewFactory: ReactionAuthorsView.Factory
        ): ReactionAuthorsComponent
    }

    /**
     * The fragment is not in the graph; it is passed in when `inject` is called.
     */
    @AssistedFactory
    interface Injector {
        /** Создать контроллер для [fragment]. */
        fun inject(fragment: Fragment): ReactionAuthorsController
    }
}

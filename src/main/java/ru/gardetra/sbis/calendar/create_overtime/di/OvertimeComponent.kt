/*
 * Dagger graph for one overtime card under `OvertimeScope`. `Factory` binds the fragment, a view
 * factory and the `OvertimeDocument` as instances for `OvertimeModule`'s providers. `injector`
 * returns an assisted factory that builds an `OvertimeController` with the fragment supplied at
 * call time.
 */
package ru.gardetra.sbis.calendar.create_overtime.di

import android.view.View
import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.calendar.create_overtime.ui.OvertimeController
import ru.gardetra.sbis.calendar.create_overtime.ui.OvertimeView
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDocument

/**
 * Компонент, отвечающий за внедрение зависимостей по графу.
 *
 * @see injector
 */
@OvertimeScope
@Component(modules = [OvertimeModule::class])
internal interface OvertimeComponent {

    fun inject(fragment: Fragment)

    /**
     * Возвращает [Injector], позволяющий создать [OvertimeController].
     */
    fun injector(): Injector

    /**
     * Dagger generates this factory, and the fragment is passed as the assisted argument when the
     * controller is built.
     */
    @AssistedFactory
    interface Injector {

        /**
         * Возвращает [OvertimeController], куда дополнительно прокидывает
         * [fragment].
         */
        fun inject(fragment: Fragment): OvertimeController
    }

    /**
     * The bound fragment is what the module's context- and view-model providers use.
     */
    @Component.Factory
    interface Factory {
        /**
         * Создает экземпляр компонента [OvertimeComponent].
         */
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance viewFactory: (View) -> OvertimeView,
            @BindsInstance document: OvertimeDocument
        ): OvertimeComponent
    }
}

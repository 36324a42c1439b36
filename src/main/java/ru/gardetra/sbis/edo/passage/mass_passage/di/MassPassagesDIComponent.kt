/*
 * Declares a Dagger component whose graph comes from MassPassagesDIModule under
 * MassPassagesDIScope. Callers build it through the nested factory, which puts four runtime values
 * directly into the graph.
 */
package ru.gardetra.sbis.edo.passage.mass_passage.di

import android.content.Context
import android.os.Bundle
import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import ru.gardetra.sbis.edo.common.mvi.base.MviDiComponent
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesAction
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesEvent
import ru.gardetra.sbis.edo.passage.mass_passage.MassPassagesState
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesConfig

/**
 * DI компонент массового прохождения.
 * Состояние представлено [MassPassagesState], а для взаимодействия используются
 * [MassPassagesAction] и [MassPassagesEvent], указываем именно их для всех параметров дженерика.
 *
 * @see MassPassagesDIScope
 */
@Component(modules = [MassPassagesDIModule::class])
@MassPassagesDIScope
interface MassPassagesDIComponent : MviDiComponent<
        MassPassagesState, MassPassagesAction, MassPassagesEvent,
        MassPassagesState, MassPassagesEvent, MassPassagesAction
        > {

    // Dagger generates the implementation of this factory. Each call to create builds a separate
    // component with its own scoped instances.
    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance context: Context,
            @BindsInstance config: MassPassagesConfig,
            @BindsInstance uuid: UUID,
            @BindsInstance savedState: Bundle?
        ): MassPassagesDIComponent
    }
}

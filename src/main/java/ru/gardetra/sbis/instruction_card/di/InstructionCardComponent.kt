/*
 * Builds the Dagger graph for the instruction card. The factory binds the caller's dependency, the
 * fragment, a view factory and the card parameters directly into the graph. The graph is scoped by
 * InstructionCardScope, so scoped bindings are created once per component. The fragment gets its
 * fields through inject, and the controller is built through the assisted Injector.
 */
package ru.gardetra.sbis.instruction_card.di

import android.view.View
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.instruction_card.InstructionCardFragment
import ru.gardetra.sbis.instruction_card.contract.InstructionCardDependency
import ru.gardetra.sbis.instruction_card.data.InstructionCardParameters
import ru.gardetra.sbis.instruction_card.ui.InstructionCardController
import ru.gardetra.sbis.instruction_card.ui.InstructionCardView

/** Dagger Component карточки инструкции */
@InstructionCardScope
@Component(modules = [InstructionCardModule::class])
internal interface InstructionCardComponent {
    /** Inject для android-класса фрагмента */
    fun inject(fragment: InstructionCardFragment)

    /** Injector для android-класса фрагмента */
    fun injector(): Injector

    @Component.Factory
    fun interface Factory {
        fun create(
            @BindsInstance dependency: InstructionCardDependency,
            @BindsInstance fragment: InstructionCardFragment,
            @BindsInstance viewFactory: (View) -> InstructionCardView,
            @BindsInstance instructionCardParameters: InstructionCardParameters
        ): InstructionCardComponent
    }

    /**
     * Dagger generates this factory. The fragment passed to inject fills the controller's assisted
     * parameter, and every other argument comes from the graph.
     */
    @AssistedFactory
    interface Injector {
        fun inject(fragment: InstructionCardFragment): InstructionCardController
    }
}

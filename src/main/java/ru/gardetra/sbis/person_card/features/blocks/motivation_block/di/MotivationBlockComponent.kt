/*
 * Builds the motivation block's object graph from four instances bound at creation time. It
 * exposes the block's view dependency and its store. MotivationBlockModule provides both, and
 * BlockModule supplies the store factory.
 */
package ru.gardetra.sbis.person_card.features.blocks.motivation_block.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import ru.gardetra.sbis.employee_common.common_sections.BlockDependency
import ru.gardetra.sbis.motivation_decl.MotivationFeature
import ru.gardetra.sbis.person_card.features.blocks.common.BlockModule
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.store.MotivationStore
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.ui.MotivationBlockView
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.ui.MotivationBlockViewController
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.MotivationConfiguration

/**
 * Даггер-компонент для блока мотивации.
 */
@Component(
    modules = [MotivationBlockModule::class, BlockModule::class]
)
/**
 * Scoped providers in MotivationBlockModule are cached per component instance, so the store here
 * is the same one the dependency's controller receives.
 */
@MotivationBlockScope
internal interface MotivationBlockComponent {

    /**
     * The view factory and controller that the profile screen uses to show the motivation block.
     */
    val dependency: BlockDependency<MotivationBlockView.Factory, MotivationBlockViewController>

    val store: MotivationStore

    /**
     * Every instance passed in becomes injectable inside the graph, and all four are required.
     */
    @Component.Factory
    fun interface Factory {
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance employeeUUID: UUID,
            @BindsInstance motivationFeature: MotivationFeature,
            @BindsInstance configuration: MotivationConfiguration
        ): MotivationBlockComponent
    }
}

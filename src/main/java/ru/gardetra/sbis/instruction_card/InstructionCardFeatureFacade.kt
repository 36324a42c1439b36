/*
 * Holds the feature's InstructionCardDependency and builds instruction card fragments for callers
 * of the InstructionCardFeature API. configure must run before any InstructionCardFragment reaches
 * onCreate, because onCreate reads instructionCardDependency, and reading the lateinit before it
 * is set throws UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.instruction_card

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.instruction_card.contract.InstructionCardDependency
import ru.gardetra.sbis.instruction_card.contract.InstructionCardFeature
import ru.gardetra.sbis.instruction_card.data.InstructionCardParameters

/**
 * Фасад API фичи инструкций.
 */
@ExcludeFromCoverageGenerated
object InstructionCardFeatureFacade : InstructionCardFeature {

    /**
     * Set only through configure; a later call replaces it for fragments whose onCreate runs
     * afterwards.
     */
    lateinit var instructionCardDependency: InstructionCardDependency

    /**
     * Сконфигурировать фичу инструкций
     */
    fun configure(dependency: InstructionCardDependency) {
        instructionCardDependency = dependency
    }

    /**
     * @see InstructionCardFeature.createInstructionFragment
     */
    override fun createInstructionFragment(instructionCardParameters: InstructionCardParameters): Fragment {
        return InstructionCardFragment.newInstance(instructionCardParameters)
    }
}

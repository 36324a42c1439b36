/*
 * Declares a feature contract that hands out the instruction card screen as a Fragment.
 */
package ru.gardetra.sbis.instruction_card.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.instruction_card.data.InstructionCardParameters
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича, предоставляющая фрагмент карточки инструкции.
 */
interface InstructionFragmentProvider : Feature {

    /**
     * Builds the card Fragment for the given document parameters.
     */
    fun createInstructionFragment(instructionCardParameters: InstructionCardParameters): Fragment
}

/*
 * Describes one grid action: the option reported on click, its icon, its title, a theme attribute
 * for the icon colour and whether the title stays on one line.
 */
package ru.gardetra.sbis.instruction_card.ui.options.viewmodel

import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.instruction_card.ui.options.InstructionOption
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

data class InstructionActionVM(
    val option: InstructionOption,
    val icon: SabyFontIcon,
    val title: String,
    @AttrRes val iconColorRes: Int = R.attr.iconColor,
    val isSingleLine: Boolean = true
)

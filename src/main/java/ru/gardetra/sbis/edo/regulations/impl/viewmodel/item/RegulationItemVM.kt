package ru.gardetra.sbis.edo.regulations.impl.viewmodel.item

import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Базовая модель элемента верстки регламентов.
 *
 * @property icon иконка.
 */
internal sealed class RegulationItemVM(
    val icon: SabyFontIcon?
) : SelectableItemVM(), RegulationVM

package ru.gardetra.sbis.edo.regulations.impl.viewmodel.item

import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * View model скрытого узла регламентов: открывается по нажатию и выбирается кнопкой добавления.
 */
internal class RegulationsHiddenNodeVM(regulation: Regulation) : RegulationsFolderItemVM(regulation)

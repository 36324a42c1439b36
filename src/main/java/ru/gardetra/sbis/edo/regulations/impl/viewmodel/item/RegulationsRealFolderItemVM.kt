package ru.gardetra.sbis.edo.regulations.impl.viewmodel.item

import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * View model папки с регламентами, которая открывается по нажатию.
 */
internal class RegulationsRealFolderItemVM(regulation: Regulation) : RegulationsFolderItemVM(regulation)

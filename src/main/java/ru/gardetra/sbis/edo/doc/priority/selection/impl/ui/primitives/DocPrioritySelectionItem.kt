package ru.gardetra.sbis.edo.doc.priority.selection.impl.ui.primitives

import ru.gardetra.sbis.design.design_menu.SbisMenuItem

/**
 * Обертка над [SbisMenuItem] с номером бита приоритета [bitNumber].
 *
 */
internal data class DocPrioritySelectionItem(

    val priorityMenuItem: (onClick: () -> Unit) -> SbisMenuItem,

    /**
     * Целое число, содержащее установленным один бит
     */
    val bitNumber: Short
)

/*
 * Navigation contract that the controller calls, with one method for each destination the widget
 * opens.
 */
package ru.gardetra.sbis.knowledge.widgets.instructions

import java.util.UUID
import ru.gardetra.sbis.widget_player.mvi_extensions.WidgetRouter

/** Роутер виджета "Мои инструкции" */
internal interface InstructionWidgetRouter : WidgetRouter {

    /**
     * extDocId is null for items without an external document.
     */
    fun openInstruction(itemId: UUID, extDocId: UUID?)

    /** Открыть реестр инструкций. */
    fun openInstructionRegistry()

    fun openFolder(folderId: UUID, baseId: String?)
}

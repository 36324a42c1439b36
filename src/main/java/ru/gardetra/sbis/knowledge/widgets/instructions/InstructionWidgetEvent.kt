package ru.gardetra.sbis.knowledge.widgets.instructions

import java.util.UUID

/** События "Мои инструкции" */
sealed interface InstructionWidgetEvent {

    /** Клик по заголовку виджета */
    object TitleClicked : InstructionWidgetEvent

    /** Клик по кнопке перехода в реестр инструкций */
    object MoreButtonClicked : InstructionWidgetEvent

    /** Клик по плашке с инструкцией */
    class InstructionClicked(
        val itemId: UUID,
        val extDocId: UUID?,
    ) : InstructionWidgetEvent

    /** Клик по плашке с папкой */
    class FolderClicked(
        val folderId: UUID,
        val baseId: String?,
    ) : InstructionWidgetEvent
}

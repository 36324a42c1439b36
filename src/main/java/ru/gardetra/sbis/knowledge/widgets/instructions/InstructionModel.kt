package ru.gardetra.sbis.knowledge.widgets.instructions

import java.util.UUID

/**
 * @SelfDocumented
 */
sealed interface InstructionModel {

    /**
     * @param folderId идентификатор каталога
     * @param title заголовок
     * @param baseId идентификатор базы знаний
     */
    data class Folder(
        val folderId: UUID,
        val title: String,
        val baseId: String?
    ) : InstructionModel

    /**
     * @param instructionId идентификатор инструкции
     * @param title заголовок
     * @param extDocId идентификатор статьи
     */
    data class Instruction(
        val instructionId: UUID,
        val title: String,
        val extDocId: UUID?
    ) : InstructionModel
}

package ru.gardetra.sbis.document.decl

/**
 * Типы документов.
 */
object DocType {

    /** Тип документа "Инструкция". */
    const val INSTRUCTION = "InstructionDoc"
}

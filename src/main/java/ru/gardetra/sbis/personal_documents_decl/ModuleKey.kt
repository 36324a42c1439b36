/*
 * Holds string keys that identify modules; the only one is for instructions.
 */
package ru.gardetra.sbis.personal_documents_decl

/**
 * Ключи модулей
 **/
object ModuleKey {
    const val INSTRUCTION = "Instructions"
}

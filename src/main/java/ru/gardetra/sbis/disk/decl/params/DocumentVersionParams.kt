package ru.gardetra.sbis.disk.decl.params

/**
 * Параметры версии (редакции) документа.
 *
 * @property redactionId комплексный идентификатор редакции документа.
 */
interface DocumentVersionParams {
    val redactionId: String?
}

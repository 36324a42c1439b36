package ru.gardetra.sbis.my_documents.ui.add_doc

/**
 * Структура представления данных.
 */
data class Hierarchy(val title: String, val path: List<Hierarchy> = emptyList()) {

    /** Путь вплоть до корня. */
    val absolutePath: List<Hierarchy> by lazy { path + this }
}

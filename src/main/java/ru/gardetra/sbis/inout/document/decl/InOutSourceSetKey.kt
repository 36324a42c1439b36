package ru.gardetra.sbis.inout.document.decl

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.tasks.feature.SourceSetKey

/**
 * Ключ исходного набора входящих/исходящих документов.
 *
 * @see [SourceSetKey]
 */
@Parcelize
object InOutSourceSetKey : SourceSetKey() {

    /**
     * Ключ модуля.
     */
    override val moduleKey: String
        get() = "InOutDocuments"
}

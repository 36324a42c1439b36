/*
 * Pairs an edit-mode launch type with the document it applies to.
 */
package ru.gardetra.sbis.edo.doc.card.mode_handler

import ru.gardetra.sbis.edo.doc.card.mode.edit.launcher.DocCardEditModeLaunchType

internal class EditModeLaunchEvent<Doc : Any>(
    val launchType: DocCardEditModeLaunchType<Doc>,
    val doc: Doc
)

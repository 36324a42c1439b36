/*
 * Carries an arbitrary payload, null by default, as a document message result.
 */
package ru.gardetra.sbis.document.repository.impl.message_panel

import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageResult

internal data class DocumentMessageResultImpl(override val data: Any? = null) : DocumentMessageResult()

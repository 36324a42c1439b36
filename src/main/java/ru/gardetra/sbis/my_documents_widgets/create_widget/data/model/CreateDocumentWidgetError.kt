/*
 * Holds an error message for the widget and turns it into displayable text, using a string
 * resource when the message is blank.
 */
package ru.gardetra.sbis.my_documents_widgets.create_widget.data.model

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.my_documents.R

data class CreateDocumentWidgetError(
    val text: String
) {

    /**
     * Text made only of whitespace, such as "  ", counts as blank and also gets the resource text.
     */
    val errorText: PlatformSbisString
        get() = text.takeIf { it.isNotBlank() }
            ?.let { PlatformSbisString.Value(it) }
            ?: PlatformSbisString.Res(R.string.my_documents_widgets_create_document_error_text)
}

/*
 * Holds a mail's text, optional title, quote button and service object, and attachments, with text
 * and attachments defaulting to empty.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Keep
data class MailContent(
    var textModel: String = "",
    var title: String? = null,
    var quoteButton: String? = null,
    var serviceObject: String? = null,
    var attachments: ArrayList<AttachmentViewModel> = ArrayList()
)

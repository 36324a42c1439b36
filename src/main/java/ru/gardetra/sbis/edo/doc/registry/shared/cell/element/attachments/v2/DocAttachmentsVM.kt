/*
 * Holds the file list that attachment cell elements map and display.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.attachments.v2

import ru.gardetra.sbis.attachments.generated.FileInfo

data class DocAttachmentsVM(val items: List<FileInfo>)

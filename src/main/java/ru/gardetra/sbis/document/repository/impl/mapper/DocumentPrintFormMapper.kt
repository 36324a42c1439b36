/*
 * Maps a print form reference between the generated PrintFormId and DocumentPrintForm by copying
 * its attach id and redaction id; the nested ToController does the reverse.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.PrintFormId

internal class DocumentPrintFormMapper : BaseMapper<PrintFormId, ru.gardetra.sbis.document.decl.data.DocumentPrintForm>() {

    override fun map(it: PrintFormId): ru.gardetra.sbis.document.decl.data.DocumentPrintForm {
        // Arguments are positional, so attachId must stay first and redactionId second in both
        // constructors.
        return ru.gardetra.sbis.document.decl.data.DocumentPrintForm(it.attachId, it.redactionId)
    }

    internal class ToController : BaseMapper<ru.gardetra.sbis.document.decl.data.DocumentPrintForm, PrintFormId>() {

        override fun map(it: ru.gardetra.sbis.document.decl.data.DocumentPrintForm): PrintFormId {
            return PrintFormId(it.attachId, it.redactionId)
        }
    }
}

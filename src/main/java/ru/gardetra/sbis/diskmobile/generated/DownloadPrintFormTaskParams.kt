/*
 * Holds the five required parameters of a print form download task. Equality, hash and text form
 * are all built from every property in declaration order.
 */
package ru.gardetra.sbis.diskmobile.generated

import java.util.UUID

/**
 * No argument has a default and none is nullable, so callers must supply every value and hashCode
 * needs no null handling.
 */
class DownloadPrintFormTaskParams(
    formId: String,
    regId: UUID,
    blObject: String,
    docId: String,
    fileId: String
) {

    var formId = formId

    /**
     * regId is a UUID, so it compares by value and prints in its standard hyphenated form.
     */
    var regId = regId

    var blObject = blObject

    var docId = docId

    var fileId = fileId

    override fun equals(other: Any?): Boolean {
        if (other is DownloadPrintFormTaskParams) {
            return formId == other.formId
                    && regId == other.regId
                    && blObject == other.blObject
                    && docId == other.docId
                    && fileId == other.fileId
        }
        return false
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + formId.hashCode()
        result = 31 * result + regId.hashCode()
        result = 31 * result + blObject.hashCode()
        result = 31 * result + docId.hashCode()
        result = 31 * result + fileId.hashCode()
        return result
    }

    override fun toString(): String {
        var string = "DownloadPrintFormTaskParams{"
        string = "${string}formId=$formId"
        string = "${string},regId=$regId"
        string = "${string},blObject=$blObject"
        string = "${string},docId=$docId"
        string = "${string},fileId=$fileId"
        string = "$string}"
        return string
    }
}

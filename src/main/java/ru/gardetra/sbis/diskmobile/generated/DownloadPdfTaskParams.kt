/*
 * Holds the parameters of a PDF download task as mutable properties and gives them value
 * semantics. Two instances are equal, hash alike and print alike exactly when all eight properties
 * match. The four optional properties treat null as equal only to null.
 */
package ru.gardetra.sbis.diskmobile.generated

/**
 * Every argument has a default, so a no-argument instance has empty strings, printStamp false and
 * the four optional properties null.
 */
class DownloadPdfTaskParams(
    blObject: String = "",
    fileId: String = "",
    printStamp: Boolean = false,
    docType: String? = null,
    docSubType: String? = null,
    formatVersion: String? = null,
    formatSubVersion: String? = null,
    isFormalized: Boolean? = null
) {

    var blObject = blObject

    var fileId = fileId

    var printStamp = printStamp

    var docType = docType

    var docSubType = docSubType

    var formatVersion = formatVersion

    var formatSubVersion = formatSubVersion

    var isFormalized = isFormalized

    /**
     * Equality reads the current property values, so changing any var on an instance also changes
     * what it equals and how it hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (other is DownloadPdfTaskParams) {
            return blObject == other.blObject
                    && fileId == other.fileId
                    && printStamp == other.printStamp
                    && docType == other.docType
                    && docSubType == other.docSubType
                    && formatVersion == other.formatVersion
                    && formatSubVersion == other.formatSubVersion
                    && isFormalized == other.isFormalized
        }
        // Null and objects of any other class are never equal to this one.
        return false
    }

    override fun hashCode(): Int {
        var result = 17
        // Each step multiplies by 31 and adds the next property's hash, so property order affects
        // the result, and Int overflow simply wraps.
        result = 31 * result + blObject.hashCode()
        result = 31 * result + fileId.hashCode()
        result = 31 * result + printStamp.hashCode()
        // A null optional property adds 0 here, the same as a value whose own hashCode is 0.
        result = 31 * result + (docType?.hashCode() ?: 0)
        result = 31 * result + (docSubType?.hashCode() ?: 0)
        result = 31 * result + (formatVersion?.hashCode() ?: 0)
        result = 31 * result + (formatSubVersion?.hashCode() ?: 0)
        result = 31 * result + (isFormalized?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // A default instance gives
        // DownloadPdfTaskParams{blObject=,fileId=,printStamp=false,docType=null,...}, with empty
        // strings printing as nothing and nulls as null.
        var string = "DownloadPdfTaskParams{"
        string = "${string}blObject=$blObject"
        string = "${string},fileId=$fileId"
        string = "${string},printStamp=$printStamp"
        string = "${string},docType=$docType"
        string = "${string},docSubType=$docSubType"
        string = "${string},formatVersion=$formatVersion"
        string = "${string},formatSubVersion=$formatSubVersion"
        string = "${string},isFormalized=$isFormalized"
        string = "$string}"
        return string
    }
}

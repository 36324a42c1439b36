/*
 * Pairs the failed controller method with an error category and message text.
 */
package ru.gardetra.sbis.piv_document.generated

class ErrorInformation(
    var methodCode: ControllerMethodEnum,
    var errorCode: ErrorCodeEnum,
    var errorMsg: String
) {

    /**
     * Defaults to SYNC, UNKNOWN and an empty message.
     */
    constructor() : this(ControllerMethodEnum.SYNC, ErrorCodeEnum.UNKNOWN, "")

    override fun toString(): String {
        var str = ""
        str += "ErrorInformation{"
        str += "methodCode=" + methodCode
        str += "," + "errorCode=" + errorCode
        str += "," + "errorMsg=" + errorMsg
        return "$str}"
    }

}

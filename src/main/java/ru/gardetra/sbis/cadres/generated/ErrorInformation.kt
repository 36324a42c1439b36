/*
 * Carries one error report for DataErrorCallback.onEvent: a numeric code and a message. The
 * no-argument constructor gives code 0 and an empty message; toString prints both.
 */
package ru.gardetra.sbis.cadres.generated

/**
 * Информация об ошибке
 */
public class ErrorInformation {
    /**
     * Код
     */
    var code: Long

    /**
     * Сообщение
     */
    var msg: String

    constructor(
            /**
             * Код
             */
            code: Long,
            /**
             * Сообщение
             */
            msg: String) {
        this.code = code
        this.msg = msg
    }

    constructor() :
        this(
            0L,
            "") {
    }

    override fun toString(): String  = buildString {
        append("ErrorInformation{")
        append("code=").append(code)
        append(",msg=").append(msg)
        append("}")
    }

}

/*
 * Enumerates seventeen executor kinds; ExecutorRecord defaults to OPERATOR_SERVICE, and @Keep
 * preserves the constant names.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

@Keep
enum class ExecutorType {

    OPERATOR_SERVICE,

    EMPLOYEE,

    DEFAULT,

    FACE1,

    FACE2,

    FACE3,

    AUTHOR,

    SEND_LIST,

    RESPONSIBLE,

    FUNC_ROLE,

    HEAD,

    AGREEMENT_RESP,

    PREV_EMPLOYEE,

    APPLIED_METHOD,

    ADD_FIELD,

    OUTSORCE,

    FACE_LIST

}

/*
 * Parcelable set of seventeen executor kinds; PhaseExecutor requires one of them in its type
 * field.
 */
package ru.gardetra.sbis.document.decl.data.passages

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class PhaseExecutorType : Parcelable {

    OPERATOR_SERVICE,
    EMPLOYEE,
    DEFAULT,
    /**
     * FACE1 to FACE3 share names with RoleFaceType constants but are separate enum values.
     */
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

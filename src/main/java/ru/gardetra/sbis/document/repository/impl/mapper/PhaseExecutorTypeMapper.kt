/*
 * Translates executor types between the generated ExecutorType and the domain PhaseExecutorType,
 * pairing constants of matching names in both directions. The domain constants are star-imported
 * so the branches name them bare, while generated ones keep the ExecutorType prefix.
 * PhaseExecutorMapper uses this class and its ToController to fill the type field of executor
 * records.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.passages.PhaseExecutorType
import ru.gardetra.sbis.document.decl.data.passages.PhaseExecutorType.*
import ru.gardetra.sbis.regulation.generated.ExecutorType

internal class PhaseExecutorTypeMapper : BaseMapper<ExecutorType, PhaseExecutorType>() {

    /**
     * The seventeen branches cover the whole enum with no else, so adding a value to ExecutorType
     * breaks compilation here until a domain constant is paired with it.
     */
    override fun map(it: ExecutorType): PhaseExecutorType =
        when (it) {
            ExecutorType.OPERATOR_SERVICE -> OPERATOR_SERVICE
            ExecutorType.EMPLOYEE -> EMPLOYEE
            ExecutorType.DEFAULT -> DEFAULT
            ExecutorType.FACE1 -> FACE1
            ExecutorType.FACE2 -> FACE2
            ExecutorType.FACE3 -> FACE3
            ExecutorType.AUTHOR -> AUTHOR
            ExecutorType.SEND_LIST -> SEND_LIST
            ExecutorType.RESPONSIBLE -> RESPONSIBLE
            ExecutorType.FUNC_ROLE -> FUNC_ROLE
            ExecutorType.HEAD -> HEAD
            ExecutorType.AGREEMENT_RESP -> AGREEMENT_RESP
            ExecutorType.PREV_EMPLOYEE -> PREV_EMPLOYEE
            ExecutorType.APPLIED_METHOD -> APPLIED_METHOD
            ExecutorType.ADD_FIELD -> ADD_FIELD
            ExecutorType.OUTSORCE -> OUTSORCE
            ExecutorType.FACE_LIST -> FACE_LIST
        }

    /**
     * Маппер [ru.gardetra.sbis.document.decl.data.passages.PhaseExecutorType] -> [ru.gardetra.sbis.regulation.generated.ExecutorType]
     */
    class ToController : BaseMapper<PhaseExecutorType, ExecutorType>() {

        /**
         * The reverse direction mirrors the forward one branch for branch, so mapping any value
         * there and back yields the same constant.
         */
        override fun map(it: PhaseExecutorType): ExecutorType =
            when (it) {
                OPERATOR_SERVICE -> ExecutorType.OPERATOR_SERVICE
                EMPLOYEE -> ExecutorType.EMPLOYEE
                DEFAULT -> ExecutorType.DEFAULT
                FACE1 -> ExecutorType.FACE1
                FACE2 -> ExecutorType.FACE2
                FACE3 -> ExecutorType.FACE3
                AUTHOR -> ExecutorType.AUTHOR
                SEND_LIST -> ExecutorType.SEND_LIST
                RESPONSIBLE -> ExecutorType.RESPONSIBLE
                FUNC_ROLE -> ExecutorType.FUNC_ROLE
                HEAD -> ExecutorType.HEAD
                AGREEMENT_RESP -> ExecutorType.AGREEMENT_RESP
                PREV_EMPLOYEE -> ExecutorType.PREV_EMPLOYEE
                APPLIED_METHOD -> ExecutorType.APPLIED_METHOD
                ADD_FIELD -> ExecutorType.ADD_FIELD
                OUTSORCE -> ExecutorType.OUTSORCE
                FACE_LIST -> ExecutorType.FACE_LIST
            }
    }
}

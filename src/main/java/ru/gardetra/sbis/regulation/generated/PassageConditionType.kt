/*
 * Lists the kinds of passage condition.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Types of the passage conditions.
 */
@Keep
enum class PassageConditionType {
    /**
     * PassageCondition uses this as its default type.
     */
    OUR_ORG,
    RESP_FOR_DOC,
    RESP_FOR_BASE_DOC,
    RESP_FOR_CONT,
    SUMM,
    FACE1,
    ROLE,
    DEFAULT1,
    DEFAULT2,
    DEFAULT3,
    APPLIED_METHOD,
    CHAIN_CONDITION,
    LAST
}

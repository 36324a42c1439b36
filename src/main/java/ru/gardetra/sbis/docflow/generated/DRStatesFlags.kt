/*
 * Status flags for a document record. Each of the 26 constants carries an explicit Long value
 * through EnumWithValue, running 0 to 25 without gaps, so each value equals its ordinal.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Статусные флаги
 */
@Keep
enum class DRStatesFlags(override val value: Long): EnumWithValue { 
    /**
     * Ordinal and value both start at 0 here, but only the value is fixed by the source text.
     */
    LAUNCHED(0),
    COMPLETED(1),
    HAS_EVENTS(2),
    INVITATION_SENT(3),
    INCOMING(4),
    APPROVED_CONTRACTOR_VERSION(5),
    APPROVED_OWN_VERSION(6),
    EXTERNAL_DOCFLOW(7),
    REMOVED_FROM_DOCFLOW(8),
    CLOSE_EDITING(9),
    POSTED(10),
    POSTINGS(11),
    PLUS_MARK(12),
    CLOSED_FOR_CHANGES(13),
    POST_ERRORS(14),
    SIGNED_ON_PAPER(15),
    NOT_ACTUAL(16),
    READ_ONLY(17),
    E_D_O_RESERVED1(18),
    HAS_UNPROCESSED_FILES(19),
    COMPLEX_CONDITION(20),
    HAS_INDICATORS(21),
    CREATED_AUTOMATICALLY(22),
    CUSTOM_SHORT_STATE(23),
    HAS_MESSAGES(24),
    HAS_DISCREPANCIES(25);
}

/*
 * Flag set for a document record. Each constant carries an explicit Long value through
 * EnumWithValue, numbered 0 to 25 in declaration order, so each value matches its ordinal.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

/**
 * Флаги
 */
@Keep
enum class DRFlagsFlags(override val value: Long): EnumWithValue { 
    /**
     * Values are written out, so reordering constants would change their ordinals but not their
     * values.
     */
    BUH(0),
    RECEIPT(1),
    REGL_RESULT(2),
    E_D_O_RESERVED1(3),
    E_D_O_RESERVED2(4),
    INITIAL_BALANCE(5),
    IN_ROAMING(6),
    IN_GROUP(7),
    ARCHIVED(8),
    CLEARED(9),
    PAYMENT_IN_CURRENCY(10),
    CERT_ACTIVATED(11),
    CERT_REPAID(12),
    CERT_RETURNED(13),
    CERT_BLOCKED(14),
    CERT_FROZEN(15),
    E_D_O_RESERVED3(16),
    E_D_O_RESERVED4(17),
    HAS_REVISION(18),
    SBIS_ARCHIVE_S_S(19),
    ATTORNEY_MCHD_F_S_S(20),
    CANCEL_REJECT(21),
    APPROVE_SIGN_EXIST(22),
    E_D_O_RESERVED5(23),
    E_D_O_RESERVED6(24),
    E_D_O_RESERVED7(25);
}

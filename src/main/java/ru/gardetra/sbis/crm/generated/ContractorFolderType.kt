/*
 * Exposes three contractor folder type codes as Long companion constants: system 1, user 1000,
 * black list 2000.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/** Contractor folder type constants  */
@Keep
public data class ContractorFolderType (
    public val dummy: Unit? = null
) {


    public companion object {
        public const val SYSTEM: Long = 1
        public const val USER: Long = 1000
        public const val BLACK_LIST: Long = 2000
    }
}

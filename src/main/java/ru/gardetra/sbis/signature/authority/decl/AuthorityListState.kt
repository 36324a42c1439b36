/*
 * Models the authority list as either Loading, whose isSynced is always false, or Result, which
 * carries the profile and contractor authority lists; both states are parcelable.
 */
package ru.gardetra.sbis.signature.authority.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel

/**
 * Состояние списка полномочий
 */
@Parcelize
sealed class AuthorityListState : Parcelable {
    abstract val isSynced: Boolean

    @Parcelize
    data object Loading : AuthorityListState() {
        override val isSynced: Boolean
            get() = false

        override fun toString(): String {
            // Yields the simple class name, Loading.
            return Loading::class.simpleName.toString()
        }
    }

    @Parcelize
    data class Result(
            override val isSynced: Boolean = true,
            val profileAuthorities: List<SignatureAuthorityModel> = listOf(),
            val contractorAuthorities: List<SignatureAuthorityModel> = listOf()
    ) : AuthorityListState() {
        /**
         * Prints only the sync flag and the two list sizes, for example "Result: true 2 0.", and
         * never the authority models themselves.
         */
        override fun toString(): String {
            return "${Result::class.simpleName}: " +
                    "$isSynced " +
                    "${profileAuthorities.size} " +
                    "${contractorAuthorities.size}."
        }
    }
}

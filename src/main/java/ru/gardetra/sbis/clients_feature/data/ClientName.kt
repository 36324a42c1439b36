/*
 * Represents a client's name either as separate surname, given-name and patronymic parts or as one
 * ready string; both forms expose fullName and can be parcelled.
 */
package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Полное имя клиента.
 */
@Parcelize
sealed interface ClientName : Parcelable {
    val fullName: String

    /** ФИО клиента, реализующее [PersonName]. */
    @Parcelize
    data class Fio(
        override var last: String,
        override var first: String,
        override var patronymic: String,
        override var previousSurname: String? = null,
        private val postfix: String?,
    ) : ClientName, PersonName {
        /**
         * Blank parts are skipped before joining, so "Ivanov", "", "Petrovich" gives "Ivanov
         * Petrovich".
         */
        override val fullName: String
            get() = listOf(last, first, patronymic)
                .filter { it.isNotBlank() }
                .joinToString(" ")
                .let {
                    // The postfix goes after a comma only if some part remained; all-blank parts
                    // give "" even with a postfix.
                    if ((it.length > 0) && (postfix != null)) {
                        "$it, $postfix"
                    } else {
                        it
                    }
                }
    }

    /** Полное имя клиента одной строкой. */
    @Parcelize
    data class Name(override var fullName: String) : ClientName


    /**
     * Each branch calls the data class's own generated copy, because members take precedence over
     * extensions, so there is no recursion.
     */
    companion object {
        /** Возвращает копию имени с теми же значениями. */
        fun ClientName.copy(): ClientName = when (this) {
            is Fio -> copy()
            is Name -> copy()
        }
    }
}

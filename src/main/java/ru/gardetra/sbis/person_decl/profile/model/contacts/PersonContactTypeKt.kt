@file:JvmName("PersonContactTypeKt")

package ru.gardetra.sbis.person_decl.profile.model.contacts

/**
 * Преобразует порядковый номер типа контакта, полученный из C++-кода, в [PersonContactType].
 *
 */
fun getPersonContactType(cppOrder: Int): PersonContactType {
    PersonContactType.entries.let {
        // Relies on enum declaration order; out-of-range values like -1 or 15 give OTHER.
        return if (cppOrder >= 0 && cppOrder < it.size) it[cppOrder] else PersonContactType.OTHER
    }
}

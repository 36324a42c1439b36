/*
 * Function object that returns the held representative's birthday, which may be null.
 */
package ru.gardetra.sbis.clients_representative_card.store

import java.util.Date

import ru.gardetra.sbis.crm.generated.RepresentativeModel

internal class ValidateAllBirthday(val representative: RepresentativeModel): () -> Date? {
    override fun invoke(): Date? {
        return representative.birthday
    }
}

/*
 * Like ValidateAllBirthday, each call returns the held representative's birthday, possibly null.
 */
package ru.gardetra.sbis.clients_representative_card.store

import java.util.Date

import ru.gardetra.sbis.crm.generated.RepresentativeModel

internal class ValidateAllBirthdaySecond(val representative: RepresentativeModel): () -> Date? {
    override fun invoke(): Date? {
        return representative.birthday
    }
}

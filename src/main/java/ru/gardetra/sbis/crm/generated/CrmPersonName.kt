/*
 * Wraps a single PersonName as a value whose equality, hash and text form all derive from that one
 * field.
 */
package ru.gardetra.sbis.crm.generated

import ru.gardetra.sbis.profiles.generated.PersonName

/**
 * Форматированные данные физического лица
 */
public class CrmPersonName (
    /**
     * B - ФИО физического лица
     */
    public var name: PersonName
) {
    public constructor()
            : this(
        name = PersonName()
    )

    override fun equals(other: Any?): Boolean {
        if (other !is CrmPersonName) return false
        return name == other.name
    }

    override fun hashCode(): Int {
        // Starts from 17 and folds in name's hash times 31, matching equals, which compares name
        // alone.
        var hashCode = 17
        hashCode = hashCode * 31 + name.hashCode()
        return hashCode
    }

    override fun toString(): String {
        return "CrmPersonName{name=$name}"
    }
}

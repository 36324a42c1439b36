package ru.gardetra.sbis.my_profile.features.profile.store

import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContact

private object ContactsComparator : (MyProfileContact, MyProfileContact) -> Int {

    /**
     * Компаратор для сравнения контактов.
     * Критерий сортировки: вначале - с меньшим индексом типа, внутри одноуровневых - сначала более ранние по значению
     *
     */
    override fun invoke(first: MyProfileContact, second: MyProfileContact): Int {
        // Type order comes first; for example, ordinals 1 and 3 give -2, so the first contact
        // sorts earlier.
        val typeDiff = first.detailInfo.type.ordinal - second.detailInfo.type.ordinal
        return if (typeDiff == 0) {
            // Contacts of the same type fall back to case-sensitive lexicographic order of
            // info.toString().
            first.detailInfo.info.toString().compareTo(second.detailInfo.info.toString())
        } else {
            typeDiff
        }
    }
}

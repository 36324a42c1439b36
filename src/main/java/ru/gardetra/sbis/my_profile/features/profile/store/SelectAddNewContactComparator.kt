package ru.gardetra.sbis.my_profile.features.profile.store

import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContact

/**
 * Компаратор для добавления нового контакта.
 * Упорядочивает контакты по возрастанию индекса типа контакта в enum.
 *
 */
private object SelectAddNewContactComparator : (MyProfileContact, MyProfileContact) -> Int {
    /**
     * Equal types give 0, so only the enum declaration order of the type decides the result.
     */
    override fun invoke(first: MyProfileContact, second: MyProfileContact): Int =
        first.detailInfo.type.ordinal - second.detailInfo.type.ordinal
}

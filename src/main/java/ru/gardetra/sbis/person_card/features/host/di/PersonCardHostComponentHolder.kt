package ru.gardetra.sbis.person_card.features.host.di

/**
 * Владелец DI-компонента контейнера карточки сотрудника.
 */
internal interface PersonCardHostComponentHolder {

    /** @SelfDocumented */
    val diComponent: PersonCardHostComponent
}

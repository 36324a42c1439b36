package ru.gardetra.sbis.my_profile.features.host.di

/**
 * Владелец DI-компонента хоста профиля; вложенные экраны берут компонент у него.
 */
internal interface MyProfileHostComponentHolder {

    /** @SelfDocumented */
    val diComponent: MyProfileHostComponent
}

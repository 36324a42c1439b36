package ru.gardetra.sbis.meeting.cards.host.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.meeting.cards.host.navigation.HostRouterImpl
import ru.gardetra.sbis.meeting.contract.MeetingDependency

/**
 * Модуль открытого экрана хоста
 */
@Module
class HostModule {

    /**
     * Предоставляем [HostRouterImpl]
     */
    @HostScope
    @Provides
    @JvmName("provideRouter\$meeting_release")
    internal fun provideRouter(dependency: MeetingDependency) = HostRouterImpl(dependency)

}

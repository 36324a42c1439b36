/*
 * Supplies the participant card graph with a router built from the meeting dependency and the
 * default Android store factory, each kept as one instance per component.
 */
package ru.gardetra.sbis.meeting.participant.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.meeting.contract.MeetingDependency
import ru.gardetra.sbis.meeting.participant.ui.ParticipantCardRouter
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
internal class ParticipantCardModule {

    /**
     * The dependency comes from the instance bound in the component factory.
     */
    @Provides
    @ParticipantCardScope
    fun provideRouter(
        dependency: MeetingDependency
    ): ParticipantCardRouter = ParticipantCardRouter(dependency)

    @Provides
    @ParticipantCardScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}

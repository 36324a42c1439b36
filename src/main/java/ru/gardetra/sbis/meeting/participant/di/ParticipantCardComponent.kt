/*
 * Dagger component for the participant card screen, built through its factory with the fragment, a
 * view-building function, the meeting dependency and the open data. The module adds a router and a
 * store factory held once per component, and the injector creates the ParticipantCardController
 * from this graph.
 */
package ru.gardetra.sbis.meeting.participant.di

import android.view.View
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.meeting.contract.MeetingDependency
import ru.gardetra.sbis.meeting.participant.MeetingCardParticipantCardFragment
import ru.gardetra.sbis.meeting.participant.ParticipantOpenData
import ru.gardetra.sbis.meeting.participant.ui.ParticipantCardController
import ru.gardetra.sbis.meeting.participant.ui.ParticipantCardView

@ParticipantCardScope
@Component(modules = [ParticipantCardModule::class])
internal interface ParticipantCardComponent {

    fun injector(): ParticipantCardComponent.Injector

    @Component.Factory
    interface Factory {
        /**
         * Each argument is bound as an instance, so the controller and the module providers can
         * request any of them by type.
         */
        fun create(
            @BindsInstance
            fragment: MeetingCardParticipantCardFragment,
            @BindsInstance
            viewFactory: (View) -> ParticipantCardView,
            @BindsInstance
            dependency: MeetingDependency,
            @BindsInstance
            openData: ParticipantOpenData
        ): ParticipantCardComponent
    }

    /**
     * Assisted factory with no parameters, so each inject call builds a new controller from the
     * component's bindings.
     */
    @AssistedFactory
    interface Injector {
        fun inject(
        ): ParticipantCardController
    }
}

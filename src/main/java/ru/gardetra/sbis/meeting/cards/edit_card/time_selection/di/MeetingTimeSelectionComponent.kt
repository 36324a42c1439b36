/*
 * Dagger component that builds the meeting time-selection presenter. It draws shared bindings from
 * the meeting singleton component and takes two optional dates as bound instances, which modules
 * can inject.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.time_selection.di

import dagger.BindsInstance
import dagger.Component

import java.util.Date

import javax.inject.Named

import ru.gardetra.sbis.meeting.cards.edit_card.time_selection.MeetingTimeSelectionContract
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponent

/**
 * DI компонент для [MeetingTimeSelectionContract.Presenter]
 */
@MeetingTimeSelectionScope
@Component(dependencies = [MeetingSingletonComponent::class], modules = [MeetingTimeSelectionModule::class])
interface MeetingTimeSelectionComponent {

    /**
     * The generated builder's build() fails if the required singleton component dependency was
     * never supplied.
     */
    @Component.Builder
    interface Builder {
        fun meetingSingletonComponent(component: MeetingSingletonComponent): Builder

        /**
         * Both dates have the same type, Date, so only the StartDate and EndDate qualifiers tell
         * them apart, and injection sites must use the same names.
         */
        @BindsInstance
        fun meetingStartDate(@Named("StartDate") startDate: Date?): Builder

        @BindsInstance
        fun meetingEndDate(@Named("EndDate") endDate: Date?): Builder

        fun build(): MeetingTimeSelectionComponent
    }

    /**
     * Предоставить реализацию [MeetingTimeSelectionContract.Presenter]
     */
    fun getPresenter(): MeetingTimeSelectionContract.Presenter
}

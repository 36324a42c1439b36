/*
 * Dagger module that builds the time selection presenter from the event bus and the optional dates
 * bound under the names StartDate and EndDate.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.time_selection.di

import dagger.Module
import dagger.Provides
import java.util.Date
import javax.inject.Named
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.meeting.cards.edit_card.time_selection.MeetingTimeSelectionContract
import ru.gardetra.sbis.meeting.cards.edit_card.time_selection.MeetingTimeSelectionPresenterImpl

@Module
internal class MeetingTimeSelectionModule {

    /**
     * Scoped, so one component of this scope hands out a single presenter; either date may be null
     * and is passed on unchanged.
     */
    @Provides
    @MeetingTimeSelectionScope
    @JvmName("providePresenter\$meeting_release")
    internal fun providePresenter(
        bus: RxBus,
        @Named("StartDate") startDate: Date?,
        @Named("EndDate") endDate: Date?
    ): MeetingTimeSelectionContract.Presenter = MeetingTimeSelectionPresenterImpl(bus, startDate, endDate)
}

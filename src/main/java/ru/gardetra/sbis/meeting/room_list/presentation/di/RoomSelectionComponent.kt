/*
 * Builds the room-list screen's dependency graph, created through the factory from the fragment,
 * an optional date range and the meeting singleton component, then used to inject the fragment and
 * expose a scroll helper.
 */
package ru.gardetra.sbis.meeting.room_list.presentation.di

import dagger.BindsInstance
import dagger.Component
import java.util.Date
import javax.inject.Named
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponent
import ru.gardetra.sbis.meeting.room_list.presentation.RoomListFragment

/**
 * Dagger-компонент выбора переговорки из списка.
 */
@RoomSelectionScope
@Component(
    modules = [RoomSelectionModule::class],
    dependencies = [MeetingSingletonComponent::class]
)
internal interface RoomSelectionComponent {

    fun inject(fragment: RoomListFragment)

    fun getScrollHelper(): ScrollHelper

    @Component.Factory
    interface Factory {

        /**
         * Both dates may be null; the Named qualifiers keep the two Date bindings apart because
         * they share a type.
         */
        fun create(@BindsInstance fragment: RoomListFragment,
                   @BindsInstance @Named("DateFrom") dateFrom: Date?,
                   @BindsInstance @Named("DateTo") dateTo: Date?,
                   meetingSingletonComponent: MeetingSingletonComponent): RoomSelectionComponent
    }
}

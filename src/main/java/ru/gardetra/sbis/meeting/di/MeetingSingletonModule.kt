/*
 * Supplies the two app-scoped bindings that this component declares itself. The first is a
 * DependencyProvider that obtains the controller via IMeetingController.instance(), and the second
 * is an EventActionHandler built on that provider.
 */
package ru.gardetra.sbis.meeting.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.meeting.push.actions.EventActionHandler
import ru.gardetra.sbis.meeting.push.actions.EventActionHandlerImpl
import ru.gardetra.sbis.meetings.generated.IMeetingController

/**
 * Модуль предоставления зависимостей в контейнере синглтонов.
 */
@Module
class MeetingSingletonModule {

    /**
     * Receives the scoped provider from provideMeetingController below, so the handler and the
     * component's meetingController property share one instance.
     */
    @Provides
    @PerApp
    @JvmName("provideEventActionHandler\$meeting_release")
    internal fun provideEventActionHandler(
        meetingController: DependencyProvider<IMeetingController>
    ): EventActionHandler = EventActionHandlerImpl(meetingController)

    @Provides
    @PerApp
    @JvmName("provideMeetingController\$meeting_release")
    internal fun provideMeetingController(): DependencyProvider<IMeetingController> = DependencyProvider.create {
        IMeetingController.instance()
    }
}

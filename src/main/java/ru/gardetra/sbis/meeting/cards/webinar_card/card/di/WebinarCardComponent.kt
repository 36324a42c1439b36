/*
 * Builds the dependency graph for one webinar card. The factory takes the fragment, the event
 * identifiers, the display flags and the meeting singleton component. WebinarCardModule turns
 * these into a single scoped presenter.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card.di

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.meeting.cards.webinar_card.card.WebinarCardContract
import ru.gardetra.sbis.meeting.cards.webinar_card.card.WebinarCardFragment
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponent

/**
 * Компонент для зависимостей вебинара
 */
@Component(
    dependencies = [MeetingSingletonComponent::class],
    modules = [WebinarCardModule::class]
)
@WebinarCardScope
interface WebinarCardComponent {

    /**
     * Fetching the presenter builds its whole chain, including the mapper, which calls
     * requireContext on the fragment, so the fragment must already be attached.
     */
    val presenter: WebinarCardContract.Presenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance fragment: WebinarCardFragment,
            @BindsInstance @Named("EventUuid") uuid: UUID,
            @BindsInstance @Named("EventShortName") eventShortName: String?,
            @BindsInstance @Named("NotificationUuid") notificationUuid: UUID?,
            @BindsInstance @Named("ShowTranslation") showTranslation: Boolean,
            @BindsInstance @Named("isShowBanner") isShowBanner: Boolean,
            singletonComponent: MeetingSingletonComponent
        ): WebinarCardComponent
    }

}

package ru.gardetra.sbis.meeting.cards.webinar_card.waiting.di

import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.meeting.cards.webinar_card.waiting.WebinarWaitingCardContract
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di.WebinarTranslationHostComponent

/**
 * Component for the waiting webinar card.
 * @property presenter - the presenter
 */
@WebinarWaitingCardScope
@Component(dependencies = [WebinarTranslationHostComponent::class], modules = [WebinarWaitingCardModule::class])
internal interface WebinarWaitingCardComponent {

    /** @SelfDocumented */
    @Component.Factory
    interface Factory {
        /** [WebinarWaitingCardComponent] factory function */
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance @Named("EventUuid") eventUuid: UUID,
            webinarTranslationHostComponent: WebinarTranslationHostComponent
        ): WebinarWaitingCardComponent
    }

    /** @SelfDocumented */
    val presenter: WebinarWaitingCardContract.Presenter
}

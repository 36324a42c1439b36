/*
 * Dagger component for the complect card screen. Its factory takes the shared calendar component
 * plus three nullable values bound by name. The component then injects the fragment and exposes
 * the presenter and resource provider built by the module.
 */
package ru.gardetra.sbis.calendar.calendar_complect_card.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.calendar.calendar_complect_card.contract.internal.ComplectCardContract
import ru.gardetra.sbis.calendar.calendar_complect_card.data.EventCardArgs
import ru.gardetra.sbis.calendar.calendar_complect_card.presentation.fragment.CalendarComplectCardFragment
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import java.util.UUID
import javax.inject.Named

@ShowComplectCardScope
@Component(modules = [ComplectCardModule::class], dependencies = [CalendarCommonComponent::class])
interface ComplectCardComponent {

    /**
     * Fills the fragment's injected members from this component's graph.
     */
    fun inject(fragment: CalendarComplectCardFragment)

    val presenter: ComplectCardContract.Presenter
    val resourceProvider: ResourceProvider

    @Component.Factory
    interface Factory {
        /**
         * Any of the three named values may be null; the module falls back from the card UUID to
         * the event card id.
         */
        fun create(commonComponent: CalendarCommonComponent,
                   @BindsInstance @Named(ComplectCardModule.COMPLECT_CARD_UUID) complectCardUuId: UUID?,
                   @BindsInstance @Named(ComplectCardModule.COMPLECT_CARD_NOTIFICATION) notificationUUID: NotificationUUID?,
                   @BindsInstance @Named(ComplectCardModule.EVENT_CARD) eventCard: EventCardArgs?): ComplectCardComponent
    }
}

package ru.gardetra.sbis.meeting.participants_list.presentation.di

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponent
import ru.gardetra.sbis.meeting.participants_list.presentation.ParticipantsListFragment

/**
 * Dagger-компонент для создания зависимостей в рамках списка участников.
 *
 * @property scrollHelper Хелпер для пролистывания списка
 */
@Component(
    modules = [ParticipantsListModule::class],
    dependencies = [MeetingSingletonComponent::class]
)
@ParticipantsListScope
internal interface ParticipantsListComponent {

    /** Хелпер для пролистывания списка */
    val scrollHelper: ScrollHelper

    /**
     * Внедряет зависимости во фрагмент списка участников
     */
    fun inject(fragment: ParticipantsListFragment)

    /**
     * Фабрика создания [ParticipantsListComponent].
     */
    @Component.Factory
    interface Factory {
        // The fragment and the event UUID are bound as instances. Modules can therefore inject
        // ParticipantsListFragment and a UUID qualified @Named("EventUuid"). Everything else comes
        // from MeetingSingletonComponent.
        fun create(
            @BindsInstance fragment: ParticipantsListFragment,
            @BindsInstance @Named("EventUuid") uuid: UUID,
            dependencies: MeetingSingletonComponent
        ): ParticipantsListComponent
    }
}

package ru.gardetra.sbis.meeting.cards.edit_card.di

import dagger.BindsInstance
import dagger.Component

import java.util.Date
import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.communication_decl.meeting.EventFormat
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.meeting.cards.edit_card.EditMeetingContract
import ru.gardetra.sbis.meeting.cards.edit_card.EditMeetingFragment
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponent

/**
 * Сборка для работы с [EditMeetingFragment].
 * Собирается из DI модеяли с в котором описаны зависимости.
 *
 */
@Component(dependencies = [MeetingSingletonComponent::class], modules = [EditMeetingModule::class])
@EditMeetingScope
interface EditMeetingComponent {

    /**  Создаёт сборку и связывает ее со всеми модулями и контекстом теущего фрагмента
     *
     * @param fragment сам фрагмент для установки вью
     * @param uuid уникальный идентификатор собрания
     * @param date дата выбранная при нажатии на пустое место в общем календаре
     * @param participants  список участников
     * @param isNewMeeting новое это собрание или уже созданная
     * @param creationType тип создаваемого собрания
     * @param meetingSingletonComponent единственная сборка
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance fragment: EditMeetingFragment,
            @BindsInstance @Named("EventUuid") uuid: UUID?,
            @BindsInstance @Named("StartDate") date: Date?,
            @BindsInstance @Named("ParticipantUUIDS") participants: List<UUID>?,
            @BindsInstance @Named("meetingIsNew") isNewMeeting: Boolean,
            @BindsInstance @Named("creationType") creationType: EventFormat,
            meetingSingletonComponent: MeetingSingletonComponent
        ): EditMeetingComponent
    }

    /**
     * Предоставляет фичу выбора периода
     */
    fun datePickerFeature(): SbisPeriodPickerFeature?

    fun getPresenter(): EditMeetingContract.Presenter
}

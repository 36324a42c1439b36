package ru.gardetra.sbis.meeting.cards.meeting_card.di

import dagger.BindsInstance
import dagger.Component

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.meeting.cards.meeting_card.MeetingCardContract
import ru.gardetra.sbis.meeting.cards.meeting_card.MeetingCardFragment
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardAdditionalData
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponent

/**
 * Конструктор зависимостей для [MeetingCardFragment]
 *
 * @property meetingCardPresenter экземпляр [MeetingCardPresenterImpl]
 *
 * @see MeetingCardModule
 */
@MeetingCardScope
@Component(
    dependencies = [MeetingSingletonComponent::class],
    modules = [MeetingCardModule::class]
)
internal interface MeetingCardComponent {

    /**
     * Returns the same scoped presenter that is bound as MeetingCardActionListener in the module.
     */
    val meetingCardPresenter: MeetingCardContract.Presenter

    fun inject(meetingFragment: MeetingCardFragment)

    @Component.Factory
    interface Factory {

        /**
         * Создание экземпляра компонента для карточки встречи
         *
         * @param meetingFragment      фрагмент карточки встречи.
         * @param entityUuid           идентификатор встречи
         * @param entityShortName      короткое имя встречи, если таковое имеется. Null для полной карточки встречи
         *
         * @param notificationUuid     идентификатор уведомления
         * @return экземпляр [MeetingCardComponent]
         * @param additionalParams     дополнительные данные карточки
         * @param meetingSingletonComponent зависимости уровня синглтона
         */
        fun create(
            @BindsInstance meetingFragment: MeetingCardFragment,
            @BindsInstance @Named("EventUuid") entityUuid: UUID,
            @BindsInstance @Named("EventShortName") entityShortName: String?,
            @BindsInstance @Named("NotificationUuid") notificationUuid: UUID?,
            @BindsInstance @Named("AdditionalData") additionalParams: MeetingCardAdditionalData?,
            meetingSingletonComponent: MeetingSingletonComponent
        ): MeetingCardComponent
    }
}

package ru.gardetra.sbis.meeting.data.interactor.translation

import io.reactivex.Completable
import java.util.UUID
import ru.gardetra.sbis.meeting.data.interactor.EventCardInteractor
import ru.gardetra.sbis.meeting.data.repository.translation.TranslationHostRepository
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityAssessmentType
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.TranslationHostVM
import ru.gardetra.sbis.meetings.generated.MeetingBase

/**
 * Интерфейс интерактора для взаимодействия с данными для карточки трансляции для организатора и участника.
 */
interface TranslationHostInteractor :
    EventCardInteractor<WebinarCardModel<TranslationHostVM>, TranslationHostRepository> {

    /**
     * Подключиться к трансляции в качестве участника по отдельной  трансляции для себя.
     * @param webinarId идентификатор трансляции.
     * @param translationId идентификатор вашей трансляции.
     * @return пустой [Completable] в случае успеха или с ошибкой.
     */
    fun attendWebinar(webinarId: UUID, translationId: UUID): Completable

    /**
     * Покинуть трансляцию.
     * @return [Completable] пустую в случае успеха или с ошибкой.
     */
    fun leftWebinar(webinarId: UUID): Completable

    /**
     * Проголосовать по качеству связи.
     * @param base объект, по которому был проведен опрос.
     * @param type тип оценки качества связи.
     * @return пустой [Completable] в случае успеха или выбрасывает исключение в случае неудачи.
     */
    fun setQualityAssessment(base: MeetingBase, type: QualityAssessmentType): Completable
}

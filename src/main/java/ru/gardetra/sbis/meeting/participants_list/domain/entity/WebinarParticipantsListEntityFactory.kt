package ru.gardetra.sbis.meeting.participants_list.domain.entity

import javax.inject.Inject
import javax.inject.Provider

import ru.gardetra.sbis.list.base.domain.entity.EntityFactory
import ru.gardetra.sbis.meetings.generated.ListResultOfEmployeeProfileMapOfStringString

/**
 * Фабрика сущности списка участников вебинарной записи.
 *
 * @property entityProvider Поставщик сущности списка участников вебинарной записи.
 */
internal class WebinarParticipantsListEntityFactory @Inject constructor(
    private val entityProvider: Provider<WebinarParticipantsListEntity>
) : EntityFactory<WebinarParticipantsListEntity, ListResultOfEmployeeProfileMapOfStringString> {

    /**
     * The instance comes from the provider, so its lifetime follows ParticipantsListScope and not
     * this call.
     */
    override fun createEntity() = entityProvider.get()

    /**
     * Обновить данные сущности.
     *
     * @param pageToUpdate Страница, данные для которой требуется обновить.
     * @param entity Сущность списка участников вебинарной записи, которую требуется обновить.
     * @param newListResult Новые данные.
     */
    override fun updateEntityWithData(
        pageToUpdate: Int,
        entity: WebinarParticipantsListEntity,
        newListResult: ListResultOfEmployeeProfileMapOfStringString
    ) {
        // The page number and result are passed on unchanged to the entity, which forwards them to
        // its paging entity.
        entity.update(pageToUpdate, newListResult)
    }
}

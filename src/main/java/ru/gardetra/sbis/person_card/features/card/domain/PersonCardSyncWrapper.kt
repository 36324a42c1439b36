package ru.gardetra.sbis.person_card.features.card.domain

import java.util.UUID

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration

/**
 * Интерфейс, обрабатывающий PersonCardController синхронные методы
 */
interface PersonCardSyncWrapper {

    /**
     * Возвращает основную информацию по сотруднику из локальной базы данных и при наличии синхронизации
     * @param uuid UUID сотрудника на СМП, для которого нужно получить основную информацию.
     * @param personID внешний идентификатор сотрудника.
     * @param configuration Набор полей в карточке сотрудника.
     * @return основная информация по сотруднику.
     */
    fun getAndSync(
        uuid: UUID,
        personID: Long = 0L,
        configuration: PersonCardConfiguration
    ): PersonCard

    /**
     * Возвращает основную информацию по сотруднику только из локальной базы данных.
     * @param uuid UUID сотрудника на СМП, для которого нужно получить основную информацию.
     * @param personID внешний идентификатор сотрудника.
     * @param configuration Набор полей в карточке сотрудника.
     * @return основная информация по сотруднику.
     */
    fun getFromCache(
        uuid: UUID,
        personID: Long = 0L,
        configuration: PersonCardConfiguration
    ): PersonCard
}

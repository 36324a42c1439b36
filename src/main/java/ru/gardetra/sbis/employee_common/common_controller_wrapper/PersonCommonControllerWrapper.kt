package ru.gardetra.sbis.employee_common.common_controller_wrapper

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ChangeProfileContactResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.CommandResult
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.employees.generated.DataRefreshedEvent
import ru.gardetra.sbis.employees.generated.PersonViewConfig
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Обёртка над [PersonCardController], для более подходящего использования.
 */
interface PersonCommonControllerWrapper {

    /**
     * Установить данные о работе и городе текущего пользователя
     */
    fun setLocation(city: String, workplace: String): CommandResult

    /**
     * Установить ФИО текущего пользователя
     */
    fun setMyFullName(lastName: String, firstName: String, patronymicName: String): CommandResult

    /**
     * Установить дату рождения и пол текущего пользователя
     */
    fun setMyInfo(birthday: Date?, gender: Gender, info: String): CommandResult

    /**
     * Установить уровень видимости даты рождения пользователя.
     */
    fun setMyBirthdayVisibility(visibilityStatus: VisibilityStatus): CommandResult

    /**
     * Установить видимость года дня рождения.
     */
    fun setMyBirthdayFullVisibility(isFull: Boolean): CommandResult

    /**
     * Установить уровень видимости видеозвонка.
     */
    fun setMyVideocallVisibility(visibilityStatus: VisibilityStatus): CommandResult

    /**
     * Подписаться на человека.
     */
    fun subscribeOnPerson(personUuid: UUID): CommandResult

    /**
     * Отписаться от человека.
     */
    fun unsubscribeFromPerson(personUuid: UUID): CommandResult

    /**
     *  Получить контакты, которые доступны для редактирования в соответствии c доменом
     */
    fun getAccessibleContacts(config: PersonViewConfig): List<ContactType>

    /**
     * Установить фото
     */
    fun uploadPhoto(originalData: ByteArray, croppedData: ByteArray)

    /**
     * Удалить фото
     */
    fun deleteCurrentUserPhoto(): CommandResult

    /**
     * Установлено ли на устройстве пользователя мобильное приложение
     */
    fun currentUserHasMobileApp(): Boolean

    /**
     * Получить ивент обновления данных на странице профиля
     */
    fun getDataRefreshedEvent(): DataRefreshedEvent

    /**
     * Удалить контакт из профиля
     * @return результат удаления контакта
     */
    fun deleteProfileContact(uuid: UUID): CommandResult

    /**
     * Редактирование контакта и его видимости в профиле
     * @param [uuid] идентификатор контакта
     * @param [type] тип контакта
     * @param [value] значение
     * @param [visibilityStatus] выбранный уровень доступности данного контакта
     * @param [additionalNumber] дополнительный номер контакта
     * @return формат данных, подготовленный для системной обработки ошибок
     */
    fun editAndGetProfileContact(
        uuid: UUID,
        type: ContactType,
        value: String,
        visibilityStatus: VisibilityStatus,
        additionalNumber: String?
    ): ChangeProfileContactResult

    /**
     * Проверка контакта на соответствие типу контакта
     * @param [type] тип контакта
     * @param [value] значение
     * @param [additionalNumber] дополнительный номер контакта
     * @return результат проверки
     */
    fun validateContact(type: ContactType, value: String, additionalNumber: String?): Boolean

    /**
     * Сохранение нового контакта в профиле
     * @param [type] тип контакта
     * @param [value] значение
     * @param [additionalNumber] дополнительный номер контакта
     * @return формат данных, подготовленный для системной обработки ошибок
     */
    fun addAndGetNewContact(type: ContactType, value: String, additionalNumber: String?): ChangeProfileContactResult

    /**
     * Провайдер обертки.
     */
    interface Provider : Feature {

        /**
         * The single wrapper instance is exposed through the feature mechanism.
         */
        val personCardControllerWrapper: PersonCommonControllerWrapper
    }
}

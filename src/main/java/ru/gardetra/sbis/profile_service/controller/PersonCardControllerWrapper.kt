package ru.gardetra.sbis.profile_service.controller

import io.reactivex.Observable

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.employees.generated.PersonCardEventData
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import ru.gardetra.sbis.person_decl.profile.model.VisibilityStatus
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.profile_service.models.person_card.PersonCard

/**
 * Публичный интерфейс-обертка к нативному контроллеру карточки сотрудника (person card).
 */
interface PersonCardControllerWrapper {

    /**
     * Зарегистрировать колбэк обновления данных карточки пользователя.
     *
     * @return Observable с событиями об изменении данных в карточках сотрудников.
     */
    fun setDataRefreshCallback(): Observable<PersonCardEventData>

    /**
     * Получить данные карточки сотрудника из кэша.
     *
     * @param personUuid идентификатор сотрудника.
     * @param timestamp время жизни данных в кеше в миллисекундах.
     *
     * @return Данные карточки сотрудника.
     */
    @Suppress("unused", "ProhibitedExceptionDeclared", "InconsistentCommenting")
    fun getFromCache(personUuid: UUID, timestamp: Long = 0): PersonCard

    /**
     * Получить данные карточки сотрудника с синхронизацией.
     *
     * @param uuid идентификатор сотрудника.
     * @param expireTimeMs время в мс за которое считаем данные действительными с текущего момента.
     *
     * @return Данные карточки сотрудника.
     */
    @Suppress("ProhibitedExceptionDeclared")
    fun getAndSync(uuid: UUID, expireTimeMs: Long = 0): PersonCard

    /**
     * Подписать текущего пользователя на персону.
     *
     * @param personId идентификатор персоны.
     *
     * @return статус результата.
     */
    @Suppress("ProhibitedExceptionDeclared")
    fun subscribeOnPerson(personId: UUID): CommandStatus

    /**
     * Отписать текущего пользователя от персоны.
     *
     * @param personId идентификатор персоны.
     *
     * @return статус результата.
     */
    @Suppress("ProhibitedExceptionDeclared")
    fun unsubscribeFromPerson(personId: UUID): CommandStatus

    /**
     * Обновляет фотографию текущего пользователя.
     *
     * @param original Массив в кодировке JPEG, содержащий сжатое изображение.
     * @param preview Массив в кодировке JPEG, содержащий сжатое изображение.
     */
    fun uploadPhoto(original: ByteArray, preview: ByteArray)

    /**
     * Обновляет фотографию текущего пользователя.
     *
     * @param imageData изображение в кодировке JPEG.
     * @param left левая граница.
     * @param top верхняя граница.
     * @param right правая граница.
     * @param bottom нижняя граница.
     */
    fun uploadPhoto(imageData: ByteArray, left: Int, top: Int, right: Int, bottom: Int)

    /**
     * Удаляет текущую фотографию пользователя.
     * @return статус результата.
     */
    fun deleteCurrentUserPhoto(): CommandStatus

    /**
     * Добавить новый контакт к профилю пользователя.
     *
     * @param contactType тип контакта.
     * @param contactValue значение контакта.
     * @return статус результата.
     */
    fun addProfileContact(contactType: ProfileContactType, contactValue: String): CommandStatus

    /**
     * Удалить контакт из профиля пользователя.
     *
     * @param id идентификатор контакта.
     * @return статус результата.
     */
    fun deleteProfileContact(id: UUID): CommandStatus

    /**
     * Редактировать контакт пользователя.
     *
     * @param id идентификатор контакта.
     * @param type тип контакта.
     * @param stringValue значение контакта.
     * @param visible видимость контакта.
     * @return результат обновления.
     */
    fun editProfileContact(
        id: UUID,
        type: ProfileContactType,
        stringValue: String,
        visible: VisibilityStatus
    ): CommandStatus

    /**
     * Убрать дубли из списка контактов профиля.
     *
     * @param contacts контакты профиля.
     *
     * @return отфильтрованный набор контактов
     */
    fun eliminateProfileContactsDuplicates(contacts: ArrayList<ProfileContact>): List<ProfileContact>

    /**
     * Установить полную видимость дня рождения текущего пользователя.
     * @param status - признак показа или скрытия.
     * @return статус результата.
     */
    fun setMyBirthdayFullVisibility(status: Boolean): CommandStatus

    /**
     * Установить статус видимости даты рождения для текущего пользователя.
     * @param status - статус видимости даты рождения.
     * @return результат обновления видимости даты рождения.
     */
    fun setMyBirthdayVisibility(status: VisibilityStatus): CommandStatus

    /**
     * Установить статус видимости статуса видеозвонков для текущего пользователя.
     * @param status - статус видимости видеозвонков.
     * @return результат обновления видимости видеозвонков.
     */
    fun setMyVideocallVisibility(status: VisibilityStatus): CommandStatus

    /**
     * Установить полное имя для текущего пользователя.
     * @return результат обновления полного имени.
     */
    fun setMyFullName(firstName: String, middleName: String, lastName: String): CommandStatus

    /**
     * Установить местоположение для текущего пользователя.
     * @param location - местоположение.
     * @param address - адрес.
     * @return результат обновления местоположения для текущего пользователя.
     */
    fun setMyLocation(location: String, address: String): CommandStatus

    /**
     * Установить дату рожденья, пол и никнейм текущего пользователя.
     * @param birthday - дата рожденья.
     * @param gender - пол.
     * @param nickname - никнейм.
     * @return результат обновления дата рождения, пол и никнейм.
     */
    fun setMyInfo(birthday: Long?, gender: Gender, nickname: String): CommandStatus

    /**
     * Есть ли у текущего пользователя мобильное приложение.
     */
    fun currentUserHasMobileApp(): Boolean

    /**
     * Реализация и доступ к реализации [PersonCardControllerWrapper].
     */
    interface Provider : Feature {
        /**
         * Exposes one wrapper directly, unlike EmployeeProfileControllerWrapper.Provider, which
         * hands out a DependencyProvider. For callers: getFromCache and getAndSync use 0 as the
         * time argument when it is omitted. Both uploadPhoto overloads return nothing. The other
         * mutating calls report their outcome only through the returned CommandStatus.
         * eliminateProfileContactsDuplicates takes an ArrayList and returns a List, so duplicates
         * can only be removed from the returned value. setMyInfo accepts a null birthday, while
         * gender and nickname are required.
         */
        val personCardControllerWrapper: PersonCardControllerWrapper
    }
}

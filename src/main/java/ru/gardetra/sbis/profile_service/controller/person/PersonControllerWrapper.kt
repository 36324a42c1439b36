package ru.gardetra.sbis.profile_service.controller.person

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper

/**
 * File-private alias that only shortens the setDataRefreshCallback signature. Callers outside this
 * file must name the full EmployeeProfileControllerWrapper.DataRefreshCallback type. Person and
 * employee-profile subscribers therefore share one callback type, and a change to that nested
 * interface also changes this contract.
 */
private typealias DataCallback = EmployeeProfileControllerWrapper.DataRefreshCallback

/**
 * Обертка для доступа к методам определенного контроллера для взаимодействия с профилем сотрудника.
 *
 */
interface PersonControllerWrapper {

    /**
     * Возвращает объект Person из кеша, не зависимо от используемой авторизации,
     * по переданному идентификатору пользователя.
     * Если в кеше не найден профиль сотрудника с данным uuid,
     * будет произведено получение профиля сотрудника по сети.
     * @param personUuid - уникальный идентификатор пользователя СБиС.
     * @return возвращает Person с данным uuid из кеша, или же Person с данным uuid с сервера,
     * или null - если Person в кеше и на сервере не был найден по данному uuid.
     */
    fun getPersonFromCache(personUuid: UUID): Person?

    /**
     * Возвращает объект Person текущего пользователя по переданному идентификатору пользователя.
     * В качестве авторизации будет использоваться авторизация текущего пользователя.
     * Если в кеше не найден профиль сотрудника с данным uuid,
     * будет произведено получение профиля сотрудника по сети.
     * @param personUuid - уникальный идентификатор пользователя СБиС.
     * @return возвращает Person с данным uuid из кеша, или же Person с данным uuid с сервера,
     * или null - если Person в кеше и на сервере не был найден по данному uuid.
     */
    fun getPersonWithSync(personUuid: UUID): Person?

    /**
     * @return возвращает набор [InitialsStubData] для того чтобы построить аватар из имени и фамилии одной строкой.
     */
    fun getPersonInitialsStubData(fullName: String): InitialsStubData?

    /**
     * @return возвращает набор [InitialsStubData] для того чтобы построить аватар из имени и фамилии.
     */
    fun getPersonInitialsStubData(lastName: String, firstName: String): InitialsStubData?

    /**
     * Возвращает список Person из кеша, не зависимо от используемой авторизации,
     * по переданному списку идентификаторов пользователей.
     * Если в кеше не найден хотя бы один профиль сотрудника,
     * будет произведено получение профилей сотрудников по сети.
     * @param personUuidList - список уникальных идентификаторов пользователей СБиС.
     * @return возвращает список Person из кеша для переданных идентификаторов пользователей,
     * или также или список Person из кеша и профили сотрудников с data refresh с сервера,
     * или пустой список - если не велось работа с владельцами кабинетов, или же
     * переданный список идентификаторов пользователей был пустым.
     */
    fun getPersonsFromCache(personUuidList: List<UUID>): List<Person>

    /**
     * Проверяет профили переданного списка пользователей на совпадение.
     * @param personUuidList - список уникальных идентификаторов пользователей СБиС.
     * @return возвращает словарь(map), где в качестве key будет идентификатор владельца кабинета,
     * а в качестве value будет список идентификаторов для сотрудников с совпавшими профилями.
     * При обработке списка будут попарно сравнены со всеми идентификаторов пользователей проверяемые профили,
     * и, если будут обнаружены совпадения, то оба сотрудника считаются совпавшими.
     */
    fun checkTheSameProfiles(
        personUuidList: List<UUID>
    ): HashMap<UUID, ArrayList<UUID>>

    /**
     * Подписывает указанный обработчик на изменения в загруженных профилях сотрудников.
     * @param callback - Подписчик.
     * @return возвращает объект ProfilesSubscription. Данный объект необходимо сохранить,
     * чтобы потом использовать его для отписки подписчика.
     */
    fun setDataRefreshCallback(callback: DataCallback): ProfilesSubscription

    /**
     * Extends Feature so that this wrapper can be published and requested through the plugin
     * structure instead of being constructed by its consumers.
     */
    interface Provider : Feature {
        /**
         * Hands out a DependencyProvider rather than a PersonControllerWrapper instance. Consumers
         * obtain the wrapper from the provider at the point of use, and no single instance is
         * fixed in this property.
         */
        val personControllerWrapper: DependencyProvider<PersonControllerWrapper>
    }
}

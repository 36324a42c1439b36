package ru.gardetra.sbis.profile_service.controller.employee_profile

import android.annotation.SuppressLint

import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile

/**
 * Интерфейс возможностей контроллера, предоставляющий ссылку на объект профиля, только если он уже существует в кэше
 * или может быть синхронизирован.
 */
interface EmployeeProfileDataOperations {

    /**
     * Получить профиль из кэша.
     *
     * @param personUuid идентификатор запрашиваемого профиля.
     * @return профиль или null, если такого профиля нет в базе данных.
     */
    fun getEmployeeProfileFromCache(personUuid: UUID): EmployeeProfile?

    /**
     * Получить профиль из кэша, либо дождаться его синхронизации с сервером, при отсутствии в кэше.
     * Когда профиль отсутствует в кэше, будет произведена синхронизация с сервером. Если в ходе
     * синхронизации, или до нее, станет известно, что запрашиваемый общий профиль дополняется еще
     * несколькими, будет произведена синхронизация с сервером для каждого из дополнительных.
     * В таком случае результатом будет самый полно заполненный общий профиль.
     *
     * @param personUuid идентификатор запрашиваемого профиля.
     * @return актуальный профиль или null, если такой профиль не был найден ни в кэше, ни на сервере.
     */
    @Deprecated(message = "Временное решение аналогичное старому поведению до правок микросервисов " +
            "https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000")
    /**
     * The default body returns null without consulting the cache or the server. An implementation
     * that does not override it therefore reports every profile as not found, and a caller cannot
     * tell this apart from a genuine miss by the result alone. Because a body is provided,
     * implementers are not required to override this method.
     */
    fun getEmployeeProfileWithSync(personUuid: UUID): EmployeeProfile? = null

    /**
     * Получить список профилей из кэша.
     *
     * @param personUuidList массив, содержащий uuid'ы объектов, необходимых получить.
     * @return список с результатом.
     */
    fun getEmployeeProfilesFromCache(personUuidList: List<UUID>): List<EmployeeProfile>

    /**
     * Получить все кэшированные профили заданной группы.
     *
     * @param groupId идентификатор группы, к которой принадлежат профили.
     * @return найденные в кэше профили.
     */
    @SuppressLint("TensorControllerEntityLeakIssue")
    @Throws(SbisException::class)
    fun getProfilesByGroupUuid(groupId: UUID): List<EmployeeProfile>

    /**
     * Инициализировать синхронизация профилей с заданными идентификаторами.
     * Используйте [getProfilesByGroupUuid] для того, чтобы получить список профилей, которые находятся в кэше.
     *
     * @param personUuidList массив, содержащий uuid'ы объектов, необходимых получить.
     */
    @SuppressLint("TensorControllerEntityLeakIssue")
    @Throws(SbisException::class)
    fun sync(personUuidList: List<UUID>)

    /**
     * Начать асинхронное получение профилей старого формата.
     *
     * @param personUuidList массив, содержащий uuid'ы объектов, необходимых получить.
     */
    fun syncOldProfilesAsync(personUuidList: List<UUID>)
}

package ru.gardetra.sbis.profile_service.controller.employee_profile

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription

/**
 * Интерфейс wrapper'а для контроллера профиля с предоставлением необходимого функционала.
 * Позволяет как получать данные по uuid персоны, так и контролировать их цикл жизни.
 */
interface EmployeeProfileControllerWrapper : EmployeeProfileDataOperations,
    CurrentEmployeeProfileOperations, PersonInitialsStubDataProvider {

    /**
     * Подписка следящая за объектом.
     * Нужно включить подписку - [ProfilesSubscription.enable], чтобы она начала работать.
     *
     * @param callback представляет функцию, необходимую для сохранения момента обновления данных.
     * @return подписка, следящая за объектом.
     */
    fun setDataRefreshCallback(callback: DataRefreshCallback): ProfilesSubscription

    /**
     * Провайдер для для зависимости на [EmployeeProfileControllerWrapper]
     */
    interface Provider : Feature {
        /**
         * The wrapper is exposed through a DependencyProvider rather than directly, so callers
         * obtain it with get() where they use it. A subscription returned by
         * setDataRefreshCallback stays inactive until ProfilesSubscription.enable is called on it.
         */
        val employeeProfileControllerWrapper: DependencyProvider<EmployeeProfileControllerWrapper>
    }

    /**
     * Функция обратного вызова, которая выполняется, когда происходит обновление профилей.
     */
    fun interface DataRefreshCallback {

        /**
         * Выполненяется когда произошло оновление.
         *
         * @param personUuids Массив uuid'ов персон или любых других профилей.
         */
        fun onEvent(personUuids: ArrayList<UUID>)
    }
}

package ru.gardetra.sbis.communicator.declaration.employee

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.communicator.declaration.model.CommunicatorRegistryType
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Интерфейс для навигации внутри фрагмента общения.
 */
interface CommunicatorEmployeesRouter {

    /**
     * Поставщик дефолтной реализации [CommunicatorEmployeesRouter].
     */
    interface Provider : Feature {

        /**
         * Вернуть дефолтную реализацию [CommunicatorEmployeesRouter].
         */
        fun getCommunicatorEmployeesRouter(): CommunicatorEmployeesRouter
    }

    /**
     * Инициализировать роутер.
     *
     * @param activity Фрагмент общения.
     */
    fun initCommunicatorRouter(activity: Fragment)

    /**
     * Отвязать роутер от контейнеров контента.
     */
    fun detachCommunicatorRouter()

    /**
     * Переключить экран реестра.
     *
     * @param regType Тип открываемого реестра.
     */
    fun changeRegistry(regType: CommunicatorRegistryType)

    /**
     * Выделить переданный тип в навигационном меню приложения.
     *
     * @param regType Тип реестра.
     */
    fun changeNavigationSelectedItem(regType: CommunicatorRegistryType)

    /**
     * Начать новую переписку.
     */
    fun startNewConversation(parentUuid: UUID)

    /**
     * Показать профиль контакта.
     *
     * @param employeeUuid Идентификатор сотрудника.
     */
    fun showProfile(employeeUuid: UUID)

    /**
     * Удалить дополнительный контент.
     */
    fun removeSubContent()
}

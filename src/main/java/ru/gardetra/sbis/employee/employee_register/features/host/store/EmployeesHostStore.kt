package ru.gardetra.sbis.employee.employee_register.features.host.store

import com.arkivanov.mvikotlin.core.store.Store
import java.util.UUID
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.features.filter.domain.FilterSettings

/**
 * Интерфейс MVI-хранилища экрана контейнера.
 * Содержит специальные методы для упрощения работы с хранилищем.
 */
internal interface EmployeesHostStore : Store<Intent, State, Label> {

    /**
     * Возвращает нужное состояние видимости ошибки в интерфейсе через намерение.
     * @param isVisible - признак нужного состояния
     */
    @ExcludeFromCoverageGenerated
    fun getChangeNoNetworkVisibilityIntent(isVisible: Boolean): Intent.ChangeToolbarNoNetworkVisibility {
        // Only builds the intent and does not send it. The store reacts only after the caller
        // passes the result to accept().
        return Intent.ChangeToolbarNoNetworkVisibility(isVisible)
    }

    /**
     * Возвращает нужное состояние видимости прогрессбара через намерение.
     * @param isVisible - признак нужного состояния
     */
    @ExcludeFromCoverageGenerated
    fun getChangeThrobberVisibilityIntent(isVisible: Boolean): Intent.ChangeThrobberVisibility {
        // A new intent object is created on every call, carrying the requested flag unchanged.
        return Intent.ChangeThrobberVisibility(isVisible)
    }

    /**
     * Возвращает намерение проверки соединения с сетью.
     */
    @ExcludeFromCoverageGenerated
    fun getCheckNetworkAndShowNotificationIfNoConnected(): Intent.CheckNetworkAndShowNotificationIfNoConnection {
        // Returns a singleton object, so every call yields the same instance. Nothing here reads
        // the network state; the check runs when the intent is handled.
        return Intent.CheckNetworkAndShowNotificationIfNoConnection
    }

    /**
     * Возвращает намерение разворачивания папки в списке.
     * @param folderUUID - ID папки
     */
    @ExcludeFromCoverageGenerated
    fun getOpenFolderIntent(folderUUID: UUID): Intent.HandleOpenFolder {
        // The UUID is wrapped without validation; any check belongs to the intent's handler.
        return Intent.HandleOpenFolder(folderUUID)
    }

    /**
     * Возвращает намерение обработки нажатия стрелки назад на экране.
     */
    @ExcludeFromCoverageGenerated
    fun getHandleBackFolderIntent(): Intent.HandleBackFolder {
        // A singleton object, so repeated calls are indistinguishable. Whether going back is
        // possible is decided later from the state.
        return Intent.HandleBackFolder
    }

    /**
     * Возвращает намерение перехода назад по навигационной цепочке.
     */
    @ExcludeFromCoverageGenerated
    fun getNavigateBackIntent(): Intent.NavigateBack {
        // A singleton object, like the other parameterless intents here.
        return Intent.NavigateBack
    }

    /**
     * Возвращает намерение открытия карточки сотрудника.
     */
    @ExcludeFromCoverageGenerated
    fun getOpenEmployeeCardIntent(employeeUUID: UUID): Intent.OpenEmployeeCard {
        return Intent.OpenEmployeeCard(employeeUUID)
    }

    /**
     * Возвращает намерение начала чата с пользователем.
     */
    @ExcludeFromCoverageGenerated
    fun getStartConversationIntent(employeeUUID: UUID): Intent.StartConversation {
        return Intent.StartConversation(employeeUUID)
    }

    /**
     * Возвращает намерение поиска строки в списке папок и сотрудников.
     */
    @ExcludeFromCoverageGenerated
    fun getMakeSearchIntent(searchString: String): Intent.MakeSearchRequest {
        // The search string is passed unchanged, including an empty one.
        return Intent.MakeSearchRequest(searchString)
    }

    /**
     * Возвращает намерение применения параметров фильтра на экране.
     */
    @ExcludeFromCoverageGenerated
    fun getUpdateFilterSettingsIntent(filterSettings: FilterSettings): Intent.UpdateFilterSettings {
        // The settings object is passed by reference and is not copied.
        return Intent.UpdateFilterSettings(filterSettings)
    }

    /**
     * Флаг возможности обработки нажатия кнопки "назад" на этом экране.
     */
    fun onBackPressedIsEnabled(): Boolean
}

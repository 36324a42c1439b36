package ru.gardetra.saby.my.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/** Провайдер видимости для [ConfigurableMainScreen], чьи заглушки зависят от признака физ. лица */
fun createIsPhysicVisibilityProvider(
    loginInterface: LoginInterface
): (ConfigurableMainScreen) -> LiveData<Boolean> = {
    loginInterface.userAccountFlow
        .map { it.isPhysic }
        .distinctUntilChanged()
        .asLiveData()
}

/**
 * Провайдер видимости для [ConfigurableMainScreen].
 * Показываем элемент меню всегда, даже при отсутствии прав, если авторизованный пользователь - физическое лицо
 *
 * @param defaultProvider исходный провайдер
 * @param isPhysicVisibilityProvider [createIsPhysicVisibilityProvider]
 */
fun createVisibilityProviderAlwaysVisibleForPhysicOrDefault(
    defaultProvider: (ConfigurableMainScreen) -> LiveData<Boolean>,
    isPhysicVisibilityProvider: (ConfigurableMainScreen) -> LiveData<Boolean>
) : (ConfigurableMainScreen) -> LiveData<Boolean> {
    return {
        // Created once per screen, before switchMap, so toggling isPhysic reuses these two sources
        // instead of building new ones each time.
        val defaultVisibilityProvider = defaultProvider(it)
        val alwaysVisibleVisibilityProvider = MutableLiveData(true)

        // switchMap observes only the source picked by the latest isPhysic; until isPhysic emits,
        // the result holds no value.
        isPhysicVisibilityProvider(it).switchMap { isPhysic ->
            if (isPhysic) alwaysVisibleVisibilityProvider else defaultVisibilityProvider
        }
    }
}

/**
 * Провайдер видимости для [ConfigurableMainScreen].
 * Показываем элемент меню в зависимости от видимости другого элемента меню (по его навг ид).
 *
 * @param navigationService сервис управления (пунктами) навигации
 * @param anotherNavX идентификатор другого элемента меню
 * @param visibleIfAnotherNavXIdVisible отображаем текущий элемент,
 *                                      если элемент с [anotherNavX] видим либо не видим
 */
fun createVisibilityProviderThatDependsOnAnotherNavX(
    navigationService: NavigationService,
    anotherNavX: NavxId,
    visibleIfAnotherNavXIdVisible: Boolean
): LiveData<Boolean> = navigationService.getAvailableItemsFlow()
    .map { it.navxIsVisible(anotherNavX, visibleIfAnotherNavXIdVisible) }
    .onStart {
        // Seeds the current list so there is a value without waiting for availableItemsFlow. With
        // visibleIfAnotherNavXIdVisible = false, the result is true when anotherNavX is absent or
        // hidden.
        emit(
            navigationService.getAvailableItems().navxIsVisible(
                navxId = anotherNavX,
                visibleIfAnotherNavXIdVisible = visibleIfAnotherNavXIdVisible
            )
        )
    }
    .asLiveData()

/**
 * Проверяет, совпадает ли видимость навг ид [navxId] в списке с [visibleIfAnotherNavXIdVisible]
 *
 * @param navxId проверяемый идентификатор
 * @param visibleIfAnotherNavXIdVisible ожидаемая видимость элемента с [navxId]
 */
private fun List<NavigationServiceItem>.navxIsVisible(
    navxId: NavxId,
    visibleIfAnotherNavXIdVisible: Boolean
): Boolean = any { it.navxId == navxId && it.isVisible } == visibleIfAnotherNavXIdVisible

/**
 * Проверяет, содержится ли [navxId] в списке, и видим ли [navxId].
 * Для пустого списка считаем, что элемент отображается.
 */
fun List<NavigationServiceItem>.navxIsVisible(
    navxId: NavxId,
): Boolean = if (isEmpty()) {
    // Unlike the private overload, an empty list counts as visible.
    true
} else {
    // True if at least one item with this navxId is visible, even when others sharing it are
    // hidden.
    any { it.navxId == navxId && it.isVisible }
}

package ru.gardetra.saby.my.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.gardetra.saby.my.utils.createVisibilityProviderThatDependsOnAnotherNavX
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService

/**
 * Фабричный метод для создания LiveData, которая будет хранить в себе состояние видимости для
 * кастомного пункта настроек в мастер диалоге.
 * Пункт в мастер диалоге настроек будет видим, если переданный провайдер [isPhysicVisibilityProvider]
 * вернет значение true.
 * Также пункт в настройках будет показан, если виден пункт навигации [NavxId.MAIN_PAGE].
 */
internal fun createVisibilityProviderForSettingsItem(
    mainScreen: ConfigurableMainScreen,
    isPhysicVisibilityProvider: (ConfigurableMainScreen) -> LiveData<Boolean>,
    navigationService: NavigationService
): LiveData<Boolean> {
    val isPhysicLiveData = isPhysicVisibilityProvider(mainScreen)
    val dependsOnAnotherLiveData =
        createVisibilityProviderThatDependsOnAnotherNavX(navigationService, NavxId.MAIN_PAGE, false)

    // Each source recomputes the OR using the other source's current value, so a change in either
    // one updates the result, and a null value counts as false. No value is set until one of the
    // sources emits, and the sources are observed only while this LiveData has active observers.
    return MediatorLiveData<Boolean>().apply {
        addSource(isPhysicLiveData) { isPhysicVisible ->
            // Пункт настроек будет видим, если видна его физическая или логическая версия
            value = isPhysicVisible == true || dependsOnAnotherLiveData.value == true
        }
        addSource(dependsOnAnotherLiveData) { isLogicVisible ->
            value = isPhysicLiveData.value == true || isLogicVisible == true
        }
    }
}

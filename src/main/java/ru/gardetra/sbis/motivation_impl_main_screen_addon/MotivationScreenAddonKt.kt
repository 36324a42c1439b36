@file:JvmName("MotivationScreenAddonKt")

package ru.gardetra.sbis.motivation_impl_main_screen_addon

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon

/**
 * Идентификатор пункта навигации дашборда мотивации
 */
internal val MOTIVATION_DASHBOARD_NAVX_ID = NavxId.MOTIVATION_DASHBOARD

/**
 * Создание дополнения главного экрана Мотивации.
 * @param visibilitySourceProvider функция-провайдер источника данных о видимости подключаемого дополнения на нижней панели
 * @return дополнение главного экрана
 */
fun MotivationMainScreenAddonPlugin.createAddon(
    visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean> =
        MotivationVisibilityProvider(
            currentAccountProvider = lazy { currentAccountProvider.get().currentAccount }
        ).visibilitySourceProvider
): MainScreenAddon = MotivationScreenAddon(visibilitySourceProvider)

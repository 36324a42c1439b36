package ru.gardetra.sbis.saby_maps.api.model

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResultCaller
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPlaceholderController
import ru.gardetra.sbis.saby_maps.api.model.permissions.LocationPermissionController

/**
 * Интерфейс аналог PluginContext для работы с картами.
 */
interface SabyMapsPluginContext {

    /**
     * Контекст для функционирования layout в хосте
     */
    val screenContext: Context


    /**
     * FragmentManager для добавления на экран фрагментов с картой
     */
    val fragmentManager: FragmentManager

    /**
     * LifecycleOwner хоста для подписки на события жизненного цикла экрана
     */
    val lifecycleOwner: LifecycleOwner

    /**
     * LifecycleOwner view с картой для подписки на события жизненного цикла view
     */
    val viewLifecycleOwner: LifecycleOwner

    /**
     * Activity хоста
     */
    val activity: ComponentActivity

    /**
     * OnBackPressedDispatcher хоста
     */
    val onBackPressedDispatcher: OnBackPressedDispatcher

    /**
     * SavedStateRegistryOwner хоста
     */
    val savedStateRegistryOwner: SavedStateRegistryOwner

    /**
     * ActivityResultCaller хоста для запуска приложений и получения результата их работы
     */
    val activityResultCaller: ActivityResultCaller

    /**
     * Реализация [SabyMapPlaceholderController] для отображения состояния недоступности карты
     */
    val placeholderController: SabyMapPlaceholderController

    /**
     * Контроллер запроса разрешения на использование местоположения
     */
    val locationPermissionController: LocationPermissionController

    /**
     * ViewModelStoreOwner текущей активити
     */
    val viewModelStoreOwner: ViewModelStoreOwner
}

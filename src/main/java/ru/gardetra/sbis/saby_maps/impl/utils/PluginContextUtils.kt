package ru.gardetra.sbis.saby_maps.impl.utils

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.result.ActivityResultCaller
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMap
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPlaceholderController
import ru.gardetra.sbis.saby_maps.api.model.permissions.LocationPermissionController
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemAction
import ru.gardetra.sbis.saby_maps.api.model.ui.UiItemContainer
import ru.gardetra.sbis.saby_maps.api.model.utils.sabyMapLogger
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsMapUiOverlayBinding
import ru.gardetra.sbis.saby_maps.impl.plugin_manager.SabyMapsPluginManagerImpl
import ru.gardetra.sbis.saby_maps.impl.sabymap.SabyMapImpl
import ru.gardetra.sbis.saby_maps.impl.sabymap.SabyMapNoOpImpl
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Создает пустой контекст плагина при отключённой карте.
 *
 * @param context общий контекст плагина [SabyMapsPluginContext]
 * @param uiItemActionFlow см [SabyMapsViewPluginContext.uiItemActionFlow]
 * @param uiItemContainer см [SabyMapsViewPluginContext.uiItemContainer]
 */
fun createDisabledSabyMapsViewPluginContext(
    context: SabyMapsPluginContext,
    uiItemActionFlow: Flow<UiItemAction>,
    uiItemContainer: UiItemContainer
): SabyMapsViewPluginContext {
    // Every SabyMapsPluginContext member comes from context. Only the view-specific members are
    // defined here.
    return object : SabyMapsViewPluginContext, SabyMapsPluginContext by context {
        /**
         * Always the no-op map, so plugins can call it while the map is disabled.
         */
        override val sabyMap: SabyMap
            get() = SabyMapNoOpImpl

        override val uiItemActionFlow: Flow<UiItemAction>
            get() = uiItemActionFlow

        override val uiItemContainer: UiItemContainer
            get() = uiItemContainer
    }
}

/**
 * Создает контекст плагина для фрагмента карты.
 *
 * @param fragment - [Fragment] карты
 * @param permissionController - переданный [LocationPermissionController]
 * @param placeholderController - контроллер плейсхолдера
 */
fun createSabyMapsPluginContext(
    fragment: Fragment,
    permissionController: LocationPermissionController,
    placeholderController: SabyMapPlaceholderController
): SabyMapsPluginContext {
    // Throws if the fragment is not attached, or if its host is not a ComponentActivity. The
    // activity is captured once, at creation.
    val activity = fragment.requireActivity() as ComponentActivity
    return object : SabyMapsPluginContext {
        override val activity: ComponentActivity
            get() = activity

        /**
         * Fragment-based members are getters, so each access reads the fragment's current state.
         */
        override val activityResultCaller: ActivityResultCaller
            get() = fragment

        override val fragmentManager: FragmentManager
            get() = fragment.parentFragmentManager

        override val onBackPressedDispatcher: OnBackPressedDispatcher
            get() = activity.onBackPressedDispatcher

        /**
         * requireContext throws once the fragment is detached.
         */
        override val screenContext: Context
            get() = fragment.requireContext()

        /**
         * Tied to the fragment's view. Fragment.getViewLifecycleOwner throws while no view exists.
         */
        override val viewLifecycleOwner: LifecycleOwner
            get() = fragment.viewLifecycleOwner

        /**
         * The activity lifecycle outlives the fragment's view. Use viewLifecycleOwner for
         * view-bound work.
         */
        override val lifecycleOwner: LifecycleOwner
            get() = activity

        override val savedStateRegistryOwner: SavedStateRegistryOwner
            get() = fragment

        override val viewModelStoreOwner: ViewModelStoreOwner
            get() = fragment

        override val locationPermissionController: LocationPermissionController
            get() = permissionController

        override val placeholderController: SabyMapPlaceholderController
            get() = placeholderController
    }
}

/**
 * Создает контекст плагина.
 *
 * @param mapView - [MapView] карты
 * @param mapLibreMap - [MapLibreMap] из движка карты
 * @param uiOverlayBinding - [SabyMapsMapUiOverlayBinding] персональной вьюхи юая
 * @param context - переданный [SabyMapsPluginContext]
 * @param pluginManager - используемый пул плагинов
 * @param uiItemActionFlow - исходящий поток событий взаимодействия со [UiItem]
 * @param uiItemContainer - доступный контейнер для [UiItem]
 */
fun createSabyMapsViewPluginContext(
    mapView: MapView,
    mapLibreMap: MapLibreMap,
    uiOverlayBinding: SabyMapsMapUiOverlayBinding,
    context: SabyMapsPluginContext,
    pluginManager: SabyMapsPluginManagerImpl,
    uiItemActionFlow: Flow<UiItemAction>,
    uiItemContainer: UiItemContainer
): SabyMapsViewPluginContext {
    return object : SabyMapsViewPluginContext, SabyMapsPluginContext by context {
        /**
         * Created on first access, then the same instance is returned.
         */
        override val sabyMap: SabyMap by lazy {
            SabyMapImpl(
                context,
                pluginManager,
                mapView,
                mapLibreMap,
                uiOverlayBinding.sabyMapsUiOverlay
            )
        }

        override val uiItemActionFlow: Flow<UiItemAction>
            get() = uiItemActionFlow

        override val uiItemContainer: UiItemContainer
            get() = uiItemContainer
    }
}

/**
 * Безопасно запустить подпрограмму в текущем контексте,
 * находящимся в соответствующей области видимости
 * вью-фрагмента карты.
 *
 * @param context дополнительный контекст подпрограммы, службы и тд
 * @param start опции запуска подпрограммы
 * @param block входной блок с кодом подпрограммы
 *
 * @see [CoroutineScope.launch]
 */
fun SabyMapsPluginContext.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
) = if ((try { viewLifecycleOwner } catch (e: IllegalStateException) { null })
        ?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) {
    // The block runs only while the view lifecycle is at least STARTED, and is cancelled with that
    // lifecycle.
    viewLifecycleOwner.lifecycleScope.launch(context, start, block)
} else {
    // Below STARTED the block is dropped, not deferred. This includes an existing but stopped
    // view.
    sabyMapLogger.w("Can not ran job due to view is destroyed!")
    // A fresh Job keeps the return type uniform. It is unrelated to the block, which never runs.
    Job()
}

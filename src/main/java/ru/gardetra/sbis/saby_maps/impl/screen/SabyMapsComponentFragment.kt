/*
 * Hosts a MapLibre map in a fragment and drives a set of registered plugins through the fragment
 * lifecycle. Plugins are registered when arguments are set and get a plugin context in onCreate.
 * They get a view plugin context once the map is ready, or right away with a disabled context when
 * the map is turned off on an x86 emulator. One of three layouts is inflated, and the MapView
 * receives each lifecycle callback until onDestroyView releases it. Overlay side containers hold
 * plugin UI items whose sizes feed the inset manager, and a skeleton overlay can be shown with an
 * auto-hide timeout, deferred until its view exists.
 */
package ru.gardetra.sbis.saby_maps.impl.screen

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import kotlinx.coroutines.flow.collectLatest

import org.maplibre.android.MapLibre
import org.maplibre.android.WellKnownTileServer
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapLibreMapOptions
import org.maplibre.android.maps.MapView

import ru.gardetra.sbis.common.util.appContext
import ru.gardetra.sbis.design.text_span.span.FixedURLSpan
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.saby_maps.R
import ru.gardetra.sbis.saby_maps.SabyMapsFragment
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory.copyrightButtonAnchor
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory.initialCameraPositionArg
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory.isDeprecateMode
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory.isDisableForX86Emulator
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory.placeholderArg
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory.pluginsFactory
import ru.gardetra.sbis.saby_maps.SabyMapsFragmentFactory.SabyMapsParams.Anchor
import ru.gardetra.sbis.saby_maps.SabyMapsPluginManager
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.api.model.SabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPlaceholderController
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPlaceholderType
import ru.gardetra.sbis.saby_maps.api.model.permissions.LocationPermissionController
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsFragmentMapboxDisabledBinding
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsFragmentMapboxRenderOffBinding
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsFragmentMapboxRenderOnBinding
import ru.gardetra.sbis.saby_maps.databinding.SabyMapsMapUiOverlayBinding
import ru.gardetra.sbis.saby_maps.impl.performance.SabyMapPerformanceLogger
import ru.gardetra.sbis.saby_maps.impl.plugin_manager.SabyMapsPluginManagerImpl
import ru.gardetra.sbis.saby_maps.impl.render.MapRenderThreadCrashGuard
import ru.gardetra.sbis.saby_maps.impl.sabymap.utils.isEmulatorX86
import ru.gardetra.sbis.saby_maps.impl.skeleton.MapSkeletonView
import ru.gardetra.sbis.saby_maps.impl.ui.MapReservedInsets
import ru.gardetra.sbis.saby_maps.impl.ui.UiItemContainerImpl
import ru.gardetra.sbis.saby_maps.impl.ui.UiItemViewFactoryImpl
import ru.gardetra.sbis.saby_maps.impl.ui.confirmation_dialogs.showOkConfirmationDialog
import ru.gardetra.sbis.saby_maps.impl.ui.inset_manager.UiContainerInsetManagerImpl
import ru.gardetra.sbis.saby_maps.impl.utils.createDisabledSabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.impl.utils.createSabyMapsPluginContext
import ru.gardetra.sbis.saby_maps.impl.utils.createSabyMapsViewPluginContext
import ru.gardetra.sbis.saby_maps.impl.utils.launch
import ru.gardetra.sbis.saby_maps.impl.utils.toCameraPosition
import ru.gardetra.sbis.saby_maps.permissions.LocationPermissionControllerImpl
import ru.gardetra.sbis.saby_maps.plugins.DefaultMapInitializerPlugin
import ru.gardetra.sbis.saby_maps.plugins.MapInitializerPlugin
import ru.gardetra.sbis.saby_maps.plugins.addInitializerPlugin
import ru.gardetra.sbis.sabyfonts.SabyIcon

import timber.log.Timber

/**
 * Implements SabyMapsPluginManager by delegating to the same manager instance it drives through
 * lifecycle calls, and passes itself to plugins as the placeholder controller.
 */
class SabyMapsComponentFragment private constructor(
    private val sabyMapsPluginManager: SabyMapsPluginManagerImpl
) : SabyMapsFragment(),
    SabyMapsPluginManager by sabyMapsPluginManager,
    SabyMapPlaceholderController {

    /**
     * The public no-arg constructor creates a fresh plugin manager for each fragment instance.
     */
    constructor() : this(SabyMapsPluginManagerImpl())

    /**
     * Shared by the UI item container, the overlay size listeners and the view plugin context; it
     * receives the status-bar offset, the top and bottom anchors and the four side size providers.
     */
    private val containerInsetManager: UiContainerInsetManagerImpl by lazy {
        UiContainerInsetManagerImpl()
    }
    /**
     * Used by the item container to build item views and by reservedMapInsets to measure plugin
     * items before the MapView exists.
     */
    private val uiItemViewFactory = UiItemViewFactoryImpl()
    // Lazy: childFragmentManager доступен только после создания фрагмента.
    private val uiItemContainer by lazy { UiItemContainerImpl(childFragmentManager, uiItemViewFactory, containerInsetManager) }

    /**
     * Throws if read before onCreateView assigns the binding or after onDestroyView clears it.
     */
    private val uiOverlay: SabyMapsMapUiOverlayBinding
        get() = requireNotNull(_uiOverlay)
    /**
     * Throws if read before onCreate or after onDestroy.
     */
    private val sabyMapsPluginContext: SabyMapsPluginContext
        get() = requireNotNull(_sabyMapsPluginContext)

    /**
     * View-bound fields, all set back to null in onDestroyView so no view is held between view
     * instances.
     */
    private var _uiOverlay: SabyMapsMapUiOverlayBinding? = null
    private var _mapView: MapView? = null
    private var _mapLibreMap: MapLibreMap? = null
    private var _sabyMapsPluginContext: SabyMapsPluginContext? = null
    private var _sabyMapsViewPluginContext: SabyMapsViewPluginContext? = null
    private var _skeletonView: MapSkeletonView? = null
    /**
     * Timeout from a showSkeleton call made before the skeleton view exists; consumed by
     * initSkeleton and dropped by hideSkeleton.
     */
    private var pendingSkeletonTimeoutMs: Long? = null
    private var locationPermissionController: LocationPermissionController? = null

    /** Передаёт container'у часть системного top inset (status bar), которая перекрывает overlay. */
    private fun applySystemTopInset(overlayRoot: View) {
        // When the root window insets are not available yet, the method returns without touching
        // the inset manager.
        val systemTop = ViewCompat.getRootWindowInsets(overlayRoot)
            ?.getInsets(WindowInsetsCompat.Type.systemBars())
            ?.top ?: return
        // The overlay's window position is subtracted, so only the part of the status bar that
        // covers the overlay counts: a 80 px bar with the overlay at 30 px gives 50, and an
        // overlay at 120 px gives -40, clamped to 0.
        val location = IntArray(2)
        overlayRoot.getLocationInWindow(location)
        containerInsetManager.updateSystemTopInset((systemTop - location[1]).coerceAtLeast(0))
    }

    /**
     * A single instance is posted and removed, so removeCallbacks can cancel the exact pending
     * hide.
     */
    private val hideSkeletonRunnable = Runnable {
        logger.i("$SKELETON_LOG_PREFIX auto-hide by timeout")
        hideSkeleton()
    }

    private val performanceLogger = SabyMapPerformanceLogger()

    private val logger: Timber.Tree = createLogger()

    override val placeholder: SabyMapPlaceholderType
        get() = placeholderArg

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a disabled map neither the render crash guard nor MapLibre is set up, since no
        // MapView is created.
        if (!isMapDisabled()) {
            // Защита render-потока устанавливается до создания любой MapView.
            MapRenderThreadCrashGuard.install()
            // MapLibre is initialized with the application context, no API key and the Mapbox tile
            // server option before onCreateView builds a MapView.
            MapLibre.getInstance(
                /* context = */ appContext,
                /* apiKey = */ null,
                /* tileServerOptions = */ WellKnownTileServer.Mapbox
            )
        }
        // Plugins are already registered by setArguments, so the permission controller and plugin
        // context must exist before onContainerCreate hands the context to them.
        locationPermissionController = LocationPermissionControllerImpl(this)
        _sabyMapsPluginContext = createSabyMapsPluginContext(
            fragment = this,
            permissionController = locationPermissionController!!,
            placeholderController = this
        )
        sabyMapsPluginManager.onContainerCreate(sabyMapsPluginContext)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The disabled layout has no MapView; leaving _mapView null turns every forwarded MapView
        // lifecycle call into a no-op.
        if (isMapDisabled()) {
            val createdView = SabyMapsFragmentMapboxDisabledBinding.inflate(inflater, container, false)
            _mapView = null
            _uiOverlay = createdView.sabyMapsUiOverlay
            return createdView.root
        } else {
            // isDeprecateMode picks the render-on layout with texture mode enabled; otherwise the
            // render-off layout with texture mode disabled.
            return if (isDeprecateMode) {
                val createdView = SabyMapsFragmentMapboxRenderOnBinding.inflate(inflater, container, false)
                // The overlay must be assigned before createMapView, because reservedMapInsets
                // reads overlay margins through uiOverlay.
                _uiOverlay = createdView.sabyMapsUiOverlay
                _mapView = createMapView(createdView.sabyMapsMapViewContainer, true, container)
                createdView.root
            } else {
                val createdView = SabyMapsFragmentMapboxRenderOffBinding.inflate(inflater, container, false)
                _uiOverlay = createdView.sabyMapsUiOverlay
                _mapView = createMapView(createdView.sabyMapsMapViewContainer, false, container)
                createdView.root
            }
        }
    }

    /** Создаёт [MapView] с позицией камеры из аргументов фрагмента. */
    private fun createMapView(
        container: FrameLayout,
        useRenderThread: Boolean,
        parent: ViewGroup?
    ): MapView {
        val ctx = requireContext()
        val options = MapLibreMapOptions.createFromAttributes(ctx)
            .textureMode(useRenderThread)
            .foregroundLoadColor(ContextCompat.getColor(ctx, R.color.map_background_loading))
            .attributionEnabled(false)
            .logoEnabled(false)
        val initialPosition = initialCameraPositionArg
        // Without an initial position from the arguments the options keep their default camera.
        if (initialPosition != null) {
            // The camera is fitted to the viewport size minus the predicted UI insets, so the
            // target lands in the area left free by plugin controls.
            options.camera(initialPosition.toCameraPosition(viewportSize(parent), reservedMapInsets(ctx)))
        }
        val mapView = MapView(ctx, options)
        container.addView(mapView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        return mapView
    }

    /**
     * Uses the parent container size once measured; before the first layout its width and height
     * are 0, so the full display size is used instead.
     */
    private fun viewportSize(parent: ViewGroup?): Size =
        parent?.takeIf { it.width > 0 && it.height > 0 }
            ?.let { Size(it.width, it.height) }
            ?: run {
                val metrics = resources.displayMetrics
                Size(metrics.widthPixels, metrics.heightPixels)
            }

    /**
     * Внутренние отступы камеры под ожидаемый UI.
     *
     * Оценка по измеренным размерам UI items плагинов и отступам overlay-контейнеров.
     * К каждой стороне добавляется запас 64 под ещё не измеренные элементы.
     */
    private fun reservedMapInsets(context: Context): MapReservedInsets {
        // Collects UI items from every registered plugin and measures them without attaching them
        // to the overlay.
        val extraUiItems = sabyMapsPluginManager.plugins.flatMap { it.provideUiItems() }
        val measuredInsets = uiItemViewFactory.measureReservedInsets(
            uiItems = extraUiItems,
            context = context,
        )

        return MapReservedInsets(
            left = predictedInset(measuredInsets.left, uiOverlay.sabyMapsLeftUiOverlay.leftMarginPx),
            top = predictedInset(measuredInsets.top, uiOverlay.sabyMapsTopUiOverlay.topMarginPx),
            right = predictedInset(measuredInsets.right, uiOverlay.sabyMapsRightUiOverlay.rightMarginPx),
            bottom = predictedInset(measuredInsets.bottom, uiOverlay.sabyMapsBottomUiOverlay.bottomMarginPx)
        )
    }

    /**
     * Inset for one side: a measured extent of 100 with an overlay margin of 16 gives 100 + 32 +
     * 64 = 196; with nothing measured (0) only the 64 reserve remains.
     */
    private fun predictedInset(controlExtent: Int, overlayMargin: Int): Int {
        val expectedExtent = if (controlExtent > 0) controlExtent + overlayMargin * 2 else 0
        return expectedExtent + 64
    }

    override fun onStart() {
        super.onStart()
        // The performance logger receives will-appear here and did-appear in onResume, alongside
        // the MapView callbacks.
        performanceLogger.onViewWillAppear()
        _mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        _mapView?.onStop()
    }

    override fun onResume() {
        super.onResume()
        performanceLogger.onViewDidAppear()
        _mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        _mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        _mapView?.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        _mapView?.onLowMemory()
    }

    /**
     * Plugins are told first, while the map and overlay still exist; the auto-hide callback is
     * removed before the skeleton reference is dropped, and the map wrapper is destroyed before
     * MapView.onDestroy.
     */
    override fun onDestroyView() {
        sabyMapsPluginManager.onContainerViewDestroyed()
        uiItemContainer.onViewDestroyed()
        clearSkeletonAutoHide()
        _skeletonView = null
        _sabyMapsViewPluginContext?.sabyMap?.destroy()
        _sabyMapsViewPluginContext = null
        _mapView?.onDestroy()
        _mapView = null
        _mapLibreMap = null
        _uiOverlay = null
        super.onDestroyView()
    }

    /**
     * Non-view state is released here; the plugin context is cleared only after plugins and the
     * item container have been notified.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationPermissionController = null
        sabyMapsPluginManager.onContainerDestroy()
        uiItemContainer.onDestroy()
        _sabyMapsPluginContext = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        performanceLogger.onViewDidLoad()
        // The inset manager is attached to the anchors before the item container starts placing
        // items into the overlay.
        containerInsetManager.attach(
            topAnchor = uiOverlay.sabyMapsTopAnchor,
            bottomAnchor = uiOverlay.sabyMapsBottomAnchor
        )
        uiItemContainer.onViewCreated(uiOverlay)
        observeSystemTopInset()
        observeUiOverlaysSize()
        if (isMapDisabled()) {
            initDisabledMap()
        } else {
            // MapView.onCreate must run before initMap calls getMapAsync on it.
            _mapView?.onCreate(savedInstanceState)
            _mapView?.let { performanceLogger.attach(it) }
            initMap()
        }
        initCopyright()
        // The skeleton is added last, so as the final child of the root it is drawn above the map
        // and overlay.
        initSkeleton(view)
    }

    /** Создаёт skeleton-оверлей на root view и показывает его по отложенному таймауту или по placeholder-аргументу. */
    private fun initSkeleton(rootView: View) {
        val skeleton = MapSkeletonView(requireContext())
        _skeletonView = skeleton
        (rootView as ViewGroup).addView(
            skeleton,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // A deferred timeout from showSkeleton takes priority over the Skeleton placeholder
        // argument; with neither, no show is requested here.
        val timeoutMs = pendingSkeletonTimeoutMs ?: (placeholder as? SabyMapPlaceholderType.Skeleton)?.timeoutMs
        pendingSkeletonTimeoutMs = null
        logger.i("$SKELETON_LOG_PREFIX init overlay, placeholder=$placeholder, initialTimeoutMs=$timeoutMs")
        timeoutMs?.let { showSkeleton(it) }
    }

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // The factory's plugins, passed through addInitializerPlugin with a default initializer,
        // must contain a MapInitializerPlugin, otherwise check throws IllegalStateException.
        val plugins = pluginsFactory.create().addInitializerPlugin { DefaultMapInitializerPlugin() }
        check(plugins.any { it is MapInitializerPlugin }) {
            "Plugin MapInitializerPlugin mast be in the plugin sequence!"
        }
        for (plugin in plugins) {
            sabyMapsPluginManager.registerPlugin(plugin)
        }
    }

    /**
     * Before the view exists the timeout is stored, and a later call overwrites an earlier one.
     */
    override fun showSkeleton(timeoutMs: Long) {
        val skeleton = _skeletonView
        if (skeleton == null) {
            logger.i("$SKELETON_LOG_PREFIX showSkeleton deferred (view not ready), timeoutMs=$timeoutMs")
            pendingSkeletonTimeoutMs = timeoutMs
            return
        }
        logger.i("$SKELETON_LOG_PREFIX show, timeoutMs=$timeoutMs")
        // Any pending hide is cancelled first, so only the latest timeout can hide the skeleton.
        clearSkeletonAutoHide()
        skeleton.show()
        scheduleSkeletonAutoHide(timeoutMs)
    }

    override fun hideSkeleton() {
        logger.i("$SKELETON_LOG_PREFIX hide")
        // Dropping the deferred timeout keeps initSkeleton from showing the skeleton later.
        pendingSkeletonTimeoutMs = null
        clearSkeletonAutoHide()
        _skeletonView?.hide()
    }

    private fun scheduleSkeletonAutoHide(timeoutMs: Long) {
        // A zero or negative timeout keeps the skeleton visible until hideSkeleton is called.
        if (timeoutMs <= 0) {
            logger.i("$SKELETON_LOG_PREFIX auto-hide timeout disabled (timeoutMs=$timeoutMs)")
            return
        }
        logger.i("$SKELETON_LOG_PREFIX schedule auto-hide in ${timeoutMs}ms")
        _skeletonView?.postDelayed(hideSkeletonRunnable, timeoutMs)
    }

    private fun clearSkeletonAutoHide() {
        _skeletonView?.removeCallbacks(hideSkeletonRunnable)
    }

    /** Наблюдает системные insets и обновляет отступ под status bar для top-контейнера. */
    private fun observeSystemTopInset() {
        val overlayRoot = uiOverlay.root
        // The insets are returned unconsumed, so child views still receive them.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(overlayRoot) { v, insets ->
            applySystemTopInset(v)
            insets
        }
        overlayRoot.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            // Пересчёт после каждого layout: положение overlay в окне могло измениться.
            v.post { applySystemTopInset(v) }
        }
        // rootWindowInsets может быть ещё null — тогда вызов ничего не делает,
        // и отступ обновит OnApplyWindowInsetsListener.
        applySystemTopInset(overlayRoot)
    }

    /**
     * Подписывается на изменение размеров восьми ui overlay по сторонам карты
     * и при изменении размера сбрасывает видимые insets container'а.
     */
    private fun observeUiOverlaysSize() {
        // Only a change of width or height invalidates the insets; a container moved 10 px with
        // the same size is ignored.
        val overlays = listOf(
            uiOverlay.sabyMapsTopUiOverlay,
            uiOverlay.sabyMapsTopLeftUiOverlay,
            uiOverlay.sabyMapsTopRightUiOverlay,
            uiOverlay.sabyMapsLeftUiOverlay,
            uiOverlay.sabyMapsRightUiOverlay,
            uiOverlay.sabyMapsBottomUiOverlay,
            uiOverlay.sabyMapsBottomLeftUiOverlay,
            uiOverlay.sabyMapsBottomRightUiOverlay,
        )
        overlays.forEach {
            it.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                val sizeChanged = (right - left != oldRight - oldLeft) || (bottom - top != oldBottom - oldTop)
                if (!sizeChanged) return@addOnLayoutChangeListener
                containerInsetManager.invalidateVisibleInsets()
            }
        }
    }

    private fun leftBoundsSizeProvider(): Int {
        return uiOverlay.sabyMapsLeftUiOverlay.sizeFromLeft
    }

    private fun rightBoundsSizeProvider(): Int {
        return uiOverlay.sabyMapsRightUiOverlay.sizeFromRight
    }

    /**
     * The top bound is the tallest of the three top containers, e.g. 40, 72 and 56 give 72; bottom
     * works the same way with the bottom row.
     */
    private fun topBoundsSizeProvider(): Int {
        return listOf(
            uiOverlay.sabyMapsTopUiOverlay.sizeFromTop,
            uiOverlay.sabyMapsTopLeftUiOverlay.sizeFromTop,
            uiOverlay.sabyMapsTopRightUiOverlay.sizeFromTop
        ).max()
    }

    private fun bottomBoundsSizeProvider(): Int {
        return listOf(
            uiOverlay.sabyMapsBottomUiOverlay.sizeFromBottom,
            uiOverlay.sabyMapsBottomLeftUiOverlay.sizeFromBottom,
            uiOverlay.sabyMapsBottomRightUiOverlay.sizeFromBottom
        ).max()
    }

    /**
     * The map is disabled only when the argument flag is set and the device is an x86 emulator.
     */
    private fun isMapDisabled(): Boolean {
        return isDisableForX86Emulator && isEmulatorX86()
    }

    private fun initMap() {
        val mapView = _mapView ?: return
        // Runs once the map is ready: the view plugin context is built from the map, overlay and
        // item action flow, stored, handed to the inset manager with the four side providers, and
        // then passed to plugins.
        mapView.getMapAsync { map ->
            performanceLogger.onMapInitialized(map)
            _mapLibreMap = map
            createSabyMapsViewPluginContext(
                mapView = requireNotNull(_mapView),
                mapLibreMap = map,
                uiOverlayBinding = uiOverlay,
                context = sabyMapsPluginContext,
                pluginManager = sabyMapsPluginManager,
                uiItemActionFlow = uiItemContainer.actionFlow,
                uiItemContainer = uiItemContainer
            )
                .also { _sabyMapsViewPluginContext = it }
                .also {
                    containerInsetManager.onContainerViewCreated(
                        mapsViewPluginContext = it,
                        leftBoundsSizeProvider = ::leftBoundsSizeProvider,
                        topBoundsSizeProvider = ::topBoundsSizeProvider,
                        rightBoundsSizeProvider = ::rightBoundsSizeProvider,
                        bottomBoundsSizeProvider = ::bottomBoundsSizeProvider,
                    )
                }
                .also(sabyMapsPluginManager::onContainerViewCreated)
                .also {
                    // collectLatest drops work for a camera state as soon as a newer one arrives,
                    // and each state is forwarded to the item container.
                    it.launch {
                        it.sabyMap.cameraState.collectLatest { mapState ->
                            it.uiItemContainer.onMapStateChanged(mapState)
                        }
                    }
                }
        }
    }

    /**
     * Runs the same chain as initMap with a disabled context, without a map or a camera
     * subscription.
     */
    private fun initDisabledMap() {
        createDisabledSabyMapsViewPluginContext(
            context = sabyMapsPluginContext,
            uiItemActionFlow = uiItemContainer.actionFlow,
            uiItemContainer = uiItemContainer
        )
            .also { _sabyMapsViewPluginContext = it }
            .also {
                containerInsetManager.onContainerViewCreated(
                    mapsViewPluginContext = it,
                    leftBoundsSizeProvider = ::leftBoundsSizeProvider,
                    topBoundsSizeProvider = ::topBoundsSizeProvider,
                    rightBoundsSizeProvider = ::rightBoundsSizeProvider,
                    bottomBoundsSizeProvider = ::bottomBoundsSizeProvider,
                )
            }
            .also(sabyMapsPluginManager::onContainerViewCreated)
    }

    private fun initCopyright() {
        uiOverlay.mapCopyright.run {
            setSabyIcon(SabyIcon.Icon.info)
            // When the button's layout params are not ConstraintLayout params, its anchoring is
            // left as inflated; LEFT ties its start to the parent, RIGHT unsets the start and ties
            // its end to the parent.
            val params = layoutParams as? ConstraintLayout.LayoutParams
            if (params != null) {
                when (this@SabyMapsComponentFragment.copyrightButtonAnchor) {
                    Anchor.LEFT -> params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    Anchor.RIGHT -> {
                        params.startToStart = ConstraintLayout.LayoutParams.UNSET
                        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                }
            }
            setOnClickListener {
                showOkConfirmationDialog(
                    requireContext(),
                    childFragmentManager,
                    PlatformSbisString.Res(R.string.saby_maps_map_copyright_title),
                    getString(R.string.saby_maps_map_copyright_text).toUrlSpan()
                )
            }
        }
    }

    /**
     * Wraps the whole string in one URL span; from is always 0 because the builder starts empty,
     * and SpannedString takes an immutable copy for the dialog.
     */
    private fun String.toUrlSpan(): SbisString {
        val span = FixedURLSpan(COPYRIGHT_LINK)
        val spannable = SpannableStringBuilder()
        val from = spannable.length
        spannable.append(this)
        spannable.setSpan(span, from, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return PlatformSbisString.CharSequence(SpannedString(spannable))
    }

    private companion object {
        const val COPYRIGHT_LINK = "https://www.openstreetmap.org/copyright"
        const val SKELETON_LOG_PREFIX = "SKELETON"
    }
}

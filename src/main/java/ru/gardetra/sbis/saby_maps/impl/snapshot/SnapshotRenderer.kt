package ru.gardetra.sbis.saby_maps.impl.snapshot

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.util.UUID
import java.util.concurrent.CountDownLatch
import org.maplibre.android.MapLibre
import org.maplibre.android.WellKnownTileServer
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.Style
import org.maplibre.android.snapshotter.MapSnapshot
import org.maplibre.android.snapshotter.MapSnapshotter
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapConfig
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapPinConfig
import ru.gardetra.sbis.saby_maps.api.model.snapshot.CameraTarget
import ru.gardetra.sbis.saby_maps.api.model.snapshot.SnapshotRequest
import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger
import ru.gardetra.sbis.saby_maps.impl.snapshot.overlays.SnapshotLineDelegate
import ru.gardetra.sbis.saby_maps.impl.snapshot.overlays.SnapshotPinDelegate
import ru.gardetra.sbis.saby_maps.impl.snapshot.overlays.SnapshotPinDelegateCircle
import ru.gardetra.sbis.saby_maps.impl.snapshot.overlays.SnapshotPinDelegateDrawable
import ru.gardetra.sbis.saby_maps.impl.snapshot.overlays.SnapshotPinDelegateGeoCircle
import ru.gardetra.sbis.saby_maps.impl.snapshot.overlays.SnapshotPolygonDelegate
import timber.log.Timber

/**
 * Queue-based offscreen snapshot renderer backed by MapLibre [MapSnapshotter].
 *
 * All public entry points are safe to call from any thread:
 * - [prewarm] schedules MapLibre initialization and style loading on the main thread.
 * - [renderBlocking] enqueues a task and blocks the calling thread until the rendered PNG
 *   is written to the given file.
 *
 * Duplicate requests with the same [UUID] token are coalesced: only one render is performed
 * and all callers waiting on the same token are unblocked together.
 *
 * @param applicationContext Application [Context] required by [MapLibre].
 * @param styleConfigProvider Supplies the current [SabyMapConfig].
 * @param cacheDirProvider Returns the SabyMaps cache directory used for style resolution.
 */
internal class SnapshotRenderer(
    private val applicationContext: Context,
    styleConfigProvider: () -> SabyMapConfig,
    cacheDirProvider: () -> File,
) {
    private val logger: Timber.Tree by lazy { createLogger() }

    private val styleProvider = SnapshotStyleProvider(
        styleConfigProvider = styleConfigProvider,
        cacheDirProvider = cacheDirProvider,
    )

    /**
     * Registered pin delegates tried in order; the first whose [SnapshotPinDelegate.canHandle]
     * accepts the config is used. Add new delegate instances here to support additional pin types.
     */
    private val pinDelegates: List<SnapshotPinDelegate<out SabyMapPinConfig>> = listOf(
        SnapshotPinDelegateDrawable(applicationContext),
        SnapshotPinDelegateCircle(),
        SnapshotPinDelegateGeoCircle(),
    )

    private val polygonDelegate = SnapshotPolygonDelegate()

    private val lineDelegate = SnapshotLineDelegate()

    /** A render task descriptor consumed by the queue processor. */
    data class Task(val token: UUID, val request: SnapshotRequest, val outFile: File)

    /**
     * Snapshotter work and drain() run only on the main looper. pending and inFlight are guarded
     * by queueLock.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val queueLock = Any()
    private val pending: ArrayDeque<Task> = ArrayDeque()
    private val inFlight = HashMap<UUID, CountDownLatch>()

    /**
     * Read in drain() without the lock. It is true from dequeue until completeTask, so only one
     * snapshot runs at a time.
     */
    @Volatile
    private var rendering = false
    private var activeSnapshotter: MapSnapshotter? = null

    /** Initializes MapLibre on the main thread and warms up the style cache. */
    fun prewarm() {
        handler.post {
            try {
                ensureMapLibreInitialized()
                // The builder is discarded; the call only warms the style cache.
                styleProvider.newStyleBuilder()
            } catch (t: Throwable) {
                logger.e(t, "Prewarm failed")
            }
        }
    }

    /**
     * Renders [request] to [outFile] and blocks until complete.
     *
     * If a render for [token] is already in progress, blocks until it finishes and
     * returns without enqueuing a duplicate task.
     *
     * @throws SnapshotRenderException If the output file does not exist after rendering completes.
     */
    fun renderBlocking(token: UUID, request: SnapshotRequest, outFile: File) {
        // Coalesce duplicates
        val latch = synchronized(queueLock) {
            val existing = inFlight[token]
            if (existing != null) return@synchronized existing to false
            val newLatch = CountDownLatch(1)
            inFlight[token] = newLatch
            // Added at the front, so the newest request renders before older queued ones.
            pending.addFirst(Task(token, request, outFile))
            newLatch to true
        }.let { (l, addedNew) ->
            if (addedNew) handler.post { drain() }
            l
        }

        // Waits with no timeout for drain() on the main thread, so this must not be called from
        // the main thread.
        latch.await()
        if (!outFile.exists()) {
            throw SnapshotRenderException("Snapshot file is missing after render: ${outFile.absolutePath}")
        }
    }

    /**
     * Only called from main-looper tasks, so the check and the set do not race.
     */
    private fun ensureMapLibreInitialized() {
        if (libreInitialized) return
        MapLibre.getInstance(applicationContext, null, WellKnownTileServer.Mapbox)
        libreInitialized = true
    }

    @Volatile
    private var libreInitialized = false

    private fun drain() {
        // While a snapshot is running, the queue waits; completeTask posts drain() again
        // afterwards.
        if (rendering) return
        val task = synchronized(queueLock) {
            pending.removeFirstOrNull()?.also { rendering = true }
        } ?: return

        try {
            ensureMapLibreInitialized()
            // Asynchronous: rendering stays true until a snapshotter callback calls completeTask.
            startSnapshot(task)
        } catch (t: Throwable) {
            logger.e(t, "Failed to start snapshot ${task.token}")
            // Setup failures, including a missing pin delegate, still release waiters and move the
            // queue on.
            completeTask(task, t)
        }
    }

    private fun startSnapshot(task: Task) {
        val request = task.request
        val styleBuilder = buildStyleBuilder(request)
        val density = applicationContext.resources.displayMetrics.density
        // Options take density-independent size and the pixel ratio scales it back. For example,
        // widthPx 600 at density 2.0 gives 300, which yields a 600-pixel bitmap. The floor of 1
        // keeps tiny requests from becoming zero.
        val logicalWidth = (request.widthPx / density).toInt().coerceAtLeast(1)
        val logicalHeight = (request.heightPx / density).toInt().coerceAtLeast(1)
        val options = MapSnapshotter.Options(logicalWidth, logicalHeight)
            .withStyleBuilder(styleBuilder)
            .withPixelRatio(density)
            .withLogo(false)
        // Bearing is applied only for CenterZoom; a Region camera ignores request.bearing.
        when (val camera = request.camera) {
            is CameraTarget.Region -> {
                options.withRegion(
                    LatLngBounds.from(
                        camera.northEast.lat, camera.northEast.lon,
                        camera.southWest.lat, camera.southWest.lon,
                    )
                )
            }

            is CameraTarget.CenterZoom -> {
                options.withCameraPosition(
                    CameraPosition.Builder()
                        .target(LatLng(camera.center.lat, camera.center.lon))
                        .zoom(camera.zoom)
                        .bearing(request.bearing)
                        .build()
                )
            }
        }
        val snapshotter = MapSnapshotter(applicationContext, options)
        activeSnapshotter = snapshotter
        snapshotter.start(
            { snapshot -> onSnapshotReady(task, snapshot) },
            { error ->
                logger.e("MapLibre snapshot error for ${task.token}: $error")
                completeTask(task, SnapshotRenderException("MapLibre snapshot error: $error"))
            }
        )
    }

    private fun buildStyleBuilder(request: SnapshotRequest): Style.Builder {
        val builder = styleProvider.newStyleBuilder()

        // Lines, then polygons, then pins are attached, and each kind numbers its items from 0.
        request.lines.forEachIndexed { index, line ->
            lineDelegate.attach(builder, index, line)
        }

        request.polygons.forEachIndexed { index, polygon ->
            polygonDelegate.attach(builder, index, polygon)
        }

        // The first matching delegate wins, so the order of pinDelegates matters. If none matches,
        // this throws and fails the task.
        request.pins.forEachIndexed { index, pin ->
            val delegate = pinDelegates.firstOrNull { it.canHandle(pin.config) }
                ?: error("No SnapshotPinDelegate for ${pin.config::class.simpleName}")
            // The cast relies on canHandle having accepted this config.
            @Suppress("UNCHECKED_CAST")
            (delegate as SnapshotPinDelegate<SabyMapPinConfig>).attach(builder, index, pin.point, pin.config)
        }

        return builder
    }

    private fun onSnapshotReady(task: Task, snapshot: MapSnapshot) {
        try {
            writeSnapshotPng(snapshot.bitmap, task.outFile)
            completeTask(task, null)
        } catch (t: Throwable) {
            logger.e(t, "Failed to write snapshot ${task.token}")
            completeTask(task, t)
        }
    }

    private fun completeTask(task: Task, error: Throwable?) {
        activeSnapshotter = null
        val latch: CountDownLatch?
        synchronized(queueLock) {
            // Removing the token lets a later request with the same token start a fresh render.
            latch = inFlight.remove(task.token)
            rendering = false
        }
        // Released outside the lock. One countDown unblocks every caller coalesced on this token.
        latch?.countDown()
        handler.post { drain() }
    }
}

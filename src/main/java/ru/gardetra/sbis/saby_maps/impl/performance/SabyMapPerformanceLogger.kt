/*
 * Tracks map and screen lifecycle timing. It stores an elapsedRealtime timestamp when certain
 * events happen, and logs every event with the time elapsed since earlier stored events. attach
 * sets the starting point and registers MapView listeners; onMapInitialized records init time and
 * adds a camera-move listener; the view callbacks come from the hosting screen. All timestamps are
 * plain mutable fields shared by these listeners. Durations whose start event has not happened yet
 * are left out of the line instead of being printed.
 */
package ru.gardetra.sbis.saby_maps.impl.performance

import android.os.SystemClock
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import ru.gardetra.sbis.saby_maps.api.model.utils.sabyMapPerformanceLogger

/**
 * Логгер жизненного цикла карты.
 *
 * Сохраняет время каждого события и печатает строки вида
 * `didMapInit - Инициализация карты: 1328 ms с момента attach компонента`
 */
class SabyMapPerformanceLogger {

    /**
     * Shared logger at INFO level, so the i() calls below pass its isLoggable check.
     */
    private val performanceLogger = sabyMapPerformanceLogger

    /**
     * Each timestamp stays null until its event fires, which lets log() skip durations that cannot
     * be measured yet.
     */
    private var attachTime: Long? = null
    private var mapInitTime: Long? = null
    private var renderingMapStartTime: Long? = null
    private var renderingMapFinishTime: Long? = null

    private var loadingMapStartTime: Long? = null
    private var viewDidLoadTime: Long? = null

    /**
     * Only willChangeRegion increments this, and didChangeRegion reuses the current value, so a
     * will/did pair logs the same number.
     */
    private var regionChangeCount: Int = 0
    /**
     * Makes the firstIdleDelay line appear once per instance, even though the map can go idle many
     * times.
     */
    private var firstIdleLogged: Boolean = false


    /**
     * A monotonic clock that includes deep sleep, so durations are unaffected by wall-clock
     * changes.
     */
    private fun now(): Long = SystemClock.elapsedRealtime()

    private fun log(event: String) {
        performanceLogger.i(event)
    }

    /**
     * Example: now=5000 and attachTime=3672 gives "event: 1328 ms с момента attach компонента".
     * Several available starts are joined with ", ". If all starts are null, only the event name
     * is logged.
     */
    private fun log(event: String, vararg since: Pair<String, Long?>) {
        val now = now()
        val parts = since.mapNotNull { (label, start) ->
            start?.let { "${now - it} ms $label" }
        }
        if (parts.isEmpty()) {
            performanceLogger.i(event)
        } else {
            performanceLogger.i("$event: ${parts.joinToString(", ")}")
        }
    }


    /**
     * Запоминает время подключения и цепляет слушатели событий MapView.
     */
    fun attach(mapView: MapView) {
        // attach must come before onMapInitialized, or didMapInit has no since-attach duration.
        attachTime = now()
        log("attach - Подключение логгера к MapView (точка отсчёта старта компонента)")

        mapView.addOnDidFinishLoadingStyleListener {
            log(
                "didFinishLoadingStyle - Окончание загрузки стилей",
                "с момента инициализации карты" to mapInitTime
            )
        }

        // Старт загрузки подложки карты (тайлов).
        mapView.addOnWillStartLoadingMapListener {
            // Start point for the didFinishLoadingMap duration.
            loadingMapStartTime = now()
            log(
                "willStartLoadingMap - Начало загрузки карты",
                "с момента attach компонента" to attachTime,
                "с момента инициализации карты" to mapInitTime
            )
        }

        // Окончание загрузки подложки карты.
        mapView.addOnDidFinishLoadingMapListener {
            log(
                "didFinishLoadingMap - Окончание загрузки карты",
                "с начала загрузки карты" to loadingMapStartTime
            )
        }

        // Старт отрисовки.
        mapView.addOnWillStartRenderingMapListener {
            renderingMapStartTime = now()
            log(
                "willStartRenderingMap - Начало рендеринга карты",
                "с момента attach компонента" to attachTime
            )
        }

        // Конец отрисовки кадра.
        mapView.addOnDidFinishRenderingMapListener {
            // Overwritten on every rendered frame, so didBecomeIdle measures from the latest
            // frame.
            renderingMapFinishTime = now()
            log(
                "didFinishRenderingMap - Окончание рендеринга карты",
                "с начала рендеринга карты" to renderingMapStartTime
            )
        }

        // Карта перешла в Idle.
        mapView.addOnDidBecomeIdleListener {
            log(
                "didBecomeIdle - Переход карты в состояние ожидания",
                "с окончания рендеринга" to renderingMapFinishTime
            )
            // On the first idle, also reports the total delay since attach and since map init.
            if (!firstIdleLogged) {
                firstIdleLogged = true
                log(
                    "firstIdleDelay Задержка отрисовки карты (до первого idle)",
                    "с момента attach компонента" to attachTime,
                    "с момента инициализации карты" to mapInitTime
                )
            }
        }

        // The pre-increment numbers the first change #1. Changes before map init are neither
        // logged nor counted.
        mapView.addOnCameraWillChangeListener { animated ->
            // Логируем изменения только после инициализации карты
            if (mapInitTime == null) return@addOnCameraWillChangeListener
            log("willChangeRegion #${++regionChangeCount} - Будет изменен вид (animated=$animated)")
        }
        mapView.addOnCameraDidChangeListener { animated ->
            if (mapInitTime == null) return@addOnCameraDidChangeListener
            log("didChangeRegion #${regionChangeCount} - Был изменен вид (animated=$animated)")
        }
    }

    /**
     * Stores the init time that the camera listeners check and several durations refer to. Each
     * call adds another camera-move listener.
     */
    fun onMapInitialized(map: MapLibreMap) {
        mapInitTime = now()
        log(
            "didMapInit - Инициализация карты",
            "с момента attach компонента" to attachTime
        )

        // Начало движения камеры
        map.addOnCameraMoveStartedListener { reason ->
            log("cameraMoveStarted - Причина смены региона: ${reasonName(reason)}")
        }
    }

    /**
     * Codes other than the three MapLibre reasons are shown with their raw value.
     */
    private fun reasonName(reason: Int): String = when (reason) {
        MapLibreMap.OnCameraMoveStartedListener.REASON_API_ANIMATION ->
            "анимация API (API_ANIMATION)"

        MapLibreMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION ->
            "анимация разработчика (DEVELOPER_ANIMATION)"

        MapLibreMap.OnCameraMoveStartedListener.REASON_API_GESTURE ->
            "жест пользователя (API_GESTURE)"

        else -> "неизвестно ($reason)"
    }

    /**
     * Reports time since onViewDidLoad, or just the event if that was never called.
     */
    fun onViewDidAppear() {
        log(
            "viewDidAppear - Экран карты появился",
            "с момента viewDidLoad" to viewDidLoadTime
        )
    }

    fun onViewDidLoad() {
        viewDidLoadTime = now()
        log("viewDidLoad - Экран карты загружен")
    }

    fun onViewWillAppear() {
        log(
            "viewWillAppear - Экран карты появляется",
            "с момента viewDidLoad" to viewDidLoadTime
        )
    }
}

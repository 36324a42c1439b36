package ru.gardetra.sbis.videocall.v2.data.services

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import org.webrtc.ThreadUtils

import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils

import timber.log.Timber

/**
 * Сервис взаимодействия с датчиком приближения на устройстве
 *
 * @param context контекст приложения [Context]
 * @param sensorStateListener подписчик на изменение состояния датчика приближения
 */
class ProximitySensorService private constructor(
        context: Context, sensorStateListener: Runnable) : SensorEventListener {
    private val onSensorStateListener: Runnable?
    private val threadChecker: ThreadUtils.ThreadChecker
    private val sensorManager: SensorManager
    private var proximitySensor: Sensor? = null
    /**
     * The state starts as FAR, and the listener fires only when the reported state flips.
     */
    private var lastStateReportIsNear = false

    /**
     * Starts detection (if not already started).<br></br>
     * The method returns true if the sensor is supported and false otherwise.
     */
    fun start(): Boolean {
        // ThreadChecker binds to the thread that built this object. onSensorChanged is checked
        // too, and events registered without a Handler arrive on the main thread, so create and
        // use this object there.
        checkIfCalledOnValidThread()

        Timber.d("start ${AppRTCUtils.threadInfo}")
        // Returns false when the device has no proximity sensor.
        if (!initDefaultSensor()) {
            return false
        }
        sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL)
        return true
    }

    /**
     * Stops detection (if started).
     */
    fun stop() {
        checkIfCalledOnValidThread()

        Timber.d("stop ${AppRTCUtils.threadInfo}")
        // There is nothing to unregister if start() never found a sensor. lastStateReportIsNear
        // keeps its value after stop.
        if (proximitySensor == null) {
            return
        }
        sensorManager.unregisterListener(this, proximitySensor)
    }

    /**
     * Use the fact that the value in `SensorEvent.values[0]`
     * will have the value 0.0 to indicate near state and `maximumRange` to indicate far state.
     */
    fun sensorReportsNearState(): Boolean {
        checkIfCalledOnValidThread()
        return lastStateReportIsNear
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        checkIfCalledOnValidThread()
        AppRTCUtils.assertIsTrue(sensor.type == Sensor.TYPE_PROXIMITY)
        if (accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE) {
            Timber.d("The values returned by this sensor cannot be trusted")
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        checkIfCalledOnValidThread()
        AppRTCUtils.assertIsTrue(event.sensor.type == Sensor.TYPE_PROXIMITY)
        // As a best practice; do as little as possible within this method and
        // avoid blocking.
        val distanceInCentimeters = event.values[0]
        // Any reading below maximumRange counts as near. For example, with maximumRange 5.0, a
        // reading of 0.0 is near and 5.0 is far. The `!!` relies on events arriving only after
        // start() has set the sensor.
        val isNear = distanceInCentimeters < proximitySensor!!.maximumRange
        if (lastStateReportIsNear != isNear) {
            lastStateReportIsNear = isNear
            Timber.d("Proximity sensor => ${if (isNear) "NEAR" else "FAR"} state")
            // Report about new state to listening client. Client can then call
            // sensorReportsNearState() to query the current state.
            onSensorStateListener?.run()
            Timber.d("onSensorChanged" + AppRTCUtils.threadInfo + ": "
                    + "accuracy=" + event.accuracy + ", timestamp=" + event.timestamp + ", distance="
                    + event.values[0])
        }
    }

    private fun initDefaultSensor(): Boolean {
        // The sensor is looked up once and cached, so repeated start() calls reuse it.
        if (proximitySensor != null) {
            return true
        }
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        if (proximitySensor == null) {
            return false
        }
        logProximitySensorInfo()
        return true
    }

    private fun logProximitySensorInfo() {
        if (proximitySensor == null) {
            return
        }
        val info = StringBuilder("Proximity sensor: ")
        info.append("name=").append(proximitySensor!!.name)
        info.append(", vendor: ").append(proximitySensor!!.vendor)
        info.append(", power: ").append(proximitySensor!!.power)
        info.append(", resolution: ").append(proximitySensor!!.resolution)
        info.append(", max range: ").append(proximitySensor!!.maximumRange)
        info.append(", min delay: ").append(proximitySensor!!.minDelay)
        info.append(", type: ").append(proximitySensor!!.stringType)
        info.append(", max delay: ").append(proximitySensor!!.maxDelay)
        info.append(", reporting mode: ").append(proximitySensor!!.reportingMode)
        info.append(", isWakeUpSensor: ").append(proximitySensor!!.isWakeUpSensor)
        Timber.d(info.toString())
    }

    private fun checkIfCalledOnValidThread() {
        threadChecker.checkIsOnValidThread()
    }

    companion object {

        fun create(context: Context, sensorStateListener: Runnable): ProximitySensorService {
            return ProximitySensorService(context, sensorStateListener)
        }
    }

    /**
     * Assigns the vals declared above without initializers.
     */
    init {
        Timber.d("ProximitySensorService %s", AppRTCUtils.threadInfo)
        onSensorStateListener = sensorStateListener
        threadChecker = ThreadUtils.ThreadChecker()
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }
}

package ru.gardetra.sbis.videocall.data

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import timber.log.Timber

/**
 * Датчик приближения: сообщает [onSensorStateChanged], когда устройство поднесли к уху или убрали от него.
 */
internal class ProximitySensor private constructor(
    context: Context,
    private val onSensorStateChanged: () -> Unit
) : SensorEventListener {

    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private var sensor: Sensor? = null
    private var lastStateReportIsNear = false

    /**
     * Начинает слушать датчик; false, если на устройстве его нет.
     */
    fun start(): Boolean {
        val proximity = sensor ?: sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)?.also { sensor = it }
            ?: return false
        sensorManager.registerListener(this, proximity, SensorManager.SENSOR_DELAY_NORMAL)
        return true
    }

    /** Перестаёт слушать датчик. */
    fun stop() {
        if (sensor != null) sensorManager.unregisterListener(this, sensor)
    }

    /** Было ли в последнем показании устройство рядом с лицом. */
    fun sensorReportsNearState(): Boolean = lastStateReportIsNear

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE) Timber.w("The values returned by this sensor cannot be trusted")
    }

    override fun onSensorChanged(event: SensorEvent) {
        val distance = event.values[0]
        val maxRange = sensor?.maximumRange ?: return
        lastStateReportIsNear = distance < maxRange
        onSensorStateChanged()
    }

    companion object {
        /** Датчик приближения, сообщающий [onSensorStateChanged] о смене состояния. */
        fun create(context: Context, onSensorStateChanged: () -> Unit) = ProximitySensor(context, onSensorStateChanged)
    }
}

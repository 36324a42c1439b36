package ru.gardetra.sbis.videocall.v2.data.audio

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Датчик приближения: сообщает, поднесён ли телефон к уху. Без датчика ничего не сообщает.
 */
internal class AudioProximityMonitor(context: Context) {

   private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
   private val sensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
   private var listener: SensorEventListener? = null

   /** Начинает слежение; [onChanged] получает true, когда объект рядом. */
   fun start(onChanged: (Boolean) -> Unit) {
      stop()
      val proximitySensor = sensor ?: return
      val sensorListener = object : SensorEventListener {
         override fun onSensorChanged(event: SensorEvent) {
            // Near when the distance is below the sensor's maximum range.
            onChanged(event.values[0] < proximitySensor.maximumRange)
         }

         override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
      }
      listener = sensorListener
      sensorManager?.registerListener(sensorListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL)
   }

   /** Прекращает слежение. */
   fun stop() {
      listener?.let { sensorManager?.unregisterListener(it) }
      listener = null
   }
}

package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from stripping or renaming this interface and its method names.
 */
@Keep
interface Trace {
    /**
     * Stops trace.
     */
    fun stop()

    /**
     * Increases counter with given name by increment value
     * @param name of metric to increase
     * @param increment value to increase
     */
    fun increaseMetric(name: String, increment: Long)

    /**
     * Put custom attribute in session represented by method.
     * @param name attribute name
     * @param value attribute value
     */
    fun putAttribute(name: String, value: String)

    /**
     * Put custom metric with custom value in session represented by method.
     * @param name metric name
     * @param value metric value
     */
    fun putMetric(name: String, value: Long)
}

package ru.gardetra.sbis.common.data.model

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * Модель представления из JSON-объекта: значения полей по ключам.
 * Вложенные объекты хранятся словарями, массивы списками.
 *
 * @property properties поля модели; их можно менять
 */
class JsonViewModel private constructor(val properties: HashMap<String, Any?>) {

    /**
     * Модель из строки JSON-объекта; строка, не являющаяся JSON-объектом, даёт пустую модель.
     */
    constructor(json: String) : this(parse(json))

    /** Есть ли поле [key]. */
    fun contains(key: String): Boolean = properties.containsKey(key)

    /** Сырое значение поля, или null. */
    operator fun get(key: String): Any? = properties[key]

    /** Строковое значение поля, или null. */
    fun getAsString(key: String): String? = properties[key]?.toString()

    /** Строковое значение поля, или [default]. */
    fun getAsString(key: String, default: String): String = getAsString(key) ?: default

    /** Непустое строковое значение поля, или null. */
    fun getAsStringNonEmpty(key: String?): String? = key?.let { getAsString(it) }?.takeIf { it.isNotEmpty() }

    @JvmOverloads
    fun getAsInt(key: String, default: Int = 0): Int = number(key)?.toInt() ?: default

    @JvmOverloads
    fun getAsLong(key: String, default: Long = 0L): Long = number(key)?.toLong() ?: default

    @JvmOverloads
    fun getAsDouble(key: String, default: Double = 0.0): Double = number(key)?.toDouble() ?: default

    @JvmOverloads
    fun getAsBoolean(key: String, default: Boolean = false): Boolean =
        when (val value = properties[key]) {
            is Boolean -> value
            is String -> value.toBooleanStrictOrNull() ?: default
            else -> default
        }

    /** Вложенная модель поля [key], или null. */
    fun getAsViewModel(key: String): JsonViewModel? = asModel(properties[key])

    /** Поля объектов массива [key], или null. */
    @Suppress("UNCHECKED_CAST")
    fun getAsPropertiesList(key: String): List<Map<String, Any?>>? =
        (properties[key] as? List<*>)?.mapNotNull { it as? Map<String, Any?> }

    private fun number(key: String): Number? =
        when (val value = properties[key]) {
            is Number -> value
            is String -> value.toDoubleOrNull()
            else -> null
        }

    override fun toString(): String = JSONObject(properties as Map<*, *>).toString()

    companion object {

        /**
         * Перебрать модели массива [key] модели [model], пока [action] возвращает true.
         */
        @JvmStatic
        fun forEach(model: JsonViewModel, key: String, action: (JsonViewModel) -> Boolean) {
            val items = model.properties[key] as? List<*> ?: return
            for (item in items) {
                val itemModel = asModel(item) ?: continue
                if (!action(itemModel)) return
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun asModel(value: Any?): JsonViewModel? =
            (value as? HashMap<String, Any?>)?.let(::JsonViewModel)

        private fun parse(json: String): HashMap<String, Any?> =
            try {
                toMap(JSONObject(json))
            } catch (e: JSONException) {
                Timber.w(e, "Not a JSON object")
                HashMap()
            }

        private fun toMap(json: JSONObject): HashMap<String, Any?> {
            val map = HashMap<String, Any?>(json.length())
            json.keys().forEach { map[it] = toValue(json.opt(it)) }
            return map
        }

        private fun toValue(value: Any?): Any? =
            when (value) {
                is JSONObject -> toMap(value)
                is JSONArray -> (0 until value.length()).map { toValue(value.opt(it)) }
                JSONObject.NULL -> null
                else -> value
            }
    }
}

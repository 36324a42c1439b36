@file:JvmName("AttributesStoreKt")

package ru.gardetra.sbis.widget_player.converter.attributes.store

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.json.JSONObject
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Значение атрибута [key], либо пустая строка, если атрибута нет.
 */
fun AttributesStore.getNotNull(key: String): String = get(key).orEmpty()

/**
 * Непустое значение атрибута [key], либо null.
 */
fun AttributesStore.getNotEmpty(key: String): String? = get(key)?.takeIf { it.isNotEmpty() }

/**
 * Значение атрибута [key] как [Boolean], либо null, если атрибута нет или это не "true"/"false".
 */
fun AttributesStore.getAsBoolean(key: String): Boolean? = get(key)?.toBooleanStrictOrNull()

/**
 * Значение атрибута [key] как [Int], либо null.
 */
fun AttributesStore.getAsInt(key: String): Int? = get(key)?.toIntOrNull()

/**
 * Значение атрибута [key] как [Long], либо null.
 */
fun AttributesStore.getAsLong(key: String): Long? = get(key)?.toLongOrNull()

/**
 * Значение атрибута [key] как [Double], либо null.
 */
fun AttributesStore.getAsDouble(key: String): Double? = get(key)?.toDoubleOrNull()

/**
 * Иконка по веб-имени из атрибута [key], либо null.
 */
fun AttributesStore.getAsSabyIcon(key: String): SabyFontIcon? = getNotEmpty(key)?.let(SabyIcon::fromWebName)

/**
 * Значение атрибута [key] как json-объект, либо null, если атрибута нет или это не json-объект.
 */
fun AttributesStore.getAsJsonObject(key: String): JSONObject? =
    getNotEmpty(key)?.let { runCatching { JSONObject(it) }.getOrNull() }

/**
 * Атрибуты json-объекта из атрибута [key]. Вложенные объекты и массивы остаются строками json.
 * Если атрибута нет или это не json-объект, набор пуст.
 */
fun AttributesStore.getAsJsonAttributes(key: String): AttributesStore =
    getNotEmpty(key)
        ?.let { runCatching { JsonParser.parseString(it) }.getOrNull() }
        ?.takeIf(JsonElement::isJsonObject)
        ?.toAttributesStore()
        ?: MapAttributesStore.EMPTY

/**
 * Атрибуты каждого json-объекта массива из атрибута [key]. Если атрибута нет или это не массив, список пуст.
 */
fun AttributesStore.getAsJsonAttributesList(key: String): List<AttributesStore> =
    getNotEmpty(key)
        ?.let { runCatching { JsonParser.parseString(it) }.getOrNull() }
        ?.takeIf(JsonElement::isJsonArray)
        ?.asJsonArray
        ?.filter(JsonElement::isJsonObject)
        ?.map { it.toAttributesStore() }
        .orEmpty()

private fun JsonElement.toAttributesStore(): AttributesStore =
    MapAttributesStore(
        asJsonObject.entrySet()
            .filterNot { (_, value) -> value.isJsonNull }
            .associate { (name, value) -> name to if (value.isJsonPrimitive) value.asString else value.toString() }
    )

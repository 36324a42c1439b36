package ru.gardetra.sbis.widget_player.converter.attributes.store

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Помощник для парсинга json.
 */
private object GsonHolder {
    /**
     * Объект тип данных.
     */
    val type: Type = object : TypeToken<HashMap<String?, String>>() {}.type

    /**
     * Gson.
     */
    val gson = Gson()
}

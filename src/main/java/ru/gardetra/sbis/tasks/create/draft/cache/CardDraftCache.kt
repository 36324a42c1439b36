/*
 * Keeps one task-card draft as a JSON string in SharedPreferences under a fixed key: write
 * serializes a CardDraftState, read parses it back, and clear removes it. The shared Gson instance
 * carries adapters for CharSequence and CardDraftExecutors, and nothing is held in memory between
 * calls.
 */
package ru.gardetra.sbis.tasks.create.draft.cache

import android.content.SharedPreferences

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * Класс для кэширования состояния черновика
 */
class CardDraftCache(
    private val preferences: SharedPreferences
) {

    private val gson = GsonBuilder().apply {
        // Gson cannot construct an interface such as CharSequence, so fields of that type are read
        // back as plain String.
        registerTypeAdapter(CharSequence::class.java, CharSequenceDeserializer())
        // registerTypeAdapter matches this exact type only, so the adapter wraps fields declared
        // as CardDraftExecutors, while its own context.serialize(src) call, typed as the concrete
        // subclass, falls through to default reflection instead of recursing.
        registerTypeAdapter(CardDraftExecutors::class.java, JsonInterfaceAdapter())
    }.create()

    fun clear() {
        preferences.edit().remove(CACHED_DRAFT_KEY).apply()
    }

    fun read(): CardDraftState? {
        val serialized = preferences.getString(CACHED_DRAFT_KEY, "")
        // The TypeToken gives Gson the target type; the executors field inside is restored through
        // the CLASSNAME wrapper.
        return gson.fromJson(
            serialized,
            object : TypeToken<CardDraftState>() {}.type
        )
    }

    fun write(state: CardDraftState) {
        val serialized = gson.toJson(state)
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a following read already sees the new draft.
        preferences.edit().putString(CACHED_DRAFT_KEY, serialized).apply()
    }

    // Десериализует любое CharSequence как обычную строку
    class CharSequenceDeserializer : JsonDeserializer<CharSequence> {
        override fun deserialize(
            je: JsonElement?, type: Type?,
            jdc: JsonDeserializationContext?
        ): String? {
            return je?.asString
        }
    }

    // Сохраняет имя класса реализации вместе с данными, чтобы восстановить конкретный тип при чтении
    class JsonInterfaceAdapter : JsonDeserializer<Any>, JsonSerializer<Any> {

        private fun getObjectClass(className: String): Class<*> {
            try {
                return Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw JsonParseException(e)
            }
        }

        @Throws(JsonParseException::class)
        override fun deserialize(
            element: JsonElement, type: Type,
            context: JsonDeserializationContext
        ): Any {
            val jsonObject = element.asJsonObject
            val className = jsonObject.get(CLASSNAME) as JsonPrimitive
            // A stored class name that no longer resolves, for example after a rename, ends in
            // JsonParseException, so that draft cannot be read.
            val objectClass = getObjectClass(className.asString)
            return context.deserialize(jsonObject.get(DATA), objectClass)
        }

        override fun serialize(
            src: Any, type: Type,
            context: JsonSerializationContext
        ): JsonObject {
            val jsonObject = JsonObject()
            // For a Contractor this yields
            // {"CLASSNAME":"ru.gardetra.sbis.tasks.create.draft.cache.CardDraftExecutors$Contractor","DATA":{...}},
            // the binary name Class.forName expects.
            jsonObject.addProperty(CLASSNAME, src.javaClass.name)
            jsonObject.add(DATA, context.serialize(src))
            return jsonObject
        }

        private companion object {
            private const val CLASSNAME = "CLASSNAME"
            private const val DATA = "DATA"
        }
    }

    private companion object {
        @Deprecated("")
        const val CACHED_DRAFT_KEY = "CACHED_DRAFT_KEY"
    }
}

/*
 * Gson adapter that writes any object as a wrapper holding its runtime class name under CLASSNAME
 * and its serialized form under DATA. On reading, it loads that class by name and deserializes
 * DATA into it. A value declared as an interface or supertype therefore comes back as its concrete
 * class. For example, an instance of a.b.Foo with x = 1 is written as
 * {"CLASSNAME":"a.b.Foo","DATA":{"x":1}}. Both directions must use the same two keys.
 */
package ru.gardetra.sbis.tasks.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class JsonInterfaceAdapter : JsonDeserializer<Any>, JsonSerializer<Any> {
    companion object {
        private const val CLASSNAME = "CLASSNAME"
        private const val DATA = "DATA"
    }

    /**
     * Получает класс объекта по названию класса
     */
    @Throws(JsonParseException::class)
    private fun getObjectClass(classname: String): Class<*> {
        try {
            // The class name comes straight from the JSON, and a name that cannot be loaded is
            // rethrown as JsonParseException, so Gson callers see it as a parse error.
            return Class.forName(classname)
        } catch (e: ClassNotFoundException) {
            throw JsonParseException(e)
        }
    }

    /**
     * @inheritDoc
     *
     * Десериализация
     */
    @Throws(JsonParseException::class)
    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): Any {
        val jsonObject = jsonElement.asJsonObject
        // The input must be an object whose CLASSNAME holds a primitive; any other shape throws
        // from the cast or from asJsonObject instead of a JsonParseException.
        val prim = jsonObject[CLASSNAME] as JsonPrimitive
        val className = prim.asString
        val klass = getObjectClass(className)
        return jsonDeserializationContext.deserialize(jsonObject.get(DATA), klass)
    }

    /**
     * @inheritDoc
     *
     * Сериализация
     */
    override fun serialize(o: Any, type: Type, jsonSerializationContext: JsonSerializationContext): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty(CLASSNAME, o.javaClass.name)
        jsonObject.add(DATA, jsonSerializationContext.serialize(o))
        return jsonObject
    }
}

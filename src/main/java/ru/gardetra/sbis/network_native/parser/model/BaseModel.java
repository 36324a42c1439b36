/*
 * Turns a Gson JsonObject into a map of plain Java values and reads them back through typed
 * getters. The constructor converts each member with convert, which recurses into objects and
 * arrays. When a field is missing or has another type, the getters coerce the value or return a
 * default instead of throwing.
 */
package ru.gardetra.sbis.network_native.parser.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Модель объекта из ответа сервера: поля по именам.
 * Числа хранятся как {@link Double}, массивы объектов как {@link BaseModelList}, прочие массивы как {@code Object[]}.
 */
public class BaseModel {

    @NonNull
    private final Map<String, Object> fields = new HashMap<>();

    public BaseModel(@NonNull JsonObject json) {
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            fields.put(entry.getKey(), convert(entry.getValue()));
        }
    }

    @Nullable
    static Object convert(@Nullable JsonElement element) {
        // A JSON null and an absent element both become null, so get cannot tell a null field from
        // a missing one; contains can.
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            return new BaseModel(element.getAsJsonObject());
        }
        if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            // The first element decides the form of the whole array. For example, [{"a":1},2]
            // becomes a BaseModelList, while [] and [1,{"a":1}] become Object[].
            if (array.size() > 0 && array.get(0).isJsonObject()) {
                return new BaseModelList(array);
            }
            Object[] values = new Object[array.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = convert(array.get(i));
            }
            return values;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            return primitive.getAsDouble();
        }
        return primitive.getAsString();
    }

    /** Есть ли поле [key] в модели. */
    public boolean contains(@NonNull String key) {
        return fields.containsKey(key);
    }

    /** Значение поля как есть. */
    @Nullable
    public Object get(@NonNull String key) {
        return fields.get(key);
    }

    @Nullable
    public String getAsString(@NonNull String key) {
        Object value = fields.get(key);
        // Whole numbers print without a fraction: 5.0 gives "5" and 5.5 gives "5.5". A value
        // beyond the long range fails this equality and prints in Double form, for example
        // "1.0E20".
        if (value instanceof Double && (Double) value == ((Double) value).longValue()) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? null : value.toString();
    }

    /** Число поля, либо 0. */
    public int getAsInt(@NonNull String key) {
        Object value = fields.get(key);
        // The conversion truncates toward zero, so 3.9 gives 3. A missing or non-numeric field
        // gives 0, and that includes a numeric string.
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /** Число поля, либо 0. */
    public long getAsLong(@NonNull String key) {
        Object value = fields.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    @Nullable
    public Double getAsDouble(@NonNull String key) {
        Object value = fields.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }

    /** Логическое поле, либо false. */
    public boolean getAsBoolean(@NonNull String key) {
        Object value = fields.get(key);
        // Only a JSON boolean counts, so the string "true" gives false.
        return value instanceof Boolean && (Boolean) value;
    }

    /** Дата из строкового поля, разобранная [parser]. */
    @Nullable
    public Date getAsDate(@NonNull String key, @NonNull Function1<String, Date> parser) {
        // A numeric field reaches the parser in getAsString form, for example "5" for 5.0.
        String value = getAsString(key);
        return value == null ? null : parser.invoke(value);
    }

    /** Вложенный список моделей. */
    @Nullable
    public BaseModelList getAsList(@NonNull String key) {
        Object value = fields.get(key);
        // An empty array, or one whose first element is not an object, is stored as Object[], so
        // this returns null for it.
        return value instanceof BaseModelList ? (BaseModelList) value : null;
    }
}

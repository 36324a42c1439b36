/*
 * Turns a JSON result into a list of BaseModel wrappers. fromJson accepts an array, or a single
 * object that it wraps in a one-element array, and the constructor keeps only the object elements.
 */
package ru.gardetra.sbis.network_native.parser.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

/**
 * Список моделей из ответа сервера.
 */
public class BaseModelList extends ArrayList<BaseModel> {

    public BaseModelList(@NonNull JsonArray array) {
        super(array.size());
        for (JsonElement element : array) {
            // Non-object elements such as numbers, strings or nulls are skipped, so the list can
            // be shorter than the array.
            if (element.isJsonObject()) {
                add(new BaseModel(element.getAsJsonObject()));
            }
        }
    }

    /**
     * Список из результата запроса: массив объектов, либо один объект; иначе null.
     */
    @Nullable
    public static BaseModelList fromJson(@Nullable JsonElement result) {
        if (result == null || result.isJsonNull()) {
            return null;
        }
        if (result.isJsonArray()) {
            return new BaseModelList(result.getAsJsonArray());
        }
        if (result.isJsonObject()) {
            JsonArray array = new JsonArray(1);
            array.add(result);
            return new BaseModelList(array);
        }
        return null;
    }
}

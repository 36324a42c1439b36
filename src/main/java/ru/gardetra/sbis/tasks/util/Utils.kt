/*
 * Small helpers that read the display height in pixels, read a string from org.json so that null
 * becomes empty text, and wrap a drawable with a text resource id or a literal string into
 * ResourceImageStubContent.
 */
package ru.gardetra.sbis.tasks.util

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent

fun getScreenHeight(context: Context): Int {
    val size = Point()
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // Display.getSize can leave out system bars, so the height returned may be less than the
    // physical screen height.
    windowManager.defaultDisplay.getSize(size)
    return size.y
}

@Throws(JSONException::class)
fun getStringOrBlank(json: JSONObject, key: String): String {
    // A missing key and an explicit JSON null both give an empty string, so getString runs only
    // when a value exists.
    return if (json.isNull(key)) "" else json.getString(key)
}

@Deprecated(message = "Переход на CRUD-овый модуль задач")
fun getStubViewContent(@DrawableRes imageResId: Int, @StringRes textResId: Int): StubViewContent =
        ResourceImageStubContent(imageResId, textResId, 0)

@Deprecated(message = "Переход на CRUD-овый модуль задач")
fun getStubViewContentViaString(@DrawableRes imageResId: Int, text: String): StubViewContent =
        ResourceImageStubContent(imageResId, text, 0)

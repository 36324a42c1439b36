/*
 * Maps each stub image type to a drawable resource and loads it with ContextCompat; StubView shows
 * its image slot only when getDrawable returns a drawable.
 */
package ru.gardetra.sbis.design.stubview

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Типы изображений заглушки.
 *
 * @property drawableRes изображение.
 */
enum class StubViewImageType(@DrawableRes val drawableRes: Int) {
    EMPTY(R.drawable.stub_view_empty),
    /**
     * Id 0 marks "no image": getDrawable returns null and StubView hides the slot.
     * ImageStubContent uses this type as its default.
     */
    EMPTY_STUB_IMAGE(0),
    EMPTY_LIST(R.drawable.stub_view_empty_list),
    ERROR(R.drawable.stub_view_error),
    OTHER_ERROR(R.drawable.stub_view_other_error),
    ETC(R.drawable.stub_view_etc),
    NO_DATA(R.drawable.stub_view_no_data),
    NO_FILES(R.drawable.stub_view_no_files),
    NO_MESSAGES(R.drawable.stub_view_no_messages),
    NOT_FOUND(R.drawable.stub_view_not_found),
    NO_CONNECTION(R.drawable.stub_view_no_connection),
    AUTH_SOCIAL(R.drawable.stub_view_auth_social),
    TECHNICAL_SUPPORT_CHATS(R.drawable.stub_view_technical_support_chats),
    RESTART_APP(R.drawable.stub_view_restart_app);

    /**
     * Изображение заглушки, либо null для типа без изображения.
     */
    fun getDrawable(context: Context): Drawable? =
        if (drawableRes != 0) ContextCompat.getDrawable(context, drawableRes) else null
}

package ru.gardetra.sbis.design.view.input.base.factory

import android.content.Context
import android.view.View

import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * Фабрика создания [CircularProgressDrawable].
 */
internal class CircularProgressFactory {

    /**
     * Создать [CircularProgressDrawable] с привязкой к [view].
     *
     * @param context текущий контекст.
     * @param view view хозяин для свзяки callBack.
     */
    fun create(context: Context, view: View) = CircularProgressDrawable(context).apply {
        // Without a callback the drawable's animation frames never invalidate the view, so the
        // spinner would not redraw.
        callback = view
    }
}

package ru.gardetra.sbis.design_notification.snackbar

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * Построитель [Snackbar] для view [view].
 */
class SnackbarBuilder(private val view: View) {

    private var message: CharSequence = ""
    private var duration = Snackbar.LENGTH_LONG
    @ColorRes
    private var backgroundColor: Int? = null
    private var callback: BaseTransientBottomBar.BaseCallback<Snackbar>? = null

    /** Текст сообщения. */
    fun message(message: CharSequence) = apply { this.message = message }

    /** Текст сообщения из ресурса. */
    fun message(@StringRes message: Int) = apply { this.message = view.context.getString(message) }

    /** Цвет фона из ресурса. */
    fun backgroundColorRes(@ColorRes color: Int) = apply { backgroundColor = color }

    /** Короткая длительность показа. */
    fun shortDuration() = apply { duration = Snackbar.LENGTH_SHORT }

    /** Показ до явного закрытия. */
    fun indefiniteDuration() = apply { duration = Snackbar.LENGTH_INDEFINITE }

    /** Обработчик показа и закрытия. */
    fun callback(callback: BaseTransientBottomBar.BaseCallback<Snackbar>) = apply { this.callback = callback }

    /** Создать [Snackbar]; показывает его вызывающий. */
    fun build(): Snackbar = Snackbar.make(view, message, duration).also { snackbar ->
        backgroundColor?.let { snackbar.view.setBackgroundColor(ContextCompat.getColor(view.context, it)) }
        callback?.let(snackbar::addCallback)
    }
}

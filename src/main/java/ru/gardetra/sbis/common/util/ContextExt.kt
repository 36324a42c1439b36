package ru.gardetra.sbis.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import ru.gardetra.sbis.common.R

/**
 * Открыть ссылку в браузере.
 */
fun Context.openInBrowserApp(url: String) {
    val link = UrlUtils.formatUrl(url) ?: return
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        android.widget.Toast.makeText(this, R.string.common_open_link_browser_error, android.widget.Toast.LENGTH_SHORT).show()
    }
}

/** @see openInBrowserApp */
@JvmName("openInBrowserAppWith")
fun openInBrowserApp(context: Context, url: String) = context.openInBrowserApp(url)

/** Изображение из ресурса. */
fun Context.getCompatDrawable(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

/** Изображение из ресурса. */
@JvmName("getCompatDrawableWith")
fun getCompatDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable? = context.getCompatDrawable(drawableRes)

/** Шрифт из ресурса. */
fun Context.getCompatFont(@FontRes fontRes: Int): Typeface? = ResourcesCompat.getFont(this, fontRes)

/**
 * Выполнить [action] в главном потоке: сразу, если вызов из него, иначе - следующим сообщением.
 */
fun runOnUi(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) action() else Handler(Looper.getMainLooper()).post(action)
}

/**
 * Выполнить [action] в главном потоке через [delayMs] мс.
 *
 * @return отмена отложенного действия
 */
fun delayRun(delayMs: Long, action: () -> Unit): Disposable {
    val handler = Handler(Looper.getMainLooper())
    val runnable = Runnable(action)
    handler.postDelayed(runnable, delayMs)
    return Disposables.fromAction { handler.removeCallbacks(runnable) }
}

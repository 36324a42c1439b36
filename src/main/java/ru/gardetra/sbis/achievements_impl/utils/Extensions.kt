package ru.gardetra.sbis.achievements_impl.utils

import android.view.View
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlin.math.ceil

/**
 * Инвертировать значения LiveData<Boolean>
 */
internal fun LiveData<Boolean>.inverse(): LiveData<Boolean> = Transformations.map(this) {
    !it
}

/**
 * Дополнить ссылку страницы новой страницей
 */
internal fun String.urlSize(page: Int) = if (contains("%d")) replace("%d", page.toString()) else this

/**
 * Кол-во линий многострочного TextView
 *
 * @param textView TextView, для которого считается количество строк
 */
internal fun getLinesCount(textView: TextView): Int =
        ceil((textView.paint.measureText(textView.text.toString()) / textView.measuredWidth)).toInt()

/**
 * Assigns only when the value differs, so an unchanged visibility is never reassigned.
 */
internal fun View.visible(visibility: Int) {
    if (this.visibility != visibility) this.visibility = visibility
}

/**
 * Adds this subscription to the given composite so it is disposed with it. It returns Unit, so
 * calls cannot be chained.
 */
fun Disposable.connect(disposable: CompositeDisposable) {
    disposable.add(this)
}

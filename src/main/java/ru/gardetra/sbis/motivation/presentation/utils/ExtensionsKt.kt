@file:JvmName("ExtensionsKt")

package ru.gardetra.sbis.motivation.presentation.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import java.text.DecimalFormat
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner

/**
 * Добавляет в SerialDisposable новый [Disposable] при этом автоматически удаляет все предыдущие Disposable,
 * такое поведение полезно, например, при повторной подписке на [Observable]
 */
fun Disposable.connect(serialDisposable: SerialDisposable) {
    serialDisposable.set(this)
}

/**
 * Commands run only while the fragment is resumed: each ON_RESUME resumes the runner with the
 * child fragment manager, and each ON_PAUSE pauses it.
 */
fun Lifecycle.initCommandRunner(commandRunner: BaseCommandRunner<Lifecycle>, fragment: Fragment) {
    this.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
        fun register() {
            commandRunner.resume(this@initCommandRunner, fragment.childFragmentManager)
        }

        @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
        fun unregister() {
            commandRunner.pause()
        }
    })
}

/**
 * Форматирует Float число до целой или дробной части (в зависимости от параметра scale),
 * путем использования специально алгоритмов для подстановки отбивочных символов.
 */
fun Float?.toString(scale: Short): String {
    // With scale > 0, up to three fraction digits are kept, e.g. 1234.567f gives "1,234.567" in an
    // English locale. Otherwise the fraction is rounded away and only the grouped integer remains.
    return this?.let { DecimalFormat(if (scale > 0) "###,###.###" else "###,###").format(it) } ?: ""
}

/**
 * Every "%d" is replaced, e.g. "img_%d" with 100 gives "img_100". A string without the placeholder
 * is returned unchanged.
 */
fun String.urlSize(size: Int): String = this.takeIf {
    it.contains("%d")
}?.replace("%d", size.toString()) ?: this

/**
 * Установка [visibility] для View безопасным способом.
 *
 * В данной реализации мы избегаем повторной установки значения, если оно не изменится.
 */
fun View.visible(visibility: Int) {
    if (this.visibility != visibility) {
        this.visibility = visibility
    }
}

fun Disposable.connect(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}

fun <T> Boolean.take(positive: T, negative: T): T = if (this) positive else negative

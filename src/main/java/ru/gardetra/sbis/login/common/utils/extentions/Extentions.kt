package ru.gardetra.sbis.login.common.utils.extentions

import android.app.Dialog
import android.content.SharedPreferences
import android.view.View
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import java.text.DecimalFormat
import java.text.Format
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.login.common.utils.delegates.PreferenceDelegate

/**
 * Подключение [Disposable] к [SerialDisposable].
 *
 * @param serial подключаемый serial.
 *
 * @see [Disposable].
 * @see [SerialDisposable].
 */
fun Disposable.connect(serial: SerialDisposable) {
    serial.set(this)
}

/**
 * Подключение [Disposable] к [CompositeDisposable].
 *
 * @param composite подключаемый composite.
 *
 * @see [Disposable].
 * @see [CompositeDisposable].
 */
fun Disposable.connect(composite: CompositeDisposable) {
    composite.add(this)
}

/**
 * Поиск диспетчера для перехвата событий кнопки назад. Поиск происходит в вышестоящем в приоритете фрагменте.
 */
fun Fragment.findBackDispatcher(): OnBackPressedDispatcher {
    // The fragment's own dialog wins, then its parent's dialog. Only a ComponentDialog has a back
    // dispatcher, so otherwise the activity's is used. requireActivity throws if the fragment is
    // detached.
    val dialog: Dialog? = (this as? DialogFragment)?.dialog ?: (parentFragment as? DialogFragment)?.dialog
    return (dialog as? ComponentDialog)?.onBackPressedDispatcher ?: requireActivity().onBackPressedDispatcher
}

/**
 * Форматирует время в секундах в MM:SS
 */
fun Int.formatToHumanTime(): String {
    // The input is seconds, so this prints minutes and seconds. For example, 125 gives "02:05".
    // "00" only sets a minimum width, so 6000 gives "100:00".
    val format: Format = DecimalFormat("00")
    val hours = format.format(this / 60)
    val minutes = format.format(this % 60)
    return "$hours:$minutes"
}

/**
 * Скрывает клавиатуру относительно данного view.
 */
fun View.hideKeyboard() {
    KeyboardUtils.hideKeyboard(this)
}

/**
 * Функция делегат создающая prefs свойство через обёртку над [android.content.SharedPreferences]
 *
 * @param key - ключ поля
 * @param defaultValue - начеальное значение поля
 */
fun <T> SharedPreferences.prop(key: String, defaultValue: T): PreferenceDelegate<T> {
    return PreferenceDelegate(this, key, defaultValue)
}

/**
 * Возвращает исходную строку или пустую строку, если исходный объект null
 */
fun String?.safe(): String {
    return this ?: ""
}

/**
 * Выполняет преобразование строки в значение [Boolean], либо в значение `null`, если строка пустая.
 * @receiver исходная строка
 */
fun String.toBooleanOrNull(): Boolean? = when (this) {
    "" -> null
    else -> this.toBoolean()
}

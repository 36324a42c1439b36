package ru.gardetra.sbis.common.rx.livedata

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.common.rx.RxContainer

/**
 * Связывает поток [subject] и поле ввода [editText] в обе стороны: значения потока выводятся в поле,
 * а правки текста в поле передаются в [onTextChanged] (по умолчанию — в сам поток).
 * Текст, совпадающий с последним значением потока, повторно не передаётся.
 *
 * @return подписка; её освобождение снимает и подписку на поток, и слушатель поля.
 */
fun twoWayObserver(
    subject: Subject<RxContainer<String>>,
    editText: EditText,
    onTextChanged: (RxContainer<String>) -> Unit = { subject.onNext(it) }
): Disposable {
    var lastValue: String? = null
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            val text = s?.toString().orEmpty()
            if (text != lastValue.orEmpty()) {
                lastValue = text
                onTextChanged(RxContainer(text))
            }
        }
    }
    val subscription = subject.subscribe {
        lastValue = it.value
        if (editText.text?.toString().orEmpty() != it.value.orEmpty()) {
            editText.setText(it.value)
        }
    }
    editText.addTextChangedListener(watcher)
    return CompositeDisposable(subscription, Disposables.fromAction { editText.removeTextChangedListener(watcher) })
}

/**
 * Связывает поток и поле ввода [editText] в обе стороны, см. [twoWayObserver].
 */
@JvmName("twoWayObserverOf")
fun Subject<RxContainer<String>>.twoWayObserver(
    editText: EditText,
    onTextChanged: (RxContainer<String>) -> Unit = { onNext(it) }
): Disposable = twoWayObserver(this, editText, onTextChanged)

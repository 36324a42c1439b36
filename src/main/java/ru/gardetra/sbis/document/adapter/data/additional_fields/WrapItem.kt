/*
 * Model of the collapse/expand toggle row. It keeps the collapsed flag and exposes title and icon
 * resource ids as ObservableInt fields for binding. A click flips the flag and calls onClicked at
 * once, while update sets the new title and icon after a 25 ms timer delivered on the main thread.
 * dispose cancels a pending timer.
 */
package ru.gardetra.sbis.document.adapter.data.additional_fields

import androidx.databinding.ObservableInt

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.document.R

import timber.log.Timber

class WrapItem(collapsed: Boolean) {

    var onClicked: (() -> Unit)? = null

    var collapsed = collapsed

    private val disposable = SerialDisposable()

    /**
     * These are declared before the init block, so they already exist when update runs there.
     */
    val title = ObservableInt()
    val icon = ObservableInt()

    init {
        update()
    }

    /**
     * SerialDisposable.set disposes the previous timer, so quick repeated clicks apply only the
     * last update.
     */
    val clickAction = {
        collapsed = !collapsed
        disposable.set(
            Single.timer(25, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ update() }, { Timber.e(it) })
        )
        onClicked?.invoke()
    }

    internal fun update() {
        if (collapsed) {
            title.set(R.string.document_additional_field_item_wrap_more_text)
            icon.set(ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow)
        } else {
            title.set(R.string.document_additional_field_item_wrap_collapse_text)
            icon.set(ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow_small_up)
        }
    }

    fun dispose() {
        disposable.dispose()
    }
}

@file:JvmName("BindingUtilsKt")

package ru.gardetra.sbis.task_common.utils

import android.view.View
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.utils.preventDoubleClick

/**
 * Установить обработчик клика с защитой от повторных нажатий.
 *
 * @param runnable действие, выполняемое по клику.
 * @param delayBetweenClicks задержка в мс между соседними кликами.
 */
@BindingAdapter("onClickDelayed", "delayBetweenClicks")
fun bindClickWithDelay(view: View, runnable: Runnable?, delayBetweenClicks: Long) {
    // A null runnable still installs a no-op listener behind the double-click guard.
    // setOnClickListener leaves the view clickable.
    view.setOnClickListener(
        preventDoubleClick(
            delayBetweenClicks,
            runnable ?: Runnable {}
        )
    )
}

/**
 * A listener is set even for null, so the view becomes clickable and clicks do nothing.
 */
@BindingAdapter("onClickListener")
fun setOnClickListener(view: View, listener: Runnable?) {
    view.setOnClickListener { listener?.run() }
}

/**
 * Установить отображение представления пользователя, но без отображения статуса активности.
 */
@BindingAdapter("viewDataWithoutActivityStatus")
fun setViewDataWithoutActivityStatus(view: PersonView, photo: PhotoData?) {
    if (photo != null) {
        view.setData<PhotoData>(photo)
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

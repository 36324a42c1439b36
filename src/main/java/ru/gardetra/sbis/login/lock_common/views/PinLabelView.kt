package ru.gardetra.sbis.login.lock_common.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.login.lock.common.R

/**
 * View-контейнер точек для отображения пин-кода.
 *
 * @property context контекст приложения, для загрузки ресурсов
 * @property attrs атрибуты view
 *
 */
class PinLabelView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Dots sit side by side in one row, centred in the available space.
     */
    init {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
    }

    /**
     * Задает цвет для точек пин-кода.
     *
     * @param backgroundRes цвет для точек пин-кода
     */
    private fun setDotsBackground(@DrawableRes backgroundRes: Int) {
        for (index in 0 until childCount) {
            getChildAt(index).background = ContextCompat.getDrawable(context, backgroundRes)
        }
    }

    /**
     * Позволяет задать количество точек.
     *
     * @param count количество точек
     */
    fun setCountViews(count: Int) {
        // Old dots are dropped so that repeated calls replace the set instead of adding to it.
        removeAllViewsInLayout()
        for (tim in 0 until count) {
            // attachToRoot is true, so each inflation appends one dot to this container.
            LayoutInflater.from(context).inflate(R.layout.auth_lock_common_dot, this, true)
        }
    }

    /**
     * Изменяет состояние отображения заполнения пин-кода.
     *
     * @param full количество заполненных точек
     *
     */
    fun setFull(full: Int) {
        for (index in 0 until childCount) {
            // The first `full` dots are selected; zero or less selects none, and `childCount` or
            // more selects all.
            getChildAt(index).isSelected = index < full
        }
    }

    /**
     * Показывает ошибку ввода пина, в виде анимации покачивания и красных точек.
     *
     * @param onEndCallback - функция, вызываемая после завершения анимации ошибки
     */
    fun showError(onEndCallback: (() -> Unit) = {}) {
        setDotsBackground(R.drawable.auth_lock_common_pin_error)
        val shake: Animation =
            AnimationUtils.loadAnimation(context, R.anim.auth_lock_common_shake_animation)
        // A single animation instance drives every dot, so one listener covers the whole shake.
        shake.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The error colour stays 500 ms after the shake ends; the normal colour is
                // restored before the callback runs.
                postDelayed({
                    setDotsBackground(R.drawable.auth_lock_common_pin)
                    onEndCallback.invoke()
                }, 500)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        for (index in 0 until childCount) {
            getChildAt(index).startAnimation(shake)
        }
    }
}

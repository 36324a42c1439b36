/*
 * Keeps the translation toolbar and the status bar in step: showing the toolbar paints the status
 * bar in the toolbar colour with the light flag off, and hiding it switches to the screen colour
 * with the light flag on. Each show starts a 30-second timer that toggles the toolbar back to
 * hidden on the main thread. visibleState decides which way onChangeVisibility flips, and hiding
 * cancels any pending timer. destroy restores the status bar and cancels the timer.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.toolbar

import android.app.Activity
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.meeting.cards.Utils
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Имплементация методов хэлпера для работы с [Toolbar].
 *
 * @constructor Создает имплементацию методов хэлпера для работы с тулбаром.
 */
internal class TranslationToolbarHelperImpl constructor(
    private val activity: Activity,
    private val toolbar: Toolbar
) : TranslationToolbarHelper {

    /**
     * Null when no auto-hide timer is pending; startTimerForHideToolbar sets it, and
     * removeTimerObservable clears it.
     */
    private var hidingToolbarTimerDisposable: SerialDisposable? = null

    /**
     * Updated last in hideToolbar and showToolbar, so it only flips after the view, status bar and
     * timer are updated.
     */
    private var visibleState = false

    @ColorRes
    private val statusBarColorAsScreen: Int = ru.gardetra.sbis.design.R.color.palette_color_gray2

    @ColorRes
    private val statusBarColorAsToolbar: Int = ru.gardetra.sbis.meeting.R.color.meeting_translation_toolbar_color

    init {
        // The toolbar starts out visible, so construction already starts the 30-second auto-hide
        // timer.
        showToolbar()
        toolbar.rightIcon2.setTextColor(
            ThemeUtil.getThemeColorInt(
                activity,
                ru.gardetra.sbis.design.R.attr.successIconColor
            )
        )
    }

    /**
     * Меняет цвет и стиль статус бара
     *
     * @param colorId      Id цвета состояния бара.
     * @param windowLightStatusBar Признак темной/светлой темы.
     */
    private fun applyStyleStatusBar(@ColorRes colorId: Int, windowLightStatusBar: Boolean) {
        val color = ContextCompat.getColor(activity, colorId)
        StatusBarHelper.setStatusBarColor(
            activity,
            color,
            windowLightStatusBar
        )
    }

    /**
     *  Скрывает тулбар.
     */
    private fun hideToolbar() {
        toolbar.visibility = View.GONE
        applyStyleStatusBar(statusBarColorAsScreen, true)
        removeTimerObservable()
        visibleState = false
    }

    /**
     * Отписка от наблюдаемого таймера.
     */
    private fun removeTimerObservable() {
        hidingToolbarTimerDisposable?.dispose()
        hidingToolbarTimerDisposable = null
    }

    /**
     *  Отображает тулбар.
     */
    private fun showToolbar() {
        toolbar.visibility = View.VISIBLE
        applyStyleStatusBar(statusBarColorAsToolbar, false)
        startTimerForHideToolbar()
        visibleState = true
    }

    /**
     * Запускает таймер скрытия тулбара.
     */
    private fun startTimerForHideToolbar() {
        hidingToolbarTimerDisposable = SerialDisposable().also {
            // The visibleState check stops a timer tick that fires after the toolbar was hidden
            // from toggling it back to visible.
            it.set(
                Observable
                    .timer(INITIAL_HIDE_TOOLBAR, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ if (visibleState) onChangeVisibility() }, Timber::e)
            )
        }
    }

    /**
     * Reached both from outside and from the timer, for example a tap while visible hides the
     * toolbar and cancels the timer.
     */
    override fun onChangeVisibility() {
        if (visibleState) {
            hideToolbar()
        } else {
            showToolbar()
        }
    }

    fun destroy() {
        // Restores the status bar colour through Utils but leaves the toolbar's visibility as it
        // is.
        Utils.invalidateStatusBarColor(activity)
        removeTimerObservable()
    }

    companion object {
        /**
         * Время для автоматического скрытия тулбара.
         */
        private const val INITIAL_HIDE_TOOLBAR = 30L
    }
}

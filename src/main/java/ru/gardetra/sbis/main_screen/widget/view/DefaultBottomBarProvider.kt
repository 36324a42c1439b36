/*
 * Connects an Activity's bottom-bar floating action buttons to the BottomBarProvider,
 * BottomBarProviderExt and BottomBarContainer contracts. Each button is found by its resource id
 * the first time it is used, so setActivity must run before any member touches a button. Optional
 * buttons whose id is null resolve to null: their show, hide, icon and listener calls do nothing,
 * and their visibility checks return false. Setting the main button's listener also shows or hides
 * that button through swapFabButton, which moves the extra-button container's end margin. Adding
 * and removing views is passed on to the container delegate.
 */
package ru.gardetra.sbis.main_screen.widget.view

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.Date
import ru.gardetra.sbis.common.provider.BottomBarProvider
import ru.gardetra.sbis.main_screen.R
import ru.gardetra.sbis.main_screen_decl.env.BottomBarContainer
import ru.gardetra.sbis.main_screen_decl.env.BottomBarContainerDelegate
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt

/**
 * Реализация интерфейса, предоставляющего доступ к нижней кнопке панели. На основе [BottomBarProvider].
 *
 * @param mainFabId основная кнопка
 * @param extraFabContainerId контейнер с прикрепленными кнопками к основной
 * @param extraFabId прикрепленная кнопка
 * @param extraFab2Id прикрепленная кнопка
 * @param extraFab3Id прикрепленная кнопка
 * @param extraFab4Id прикрепленная кнопка
 * @param todayButtonConfig конфигурация экстра кнопки отображающей текущую дату
 * @param containerDelegate делегат контейнера с кнопками
 */
internal class DefaultBottomBarProvider(
    @IdRes mainFabId: Int,
    @IdRes extraFabContainerId: Int,
    @IdRes extraFabId: Int? = null,
    @IdRes extraFab2Id: Int? = null,
    @IdRes extraFab3Id: Int? = null,
    @IdRes extraFab4Id: Int? = null,
    private val todayButtonConfig: TodayButtonConfig? = null,
    private val containerDelegate: BottomBarContainerDelegate = BottomBarContainerDelegate()
) : BottomBarProvider,
    BottomBarProviderExt,
    BottomBarContainer {

    /**
     * Set only by setActivity. Every lazy lookup below reads this field on first access and throws
     * if it is still unset.
     */
    private lateinit var activity: Activity

    /**
     * The !! throws on first access if the layout has no view with this id. Once resolved, the
     * reference stays cached, even if setActivity is later called with another activity.
     */
    override val mainFab: FloatingActionButton by lazy {
        activity.findViewById<FloatingActionButton>(mainFabId)!!
    }

    /**
     * This is null when no config was given. Otherwise it holds the lookup result, which can still
     * be null if the id is missing from the layout.
     */
    val todayExtraFab: FloatingActionButton? by lazy {
        todayButtonConfig?.let { activity.findViewById<FloatingActionButton>(it.todayButtonId) }
    }
    val extraFab: FloatingActionButton? by lazy {
        extraFabId?.let { activity.findViewById<FloatingActionButton>(it) }
    }
    val extraFab2: FloatingActionButton? by lazy {
        extraFab2Id?.let { activity.findViewById<FloatingActionButton>(it) }
    }
    val extraFab3: FloatingActionButton? by lazy {
        extraFab3Id?.let { activity.findViewById<FloatingActionButton>(it) }
    }
    val extraFab4: FloatingActionButton? by lazy {
        extraFab4Id?.let { activity.findViewById<FloatingActionButton>(it) }
    }

    override val extraFabContainer: View by lazy {
        activity.findViewById<View>(extraFabContainerId)!!
    }

    override fun hideExtraFab2Button() {
        extraFab2?.hide()
    }

    override fun hideExtraFab3Button() {
        extraFab3?.hide()
    }

    override fun hideExtraFab4Button() {
        extraFab4?.hide()
    }

    override fun hideExtraFabButton() {
        extraFab?.hide()
    }

    /**
     * The animate flag is ignored here; the button is hidden the same way whatever its value.
     */
    override fun hideTodayExtraFabButton(animate: Boolean) {
        todayExtraFab?.hide()
    }

    /**
     * A null button is not equal to VISIBLE, so a button that is not configured always reports
     * false.
     */
    override fun isExtraFab2Shown(): Boolean {
        return extraFab2?.visibility == View.VISIBLE
    }

    override fun isExtraFab3Shown(): Boolean {
        return extraFab3?.visibility == View.VISIBLE
    }

    override fun isExtraFab4Shown(): Boolean {
        return extraFab4?.visibility == View.VISIBLE
    }

    override fun isExtraFabShown(): Boolean {
        return extraFab?.visibility == View.VISIBLE
    }

    override fun isNavigationFabShown(): Boolean {
        return mainFab.visibility == View.VISIBLE
    }

    override fun resetNavigationFabClickListener() {
        mainFab.setOnClickListener(null)
    }

    /**
     * Установить активность, в которой ищутся кнопки панели, и подготовить контейнер с кнопками.
     */
    fun setActivity(activity: Activity) {
        this.activity = activity
        // The container is wrapped in lazy so the delegate resolves it only when it needs it.
        // Because of this, the activity must be assigned on the line above before the delegate can
        // use the container.
        containerDelegate.setupContainer(lazy { extraFabContainer })
    }

    override fun setExtraFab2ClickListener(listener: View.OnClickListener?) {
        extraFab2?.setOnClickListener(listener)
    }

    override fun setExtraFab2Icon(drawable: Drawable?) {
        extraFab2?.setImageDrawable(drawable)
    }

    override fun setExtraFab3ClickListener(listener: View.OnClickListener?) {
        extraFab3?.setOnClickListener(listener)
    }

    override fun setExtraFab3Icon(drawable: Drawable?) {
        extraFab3?.setImageDrawable(drawable)
    }

    override fun setExtraFab4ClickListener(listener: View.OnClickListener?) {
        extraFab4?.setOnClickListener(listener)
    }

    override fun setExtraFab4Icon(drawable: Drawable?) {
        extraFab4?.setImageDrawable(drawable)
    }

    override fun setExtraFabClickListener(listener: View.OnClickListener?) {
        extraFab?.setOnClickListener(listener)
    }

    override fun setExtraFabIcon(drawable: Drawable?) {
        extraFab?.setImageDrawable(drawable)
    }

    override fun setNavigationFabClickListener(listener: View.OnClickListener?) {
        mainFab.setOnClickListener(listener)
        // A non-null listener shows the main button and restores the container margin. A null
        // listener hides the main button and sets the margin to zero.
        swapFabButton(listener != null)
    }

    override fun setNavigationFabIcon(drawable: Drawable?) {
        mainFab.setImageDrawable(drawable)
    }

    override fun setTodayExtraFabClickListener(listener: View.OnClickListener?) {
        todayExtraFab?.setOnClickListener(listener)
    }

    override fun setTodayFabIcon(drawable: Drawable?) {
        todayExtraFab?.setImageDrawable(drawable)
    }

    override fun showExtraFab2Button() {
        extraFab2?.show()
    }

    override fun showExtraFab3Button() {
        extraFab3?.show()
    }

    override fun showExtraFab4Button() {
        extraFab4?.show()
    }

    override fun showExtraFabButton() {
        extraFab?.show()
    }

    override fun showTodayExtraFabButton(date: Date, animate: Boolean, isForced: Boolean) {
        // This runs only when a config was supplied. It calls the config's showDate extension on
        // the today button with the given date and animate flag, and isForced is not used. The !!
        // throws if the config's id matches no view.
        todayButtonConfig?.run { showDate(todayExtraFab!!, date, animate) }
    }

    override fun swapFabButton(showMain: Boolean) {
        // The cast throws ClassCastException if the container's parent gives it layout params that
        // are not MarginLayoutParams.
        val layoutParams = extraFabContainer.layoutParams as ViewGroup.MarginLayoutParams
        if (showMain) {
            mainFab.show()
            layoutParams.marginEnd = activity.resources.getDimensionPixelSize(R.dimen.extra_fab_end_margin)
        } else {
            mainFab.hide()
            layoutParams.marginEnd = 0
        }
        // The params are assigned back so the view requests a new layout with the new margin.
        // Changing the object alone does not do that.
        extraFabContainer.layoutParams = layoutParams
    }


    /**
     * The index is passed to the delegate unchanged; its meaning is set by the delegate.
     */
    override fun addView(view: View, index: Int) {
        containerDelegate.addView(view, index)
    }

    override fun removeView(@IdRes id: Int) {
        containerDelegate.removeView(id)
    }


    /**
     * Кнопка на панели отображающая текущую дату.
     *
     * @param todayButtonId идентификатор кнопки
     * @param showDate метод отображения текущей даты
     */
    class TodayButtonConfig @JvmOverloads constructor(
        @IdRes internal val todayButtonId: Int,
        internal val showDate: FloatingActionButton.(date: Date, animate: Boolean) -> Unit
    )
}

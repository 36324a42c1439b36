/*
 * Hosts the calendar entry screen as an activity whose content is built by a nested factory when
 * the base entry-point activity asks for it. The factory inflates the layout, reads the opening
 * parameters from the launch intent on a fresh start, and places the calendar fragment into the
 * container frame. It then installs an object implementing CalendarMainApi into the holder
 * returned by findHolder(). Apart from addView and removeView, every fab and fragment member of
 * the activity forwards to that object, which drives the floating buttons and an overlay fragment
 * holder. A touch interceptor sets the swipe-back drag edge on each press, and a lifecycle
 * observer resets the holder when the activity is destroyed.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Date
import ru.gardetra.sbis.base_components.activity.BaseEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.base_components.activity.swipeback.findSwipeBackController
import ru.gardetra.sbis.base_components.fragment.ActivityOverlayFragmentHolder
import ru.gardetra.sbis.calendar.databinding.CalendarMainActivityBinding
import ru.gardetra.sbis.calendar.ui.CurrentDateButtonStringCreator
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.MotionEventController
import ru.gardetra.sbis.entrypoint_guard.activity.findMotionEventController
import ru.gardetra.sbis.main_screen_decl.env.BottomBarContainer
import ru.gardetra.sbis.main_screen_decl.env.BottomBarContainerDelegate
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Точка входа в календарь
 */
class CalendarMainActivity(
    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED,
) : BaseEntryPointActivity<CalendarMainActivity>(
    ContentFactory(),
    DefaultSwipeBackBehaviour(),
    PendingTransitionBehaviour(
        ru.gardetra.sbis.design.R.anim.right_in to ru.gardetra.sbis.design.R.anim.nothing
    )
), CalendarMainApi, SwipeBackAware, BottomBarContainer {

    companion object {
        /**
         * Builds an intent for an action, pinned to one package so that only a component in that
         * package answering the action can receive it. The opening parameters travel as a
         * serializable extra under the same key that MainDelegate.run() reads back, so the two
         * keys must stay identical.
         */
        fun newIntent(calendarOpeningParams: CalendarOpeningParams): Intent {
            val action = "ru.gardetra.saby.my.CALENDAR_MAIN_ACTIVITY"
            return Intent(action)
                .apply {
                    `package` = "ru.gardetra.saby.my"
                    putExtra("CalendarMainActivity.opening_params", calendarOpeningParams)
                    // The new-task flag lets callers start the screen from a context that is not
                    // an activity, such as an application context.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
        }
    }

    /**
     * Keeps the bottom bar views added through addView and removeView. These two calls come here
     * rather than to the holder's delegate, because the delegate's versions of them do nothing.
     */
    private val bottomBarContainerDelegate = BottomBarContainerDelegate()

    /**
     * Null while the holder has no delegate, which is the case before the content factory has run.
     */
    override val extraFabContainer: View?
        get() = findHolder().delegate?.extraFabContainer

    /**
     * Returns the overlay fragment holder's answer about consuming the press, or false when no
     * delegate is installed.
     */
    override fun handlePressed(): Boolean = findHolder().delegate?.handlePressed() ?: false

    override fun hasFragment(): Boolean = findHolder().delegate?.hasFragment() ?: false

    /**
     * Each fab and fragment call from here on looks the holder up again and forwards to its
     * current delegate. While no delegate is set, commands are silently skipped and queries answer
     * false.
     */
    override fun hideExtraFab2Button() {
        findHolder().delegate?.hideExtraFab2Button()
    }

    override fun hideExtraFab3Button() {
        findHolder().delegate?.hideExtraFab3Button()
    }

    override fun hideExtraFab4Button() {
        findHolder().delegate?.hideExtraFab4Button()
    }

    override fun hideExtraFabButton() {
        findHolder().delegate?.hideExtraFabButton()
    }

    override fun hideTodayExtraFabButton(animated: Boolean) {
        findHolder().delegate?.hideTodayExtraFabButton(animated)
    }

    override fun isExtraFab2Shown(): Boolean = findHolder().delegate?.isExtraFab2Shown() ?: false

    override fun isExtraFab3Shown(): Boolean = findHolder().delegate?.isExtraFab3Shown() ?: false

    override fun isExtraFab4Shown(): Boolean = findHolder().delegate?.isExtraFab4Shown() ?: false

    override fun isExtraFabShown(): Boolean = findHolder().delegate?.isExtraFabShown() ?: false

    override fun isNavigationFabShown(): Boolean = findHolder().delegate?.isNavigationFabShown() ?: false

    override fun removeFragment() {
        findHolder().delegate?.removeFragment()
    }

    override fun setExtraFab2ClickListener(extraFabClickListener: View.OnClickListener?) {
        findHolder().delegate?.setExtraFab2ClickListener(extraFabClickListener)
    }

    override fun setExtraFab2FontIcon(icon: SabyFontIcon?) {
        findHolder().delegate?.setExtraFab2FontIcon(icon)
    }

    @Deprecated("Для шрифтовых иконок используйте setExtraFab2FontIcon")
    override fun setExtraFab2Icon(drawable: Drawable?) {
        findHolder().delegate?.setExtraFab2Icon(drawable)
    }

    override fun setExtraFab2Style(style: SbisButtonStyle) {
        findHolder().delegate?.setExtraFab2Style(style)
    }

    override fun setExtraFab3ClickListener(extraFabClickListener: View.OnClickListener?) {
        findHolder().delegate?.setExtraFab3ClickListener(extraFabClickListener)
    }

    override fun setExtraFab3FontIcon(icon: SabyFontIcon?) {
        findHolder().delegate?.setExtraFab3FontIcon(icon)
    }

    @Deprecated("Для шрифтовых иконок используйте setExtraFab3FontIcon")
    override fun setExtraFab3Icon(drawable: Drawable?) {
        findHolder().delegate?.setExtraFab3Icon(drawable)
    }

    override fun setExtraFab3Style(style: SbisButtonStyle) {
        findHolder().delegate?.setExtraFab3Style(style)
    }

    override fun setExtraFab4ClickListener(extraFabClickListener: View.OnClickListener?) {
        findHolder().delegate?.setExtraFab4ClickListener(extraFabClickListener)
    }

    override fun setExtraFab4FontIcon(icon: SabyFontIcon?) {
        findHolder().delegate?.setExtraFab4FontIcon(icon)
    }

    @Deprecated("Для шрифтовых иконок используйте setExtraFab4FontIcon")
    override fun setExtraFab4Icon(drawable: Drawable?) {
        findHolder().delegate?.setExtraFab4Icon(drawable)
    }

    override fun setExtraFab4Style(style: SbisButtonStyle) {
        findHolder().delegate?.setExtraFab4Style(style)
    }

    override fun setExtraFabClickListener(extraFabClickListener: View.OnClickListener?) {
        findHolder().delegate?.setExtraFabClickListener(extraFabClickListener)
    }

    override fun setExtraFabFontIcon(icon: SabyFontIcon?) {
        findHolder().delegate?.setExtraFabFontIcon(icon)
    }

    @Deprecated("Для шрифтовых иконок используйте setExtraFabFontIcon")
    override fun setExtraFabIcon(drawable: Drawable?) {
        findHolder().delegate?.setExtraFabIcon(drawable)
    }

    /**
     * Shows the fragment through the activity overlay holder. If no delegate is installed yet,
     * nothing is shown.
     */
    override fun setFragment(fragment: Fragment, swipeable: Boolean) {
        findHolder().delegate?.setFragment(fragment, swipeable)
    }

    override fun setNavigationFabClickListener(navigationFabClickListener: View.OnClickListener?) {
        findHolder().delegate?.setNavigationFabClickListener(navigationFabClickListener)
    }

    override fun setNavigationFabFontIcon(icon: SabyFontIcon?) {
        findHolder().delegate?.setNavigationFabFontIcon(icon)
    }

    @Deprecated("Для шрифтовых иконок используйте setNavigationFabFontIcon")
    override fun setNavigationFabIcon(drawable: Drawable?) {
        findHolder().delegate?.setNavigationFabIcon(drawable)
    }

    override fun setNavigationFabStyle(style: SbisButtonStyle) {
        findHolder().delegate?.setNavigationFabStyle(style)
    }

    override fun setTodayExtraFabClickListener(extraFabClickListener: View.OnClickListener?) {
        findHolder().delegate?.setTodayExtraFabClickListener(extraFabClickListener)
    }

    override fun setTodayFabFontIcon(icon: SabyFontIcon?) {
        findHolder().delegate?.setTodayFabFontIcon(icon)
    }

    @Deprecated("Для шрифтовых иконок используйте setTodayFabFontIcon")
    override fun setTodayFabIcon(drawable: Drawable?) {
        findHolder().delegate?.setTodayFabIcon(drawable)
    }

    override fun showExtraFab2Button() {
        findHolder().delegate?.showExtraFab2Button()
    }

    override fun showExtraFab3Button() {
        findHolder().delegate?.showExtraFab3Button()
    }

    override fun showExtraFab4Button() {
        findHolder().delegate?.showExtraFab4Button()
    }

    override fun showExtraFabButton() {
        findHolder().delegate?.showExtraFabButton()
    }

    override
    fun showTodayExtraFabButton(
        date: Date,
        isWorkDay: Boolean,
        animated: Boolean,
    ) {
        findHolder().delegate?.showTodayExtraFabButton(date, isWorkDay, animated)
    }

    override fun swapFabButton(isAddItemEnabled: Boolean) {
        findHolder().delegate?.swapFabButton(isAddItemEnabled)
    }

    /**
     * Unlike the other members, this has no fallback. With no delegate, the null result fails the
     * cast, so read it only after the content has been created.
     */
    override val mainFab: SbisRoundButton
        get() = findHolder().delegate?.mainFab as SbisRoundButton

    override fun addView(view: View, position: Int) {
        bottomBarContainerDelegate.addView(view, position)
    }

    override fun removeView(@IdRes containerId: Int) {
        bottomBarContainerDelegate.removeView(containerId)
    }

    /**
     * Фабрика для встраиваемого контента в Activity.
     */
    class ContentFactory : ActivityContentFactory<CalendarMainActivity> {

        /**
         * The base activity calls this with the parent frame. The inflated layout is attached
         * straight to that frame, and setup is handed to MainDelegate. The saved state is passed
         * on so that a recreated activity does not add the calendar fragment a second time.
         */
        override fun create(activity: CalendarMainActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            val binding = CalendarMainActivityBinding
                .inflate(activity.layoutInflater, parent, true)
            MainDelegate(activity, binding, savedInstanceState).run()
        }

        /**
         * Делегат для настройки Activity.
         */
        class MainDelegate(
            val activity: CalendarMainActivity,
            val binding: CalendarMainActivityBinding,
            val savedInstanceState: Bundle?
        ) {

            /**
             * Overlay fragment state behind the installed delegate's handlePressed, hasFragment,
             * setFragment and removeFragment.
             */
            private val activityOverlayFragmentHolder = ActivityOverlayFragmentHolder(activity)

            /**
             * Wires the activity to this binding: it installs the delegate, ties cleanup to the
             * lifecycle and intercepts touches for swipe-back. run() calls it last and skips it
             * entirely when the activity finishes for lack of parameters.
             */
            private fun observe() {
                activity.findHolder().delegate = object : CalendarMainApi {

                    // Lazy, so the view is looked up once, on first use. Both mainFab and
                    // extraFabContainer come from the binding inflated in create().
                    override val mainFab: SbisRoundButton by lazy { binding.fab }

                    override val extraFabContainer: View by lazy { binding.calendarExtraFabContainer }

                    override fun handlePressed() =
                        activityOverlayFragmentHolder.handlePressed()

                    override fun hasFragment() =
                        activityOverlayFragmentHolder.hasFragment()

                    override fun hideExtraFab2Button() {
                        binding.extraFab2.hide()
                    }

                    override fun hideExtraFab3Button() {
                        binding.extraFab3.hide()
                    }

                    override fun hideExtraFab4Button() {
                        binding.extraFab4.hide()
                    }

                    // The plain extra fab is not supported on this screen. Its show, hide and
                    // setter calls do nothing, and isExtraFabShown always answers false.
                    override fun hideExtraFabButton() { /*do nothing*/
                    }

                    override fun hideTodayExtraFabButton(animated: Boolean) {
                        binding.calendarTodayExtraFab.hide(animated)
                    }

                    // Visibility is read straight from the view, so both INVISIBLE and GONE count
                    // as not shown.
                    override fun isExtraFab2Shown() =
                        binding.extraFab2.visibility == View.VISIBLE

                    override fun isExtraFab3Shown() =
                        binding.extraFab3.visibility == View.VISIBLE

                    override fun isExtraFab4Shown() =
                        binding.extraFab4.visibility == View.VISIBLE

                    override fun isExtraFabShown() = false

                    override fun isNavigationFabShown() =
                        mainFab.visibility == View.VISIBLE

                    override fun removeFragment() {
                        activityOverlayFragmentHolder.removeFragment()
                    }

                    override fun setExtraFab2ClickListener(extraFabClickListener: View.OnClickListener?) {
                        // Passing null clears the listener, as setOnClickListener does for any
                        // view.
                        binding.extraFab2.setOnClickListener(extraFabClickListener)
                    }

                    override fun setExtraFab2FontIcon(icon: SabyFontIcon?) {
                        // A null icon leaves the current icon in place instead of clearing it. The
                        // same holds for every font and drawable icon setter in this object except
                        // setNavigationFabFontIcon.
                        icon?.let { binding.extraFab2.setFontFabIcon(it) }
                    }

                    @Deprecated("Для шрифтовых иконок используйте setExtraFab2FontIcon")
                    override fun setExtraFab2Icon(drawable: Drawable?) {
                        drawable?.let { binding.extraFab2.setDrawableFabIcon(it) }
                    }

                    override fun setExtraFab2Style(style: SbisButtonStyle) {
                        binding.extraFab2.style = style
                    }

                    override fun setExtraFab3ClickListener(extraFabClickListener: View.OnClickListener?) {
                        binding.extraFab3.setOnClickListener(extraFabClickListener)
                    }

                    override fun setExtraFab3FontIcon(icon: SabyFontIcon?) {
                        icon?.let { binding.extraFab3.setFontFabIcon(it) }
                    }

                    @Deprecated("Для шрифтовых иконок используйте setExtraFab3FontIcon")
                    override fun setExtraFab3Icon(drawable: Drawable?) {
                        drawable?.let { binding.extraFab3.setDrawableFabIcon(it) }
                    }

                    override fun setExtraFab3Style(style: SbisButtonStyle) {
                        binding.extraFab3.style = style
                    }

                    override fun setExtraFab4ClickListener(extraFabClickListener: View.OnClickListener?) {
                        binding.extraFab4.setOnClickListener(extraFabClickListener)
                    }

                    override fun setExtraFab4FontIcon(icon: SabyFontIcon?) {
                        icon?.let { binding.extraFab4.setFontFabIcon(it) }
                    }

                    @Deprecated("Для шрифтовых иконок используйте setExtraFab4FontIcon")
                    override fun setExtraFab4Icon(drawable: Drawable?) {
                        drawable?.let { binding.extraFab4.setDrawableFabIcon(it) }
                    }

                    override fun setExtraFab4Style(style: SbisButtonStyle) {
                        binding.extraFab4.style = style
                    }

                    override fun setExtraFabClickListener(extraFabClickListener: View.OnClickListener?) { /*do nothing*/
                    }

                    override fun setExtraFabFontIcon(icon: SabyFontIcon?) { /*do nothing*/
                    }

                    @Deprecated("Для шрифтовых иконок используйте setExtraFabFontIcon")
                    override fun setExtraFabIcon(drawable: Drawable?) { /*do nothing*/
                    }

                    override fun setFragment(fragment: Fragment, swipeable: Boolean) {
                        activityOverlayFragmentHolder.setFragment(fragment, swipeable)
                    }

                    // Setting a listener also shows the main fab with animation, and passing null
                    // hides it. Clearing the click action therefore removes the button from view
                    // as well.
                    override fun setNavigationFabClickListener(navigationFabClickListener: View.OnClickListener?) {
                        mainFab.setOnClickListener(navigationFabClickListener)
                        swapFabButton(navigationFabClickListener != null)
                    }

                    // A null icon resets the button to the round plus glyph that run() sets at
                    // start, rather than keeping the previous icon.
                    override fun setNavigationFabFontIcon(icon: SabyFontIcon?) {
                        mainFab.icon =
                            if (icon != null) SbisButtonTextIcon(icon)
                            else SbisButtonTextIcon(SabyIcon.Icon.roundPlus)
                    }

                    @Deprecated("Для шрифтовых иконок используйте setNavigationFabFontIcon")
                    override fun setNavigationFabIcon(drawable: Drawable?) {
                        drawable?.let { mainFab.setDrawableFabIcon(it) }
                    }

                    override fun setNavigationFabStyle(style: SbisButtonStyle) {
                        mainFab.style = style
                    }

                    override fun setTodayExtraFabClickListener(extraFabClickListener: View.OnClickListener?) {
                        binding.calendarTodayExtraFab.setOnClickListener(extraFabClickListener)
                    }

                    override fun setTodayFabFontIcon(icon: SabyFontIcon?) {
                        icon?.let { binding.calendarTodayExtraFab.setFontFabIcon(it) }
                    }

                    @Deprecated("Для шрифтовых иконок используйте setTodayFabFontIcon")
                    override fun setTodayFabIcon(drawable: Drawable?) {
                        drawable?.let { binding.calendarTodayExtraFab.setDrawableFabIcon(it) }
                    }

                    override fun showExtraFab2Button() {
                        binding.extraFab2.show()
                    }

                    override fun showExtraFab3Button() {
                        binding.extraFab3.show()
                    }

                    override fun showExtraFab4Button() {
                        binding.extraFab4.show()
                    }

                    override fun showExtraFabButton() { /*do nothing*/
                    }

                    override
                    fun showTodayExtraFabButton(
                        date: Date,
                        isWorkDay: Boolean,
                        animated: Boolean,
                    ) {
                        // This button shows text, not a glyph. The string built from the date and
                        // the work-day flag becomes a text icon, and then the button appears with
                        // or without animation as requested.
                        val iconText = CurrentDateButtonStringCreator(activity)
                            .createCurrentDateString(date, isWorkDay)

                        binding.calendarTodayExtraFab.icon = SbisButtonTextIcon(iconText)
                        binding.calendarTodayExtraFab.show(animated)
                    }

                    // Always animates, whatever the caller wants. Inside this delegate, the main
                    // fab is shown or hidden only here, and setNavigationFabClickListener reuses
                    // it.
                    override fun swapFabButton(isAddItemEnabled: Boolean) {
                        if (isAddItemEnabled) {
                            mainFab.show(true)
                        } else {
                            mainFab.hide(true)
                        }
                    }

                    // Bottom bar views are handled by the activity's own
                    // BottomBarContainerDelegate, so these two methods do nothing.
                    override fun addView(view: View, position: Int) {
                        //do nothing
                    }

                    override fun removeView(@IdRes containerId: Int) {
                        //do nothing
                    }
                }

                // Resets the holder when the activity is destroyed, then removes itself so it
                // fires once per installed delegate. The activity's forwarders call findHolder()
                // on every use, so they always act on whatever the holder contains at the moment
                // of the call.
                activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        activity.findHolder().reset()
                        owner.lifecycle.removeObserver(this)
                    }
                })

                // When findMotionEventController() returns null, no interception is set up.
                activity.findMotionEventController()?.setInterceptor(object : MotionEventController.Interceptor {

                    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                        val controller = activity.findSwipeBackController()
                        // Only ACTION_DOWN touches the drag edge, so the choice is made once per
                        // gesture. A press past the system edge slop uses the Boolean that
                        // Utils.swipeBackOnTouchEnabled computes from the event and
                        // swipeBackLayout. A press within the slop always passes true. For
                        // example, with a slop of 24 px, a press at x = 10 passes true, while a
                        // press at x = 200 defers to Utils.
                        when {
                            ev.action == MotionEvent.ACTION_DOWN &&
                                ev.x > ViewConfiguration.get(activity).scaledEdgeSlop -> {
                                controller?.setDragEdge(
                                    Utils.swipeBackOnTouchEnabled(
                                        ev,
                                        controller.swipeBackLayout
                                    )
                                )
                            }

                            ev.action == MotionEvent.ACTION_DOWN ->
                                controller?.setDragEdge(true)
                        }

                        // The event is not consumed here. The interface's default
                        // dispatchTouchEvent decides the result.
                        return super.dispatchTouchEvent(ev)
                    }
                })
            }

            /**
             * Sets the default icons first. On a fresh start only, it then reads the opening
             * parameters and adds the calendar fragment; on recreation, the fragment manager
             * restores the existing fragment instead. observe() runs last.
             */
            fun run() {
                // Default glyphs for the three extra fabs and the main fab. The delegate's icon
                // setters can replace them later.
                binding.extraFab2.setIcon(SabyIcon.Icon.photo)
                binding.extraFab3.setIcon(SabyIcon.Icon.enterAccount)
                binding.extraFab4.setIcon(SabyIcon.Icon.exitAccount)
                binding.fab.setIcon(SabyIcon.Icon.roundPlus)
                // Загрузка содержимого активити
                if (savedInstanceState == null) {
                    val openingParams = try {
                        activity.intent
                            .run {
                                // From Android 13 (TIRAMISU) the typed getSerializableExtra
                                // overload is used. Older versions use the untyped call with a
                                // safe cast, so an extra of the wrong type gives null there.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                    getSerializableExtra(
                                        "CalendarMainActivity.opening_params", CalendarOpeningParams::class.java
                                    )
                                else
                                    getSerializableExtra("CalendarMainActivity.opening_params") as? CalendarOpeningParams
                            }
                            ?: run {
                                // Missing parameters end the screen. The return leaves run()
                                // itself, so neither the fragment nor observe() is set up.
                                activity.finish()
                                return
                            }
                    } catch (nullpointer: NullPointerException) {
                        // A NullPointerException while reading the intent is treated the same way
                        // as missing parameters.
                        activity.finish()
                        return
                    }

                    // The fragment goes into container_frame of the inflated layout, tagged with
                    // its simple class name. The commit is asynchronous, so the fragment is
                    // attached later rather than during this call.
                    activity.supportFragmentManager.beginTransaction()
                        .replace(
                            ru.gardetra.sbis.calendar.R.id.container_frame,
                            CalendarMainFragment.newInstance(openingParams),
                            CalendarMainFragment::class.java.simpleName
                        )
                        .commit()
                }

                // Reached on both fresh starts and recreations, but not when the activity was
                // finished for lack of parameters.
                observe()
            }
        }
    }
}

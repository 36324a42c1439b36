/*
 * Builds a main-screen activity around an inner fragment of type T, which the subclass supplies.
 * Bottom-bar button calls go to a SbisRoundButtonBottomBarProvider, and fragment overlay calls go
 * to a DelegatedOverlayHolder. Both helpers get the activity in the init block, and every
 * forwarding method uses them from then on. Content is not built inline: the ContentFactory given
 * to BaseEntryPointActivity reads the saved theme, puts together a list of style resources and
 * starts a LaunchCoordinator that creates a MainHostFragment. The authentication strategy and the
 * activity-tracking values come from small delegate objects held in private properties.
 */
package ru.gardetra.sbis.base.app.ui.main

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import java.util.Date
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.base.app.ui.main.contract.BaseMainActivityHandle
import ru.gardetra.sbis.base.app.ui.main.overlay.DelegatedOverlayHolder
import ru.gardetra.sbis.base_components.activity.BaseEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.AdjustResizeInsetsBehaviour
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.base_components.util.authAware
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.change_theme.contract.IgnoreStatusBarAutoColor
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.design.change_theme.util.getThemeFromPreferences
import ru.gardetra.sbis.design.change_theme.util.resolveThemeStylesSorted
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchCoordinatorHolder
import ru.gardetra.sbis.launch.coordinator.impl.LaunchCoordinator
import ru.gardetra.sbis.login.common.utils.extentions.AddSidViewBehaviour
import ru.gardetra.sbis.main_screen.widget.view.SbisRoundButtonBottomBarProvider
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.toolbox_decl.NewIntentReceiver
import ru.gardetra.sbis.user_activity_track.activity.UserActivityTrackable
import ru.gardetra.sbis.verification_decl.auth.AuthAware
import ru.gardetra.sbis.verification_decl.auth.AuthAware.CheckAuthStrategy

/**
 * Базовая главная активити: создаёт внутренний фрагмент, делегирует работу с оверлеем
 * и нижней панелью кнопок, запускает построение содержимого через LaunchCoordinator.
 *
 * @property targetFragmentProvider Функция создания внутреннего фрагмента.
 * @property defaultTheme Тема приложения по умолчанию.
 */
abstract class AbstractMainActivity<T> private constructor(
    /**
     * Функция создания внутреннего фрагмента.
     */
    private val targetFragmentProvider: () -> T,
    /**
     * Тема приложения по умолчанию.
     */
    private val defaultTheme: Theme,
    /**
     * Дополнительные тематические стили.
     */
    private val additionalStyles: List<Int>?,
    private val bottomBarProvider: SbisRoundButtonBottomBarProvider,
    private val overlayHolder: DelegatedOverlayHolder<*>,
    vararg behaviours: ActivityBehaviour<in AbstractMainActivity<*>>
) : BaseEntryPointActivity<AbstractMainActivity<*>>(
    ContentFactory(),
    AddSidViewBehaviour(),
    AdjustResizeInsetsBehaviour(),
    *behaviours
), KeyboardAware,
    IgnoreStatusBarAutoColor, AppLaunchCoordinatorHolder, OverlayFragmentHolder,
    BottomBarProviderExt, UserActivityTrackable, AuthAware, BaseMainActivityHandle<T>
        where T : Fragment, T : NewIntentReceiver {

    /**
     * Публичный конструктор с оверлеем по умолчанию на [MainHostFragment].
     */
    constructor(
        fragment: () -> T,
        theme: Theme,
        additionalStyles: List<Int>? = null,
        bottomBarRouteProvider: SbisRoundButtonBottomBarProvider,
        vararg behaviours: ActivityBehaviour<in AbstractMainActivity<*>>
    ) : this(
        targetFragmentProvider = fragment,
        defaultTheme = theme,
        additionalStyles = additionalStyles,
        bottomBarProvider = bottomBarRouteProvider,
        overlayHolder = DelegatedOverlayHolder(MainHostFragment::class.java),
        behaviours = *behaviours
    )


    //region Аутентификация

    @Suppress("LeakingThis")
    private val authAwareDelegate: AuthAware = authAware(CheckAuthStrategy.Skip)

    /**
     * Reads the strategy from the delegate that authAware built with CheckAuthStrategy.Skip, so
     * the delegate decides the value, not this getter.
     */
    override val checkAuthStrategy: CheckAuthStrategy
        get() = authAwareDelegate.checkAuthStrategy

    //endregion

    //region UserActivityTrackable

    private val activityTrackable = object : UserActivityTrackable {
        // Takes the name of AbstractMainActivity itself, not of the runtime subclass, so every
        // subclass reports the same screen name.
        override val screenName: String = AbstractMainActivity::class.java.name
        // Fixed at true; nothing in this class turns tracking off.
        override val isTrackActivityEnabled: Boolean = true
    }

    /**
     * Only forwards to the anonymous object above; to change the reported values, edit that object
     * rather than these getters.
     */
    override val screenName: String
        get() = activityTrackable.screenName

    override val isTrackActivityEnabled: Boolean
        get() = activityTrackable.isTrackActivityEnabled

    //endregion

    init {
        // Runs during construction, after the constructor properties and the delegates above have
        // been initialized but before any subclass property initializer, so the provider gets this
        // activity before the subclass body has run.
        bottomBarProvider.setActivity(this)
        // Binds the overlay holder to this activity; the fragment methods below (setFragment,
        // findFragmentByTag, handlePressed and others) all go through this holder.
        overlayHolder.init(this)
    }

    //region BottomBarProviderExt delegate
    override val mainFab: View
        get() = bottomBarProvider.mainFab

    /**
     * Passes the fragment, the transition flag and the tag unchanged to the overlay holder; the
     * tag may be null.
     */
    override fun setFragmentWithTag(fragment: Fragment, canStartTransition: Boolean, tag: String?) {
        return overlayHolder.setFragmentWithTag(fragment, canStartTransition, tag)
    }

    /**
     * Like the other bottom-bar getters, it returns the provider's answer unchanged and keeps no
     * state of its own.
     */
    override fun isNavigationFabShown(): Boolean {
        return bottomBarProvider.isNavigationFabShown()
    }

    override fun resetNavigationFabStyle() {
        return bottomBarProvider.resetNavigationFabStyle()
    }

    /**
     * Same as setFragmentWithTag but with no tag; the overlay holder decides how the fragment is
     * placed.
     */
    override fun setFragment(fragment: Fragment, canStartTransition: Boolean) {
        return overlayHolder.setFragment(fragment, canStartTransition)
    }

    /**
     * The date, working-day flag and animation flag all go to the provider unchanged; this class
     * does no date checks.
     */
    override fun showTodayExtraFabButton(targetDate: Date, isWorkingDay: Boolean, animate: Boolean) {
        return bottomBarProvider.showTodayExtraFabButton(targetDate, isWorkingDay, animate)
    }

    override fun setExtraFabContentDescription(contentDescription: String) {
        return bottomBarProvider.setExtraFabContentDescription(contentDescription)
    }

    override fun isExtraFabShown(): Boolean {
        return bottomBarProvider.isExtraFabShown()
    }

    override fun setExtraFab4ClickListener(listener: View.OnClickListener?) {
        return bottomBarProvider.setExtraFab4ClickListener(listener)
    }

    /**
     * Drawable setters like this one are deprecated in favour of the SabyFontIcon variants; both
     * kinds still reach the same provider.
     */
    @Deprecated("Для шрифтовых иконок используйте setExtraFab2FontIcon")
    override fun setExtraFab2Icon(drawable: Drawable?) {
        return bottomBarProvider.setExtraFab2Icon(drawable)
    }

    override fun setTodayExtraFabClickListener(listener: View.OnClickListener?) {
        return bottomBarProvider.setTodayExtraFabClickListener(listener)
    }

    @Deprecated("Для шрифтовых иконок используйте setExtraFabFontIcon")
    override fun setExtraFabIcon(drawable: Drawable?) {
        return bottomBarProvider.setExtraFabIcon(drawable)
    }

    override fun setExtraFab4Style(style: SbisButtonStyle) {
        return bottomBarProvider.setExtraFab4Style(style)
    }

    @Deprecated("Для шрифтовых иконок используйте setExtraFab4FontIcon")
    override fun setExtraFab4Icon(drawable: Drawable?) {
        return bottomBarProvider.setExtraFab4Icon(drawable)
    }

    @Deprecated("Для шрифтовых иконок используйте setTodayFabFontIcon")
    override fun setTodayFabIcon(drawable: Drawable?) {
        return bottomBarProvider.setTodayFabIcon(drawable)
    }

    override fun setExtraFab2ClickListener(listener: View.OnClickListener?) {
        return bottomBarProvider.setExtraFab2ClickListener(listener)
    }

    override fun hideExtraFabButton() {
        return bottomBarProvider.hideExtraFabButton()
    }

    override fun setExtraFab3ClickListener(listener: View.OnClickListener?) {
        return bottomBarProvider.setExtraFab3ClickListener(listener)
    }

    override fun setExtraFabClickListener(listener: View.OnClickListener?) {
        return bottomBarProvider.setExtraFabClickListener(listener)
    }

    override fun addFragmentWithAnimations(
        fragment: Fragment,
        @AnimRes @AnimatorRes enterAnim: Int,
        @AnimRes @AnimatorRes exitAnim: Int,
        @AnimRes @AnimatorRes popEnterAnim: Int,
        @AnimRes @AnimatorRes popExitAnim: Int,
        tag: String?
    ) {
        // Each animation argument may be an anim or an animator resource, as the annotations
        // allow; all four, plus the optional tag, reach the overlay holder unchanged.
        return overlayHolder.addFragmentWithAnimations(fragment, enterAnim, exitAnim, popEnterAnim, popExitAnim, tag)
    }

    @Deprecated("Для шрифтовых иконок используйте setNavigationFabFontIcon")
    override fun setNavigationFabIcon(drawable: Drawable?) {
        return bottomBarProvider.setNavigationFabIcon(drawable)
    }

    override fun setNavigationFabFontIcon(sabyFontIcon: SabyFontIcon?) {
        return bottomBarProvider.setNavigationFabFontIcon(sabyFontIcon)
    }

    /**
     * Lookup by tag is done by the overlay holder, so it covers only fragments that holder
     * manages.
     */
    override fun findFragmentByTag(tag: String): Fragment? {
        return overlayHolder.findFragmentByTag(tag)
    }

    /**
     * Paired with removeFragmentImmediate below; both go to the overlay holder, which sets the
     * difference in timing.
     */
    override fun removeFragment() {
        return overlayHolder.removeFragment()
    }

    override fun setExtraFab4ContentDescription(contentDescription: String) {
        return bottomBarProvider.setExtraFab4ContentDescription(contentDescription)
    }

    override fun isExtraFab2Shown(): Boolean {
        return bottomBarProvider.isExtraFab2Shown()
    }

    @Deprecated("Для шрифтовых иконок используйте setExtraFab3FontIcon")
    override fun setExtraFab3Icon(drawable: Drawable?) {
        return bottomBarProvider.setExtraFab3Icon(drawable)
    }

    override val extraFabContainer: View?
        get() = bottomBarProvider.extraFabContainer

    override fun showExtraFab2Button() {
        return bottomBarProvider.showExtraFab2Button()
    }

    override fun setExtraFab2ContentDescription(contentDescription: String) {
        return bottomBarProvider.setExtraFab2ContentDescription(contentDescription)
    }

    override fun showExtraFabButton() {
        return bottomBarProvider.showExtraFabButton()
    }

    override fun setNavigationFabClickListener(listener: View.OnClickListener?) {
        return bottomBarProvider.setNavigationFabClickListener(listener)
    }

    override fun isExtraFab3Shown(): Boolean {
        return bottomBarProvider.isExtraFab3Shown()
    }

    override fun resetNavigationFabClickListener() {
        return bottomBarProvider.resetNavigationFabClickListener()
    }

    /**
     * Immediate counterpart of removeFragment, also passed to the overlay holder.
     */
    override fun removeFragmentImmediate() {
        return overlayHolder.removeFragmentImmediate()
    }

    override fun hideExtraFab3Button() {
        return bottomBarProvider.hideExtraFab3Button()
    }

    override fun setExtraFab2Style(style: SbisButtonStyle) {
        return bottomBarProvider.setExtraFab2Style(style)
    }

    override fun setExtraFab3Style(style: SbisButtonStyle) {
        return bottomBarProvider.setExtraFab3Style(style)
    }

    override fun swapFabButton(swap: Boolean) {
        return bottomBarProvider.swapFabButton(swap)
    }

    override fun hideExtraFab2Button() {
        return bottomBarProvider.hideExtraFab2Button()
    }

    override fun setExtraFabFontIcon(sabyFontIcon: SabyFontIcon?) {
        return bottomBarProvider.setExtraFabFontIcon(sabyFontIcon)
    }

    override fun setTodayFabFontIcon(sabyFontIcon: SabyFontIcon?) {
        return bottomBarProvider.setTodayFabFontIcon(sabyFontIcon)
    }

    /**
     * Adds a view through the provider at the given position; removeView below removes by
     * container id, not by view.
     */
    override fun addView(view: View, position: Int) {
        return bottomBarProvider.addView(view, position)
    }

    override fun removeView(@IdRes containerId: Int) {
        return bottomBarProvider.removeView(containerId)
    }

    override fun setExtraFab3FontIcon(sabyFontIcon: SabyFontIcon?) {
        return bottomBarProvider.setExtraFab3FontIcon(sabyFontIcon)
    }

    override fun isExtraFab4Shown(): Boolean {
        return bottomBarProvider.isExtraFab4Shown()
    }

    override fun hideExtraFab4Button() {
        return bottomBarProvider.hideExtraFab4Button()
    }

    override fun setExtraFab2FontIcon(sabyFontIcon: SabyFontIcon?) {
        return bottomBarProvider.setExtraFab2FontIcon(sabyFontIcon)
    }

    /**
     * Unlike its neighbours, it calls the provider without return, which means the same here
     * because the function returns Unit.
     */
    override fun hideTodayExtraFabButton(animate: Boolean) {
        bottomBarProvider.hideTodayExtraFabButton(animate)
    }

    override fun hasFragment(): Boolean {
        return overlayHolder.hasFragment()
    }

    override fun setExtraFab4FontIcon(sabyFontIcon: SabyFontIcon?) {
        return bottomBarProvider.setExtraFab4FontIcon(sabyFontIcon)
    }

    override fun setNavigationFabStyle(style: SbisButtonStyle) {
        return bottomBarProvider.setNavigationFabStyle(style)
    }

    override fun setExtraFabStyle(style: SbisButtonStyle) {
        return bottomBarProvider.setExtraFabStyle(style)
    }

    override fun showExtraFab4Button() {
        return bottomBarProvider.showExtraFab4Button()
    }

    override fun showExtraFab3Button() {
        return bottomBarProvider.showExtraFab3Button()
    }

    override fun setNavigationFabContentDescription(contentDescription: String) {
        return bottomBarProvider.setNavigationFabContentDescription(contentDescription)
    }

    /**
     * Back handling comes from the overlay holder; its Boolean result goes back to the caller
     * unchanged.
     */
    override fun handlePressed(): Boolean {
        return overlayHolder.handlePressed()
    }

    override fun setExtraFab3ContentDescription(contentDescription: String) {
        return bottomBarProvider.setExtraFab3ContentDescription(contentDescription)
    }

    @Deprecated(
        "Используйте findFragmentByTag или findFragmentInContainer",
        ReplaceWith("findFragmentByTag(tag) ?: findFragmentInContainer()")
    )
    /**
     * Deprecated; the ReplaceWith hint tries the tag lookup first and the container lookup second.
     */
    override fun getExistingFragment(tag: String?): Fragment? {
        return overlayHolder.getExistingFragment(tag)
    }

    override fun clearButtons() {
        // The interface method is clearButtons, but the provider's method is clear; they are the
        // same operation.
        bottomBarProvider.clear()
    }
    //endregion

    //region AbstractMainActivity specific
    override fun createInnerFragment(): T {
        // Calls the constructor lambda each time and caches nothing, so whether repeated calls
        // share an instance depends on that lambda.
        return targetFragmentProvider()
    }

    override fun findFragmentInContainer(): Fragment? {
        // Delegates to the overlay holder, which knows the container the fragment lives in.
        return overlayHolder.findFragmentInContainer()
    }
    //endregion

    /**
     * Для построения с использованием LaunchCoordinator.
     */
    class ContentFactory : ActivityContentFactory<AbstractMainActivity<*>> {
        /**
         * Builds the activity's content from the theme settings and hands the work to a
         * LaunchCoordinator; the base class receives this factory as its first constructor
         * argument.
         */
        override fun create(activity: AbstractMainActivity<*>, activityRoot: FrameLayout, savedInstanceState: Bundle?) {
            // Uses the default shared preferences of the activity's base context; the same
            // preferences supply both the theme and the dynamic-colour flag.
            val prefs = PreferenceManager.getDefaultSharedPreferences(activity.baseContext)
            // The theme passed to the constructor goes to the preference lookup as its argument.
            val currentTheme = prefs.getThemeFromPreferences(activity.defaultTheme)

            // Only the key's presence counts, not its value, so any stored value under this key
            // turns dynamic colours on.
            val isDynamicColorsAvailable = prefs.contains("RESOURCES_TRANSFORM")

            // Order matters: sorted theme styles come first, then the additional styles, then
            // DynamicColors last. Example: theme styles [a, b], additionalStyles [c] and the key
            // present give [a, b, c, DynamicColors].
            val allThemeStyles = buildList<Int> {
                addAll(currentTheme.resolveThemeStylesSorted())

                // A null or empty list adds nothing; the null check also smart-casts the list so
                // addAll compiles.
                if (!activity.additionalStyles.isNullOrEmpty()) {
                    addAll(activity.additionalStyles)
                }

                if (isDynamicColorsAvailable) {
                    // Appended after all other styles, so it is always the final entry when
                    // present.
                    add(ru.gardetra.sbis.design_theme.R.style.DynamicColors)
                }
            }

            // The coordinator gets the root, the saved state, the style list and a lambda that
            // creates MainHostFragment; the public constructor's overlay holder uses the same
            // MainHostFragment class, so both refer to one host fragment type.
            LaunchCoordinator(
                activity,
                activityRoot,
                savedInstanceState,
                allThemeStyles,
                { MainHostFragment() }
            ).start()
        }
    }

}

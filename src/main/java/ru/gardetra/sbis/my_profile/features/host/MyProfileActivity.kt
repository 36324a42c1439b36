/*
 * Hosts the profile screen, built from a content factory plus theme, slide-in and keyboard-resize
 * behaviours. It delegates overlay fragment lookups to a MyProfileOverlayHolder that it shares
 * with the factory. On creation the factory binds the holder, registers back handling, inflates
 * the layout and pads the overlay container for the status bar. On a fresh start only, it also
 * adds the host fragment built from the configuration in the intent. The companion builds that
 * intent and falls back to the facade's current configuration when none is given.
 */
package ru.gardetra.sbis.my_profile.features.host

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.AdjustResizeBehaviour
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.employee_common.presentation.behaviour.KeyboardDetectorFactory
import ru.gardetra.sbis.employee_common.presentation.behaviour.SetEmployeeThemeBehaviour
import ru.gardetra.sbis.employee_common.presentation.behaviour.rightInBehavior
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.my_profile.MyProfileFeatureFacade
import ru.gardetra.sbis.my_profile.R
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileIntentFactory

/**
 * Activity модуля Профиля.
 * Опирается на конфигурации [ProfileConfiguration].
 */
class MyProfileActivity internal constructor(private val myProfileOverlayHolder: MyProfileOverlayHolder = MyProfileOverlayHolder()) :
    TrackingEntryPointActivity<MyProfileActivity>(
        ContentFactory(),
        SetEmployeeThemeBehaviour(),
        rightInBehavior(),
        AdjustResizeBehaviour(KeyboardDetectorFactory())
    ),
    OverlayFragmentHolder by myProfileOverlayHolder, SelfThemedActivity, KeyboardAware {

    /**
     * Создаёт содержимое активности: разметку, обработку «Назад» и фрагмент профиля.
     */
    class ContentFactory : ActivityContentFactory<MyProfileActivity> {

        /**
         * Checks only the most recently added fragment. If that fragment does not implement
         * FragmentBackPress the result is null, and the press falls through to back-stack
         * handling.
         */
        private fun MyProfileActivity.getLastAddedBackFragment(): FragmentBackPress? =
            supportFragmentManager.fragments.lastOrNull() as? FragmentBackPress

        override fun create(activity: MyProfileActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            val activityHost: MyProfileActivity = activity
            // Binds the shared holder to this activity. The back callback below and
            // getExistingFragment both go through this same holder.
            activityHost.myProfileOverlayHolder.setActivity(activity)
            // Back presses pass through three stages and stop at the first one that consumes them:
            // the overlay holder, then the last added fragment, then the back stack. With two or
            // more entries one is popped. With one or zero the activity finishes, so a single
            // remaining entry is never popped. The callback is enabled from the start and is tied
            // to the activity's lifecycle.
            activityHost.onBackPressedDispatcher.addCallback(activityHost,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (!activity.myProfileOverlayHolder.handlePressed()) {
                            if (activity.getLastAddedBackFragment()?.onBackPressed() != true) {
                                if (activity.supportFragmentManager.backStackEntryCount > 1) {
                                    activity.supportFragmentManager.popBackStack()
                                } else {
                                    activity.finish()
                                }
                            }
                        }
                    }
                })
            // With attachToRoot set to true the layout goes straight into parent, so the container
            // views looked up below exist right after this call.
            activityHost.layoutInflater.inflate(
                R.layout.my_profile_activity,
                parent,
                true
            )
            // requireViewById throws if the layout has no overlay_container.
            val overlayContainer: View = activityHost.requireViewById<View>(R.id.overlay_container)
            val isTablet = DeviceConfigurationUtils.isTablet(activity)
            val isLandscape = DeviceConfigurationUtils.isLandscape(activity)
            // Отступ под статус-бар нужен только на телефоне в портретной ориентации
            val statusBarHeight =
                if (isTablet || isLandscape) 0 else StatusBarHelper.getStatusBarHeight(overlayContainer.context)
            // Only the top padding is replaced, while left, right and bottom keep the layout's
            // values. For example, a phone in portrait gets the status bar height, whereas a
            // tablet or landscape gets 0, which also clears any top padding set in the layout.
            overlayContainer.setPadding(
                overlayContainer.paddingLeft,
                statusBarHeight,
                overlayContainer.paddingRight,
                overlayContainer.paddingBottom
            )
            // In landscape the window pans to keep the focused field visible instead of being
            // resized.
            if (DeviceConfigurationUtils.isLandscape(activity)) {
                activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
            // After recreation the fragment manager restores the existing fragment itself, so the
            // fragment is added only on a fresh start to avoid a duplicate.
            if (savedInstanceState == null) {
                // The key must match the one the companion writes. The value can still be null if
                // the activity is started from an intent that lacks this extra.
                val configuration: ProfileConfiguration? =
                    activityHost.intent.extras?.getParcelable("PROFILE_CONFIGURATION_ARG")
                val fragment = MyProfileHostFragment.createMyProfileFragment(true, configuration)
                with(activityHost) {
                    // replace clears whatever is in the container and tags the fragment with its
                    // class name so it can later be found by tag. The transaction is not put on
                    // the back stack.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.my_profile_container_frame, fragment, fragment.javaClass.canonicalName)
                        .commit()
                }
            }
        }
    }

    @Deprecated(
        message = "Используйте findFragmentByTag или findFragmentInContainer",
        replaceWith = ReplaceWith("findFragmentByTag(tag) ?: findFragmentInContainer()")
    )
    /**
     * Overrides the delegated method only to mark it deprecated; the lookup itself still goes to
     * the holder.
     */
    override fun getExistingFragment(tag: String?): Fragment? = myProfileOverlayHolder.getExistingFragment(tag)

    companion object : MyProfileIntentFactory {
        // The explicit package and action pin the intent to this app. setFlags replaces all flags
        // with NEW_TASK, which allows starting from a non-activity context.
        override fun createMyProfileIntent(context: Context, configuration: ProfileConfiguration?): Intent =
            Intent(context, MyProfileActivity::class.java)
                .setPackage(context.packageName)
                .setAction("ru.gardetra.saby.my.MY_PROFILE_ACTIVITY")
                .putExtra(
                    "PROFILE_CONFIGURATION_ARG",
                    configuration ?: MyProfileFeatureFacade.currentConfiguration
                )
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * Supplies the theme for SelfThemedActivity.
     */
    override val themeRes: Int
        get() = R.style.MyProfileActivityStyle

}

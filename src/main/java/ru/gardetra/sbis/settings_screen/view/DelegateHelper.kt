/*
 * Carries out the settings actions a screen asks for, on behalf of one settings fragment.
 * Permissions, dialogs, toasts and activity results run directly on that fragment and its child
 * fragment manager. Starting activities, going back and showing fragments are passed on to the
 * delegate that the fragment provides. Container content is wrapped in a tablet dialog or a bottom
 * sheet, depending on the device.
 */
package ru.gardetra.sbis.settings_screen.view

import android.content.Context
import android.content.Intent
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.AnchorGravity
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.TabletContainerDialogFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.tablet.VisualParamsBuilder
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorWithContext
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.FragmentShowingParams
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenDelegate

/**
 * Делегат для настроек. Реализует [Delegate] с помощью экрана настроечной кнопки.
 *
 * @param settingFragment экран настроечной кнопки.
 */
internal class DelegateHelper(private val settingFragment: SettingsScreenFragment) : Delegate {

    /**
     * The delegate is requested again on every call rather than stored, so each forwarded action
     * goes to whatever delegate the fragment returns at that moment.
     */
    private fun provideDelegate(): SettingsScreenDelegate = settingFragment.provideDelegate()

    override fun runCustomActionWithChildFragmentManager(runAction: (fm: FragmentManager) -> Unit) {
        runAction(settingFragment.childFragmentManager)
    }

    override fun runCustomActionWithContext(runAction: (context: Context) -> Unit) {
        // requireContext throws if the fragment is not attached, so this call and the other
        // context-based calls need an attached fragment.
        runAction(settingFragment.requireContext())
    }

    override fun requestPermissions(permissions: Array<String>, requestCode: Int) {
        settingFragment.requestPermissions(permissions, requestCode)
    }

    override fun showDialog(fragment: DialogFragment) {
        // The dialog goes into the child fragment manager, so it belongs to the settings fragment.
        // Every dialog shown here gets the same empty tag, so the tag does not tell them apart.
        fragment.show(settingFragment.childFragmentManager, "")
    }

    override fun showInContainer(
        instant: Boolean,
        anchorTag: String,
        anchorGravity: AnchorGravity,
        contentCreator: ContentCreatorWithContext
    ) {
        val resources = settingFragment.resources

        // Tablets get a floating dialog of fixed width, anchored next to the view tagged anchorTag
        // in the settings list. Other devices get a bottom sheet that holds the same content.
        showDialog(
            if (DeviceConfigurationUtils.isTablet(settingFragment.requireContext())) {
                // The dialog can be cancelled and keeps its layout when the keyboard opens. It
                // looks for the anchor under the list tag taken from resources.
                TabletContainerDialogFragment()
                    .setInstant(instant)
                    .setCancelableContainer(true)
                    .setVisualParams(
                        VisualParamsBuilder()
                            .horizontalMargin()
                            .fixedWidth(dimenRes = R.dimen.settings_screen_container_dialog_width)
                            .softInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                            .autoAnchor(
                                tag = anchorTag,
                                anchorGravity = anchorGravity,
                                location = resources.getString(R.string.settings_screen_list_tag)
                            )
                            .build()
                    )
                    .setContentCreator(contentCreator)
            } else {
                // The bottom sheet takes only the instant flag and the content. The anchor
                // arguments are used on tablets only.
                ContainerBottomSheet().instant(instant)
                    .setContentCreator(contentCreator)
            }
        )
    }

    override fun startActivityWithIntent(getIntent: (context: Context) -> Intent) {
        provideDelegate().startActivityWithIntent(getIntent)
    }

    override fun showToast(text: String, duration: Int) {
        // Both toast overloads push the toast through the popup notification helper with the
        // fragment's context. One takes ready text and the other a string resource.
        SbisPopupNotification.pushToast(settingFragment.requireContext(), text, duration)
    }

    override fun showToast(resId: Int, duration: Int) {
        SbisPopupNotification.pushToast(settingFragment.requireContext(), resId, duration)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        settingFragment.startActivityForResult(intent, requestCode)
    }

    override fun popBackStack() {
        // For going back and for all three showFragment variants, the provided delegate decides
        // where the fragment goes.
        provideDelegate().popBackStack()
    }

    override fun showFragment(getFragmentForFullScreen: (Context) -> Fragment, getFragmentForDetail: (Context) -> Fragment) {
        provideDelegate().showFragment(getFragmentForFullScreen, getFragmentForDetail)
    }

    override fun showFragment(fragmentShowingParams: FragmentShowingParams, getFragment: (Context) -> Fragment) {
        provideDelegate().showFragment(fragmentShowingParams, getFragment)
    }

    override fun showFragment(getFragment: (Context) -> Fragment) {
        provideDelegate().showFragment(getFragment)
    }
}

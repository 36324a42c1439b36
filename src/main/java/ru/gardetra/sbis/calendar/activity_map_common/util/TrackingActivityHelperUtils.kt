/*
 * Handles the location permission for the activity tracking screen and a few navigation and
 * analytics helpers. The permission counts as granted when either fine or coarse location is
 * allowed. Both `showRequestPermissions` overloads check, in order: if already granted, do
 * nothing; if the system reports that a rationale should be shown, open the geolocation settings
 * redirection panel; otherwise ask for both permissions through the system dialog with request
 * code 1. A preferences flag, read with a default of true, records whether asking on start is
 * allowed. It is written only through `setAllowAskForPermissionOnStart`.
 */
package ru.gardetra.sbis.calendar.activity_map_common.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.deeplink.OpenCalendarScreenDeeplinkAction
import ru.gardetra.sbis.design.settings_redirection.SbisSystemSettingsRedirectionPanelManager
import ru.gardetra.sbis.design.settings_redirection.models.SbisSettingsRedirectionIntentFactory
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionModel
import ru.gardetra.sbis.design.settings_redirection.models.SbisSystemSettingsRedirectionStyle
import ru.gardetra.sbis.design.settings_redirection_requests.SbisSystemSettingsRedirectionContentType

/**
 * Хелпер для экрана "Записи активности".
 */
object TrackingActivityHelperUtils {

    /**
     * Preferences key shared by the getter and setter below. Reads fall back to true, so a key
     * that was never written allows asking.
     */
    private const val SHARED_KEY_DIALOG_PERMISSION_NEXT = "save_state_boolean_visible_dialog"
    /**
     * Both permissions are always requested together, so the user may grant only the coarse one.
     * That still satisfies `hasLocationPermission`.
     */
    private val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun checkPermission(context: Context, permission: String) = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun hasCoarseLocationPermission(context: Context) =
            checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun hasFineLocationPermission(context: Context) =
            checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Метод для отображения диалога с запросом разрешения на местоположение.
     *
     * @param fragmentManager - FragmentManager для отображения диалога.
     */
    private fun showPermissionDialog(fragmentManager: FragmentManager) {
        // Shown only when the system says a rationale is due. It sends the user to this app's
        // settings page instead of asking again through the system dialog.
        SbisSystemSettingsRedirectionPanelManager.show(
                SbisSystemSettingsRedirectionModel(
                        SbisSystemSettingsRedirectionContentType.Geolocation,
                        true,
                        SbisSystemSettingsRedirectionStyle.Default,
                        SbisSettingsRedirectionIntentFactory.AppDefaultSettings
                ),
                fragmentManager
        )
    }

    /**
     * Returns true until `setAllowAskForPermissionOnStart` stores false.
     */
    fun getAllowAskForPermissionOnStart(context: Context): Boolean =
            SharedPreferencesUtils.getBooleanValue(context, SHARED_KEY_DIALOG_PERMISSION_NEXT, true)

    /**
     * Only `EXIT` maps to "out". Every other type, including any added to the enum later, falls
     * into "in".
     */
    fun NewMapActivityType.getNameForAnalytics(): String = when (this) {
        NewMapActivityType.EXIT -> "out"
        else -> "in"
    }

    /**
     * An approximate-only grant counts as having location here.
     */
    fun hasLocationPermission(context: Context) =
            hasFineLocationPermission(context) || hasCoarseLocationPermission(context)

    fun openCalendarActivityScreenWithDeeplink(context: Context, calendarMode: CalendarMode) {
        // If the provider or its intent is null, the chain yields null and nothing is launched,
        // with no error or fallback.
        val mainActivityProvider = CalendarCommonComponent.getInstance(context)
                .dependency
                .getMainActivityProvider()

        val mainActivityIntent = mainActivityProvider
                ?.mainActivityIntent
                ?.apply {
                    // The deeplink carries `calendarMode.ordinal`, not the enum itself. Reordering
                    // `CalendarMode` constants therefore changes which screen mode the receiver
                    // sees.
                    putExtras(
                            bundleOf(
                                    "NAVIGATION_MENU_POSITION" to MenuNavigationItemType.CALENDAR,
                                    "EXTRA_DEEPLINK_ACTION" to OpenCalendarScreenDeeplinkAction(calendarMode.ordinal)
                            )
                    )
                }
        mainActivityIntent?.let {
            context.startActivity(it)
        }
    }

    fun requestLocationPermissions(fragment: Fragment) {
        val context = fragment.requireContext()
        if (!hasLocationPermission(context)) {
            // Request code 1 matches the activity overload. The result is delivered to this
            // fragment's permission result callback, not the activity's.
            fragment.requestPermissions(permissions, 1)
        }
    }

    fun setAllowAskForPermissionOnStart(context: Context, value: Boolean) {
        SharedPreferencesUtils.setBooleanValue(context, SHARED_KEY_DIALOG_PERMISSION_NEXT, value)
    }

    fun shouldShowRequestCoarseLocationPermissionRationale(activity: Activity): Boolean =
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)

    fun shouldShowRequestFineLocationPermissionRationale(activity: Activity): Boolean =
            ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)

    fun shouldShowRequestForegroundLocationPermissionRationale(fragment: Fragment): Boolean {
        return shouldShowRequestForegroundLocationPermissionRationale(fragment.requireActivity())
    }

    /**
     * True if the rationale is due for either permission.
     */
    fun shouldShowRequestForegroundLocationPermissionRationale(activity: Activity): Boolean =
            shouldShowRequestFineLocationPermissionRationale(activity) || shouldShowRequestCoarseLocationPermissionRationale(activity)

    /**
     * The order of the branches matters: checking the grant first keeps the panel from showing
     * when permission is already held. The fragment manager defaults to the fragment's child
     * manager, which hosts the panel.
     */
    fun showRequestPermissions(fragment: Fragment, fragmentManager: FragmentManager = fragment.childFragmentManager) {
        val context = fragment.requireContext()
        when {
            hasLocationPermission(context) -> Unit
            shouldShowRequestForegroundLocationPermissionRationale(fragment) -> showPermissionDialog(fragmentManager)
            else -> requestLocationPermissions(fragment)
        }
    }

    fun requestLocationPermissions(activity: Activity) {
        if (!hasLocationPermission(activity)) {
            // Same code 1 as the fragment path. Here the result goes to the activity's callback.
            ActivityCompat.requestPermissions(activity, permissions, 1)
        }

    }

    /**
     * Same routing as the fragment overload, but the caller must pass the fragment manager that
     * will host the panel.
     */
    fun showRequestPermissions(activity: Activity, fragmentManager: FragmentManager) {
        when {
            hasLocationPermission(activity) -> Unit
            shouldShowRequestForegroundLocationPermissionRationale(activity) -> showPermissionDialog(fragmentManager)
            else -> requestLocationPermissions(activity)
        }
    }

}

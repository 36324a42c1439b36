/*
 * Builds the two groups of debug settings entries from the providers SettingsScreenPlugin exposes,
 * so most entries appear only when their provider is present. The public primaryGroup and
 * secondaryGroup gather lists through the private builders and wrap them in Group, with the caller
 * supplying the Context and the callbacks. Click handlers never navigate by themselves: they pass
 * a fragment factory to onOpenFragment, an Intent to onOpenIntent, or a message to onShowError.
 * The order of the add calls is the order of each group's list.
 */
package ru.gardetra.sbis.settings_screen.v2.debug

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.settings_screen.content.common_item.ApplicationDetailsIntentFactory
import ru.gardetra.sbis.settings_screen.content.common_item.util.supportedLinksFragmentProvider
import ru.gardetra.sbis.settings_screen.v2.sdk.SettingElement
import ru.gardetra.sbis.settings_screen.v2.sdk.internal.Group
import timber.log.Timber

internal object DebugSettingsGroups {

    /**
     * Id of the read-only installation-date entry, which primaryGroup always adds.
     */
    private const val ID_INSTALLATION_DATE = "debug-installation-date"

    /**
     * Id of the feature-toggle entry, used only when featureToggleSettingsProvider yields a
     * provider.
     */
    private const val ID_FEATURE_TOGGLE = "debug-feature-toggle"

    /**
     * Collects the primary entries after the two added in primaryGroup. Each provider is checked
     * once, when the list is built, so a provider that appears later is not shown until the group
     * is rebuilt.
     */
    private fun buildPrimaryElements(
        context: Context,
        onOpenFragment: (() -> Fragment) -> Unit,
        onOpenIntent: (Intent) -> Unit,
        onShowError: (String) -> Unit,
    ): List<SettingElement.Factory> = buildList {

        // The fragment is created only when onOpenFragment invokes the lambda, not while the list
        // is built.
        SettingsScreenPlugin.loggingFragmentProvider?.get()?.let { provider ->
            add(
                DebugSettingsElements.action(
                    id = "debug-logging",
                    title = context.getString(R.string.settings_debug_logging_title),
                    onClick = { onOpenFragment { provider.getLoggingHostFragment(false) } },
                )
            )
        }

        val appToolsProvider = SettingsScreenPlugin.appToolsSettingsFragmentProvider?.get()

        SettingsScreenPlugin.perfClassSettingsProvider?.get()?.let {
            // Пункт в список не добавляется.
        }

        SettingsScreenPlugin.powerSaveSettingsProvider?.get()?.let { provider ->
            if (provider.needShowDebugButton()) {
                add(
                    DebugSettingsElements.action(
                        id = "debug-power-save",
                        title = context.getString(ru.gardetra.sbis.perf.classifier.R.string.power_save_settings_title),
                        onClick = { onOpenFragment { provider.getPowerSaveSettingsFragment() } },
                    )
                )
            }
        }

        SettingsScreenPlugin.versioningDebugActivator?.get()?.let {
            // Пункт в список не добавляется.
        }

        // The links-settings item is added only on Android S and later; below S it is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            add(
                DebugSettingsElements.action(
                    id = "debug-links-settings",
                    title = context.getString(R.string.settings_links_settings),
                    onClick = {
                        try {
                            // For a package named a.b the Intent data is package:a.b, so the
                            // system screen opens for this app.
                            onOpenIntent(
                                Intent(
                                    Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS,
                                    Uri.parse("package:${context.packageName}")
                                )
                            )
                        } catch (exception: SecurityException) {
                            // Only SecurityException is caught: the user sees the localized
                            // message and the exception is logged as a warning. Any other
                            // exception from onOpenIntent propagates.
                            onShowError(context.getString(R.string.settings_links_settings_security_exception))
                            Timber.w(exception)
                        }
                    },
                )
            )
        }

        // The entry is added when supportedLinksProvider is set, but its fragment comes from
        // supportedLinksFragmentProvider, which is checked separately at click time.
        if (SettingsScreenPlugin.supportedLinksProvider != null) {
            add(
                DebugSettingsElements.action(
                    id = "debug-supported-links",
                    title = context.getString(R.string.settings_supported_links),
                    onClick = {
                        onOpenFragment {
                            // If supportedLinksFragmentProvider is null or returns null,
                            // checkNotNull throws IllegalStateException with the given message.
                            // This happens inside the factory, so it surfaces when onOpenFragment
                            // runs it, not when the list is built.
                            checkNotNull(
                                supportedLinksFragmentProvider?.invoke(
                                    false,
                                    context.getString(R.string.settings_supported_links)
                                )
                            ) {
                                "SupportedLinksProvider недоступен"
                            }
                        }
                    },
                )
            )
        }

        // The title comes from the main_screen_decl resources, not from this module's R.
        SettingsScreenPlugin.navigationDebugFragmentProvider?.get()?.let { provider ->
            add(
                DebugSettingsElements.action(
                    id = "debug-navigation",
                    title = context.getString(ru.gardetra.sbis.main_screen_decl.R.string.settings_nav_debug_title),
                    onClick = { onOpenFragment { provider.getNavigationDebugFragment(false) } },
                )
            )
        }
    }

    /**
     * Secondary entries: clear-cache first and always present, then device info and push history
     * when their providers exist.
     */
    private fun buildSecondaryElements(
        context: Context,
        onOpenFragment: (() -> Fragment) -> Unit,
        onOpenIntent: (Intent) -> Unit,
    ): List<SettingElement.Factory> = buildList {
        // ApplicationDetailsIntentFactory is called on each click, so every click builds a new
        // Intent from the captured context.
        add(
            DebugSettingsElements.action(
                id = "debug-clear-cache",
                title = context.getString(R.string.settings_clear_cache_title),
                summary = context.getString(R.string.settings_clear_cache_summary),
                onClick = { onOpenIntent(ApplicationDetailsIntentFactory(context)) },
            )
        )

        // The same string is used for the entry title and for the title handed to the debug-info
        // fragment, so both stay in step.
        SettingsScreenPlugin.appToolsSettingsFragmentProvider?.get()?.let { provider ->
            add(
                DebugSettingsElements.action(
                    id = "debug-device-info",
                    title = context.getString(R.string.settings_debug_title),
                    onClick = {
                        onOpenFragment {
                            provider.getDebugInfoSettingsFragment(
                                context.getString(R.string.settings_debug_title),
                                false,
                            )
                        }
                    },
                )
            )
        }

        SettingsScreenPlugin.pushHistoryFragmentProvider?.get()?.let { provider ->
            add(
                DebugSettingsElements.action(
                    id = "debug-push-history",
                    title = context.getString(R.string.settings_show_history_title),
                    summary = context.getString(R.string.settings_push_history_summary),
                    onClick = { onOpenFragment { provider.getPushHistoryFragment(false) } },
                )
            )
        }
    }

    /**
     * Builds the primary group in this order: the feature-toggle entry if available, then the
     * installation date, then the buildPrimaryElements entries. With no optional providers on a
     * pre-S device, the list holds the installation date followed by any supported-links entry.
     */
    fun primaryGroup(
        context: Context,
        installationDateText: String,
        onOpenFragment: (() -> Fragment) -> Unit,
        onOpenIntent: (Intent) -> Unit,
        onShowError: (String) -> Unit,
    ): Group<SettingElement.Factory> {
        return Group(
            ArrayList<SettingElement.Factory>().apply {
                // Placed before the installation date so that, when present, feature toggles are
                // the first entry.
                SettingsScreenPlugin.featureToggleSettingsProvider?.get()?.let { provider ->
                    add(
                        DebugSettingsElements.action(
                            id = ID_FEATURE_TOGGLE,
                            title = context.getString(R.string.settings_debug_features_title),
                            onClick = { onOpenFragment { provider.createRegistryFragment() } },
                        )
                    )
                }
                // Always added. installationDateText is shown as given, with no formatting here.
                add(
                    DebugSettingsElements.readOnly(
                        id = ID_INSTALLATION_DATE,
                        title = context.getString(R.string.settings_installation_date_title),
                        extra = installationDateText,
                    )
                )
                // onShowError is passed only to this builder; it is used only by the
                // links-settings entry's error path.
                addAll(
                    buildPrimaryElements(
                        context = context,
                        onOpenFragment = onOpenFragment,
                        onOpenIntent = onOpenIntent,
                        onShowError = onShowError,
                    )
                )
            },
            null,
            true,
        )
    }

    /**
     * Wraps the buildSecondaryElements list unchanged. The list always has at least the
     * clear-cache entry, so this group is never empty.
     */
    fun secondaryGroup(
        context: Context,
        onOpenFragment: (() -> Fragment) -> Unit,
        onOpenIntent: (Intent) -> Unit,
    ): Group<SettingElement.Factory> {
        return Group(
            buildSecondaryElements(
                context = context,
                onOpenFragment = onOpenFragment,
                onOpenIntent = onOpenIntent,
            ),
            null,
            true,
        )
    }
}

package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.annotation.StringRes

import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.info_decl.notification.PushHistoryFragmentProvider
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationDebugFragmentProvider
import ru.gardetra.sbis.perf.classifier.contract.PerformanceClassSettingsProvider
import ru.gardetra.sbis.power_save_decl.PowerSaveSettingsProvider
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.settings_screen.content.ContentHolder
import ru.gardetra.sbis.settings_screen.content.Group
import ru.gardetra.sbis.settings_screen.content.common_item.agreement.AgreementMultiCommand
import ru.gardetra.sbis.settings_screen.content.common_item.app_version.AppVersionItem
import ru.gardetra.sbis.settings_screen.content.common_item.app_version.ItemsVisibilityManager
import ru.gardetra.sbis.settings_screen.content.common_item.exit.LogoutAction
import ru.gardetra.sbis.settings_screen.content.common_item.exit.ShowConfirmationDialog
import ru.gardetra.sbis.settings_screen.content.common_item.installationdate.AppInstallationDateButton
import ru.gardetra.sbis.settings_screen.content.common_item.util.supportedLinksFragmentProvider
import ru.gardetra.sbis.settings_screen_common.content.CounterInitializer
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.button.RightFrame
import ru.gardetra.sbis.settings_screen_common.content.common.RequestCodeWithViewAction
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.settings_screen_decl.AppToolsSettingsFragmentProvider
import ru.gardetra.sbis.settings_screen_decl.GroupTag
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.SettingsScreenItemGroup
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleSettingsProvider
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider
import ru.gardetra.sbis.version_checker_decl.VersioningDebugActivator

import timber.log.Timber

/**
 * Holds no state; every factory lives in the companion, so items are built fresh on each call.
 */
class ItemFactory {

    companion object {

        /**
         * Позволяет получить список элементов, которые должны отображаться на вкладке
         * @param groupTag таг вкладки
         * @return список элементов
         */
        internal fun getAdditionalItems(groupTag: GroupTag): List<Item> = when (groupTag) {
            // Only the main settings tab gets extra items; every other tag yields an empty list.
            GroupTag.MAIN_SETTINGS -> getItemsForMainSettings()
            else -> emptyList()
        }

        /**
         * Создаёт элемент для выхода из системы
         *
         * @param titleRes               Заголовок.
         * @param confirmationTitleRes   Текст всплывающего окна.
         * @param positiveButtonRes      Положительный вариант действия.
         * @param negativeButtonRes      Отрицательный вариант действия.
         */
        fun createExitItem(
            @StringRes titleRes: Int = R.string.settings_screen_log_out_title,
            @StringRes confirmationTitleRes: Int = R.string.settings_screen_log_out_confirmation,
            @StringRes positiveButtonRes: Int = R.string.settings_screen_logout_message_positive,
            @StringRes negativeButtonRes: Int = R.string.settings_screen_logout_message_negative,
        ): Button = Button(
            leftIconId = SabyIcon.Icon.exit,
            titleId = titleRes,
            rightFrame = RightFrame.NOTHING,
            clickCommand = ShowConfirmationDialog(
                confirmationTitleId = confirmationTitleRes,
                positiveActionTitleId = positiveButtonRes,
                commonActionTitleId = negativeButtonRes,
            ),
            onClickCommandExternal = RequestCodeWithViewAction(
                tag = "CONFIRMATION_DIALOG_TAG",
                command = LogoutAction(SettingsScreenPlugin.loginInterfaceProvider.get()),
            )
        )

        /**
         * Создаёт элемент для раздела безопасности
         *
         * @param withChangePassword true - раздел безопасности с кноплкой "Сменить пароль".
         */
        fun createSecurityItem(withChangePassword: Boolean = true): Button {
            // When the dependency is absent, debug builds throw below, while other builds log it
            // and still return a button whose clickCommand is null.
            val authSettingsFeature = SettingsScreenPlugin.authSettingsFeature?.get()
            if (authSettingsFeature == null) {
                val exception = IllegalStateException(
                    "AuthSettingsFeature dependency is required if you use security item. " +
                        "You have to deliver it by DI"
                )
                // В отладочной сборке отсутствие зависимости - ошибка, иначе только логируем
                if (isDebug()) throw exception
                Timber.e(exception)
            }
            // authSettingsFeature can still be null here in non-debug builds, so clickCommand is
            // built only through the safe call.
            return Button(
                leftIconId = SabyIcon.Icon.mVD,
                titleId = R.string.settings_security_title,
                clickCommand = authSettingsFeature?.let { ShowUniversalFragment(SecurityFragmentFactory(it, withChangePassword)) },
            )
        }

        /** Создаёт элемент для настроек раздела Электронные подписи. */
        fun createESignItem(): Button = Button(
            leftIconId = SabyIcon.Icon.electronicSignature,
            titleId = R.string.settings_e_sign_title,
            clickCommand = ShowUniversalFragment(ESignFragmentFactory),
            tag = CounterInitializer(
                SettingsScreenPlugin.signaturesUnreadCounterProvider?.get()
                    ?: error("SignaturesCounterProvider.Unread is not provided to SettingsScreenPlugin")
            )
        )

        /** Создаёт элемент для соглашений об использовании приложения */
        fun createPrivacyPolicyItem(): Button {
            // agreementsProvider may be null, but webViewFeatureProvider is always resolved.
            val command = AgreementMultiCommand(
                agreementsProvider = SettingsScreenPlugin.agreementsProvider?.get(),
                webViewFeature = SettingsScreenPlugin.webViewFeatureProvider.get()
            )
            // The same command instance is passed as the click command, the tag and the size icon
            // command, so all three share one object.
            return Button(
                leftIconId = SabyIcon.Icon.checkreport,
                titleId = R.string.settings_privacy_policy_title,
                clickCommand = command,
                tag = command,
                sizeIconCommand = command
            )
        }

        /**
         * Создаёт дебаг-меню для данного проекта с классическими элементами
         * а также с переданными проектными
         */
        fun getDefaultDebugItems(
            customListItems: List<Item> = emptyList()
        ): List<DebugSettingsGroup> {
            // Each optional provider is resolved once here. A missing one arrives as null, and its
            // button is left out of the menu.
            return createDebugItems(
                loggingFragmentProvider = SettingsScreenPlugin.loggingFragmentProvider?.get(),
                pushHistoryFragmentProvider = SettingsScreenPlugin.pushHistoryFragmentProvider?.get(),
                versioningDebugActivator = SettingsScreenPlugin.versioningDebugActivator?.get(),
                appToolsSettingsFragmentProvider = SettingsScreenPlugin.appToolsSettingsFragmentProvider?.get(),
                perfClassSettings = SettingsScreenPlugin.perfClassSettingsProvider?.get(),
                powerSaveSettingsProvider = SettingsScreenPlugin.powerSaveSettingsProvider?.get(),
                navigationDebugFragmentProvider = SettingsScreenPlugin.navigationDebugFragmentProvider?.get(),
                featureToggleSettingsProvider = SettingsScreenPlugin.featureToggleSettingsProvider?.get(),
                customListItems = customListItems,
            )
        }

        /**
         * Создает дебаг-меню для данного проекта с классическими и переданными элементами
         */
        fun createDefaultDebugSettings(
            context: Context,
            customListItems: List<Item> = emptyList()
        ): List<Group> = createDebugSettings(context, getDefaultDebugItems(customListItems))

        /**
         * Создаёт дебаг-меню из переданных элементов
         */
        fun createDebugSettings(context: Context, itemsForDebugMode: List<DebugSettingsGroup>): List<Group> {
            // One DebugClickLogic is shared by the version item and the "disable debug mode"
            // button, so both act on the same state.
            val onClickLogic = DebugClickLogic()
            val allItems = itemsForDebugMode
                .flatMap { it.items }
                .toMutableList()

            // The manager is built before offDebugMode because that button's command needs the
            // manager.
            val visibilityManager = ItemsVisibilityManager(allItems)

            val offDebugMode = Button(
                titleId = R.string.settings_disable_debug_mode_title,
                textResId = R.string.settings_disable_debug_mode_summary,
                rightFrame = RightFrame.NOTHING,
                clickCommand = OffDebugClickCommand(
                    clickLogic = onClickLogic,
                    visibilityManager = visibilityManager
                )
            )
            // The off button joins the list handed to the manager only now, since it could not
            // exist before the manager did.
            allItems.add(offDebugMode)

            // The off button is appended only to the last group. With an empty itemsForDebugMode
            // it appears in no group, and the result holds only the version group.
            return itemsForDebugMode.mapIndexed { index, group ->
                val lastDebugModeGroupIndex = itemsForDebugMode.lastIndex
                // A fresh list keeps group.items itself unchanged when the off button is added.
                val debugModeGroupItems = arrayListOf<Item>()
                debugModeGroupItems.addAll(group.items)
                if (index == lastDebugModeGroupIndex) {
                    debugModeGroupItems.add(offDebugMode)
                }
                return@mapIndexed Group(
                    items = debugModeGroupItems,
                    hasDividers = group.hasDividers,
                    title = group.title,
                )
            }.asArrayList().apply {
                // Index 0 keeps the version item above all debug groups. Two input groups give
                // three groups: version, first, then second plus the off button.
                add(
                    0,
                    Group(
                        AppVersionItem(context, clickLogic = onClickLogic, visibilityManager = visibilityManager)
                    )
                )
            }
        }

        /**
         * Создаёт элементы дебаг-меню с классическими + переданными элементами
         */
        private fun createDebugItems(
            loggingFragmentProvider: LoggingFragmentProvider?,
            pushHistoryFragmentProvider: PushHistoryFragmentProvider?,
            versioningDebugActivator: VersioningDebugActivator?,
            appToolsSettingsFragmentProvider: AppToolsSettingsFragmentProvider?,
            perfClassSettings: PerformanceClassSettingsProvider?,
            powerSaveSettingsProvider: PowerSaveSettingsProvider?,
            navigationDebugFragmentProvider: NavigationDebugFragmentProvider?,
            featureToggleSettingsProvider: FeatureToggleSettingsProvider?,
            customListItems: List<Item> = emptyList()
        ): List<DebugSettingsGroup> {
            // Each optional button is null when its provider is absent; listOfNotNull below drops
            // it.
            val loggingButton = loggingFragmentProvider?.let {
                Button(
                    titleId = R.string.settings_debug_logging_title,
                    clickCommand = ShowUniversalFragment(LoggingDebugFragmentFactory(it)))
            }

            val appToolsButton = appToolsSettingsFragmentProvider?.let {
                Button(
                    titleId = R.string.settings_debug_title,
                    clickCommand = ShowUniversalFragment(AppToolsDebugFragmentFactory(it))
                )
            }

            val clearCacheButton = Button(
                titleId = R.string.settings_clear_cache_title,
                textResId = R.string.settings_clear_cache_summary,
                clickCommand = ClearCacheAction
            )

            val pushHistoryButton = pushHistoryFragmentProvider?.let {
                Button(
                    titleId = R.string.settings_show_history_title,
                    textResId = R.string.settings_push_history_summary,
                    clickCommand = ShowUniversalFragment(PushHistoryDebugFragmentFactory(it))
                )
            }

            // This button appears only when the provider exists and needShowDebugButton() returns
            // true. Inside let the provider is known to be non-null.
            val powerSaveSettingsButton = powerSaveSettingsProvider?.takeIf { it.needShowDebugButton() }?.let {
                Button(
                    titleId = ru.gardetra.sbis.perf.classifier.R.string.power_save_settings_title,
                    clickCommand = ShowUniversalFragment(PowerSaveDebugFragmentFactory(powerSaveSettingsProvider))
                )
            }

            // ACTION_APP_OPEN_BY_DEFAULT_SETTINGS exists only from API 31 (S), so on older devices
            // this button is null and omitted.
            val settingsLinksButton = takeIfSdkOrNull(Build.VERSION_CODES.S) {
                Button(
                    titleId = R.string.settings_links_settings,
                    clickCommand = SimplifiedOpenActionResolver {
                        // The "package:" URI is built from the packageName of the argument the
                        // resolver passes in.
                        Intent(android.provider.Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, Uri.parse("package:${it.packageName}"))
                    }
                )
            }

            val supportedLinksButton = supportedLinksFragmentProvider?.let {
                Button(
                    titleId = R.string.settings_supported_links,
                    clickCommand = ShowUniversalFragment(SupportedLinksDebugFragmentFactory(it))
                )
            }

            val navigationDebugButton = navigationDebugFragmentProvider?.let {
                Button(
                    titleId = ru.gardetra.sbis.main_screen_decl.R.string.settings_nav_debug_title,
                    clickCommand = ShowUniversalFragment(NavigationDebugFragmentFactory(it))
                )
            }

            // List order is display order: built-in utilities first, then custom items. Custom
            // items are non-null, so all of them are kept.
            val debugUtilsGroupItems = listOfNotNull(
                // Пункты, которые следует помещать в 1-й блок делаются тут:
                featureToggleSettingsProvider?.createDebugItem(),
                AppInstallationDateButton(),
                loggingButton,
                powerSaveSettingsButton,
                settingsLinksButton,
                supportedLinksButton,
                navigationDebugButton,
                // ...и выше этой строки.
                *customListItems.toTypedArray(),
            )
            val debugGroup = DebugSettingsGroup(debugUtilsGroupItems)

            // Only clearCacheButton is always present here; the other two depend on their
            // providers.
            val basicSettingsItems = listOfNotNull(
                clearCacheButton,
                appToolsButton,
                pushHistoryButton
            )
            val progressGroup = DebugSettingsGroup(basicSettingsItems)

            // The utilities group comes first and the basic settings group second. The off button
            // therefore lands at the end of the basic settings group.
            return listOf(debugGroup, progressGroup)
        }

        /**
         * The power-save button is added only when its provider is supplied; otherwise the list is
         * empty.
         */
        private fun getItemsForMainSettings() : List<Item> {
            return buildList {
                SettingsScreenPlugin.powerSaveSettingsProvider?.let {
                    add(it.get().getPowerSaveSettingsButton())
                }
            }
        }

        /**
         * The factory runs only when SDK_INT >= sdkVersion. Because the function is inline, the
         * lambda is not allocated as an object.
         */
        private inline fun takeIfSdkOrNull(sdkVersion: Int, buttonFactory: () -> Button): Button? =
            if (Build.VERSION.SDK_INT >= sdkVersion) buttonFactory() else null

        fun ContentHolder.appendComposeLauncherIfAvailable() {
            // A group counts as the debug menu if any of its items carries
            // GroupTag.DEBUG_SETTINGS.
            val debugSettingsGroupExists = content.any { content ->
                content is Group && content.itemsList.any { item ->
                    item.groupTag() == GroupTag.DEBUG_SETTINGS
                }
            }
            // No launcher is added when debug settings are already shown or when the new screen
            // feature is off.
            if (debugSettingsGroupExists
                || !SettingsScreenPlugin.LocalFeatures.isNewScreenFeatureActivated()
            ) return

            // The launcher goes into its own group at the end of the content.
            add(
                Group(
                    listOf(
                        createComposeLauncherButton(this)
                    )
                )
            )
        }

        /**
         * forceRebuild = true means every call rebuilds the groups instead of reusing earlier
         * ones.
         */
        internal fun ContentHolder.getComposeScreenContent(): List<SettingsScreenItemGroup> =
            toSettingsScreenItemGroups(forceRebuild = true)
    }
}

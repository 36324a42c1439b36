/*
 * Builds ready-made settings buttons and the debug menu from dependencies read off
 * SettingsScreenPlugin. Optional dependencies that are absent become null buttons, and
 * listOfNotNull drops them; a few required ones throw or log instead. The debug menu is built in
 * two steps. createDebugItems yields two DebugSettingsGroup blocks, and createDebugSettings turns
 * them into Groups. One DebugClickLogic and one ItemsVisibilityManager are shared between the
 * version item placed on top and the disable-debug button at the bottom. ContentHolder extensions
 * add the new-screen launcher and export groups for the compose screen.
 */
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
 * Every factory lives in the companion object, so callers use ItemFactory.createExitItem() and
 * similar without making an instance.
 */
class ItemFactory {

    companion object {

        /**
         * Позволяет получить список элементов, которые должны отображаться на вкладке
         * @param groupTag таг вкладки
         * @return список элементов
         */
        internal fun getAdditionalItems(groupTag: GroupTag): List<Item> = when (groupTag) {
            // Only the main settings tab gets extra items; every other tag gets an empty list.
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
            leftIcon = SabyIcon.Icon.exit,
            titleRes = titleRes,
            rightFrame = RightFrame.NOTHING,
            action = ShowConfirmationDialog(
                titleRes = confirmationTitleRes,
                positiveButtonRes = positiveButtonRes,
                negativeButtonRes = negativeButtonRes,
            ),
            requestCodeAndAction = RequestCodeWithViewAction(
                tag = "CONFIRMATION_DIALOG_TAG",
                action = LogoutAction(SettingsScreenPlugin.loginInterfaceProvider.get()),
            )
        )

        /**
         * Создаёт элемент для раздела безопасности
         *
         * @param withChangePassword true - раздел безопасности с кноплкой "Сменить пароль".
         */
        fun createSecurityItem(withChangePassword: Boolean = true): Button {
            // Both the provider and its value may be missing; either way authSettingsFeature ends
            // up null.
            val authSettingsFeature = SettingsScreenPlugin.authSettingsFeature?.get()
            // The security item needs this dependency to open its screen.
            if (authSettingsFeature == null) {
                val exception = IllegalStateException(
                    "AuthSettingsFeature dependency is required if you use security item. " +
                        "You have to deliver it by DI"
                )
                // В отладочной сборке отсутствие зависимости - ошибка, иначе только логируем
                if (isDebug()) throw exception
                // In release builds execution continues after logging, and the button is still
                // built.
                Timber.e(exception)
            }
            // When the feature is missing, the button is created with a null action.
            return Button(
                leftIcon = SabyIcon.Icon.mVD,
                titleRes = R.string.settings_security_title,
                action = authSettingsFeature?.let { ShowUniversalFragment(SecurityFragmentFactory(it, withChangePassword)) },
            )
        }

        /** Создаёт элемент для настроек раздела Электронные подписи. */
        fun createESignItem(): Button = Button(
            leftIcon = SabyIcon.Icon.electronicSignature,
            titleRes = R.string.settings_e_sign_title,
            action = ShowUniversalFragment(ESignFragmentFactory),
            initializer = CounterInitializer(
                SettingsScreenPlugin.signaturesUnreadCounterProvider?.get()
                    ?: error("SignaturesCounterProvider.Unread is not provided to SettingsScreenPlugin")
            )
        )

        /** Создаёт элемент для соглашений об использовании приложения */
        fun createPrivacyPolicyItem(): Button {
            // One command object serves as the button's action, initializer and forceUpdate, so
            // all three share its state. A missing agreements provider is passed through as null.
            val command = AgreementMultiCommand(
                agreementsProvider = SettingsScreenPlugin.agreementsProvider?.get(),
                webViewerFeature = SettingsScreenPlugin.webViewFeatureProvider.get()
            )
            return Button(
                leftIcon = SabyIcon.Icon.checkreport,
                titleRes = R.string.settings_privacy_policy_title,
                action = command,
                initializer = command,
                forceUpdate = command
            )
        }

        /**
         * Создаёт дебаг-меню для данного проекта с классическими элементами
         * а также с переданными проектными
         */
        fun getDefaultDebugItems(
            customListItems: List<Item> = emptyList()
        ): List<DebugSettingsGroup> {
            // Each optional dependency is resolved here with ?.get(). Any that is not provided
            // arrives as null, and its button is left out of the menu.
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
            // A single click-logic instance is given to both the version item and the off button,
            // so both act on the same debug state.
            val onClickLogic = DebugClickLogic()
            // All items from all blocks are flattened in block order. The list is mutable because
            // the off button is appended to it below.
            val allItems = itemsForDebugMode
                .flatMap { it.items }
                .toMutableList()

            // The manager receives this same list object; the off button is appended to it
            // afterwards.
            val visibilityManager = ItemsVisibilityManager(allItems)

            // Clicking this button runs OffDebugClickCommand with the shared logic and manager.
            val offDebugMode = Button(
                titleRes = R.string.settings_disable_debug_mode_title,
                summaryRes = R.string.settings_disable_debug_mode_summary,
                rightFrame = RightFrame.NOTHING,
                action = OffDebugClickCommand(
                    debugClickLogic = onClickLogic,
                    itemsVisibilityManager = visibilityManager
                )
            )
            allItems.add(offDebugMode)

            // Each block becomes a Group with its own divider flag and title. With two blocks,
            // index 0 gets only its items, and index 1, the last index, also gets the off button.
            // With no blocks, lastIndex is -1, no Group gets the off button, and the result holds
            // just the version group.
            return itemsForDebugMode.mapIndexed { index, group ->
                val lastDebugModeGroupIndex = itemsForDebugMode.lastIndex
                // A fresh list is filled so that the block's own items list is left unchanged.
                val debugModeGroupItems = arrayListOf<Item>()
                debugModeGroupItems.addAll(group.items)
                if (index == lastDebugModeGroupIndex) {
                    debugModeGroupItems.add(offDebugMode)
                }
                return@mapIndexed Group(
                    items = debugModeGroupItems,
                    hasDivider = group.hasDividers,
                    header = group.title,
                )
            }.asArrayList().apply {
                // The version item is inserted at position 0 in its own Group, sharing the click
                // logic and visibility manager with the off button. For the default blocks, the
                // result is [version, utilities, basic settings + off button].
                add(
                    0,
                    Group(
                        AppVersionItem(context, debugClickLogic = onClickLogic, itemsVisibilityManager = visibilityManager)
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
            // Absent providers give a null button here, and listOfNotNull drops it later.
            val loggingButton = loggingFragmentProvider?.let {
                Button(
                    titleRes = R.string.settings_debug_logging_title,
                    action = ShowUniversalFragment(LoggingFragmentFactory(it)))
            }

            val appToolsButton = appToolsSettingsFragmentProvider?.let {
                Button(
                    titleRes = R.string.settings_debug_title,
                    action = ShowUniversalFragment(DebugInfoFragmentFactory(it))
                )
            }

            // The clear-cache button needs no dependency and is always built.
            val clearCacheButton = Button(
                titleRes = R.string.settings_clear_cache_title,
                summaryRes = R.string.settings_clear_cache_summary,
                action = OpenApplicationDetailsAction
            )

            val pushHistoryButton = pushHistoryFragmentProvider?.let {
                Button(
                    titleRes = R.string.settings_show_history_title,
                    summaryRes = R.string.settings_push_history_summary,
                    action = ShowUniversalFragment(PushHistoryFragmentFactory(it))
                )
            }

            // Built only when the provider exists and needShowDebugButton() returns true. Inside
            // let, the provider is already known to be non-null.
            val powerSaveSettingsButton = powerSaveSettingsProvider?.takeIf { it.needShowDebugButton() }?.let {
                Button(
                    titleRes = ru.gardetra.sbis.perf.classifier.R.string.power_save_settings_title,
                    action = ShowUniversalFragment(PowerSaveFragmentFactory(powerSaveSettingsProvider))
                )
            }

            // Only on Android 12 (API level S) and newer, where the open-by-default settings
            // action exists; on older systems the button is null.
            val settingsLinksButton = takeIfSdkOrNull(Build.VERSION_CODES.S) {
                Button(
                    titleRes = R.string.settings_links_settings,
                    action = StartActivityOnClick {
                        // The intent is built at click time from the argument's packageName. The
                        // package: URI points the system settings at this app.
                        Intent(android.provider.Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, Uri.parse("package:${it.packageName}"))
                    }
                )
            }

            // supportedLinksFragmentProvider is a top-level value; when it is null, the button is
            // omitted.
            val supportedLinksButton = supportedLinksFragmentProvider?.let {
                Button(
                    titleRes = R.string.settings_supported_links,
                    action = ShowUniversalFragment(SupportedLinksFragmentFactory(it))
                )
            }

            val navigationDebugButton = navigationDebugFragmentProvider?.let {
                Button(
                    titleRes = ru.gardetra.sbis.main_screen_decl.R.string.settings_nav_debug_title,
                    action = ShowUniversalFragment(NavigationDebugFragmentFactory(it))
                )
            }

            // The order here is the order shown in the first block. Null entries are dropped, and
            // AppInstallationDateButton is always present. Custom project items come after all
            // built-in ones.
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
            // Uses the defaults: dividers on, empty title, so no header is shown.
            val debugGroup = DebugSettingsGroup(debugUtilsGroupItems)

            // The clear-cache button is never null, so this block always has at least one item.
            val basicSettingsItems = listOfNotNull(
                clearCacheButton,
                appToolsButton,
                pushHistoryButton
            )
            val progressGroup = DebugSettingsGroup(basicSettingsItems)

            // The utilities block comes first and the basic block last, so createDebugSettings
            // appends the off button to the basic block.
            return listOf(debugGroup, progressGroup)
        }

        /**
         * Holds the power-save button when that provider is present; otherwise the list is empty.
         */
        private fun getItemsForMainSettings() : List<Item> {
            return buildList {
                SettingsScreenPlugin.powerSaveSettingsProvider?.let {
                    add(it.get().getPowerSaveSettingsButton())
                }
            }
        }

        /**
         * Being inline, the factory lambda is not called below the required SDK level, so no
         * button object is created there.
         */
        private inline fun takeIfSdkOrNull(sdkVersion: Int, buttonFactory: () -> Button): Button? =
            if (Build.VERSION.SDK_INT >= sdkVersion) buttonFactory() else null

        fun ContentHolder.appendComposeLauncherIfAvailable() {
            // The launcher is found by the DEBUG_SETTINGS tag on any item of any Group. The button
            // created below carries that tag, so repeated calls add it only once.
            val debugSettingsGroupExists = content.any { content ->
                content is Group && content.itemsList.any { item ->
                    item.groupTag() == GroupTag.DEBUG_SETTINGS
                }
            }
            // Nothing is added when a tagged item is already present or the new-screen feature
            // flag is off.
            if (debugSettingsGroupExists
                || !SettingsScreenPlugin.LocalFeatures.isNewScreenFeatureActivated
            ) return

            // The launcher goes into its own Group, with dividers on and no header, appended at
            // the end of the content.
            add(
                Group(
                    listOf(
                        createComposeLauncherButton()
                    )
                )
            )
        }

        /**
         * Service (debug) items are left out of the groups.
         */
        internal fun ContentHolder.getComposeScreenContent(): List<SettingsScreenItemGroup> =
            toSettingsScreenItemGroups(skipServiceItems = true)
    }
}

/**
 * Кнопка открытия нового экрана настроек
 */
internal fun ContentHolder.createComposeLauncherButton(): Button = Button(
    titleRes = R.string.settings_debug_compose_title,
    rightFrame = RightFrame.NOTHING,
    action = { _, delegate, _ ->
        delegate.showFragment {
            // The fragment is created only when showFragment runs the lambda, not when the button
            // is built.
            SettingsScreenPlugin.newSettingsScreenFeature.createFragment()
        }
    },
    groupTag = GroupTag.DEBUG_SETTINGS
)

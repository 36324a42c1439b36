/*
 * Adds an instructions item to the main screen that shows a knowledge-base list fragment set to
 * instructions content. It also delivers deep-link actions from push notifications, deep links and
 * navigation events to that content. setup adds the item with its visibility source and registers
 * this object as a nav resolver, and reset undoes both, so the two calls come in pairs. On
 * selection, createScreen builds the fragment with the entry point's action packed into its
 * arguments. While the content is already shown, update hands a new action to the existing
 * fragment when it can take it, and otherwise replaces it with a fresh fragment.
 */
package ru.gardetra.sbis.instruction_main_screen_addon

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.controller.synchronization.ControllerCancellable
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.SerializableDeeplinkAction
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseRegistryConfiguration
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeListProvider
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController.EntryPoint
import ru.gardetra.sbis.main_screen_decl.content.ContentController.SelectionInfo
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_decl.content.install.FragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.content.install.NonCacheFragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.navigationEventHandleExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons

/**
 * Аддон для главного экрана, отображающий инструкции
 */
class InstructionMainScreenAddon(
    private val visibilitySourceProvider: (ConfigurableMainScreen) -> (LiveData<Boolean>) =
        defaultInstructionVisibilitySourceProvider(),
    private val instructionItem: NavigationItem = createDefaultInstructionItem(),
    fragmentInstallationStrategy: FragmentInstallationStrategy = NonCacheFragmentInstallationStrategy(),
) : SimplifiedContentController(fragmentInstallationStrategy),
    MainScreenAddon,
    NavigationEventHandleMainScreenExtension.NavTypeIntentResolver,
    ControllerCancellable {

    /**
     * requireNotNull throws IllegalArgumentException when the main screen has no navigation event
     * handle extension, and this check runs after the item has been added.
     */
    override fun setup(mainScreen: ConfigurableMainScreen) {
        mainScreen.addItem(
            instructionItem,
            ConfigurableMainScreen.MenuItemConfiguration(
                visibilitySource = visibilitySourceProvider(mainScreen)
            ),
            this
        )
        // Once registered, navigation events are matched through recognizeNavType, and matching
        // ones lead to instructionItem via getAssociatedMenuItemForNav.
        requireNotNull(mainScreen.navigationEventHandleExtension()).registerNavResolver(this)
    }

    /**
     * Mirrors setup and throws in the same way if the extension is absent.
     */
    override fun reset(mainScreen: ConfigurableMainScreen) {
        mainScreen.removeItem(instructionItem)
        requireNotNull(mainScreen.navigationEventHandleExtension()).unregisterNavResolver(this)
    }

    /**
     * The new fragment's arguments carry the entry point's deep-link action when one can be
     * extracted.
     */
    override fun createScreen(
        selectionInfo: SelectionInfo,
        mainScreen: MainScreen
    ): ContentInfo =
        ContentInfo(createFragment(selectionInfo.entryPoint))

    override fun deselect(
        selectionInfo: SelectionInfo,
        mainScreen: MainScreen,
        contentContainer: ContentContainer,
        transaction: FragmentTransaction
    ) {
        // Synchronizations are cancelled only under the non-caching installation strategy, and
        // always before the base deselect runs; in this class cancelControllerSynchronizations has
        // an empty body.
        if (fragmentInstallationStrategy is NonCacheFragmentInstallationStrategy) {
            cancelControllerSynchronizations()
        }
        super.deselect(selectionInfo, mainScreen, contentContainer, transaction)
    }

    override fun update(
        navigationItem: NavigationItem,
        entryPoint: EntryPoint,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) {
        // Entry points that yield no SerializableDeeplinkAction leave the current content as it
        // is.
        val action =
            entryPoint.extractDeepLinkAction<SerializableDeeplinkAction>() ?: return
        // A DeeplinkActionNode fragment already in the container receives the action in place. In
        // every other case a new fragment built from the same entry point replaces the container's
        // content under the tag from ContentInfo.
        if (!handleEntryPoint(action, contentContainer)) {
            val contentInfo = ContentInfo(createFragment(entryPoint))
            contentContainer.fragmentManager.beginTransaction()
                .replace(
                    contentContainer.containerId,
                    contentInfo.fragment,
                    contentInfo.tag
                )
                .commit()
        }
    }

    /**
     * Empty body, so the call in deselect does nothing here.
     */
    override fun cancelControllerSynchronizations() {}

    /**
     * Returns true only when the installed content is found and implements DeeplinkActionNode. A
     * null lookup or any other fragment type returns false, which makes update recreate the
     * fragment.
     */
    private fun handleEntryPoint(
        deeplinkAction: DeeplinkAction,
        contentContainer: ContentContainer
    ): Boolean {
        fragmentInstallationStrategy.findContent(contentContainer)?.let { fragment ->
            (fragment as? DeeplinkActionNode)?.let {
                it.onNewDeeplinkAction(deeplinkAction)
                return true
            }
        }
        return false
    }

    /**
     * The configuration always asks for Instructions content. Any arguments the provider already
     * set on the fragment are passed on so they can be kept and extended.
     */
    private fun createFragment(entryPoint: EntryPoint): Fragment =
        knowledgeListProvider.getKnowledgeBaseListFragment(
            KnowledgeBaseRegistryConfiguration(
                content = KnowledgeBaseContent.Instructions
            )
        ).apply {
            arguments = createDeeplinkActionArgs(entryPoint, arguments)
        }

    /**
     * With an action present, it returns the given bundle, or a new one when args is null, with
     * the action added. Without an action it returns args unchanged, which may be null.
     */
    private fun createDeeplinkActionArgs(entryPoint: EntryPoint, args: Bundle?): Bundle? {
        entryPoint.extractDeepLinkAction<SerializableDeeplinkAction>()?.let { deeplinkAction ->
            val actualArgs = args ?: Bundle()
            DeeplinkActionNode.putNewDeeplinkActionToArgsIfNotNull(actualArgs, deeplinkAction)
            return actualArgs
        }
        return args
    }

    /**
     * Every nav type that recognizeNavType accepts maps to this same item.
     */
    override fun getAssociatedMenuItemForNav(menuNavigationItemType: MenuNavigationItemType): NavigationItem =
        instructionItem

    override fun recognizeNavType(menuNavigationItemType: MenuNavigationItemType): Boolean =
        menuNavigationItemType == MenuNavigationItemType.INSTRUCTIONS

    /**
     * Push notifications and navigation events read the action from their intent extras, while
     * deep links carry it directly. Other entry point kinds, and actions that are not of type
     * ACTION, give null through the final safe cast.
     */
    private inline fun <reified ACTION : DeeplinkAction> EntryPoint.extractDeepLinkAction(): ACTION? {
        return when (this) {
            is PushHandleMainScreenExtension.PushNotification ->
                intent.extras?.getDeeplinkActionIfExist<ACTION>()

            is DeepLinkHandleMainScreenExtension.DeepLink -> action
            is NavigationEventHandleMainScreenExtension.NavEvent ->
                intent.extras?.getDeeplinkActionIfExist<ACTION>()
            else -> null
        } as? ACTION
    }

    /**
     * Действие диплинка из аргументов: сначала как Serializable, затем как Parcelable.
     */
    private inline fun <reified ACTION : DeeplinkAction> Bundle.getDeeplinkActionIfExist(): ACTION? =
        takeIf { it.containsKey("EXTRA_DEEPLINK_ACTION") }?.let {
            // Because of the containsKey check, a bundle without the key returns null before any
            // lookup. A value of another type under the key fails both casts and also gives null.
            it.getSerializable("EXTRA_DEEPLINK_ACTION") as? ACTION
                ?: it.getParcelable<Parcelable>("EXTRA_DEEPLINK_ACTION") as? ACTION
        }

    /**
     * Looked up through the plugin on every access instead of being stored in a field.
     */
    private val knowledgeListProvider: KnowledgeListProvider
        get() = InstructionMainScreenAddonPlugin.knowledgeListProvider.get()

    /**
     * Holds the defaults used by the constructor parameters.
     */
    companion object {

        /**
         * Идентификатор пункта меню "Мои инструкции"
         */
        const val INSTRUCTION_ITEM_IDENTIFIER = "my_instructions"

        // The item carries the instructions label, the outline and filled knowledge icons,
        // NavxId.INSTRUCTIONS and INSTRUCTION_ITEM_IDENTIFIER.
        fun createDefaultInstructionItem(): DefaultNavigationItem = DefaultNavigationItem(
            label = NavigationItemLabel(R.string.common_navigation_menu_item_instructions),
            icon = NavigationItemIcon(
                SbisNavigationIcons.Icon.knowledge, SbisNavigationIcons.Icon.knowledgeFill
            ),
            navxId = NavxId.INSTRUCTIONS,
            itemIdentifier = INSTRUCTION_ITEM_IDENTIFIER
        )

        /**
         * Источник видимости пункта меню по умолчанию: пункт всегда виден.
         */
        fun defaultInstructionVisibilitySourceProvider(): (ConfigurableMainScreen) -> LiveData<Boolean> = {
            MutableLiveData(true)
        }
    }

}

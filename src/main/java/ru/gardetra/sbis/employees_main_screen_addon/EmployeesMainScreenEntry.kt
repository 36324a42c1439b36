/*
 * Builds the employees section content when the main screen opens this entry. createScreen gets
 * the host fragment factory from the plugin's provider and always asks for the EMPLOYEES content
 * type. Only the deeplink action varies with the entry point: push notifications and navigation
 * events read it from intent extras, deep links cast their own action, and any other entry point
 * passes null. The created fragment is returned wrapped in ContentInfo.
 */
package ru.gardetra.sbis.employees_main_screen_addon

import android.os.Parcelable

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.deeplink.SerializableDeeplinkAction
import ru.gardetra.sbis.employee.employees_declaration.EmployeesAndContactsContentType
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.MainScreenEntry
import ru.gardetra.sbis.main_screen_decl.content.SelectionPayload
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_deeplink_handle_extension.DeepLinkHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_navigation_event_handle_extension.NavigationEventHandleMainScreenExtension
import ru.gardetra.sbis.main_screen_push_handle_extension.PushHandleMainScreenExtension
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Вход в раздел сотрудников из Главного экрана приложения.
 *
 * @param id ИД навигационного элемента.
 */
@ExcludeFromCoverageGenerated
internal class EmployeesMainScreenEntry(
    override val id: NavxIdDecl
) : MainScreenEntry {

    override fun createScreen(
        entryPoint: ContentController.EntryPoint,
        mainScreen: MainScreen,
        selectionPayload: SelectionPayload
    ): SimplifiedContentController.ContentInfo {
        // The provider is read on every call, so the plugin's dependency must already be
        // delivered; otherwise the lateinit field throws.
        with(EmployeesMainScreenAddonPlugin.employeesRegistryFragmentFactoryProvider.get()) {
            val defaultContent = EmployeesAndContactsContentType.EMPLOYEES
            val result = when (entryPoint) {
                is PushHandleMainScreenExtension.PushNotification -> {
                    // Null extras or a missing key give a null action. The value is tried as
                    // Serializable first, then as Parcelable, and a failed cast gives null instead
                    // of throwing.
                    val action = entryPoint.intent.extras
                        ?.takeIf { it.containsKey("EXTRA_DEEPLINK_ACTION") }
                        ?.let { extras ->
                            extras.getSerializable("EXTRA_DEEPLINK_ACTION") as? SerializableDeeplinkAction
                                ?: extras.getParcelable<Parcelable>("EXTRA_DEEPLINK_ACTION") as? SerializableDeeplinkAction
                        }
                    createEmployeesAndContactsHostFragment(defaultContent, action)
                }
                is DeepLinkHandleMainScreenExtension.DeepLink -> createEmployeesAndContactsHostFragment(
                    defaultContent,
                    entryPoint.action as? SerializableDeeplinkAction
                )
                is NavigationEventHandleMainScreenExtension.NavEvent -> {
                    // This is the same extraction as in the push branch, since a navigation event
                    // also carries the action in its intent extras.
                    val action = entryPoint.intent.extras
                        ?.takeIf { it.containsKey("EXTRA_DEEPLINK_ACTION") }
                        ?.let { extras ->
                            extras.getSerializable("EXTRA_DEEPLINK_ACTION") as? SerializableDeeplinkAction
                                ?: extras.getParcelable<Parcelable>("EXTRA_DEEPLINK_ACTION") as? SerializableDeeplinkAction
                        }
                    // A cast failure here only drops the action; the fragment is still created
                    // with the default content.
                    createEmployeesAndContactsHostFragment(defaultContent, action)
                }
                else -> createEmployeesAndContactsHostFragment(defaultContent, null)
            }
            return SimplifiedContentController.ContentInfo(result)
        }
    }
}

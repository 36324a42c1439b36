/*
 * Builds ImportContactsHelperImpl with small in-place implementations of its dependencies and
 * attaches it to a fragment in a real FragmentActivity under Robolectric. The confirmation
 * dialog's answers are emitted straight into the plugin's shared confirmation-button flow. Each
 * phone book permission request is answered as denied through the activity. The order matters: the
 * helper is hooked up before the fragment is added, and the main looper is drained after each
 * emission and each answer so the helper's queued work runs.
 */
package ru.gardetra.sbis.communicator.communicator_import_contacts.utils

import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.common.import_contacts.AutoImportContactsSettings
import ru.gardetra.sbis.communicator.common.import_contacts.ImportContactsResult
import ru.gardetra.sbis.communicator.common.import_contacts.ImportContactsState
import ru.gardetra.sbis.communicator.communicator_import_contacts.ImportContactsPlugin
import ru.gardetra.sbis.communicator.communicator_import_contacts.importcontactsconfirmation.ImportContactsConfirmationFragmentFactory
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper
import ru.gardetra.sbis.communicator.generated.PhoneBookCard
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profile_service.controller.profile_settings.ProfileSettingsControllerWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Запрос доступа к телефонной книге из диалога подтверждения импорта контактов.
 */
@RunWith(RobolectricTestRunner::class)
class ImportContactsHelperImplTest {

    @Test
    fun `after a denial a confirmed import asks for the permission again and gets its answer`() {
        val context = RuntimeEnvironment.getApplication()
        // A dynamic proxy implements LoginInterface, with every method call returning null.
        val login = Proxy.newProxyInstance(
            LoginInterface::class.java.classLoader,
            arrayOf(LoginInterface::class.java)
        ) { _, _, _ -> null } as LoginInterface
        // Automatic import from the phone is off, and refresh subscriptions do nothing when
        // enabled or disabled.
        val settings = object : ProfileSettingsControllerWrapper {
            override val needImportContactsFromPhone = false
            override fun subscribeDataRefreshedEvent(onEvent: (HashMap<String, String>?) -> Unit) =
                object : Subscription() {
                    override fun enable() = Unit
                    override fun disable() = Unit
                }
        }
        val contacts = object : ContactsControllerWrapper {
            // Importing cards always reports a default CommandStatus.
            override fun importPhoneBookCards(cards: ArrayList<PhoneBookCard>, refresh: Boolean) = CommandStatus()
        }
        // The dialog factory throws if it is called, so the test also fails if the helper tries to
        // build the dialog itself.
        val dialogs = object : ImportContactsConfirmationFragmentFactory {
            override fun createImportContactsConfirmationDialog(phonePermissionsGranted: Boolean): ConfirmationDialog<Any> =
                error("the dialog is not shown here")
        }
        val helper = ImportContactsHelperImpl(
            context,
            ImportContactsPrefs(context, login),
            ImportContactsInteractor(context.contentResolver, contacts, DependencyProvider.create { settings }),
            dialogs,
            AutoImportContactsSettings.None,
            login
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // This hook runs before commitNow; after commitNow the fragment would already be past its
        // onCreate.
        helper.beforeOnCreateFragment(fragment)
        // commitNow brings the headless fragment up to the activity's current state right away.
        activity.supportFragmentManager.beginTransaction().add(fragment, "import").commitNow()
        // The cast depends on the feature exposing a MutableSharedFlow, which lets the test emit
        // button presses into it.
        val confirmations = ImportContactsPlugin.importContactsFeature.confirmationButtonsEvents
            as MutableSharedFlow<ConfirmationButtonId>
        // Answers the most recent permission request with a denial through the activity, the same
        // path a system dialog result takes, then drains the main looper.
        val deny = {
            val request = shadowOf(activity).lastRequestedPermission
            activity.onRequestPermissionsResult(
                request.requestCode,
                request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_DENIED)
            )
            shadowOf(Looper.getMainLooper()).idle()
        }

        // tryEmit succeeds only if the flow can take the value without suspending, for example
        // when a collector is waiting or there is buffer room.
        confirmations.tryEmit(ConfirmationButtonId.YES)
        shadowOf(Looper.getMainLooper()).idle()
        deny()
        // A second confirmation after a denial must make the helper ask again. Otherwise
        // lastRequestedPermission would still be the first request, and deny would answer that one
        // a second time.
        confirmations.tryEmit(ConfirmationButtonId.YES)
        shadowOf(Looper.getMainLooper()).idle()
        deny()

        // After two confirmations, each followed by a denial, the state must end as OnFinish with
        // PERMISSIONS_DENIED.
        assertEquals(ImportContactsState.OnFinish(ImportContactsResult.PERMISSIONS_DENIED), helper.state.value)
    }
}

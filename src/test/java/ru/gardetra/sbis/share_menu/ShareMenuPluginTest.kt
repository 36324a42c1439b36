/*
 * Exercises the share menu end to end on Robolectric. openMenu registers ShareMenuPlugin together
 * with a host plugin that provides one ShareTarget, a signed-in LoginInterface and optional extra
 * features. It then initializes the PluginManager, marks the app Initialized and launches
 * ShareMenuActivity with an ACTION_SEND text intent. Targets record whatever they receive in the
 * shared list, which both tests assert on. The initialization flag is global, so tearDown resets
 * it after each test.
 */
package ru.gardetra.sbis.share_menu

import android.content.Context
import android.content.Intent
import android.os.Looper
import io.reactivex.disposables.Disposable
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.gardetra.sbis.common.navigation.NavPermissionScope
import ru.gardetra.sbis.plugin_manager.FeatureStandIns
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.toolbox_decl.init.InitToolsHolder
import ru.gardetra.sbis.toolbox_decl.init.Initialized
import ru.gardetra.sbis.toolbox_decl.init.NotInitialized
import ru.gardetra.sbis.toolbox_decl.share.ShareContent
import ru.gardetra.sbis.toolbox_decl.share.ShareTarget
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.verification_decl.permission.PermissionInfo
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionRequestException
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Меню "поделиться": зарегистрированный плагин собирает цели шаринга, и экран меню, открытый
 * прямым шарингом текста из другого приложения, отдаёт текст выбранной цели и закрывается.
 * Если проверка прав не удалась, цель, на зону которой у пользователя нет прав, не получает текст.
 */
@RunWith(RobolectricTestRunner::class)
class ShareMenuPluginTest {

    /**
     * Collects every ShareContent passed to a target's share, in call order; the tests read the
     * outcome from here.
     */
    private val shared = mutableListOf<ShareContent?>()

    /**
     * Default target: direct share on and no permission scope, so no rights stand in its way.
     */
    private val target = shareTarget(isDirectShareSupported = true, permissionScope = null)

    /**
     * Proxy login that reports isAuthorized as true. It answers hashCode and equals by identity so
     * it behaves in sets and maps. Other methods return false when they return a primitive boolean
     * and null otherwise.
     */
    private val signedIn: LoginInterface = Proxy.newProxyInstance(
        LoginInterface::class.java.classLoader, arrayOf(LoginInterface::class.java)
    ) { proxy, method, args ->
        when (method.name) {
            "isAuthorized" -> true
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args?.get(0)
            else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    } as LoginInterface

    /** Цель, которая пускает пользователя с любыми правами на её зону, кроме их отсутствия. */
    private fun shareTarget(isDirectShareSupported: Boolean, permissionScope: PermissionScope?) = object : ShareTarget {
        override val title: Int = R.string.share_menu_no_available_options
        override val order: Int = 0
        override val isEnabled: Boolean = true
        override val isDirectShareSupported: Boolean = isDirectShareSupported
        override val permissionScope: PermissionScope? = permissionScope
        override fun checkPermission(permissionInfo: PermissionInfo, isPhysic: Boolean) =
            permissionInfo.level != PermissionLevel.NONE
        override fun isSupportShareContent(shareContent: ShareContent?) = true
        override fun share(
            context: Context,
            intent: Intent,
            shareContent: ShareContent?,
            onResult: (Boolean) -> Unit,
            onDisposable: (Disposable) -> Unit
        ) {
            // Records the content and reports success through onResult at once, without any
            // background work.
            shared += shareContent
            onResult(true)
        }
    }

    /** Регистрирует меню с плагином, который даёт [target], вход и [features], и открывает меню с [intent]. */
    private fun openMenu(target: ShareTarget, intent: Intent, vararg features: FeatureWrapper<out Feature>): ShareMenuActivity {
        // Host plugin with no dependencies that publishes the target, a login provider and any
        // extra features for ShareMenuPlugin to pick up.
        val host = object : BasePlugin<Unit>() {
            override val api: Set<FeatureWrapper<out Feature>> = setOf(
                FeatureWrapper(ShareTarget::class.java) { target },
                FeatureWrapper(LoginInterface.Provider::class.java) {
                    object : LoginInterface.Provider {
                        override fun getLoginInterface(): LoginInterface = signedIn
                    }
                },
                *features
            )
            override val dependency: Dependency = Dependency.EMPTY
            override val customizationOptions = Unit
        }
        val application = RuntimeEnvironment.getApplication()
        val manager = PluginManager(SimpleFeatureResolver(), Tracer.fake())
        // The menu plugin, the host and a FeatureStandIns built from both are registered together;
        // initialize and doAfterInitialize both finish before the activity is created.
        manager.registerPlugins(ShareMenuPlugin, host, FeatureStandIns(ShareMenuPlugin, host))
        manager.initialize(application, SbisThemedContext(application))
        manager.doAfterInitialize()
        // Marks the application initialized before the activity starts; tearDown restores
        // NotInitialized so the flag does not leak into other tests.
        InitToolsHolder.appInitializationState = Initialized
        // setup() carries the activity through its creation and resume before returning the
        // instance.
        return Robolectric.buildActivity(ShareMenuActivity::class.java, intent).setup().get()
    }

    /**
     * ACTION_SEND with plain text in EXTRA_TEXT, the form another app uses to share text.
     */
    private fun sendText() = Intent(RuntimeEnvironment.getApplication(), ShareMenuActivity::class.java)
        .setAction(Intent.ACTION_SEND)
        .putExtra(Intent.EXTRA_TEXT, "report.pdf is ready")

    @After
    fun tearDown() {
        InitToolsHolder.appInitializationState = NotInitialized
    }

    @Test
    fun `a direct share of text reaches its target and closes the menu`() {
        // The shortcut id equals the target's id, which picks that target for a direct share.
        val activity = openMenu(target, sendText().putExtra(Intent.EXTRA_SHORTCUT_ID, target.id))

        // No looper idling is needed here: by the time setup returns, exactly one text has reached
        // the target and the menu is already finishing.
        assertEquals(1, shared.size)
        assertEquals("report.pdf is ready", (shared.single() as ShareContent.Text).content.toString())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `when the permission check fails a target without rights to its scope is not shared`() {
        // No direct share and a TASKS scope, so the menu has to consult permissions before
        // offering this target.
        val restricted = shareTarget(isDirectShareSupported = false, permissionScope = NavPermissionScope.TASKS)
        val failingChecker = Proxy.newProxyInstance(
            LifecyclePermissionChecker::class.java.classLoader, arrayOf(LifecyclePermissionChecker::class.java)
        ) { proxy, method, args ->
            when (method.name) {
                "checkPermissionsNow" -> throw PermissionRequestException(IllegalStateException("the permission service is down"))
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> null
            }
        } as LifecyclePermissionChecker
        // The failing checker is supplied as an extra PermissionFeature through the host plugin.
        val permissions = FeatureWrapper(PermissionFeature::class.java) {
            object : PermissionFeature {
                override val permissionChecker: LifecyclePermissionChecker = failingChecker
            }
        }

        // No shortcut id is given, so the menu goes through its ordinary target selection.
        val activity = openMenu(restricted, sendText(), permissions)
        // цели и права проверяются в фоновом потоке, итог приходит в главный
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds, idling the main looper so results posted from the background
        // thread get delivered; it stops as soon as the activity finishes or something is shared.
        while (!activity.isFinishing && shared.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // With the check failed, the scoped target counts as unavailable: nothing is shared, the
        // menu closes and the latest toast shows the no-options message.
        assertTrue(shared.isEmpty())
        assertTrue(activity.isFinishing)
        assertEquals(
            RuntimeEnvironment.getApplication().getString(R.string.share_menu_no_available_options),
            ShadowToast.getTextOfLatestToast()
        )
    }
}

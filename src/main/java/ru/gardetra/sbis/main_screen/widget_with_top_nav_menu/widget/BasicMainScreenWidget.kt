/*
 * Shows main-screen content as fragments tagged by screen id, each backed by a controller built
 * lazily from a registered provider and its placement (inside the main container, on top with back
 * stack, or in an overlay). setup registers the back callback and builds content: it resolves any
 * pending intent through the extensions, then either restores fragments already present or adds
 * the default screen and, if the intent picked another screen, shows that screen. The lifecycle
 * calls activate, pause, resume and deactivate are passed on to the controllers of the fragments
 * currently found. Back presses go first to non-default screens, then to the default one, and are
 * forwarded to the activity dispatcher when no controller consumes them. defaultContentController
 * and defaultScreenId must be set before setup.
 */
package ru.gardetra.sbis.main_screen.widget_with_top_nav_menu.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.main_screen.widget.domain.PermissionScopeObserverImpl
import ru.gardetra.sbis.main_screen.widget.domain.PermissionServiceInteractorImpl
import ru.gardetra.sbis.main_screen.widget.domain.store.PermissionScopeObserverStoreFactory
import ru.gardetra.sbis.main_screen_decl.MainScreenLifecycleDelegate
import ru.gardetra.sbis.main_screen_decl.basic.BasicContentController
import ru.gardetra.sbis.main_screen_decl.basic.BasicMainScreenViewApi
import ru.gardetra.sbis.main_screen_decl.basic.data.ContentHost
import ru.gardetra.sbis.main_screen_decl.basic.data.ContentPlacement
import ru.gardetra.sbis.main_screen_decl.basic.data.FragmentContainer
import ru.gardetra.sbis.main_screen_decl.basic.data.InOverlayContainer
import ru.gardetra.sbis.main_screen_decl.basic.data.Inside
import ru.gardetra.sbis.main_screen_decl.basic.data.OnTop
import ru.gardetra.sbis.main_screen_decl.basic.data.ScreenId
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.ContentController.EntryPoint
import ru.gardetra.sbis.main_screen_decl.content.MainScreenContentDispatcher
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension.ExtensionKey
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension.ResolutionResult
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

import timber.log.Timber

/**
 * Main screen widget that shows content through registered controller providers and handles back presses.
 *
 * @property host host to operate with.
 * @property defaultContentController default [ContentController].
 * @property defaultScreenId default screen id display after start up ([defaultContentController] will be used for it).
 */
class BasicMainScreenWidget(
    val host: MainScreenHost,
    private val mainScreenView: BasicMainScreenViewApi,
    private var fragmentContainer: FragmentContainer,
    @IdRes private val mainContainerId: Int,
    private val permissionChecker: PermissionChecker?,
    initialIntent: Intent?,
    private val intentHandleExtensions: List<IntentHandleExtension<out IntentHandleExtension.ExtensionKey>>,
    private val navigationVisibilityProvider: NavigationVisibilityProvider
) : MainScreenLifecycleDelegate, MainScreenContentDispatcher {

    /** Основной контроллер, используемый по-умолчанию. */
    lateinit var defaultContentController: BasicContentController

    /**
     * Tag under which the default fragment is added; back handling and setupContent compare
     * fragment tags with its toString().
     */
    lateinit var defaultScreenId: ScreenId

    /**
     * Created in activate; deactivate reads it, so activate must run first.
     */
    private lateinit var mainScope: CoroutineScope

    /** Словарь, для хранения созданных моделей в формате "id <-> model". */
    private val controllers: MutableMap<String, BasicContentController> = mutableMapOf()

    /** Словарь, для хранения фабрик по созданию controller в формате "id <-> (провайдер контроллера, ContentPlacement)". */
    private val controllerProviders: MutableMap<String, Pair<(Context, BasicMainScreenViewApi) -> BasicContentController, ContentPlacement>> =
        mutableMapOf()

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!delegateBackPress()) {
                // Disabling itself before forwarding lets the dispatcher pass the press to the
                // next callback or the activity instead of back into this one; re-enabling keeps
                // later presses intercepted.
                isEnabled = false
                host.backPressedDispatcherOwner.onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    /**
     * This is null when there is no permissionChecker. monitorPermissionScope then falls back to
     * errorLiveData.
     */
    private val permissionScopeObserver = permissionChecker?.let {
        // Built once at construction from the checker, with subscriptions tied to the host
        // activity.
        PermissionScopeObserverImpl(
            storeFactory = PermissionScopeObserverStoreFactory(
                storeFactory = AndroidStoreFactory.default(),
                interactor = PermissionServiceInteractorImpl(it),
            ),
            activity = host.fragmentActivity
        )
    }

    /**
     * Narrows a result to one variant, giving null for null or for the other variant.
     */
    private fun asSelectItem(result: ResolutionResult?) = result as? ResolutionResult.SelectItem
    private fun asSideEffect(result: ResolutionResult?) = result as? ResolutionResult.SideEffect

    /**
     * Pending intent read by setupContent; resolveIntent clears it, so it is resolved at most
     * once.
     */
    private var intent: Intent? = initialIntent

    /**
     * Shared host passed to every controller call, bundling context, fragment container, main
     * container id and overlay holder.
     */
    private val contentHost = ContentHost(
        context = host.context,
        fragmentContainer = fragmentContainer,
        mainFragmentContainerId = mainContainerId,
        overlayFragmentHolder = host.overlayFragmentHolder,
    )

    /**
     * Builds a fresh controller from the provider and asks it for the screen fragment; that
     * controller is not stored in controllers.
     */
    private fun createScreen(
        provideContent: (Context, BasicMainScreenViewApi) -> BasicContentController,
        externalEntryPoint: EntryPoint
    ) = provideContent(host.context, mainScreenView).createScreen(externalEntryPoint, mainScreenView, contentHost)

    /**
     * Returns true when a controller consumed the press. Non-default screens are asked first, in
     * findExistingContent order (main container, top container, overlays), and the first true
     * stops the walk; only then is the default screen's controller asked.
     */
    private fun delegateBackPress(): Boolean {
        findExistingContent()
            .filter { it.tag != defaultScreenId.toString() }
            .forEach {
                // Fragments whose tag has no registered provider are skipped.
                val controller = getController(it) ?: return@forEach
                if (controller.backPressed(mainScreenView, contentHost)) return true
            }
        // If no fragment carries the default tag, or it has no provider, the press is not
        // consumed.
        return findExistingContent()
            .firstOrNull { it.tag == defaultScreenId.toString() }?.let {
                val controller = getController(it) ?: return false
                return@delegateBackPress controller.backPressed(mainScreenView, contentHost)
            }
            ?: false
    }

    private fun findExistingContent(): List<Fragment> {
        val fm = fragmentContainer.fragmentManager
        val inside = listOfNotNull(
            fm.findFragmentById(mainContainerId),
            fm.findFragmentById(fragmentContainer.containerId),
        )
        // Only ids registered through registerControllerProvider are looked up in the overlay
        // holder.
        val others = controllerProviders.keys.mapNotNull { host.overlayFragmentHolder?.getExistingFragment(it) }
        return inside + others
    }

    /**
     * Finds the provider by the fragment tag, then reuses the cached controller for that tag or
     * builds one and caches it. Untagged or unregistered fragments give null.
     */
    private fun getController(fragment: Fragment): BasicContentController? {
        val controllerProvider = fragment.tag?.let { controllerProviders[it] }?.first ?: return null
        val key = fragment.tag.orEmpty()
        return controllers[key] ?: controllerProvider(host.context, mainScreenView).also { controllers[key] = it }
    }

    /**
     * The target item's first id serves as the screen id, matched against fragment tags and
     * provider keys.
     */
    private fun getNavxId(e: ResolutionResult.SelectItem) = e.targetItemId.ids.first()

    /**
     * Updates the fragment's controller in place with the new entry point; false means it had no
     * controller, so the caller tries the next candidate.
     */
    private fun handleNewIntentTryUpdate(
        fragment: Fragment,
        context: BasicMainScreenWidget,
        item: ResolutionResult.SelectItem,
        targetNavxId: String
    ): Boolean = context.getController(fragment)?.let {
        it.update(targetNavxId, item.entryPoint, context.contentHost, context)
        true
    } ?: false


    /**
     * Runs block for each found fragment that has a controller. Returns true whenever any fragment
     * is found, even if none has a controller.
     */
    private inline fun performOnExistingContent(
        block: (
            controller: BasicContentController, tag: String, fragment: Fragment
        ) -> Unit
    ): Boolean {
        val views = findExistingContent()
        if (views.isEmpty()) return false
        return views.onEach { view ->
            getController(view)?.let {
                block(it, view.tag.orEmpty(), view)
            }
        }.isNotEmpty()
    }

    /**
     * The first extension giving a non-null result wins, so list order sets priority. Clearing the
     * original's data and extras, the pending field and the activity intent keeps the same request
     * from being resolved again.
     */
    private fun resolveIntent(originalIntent: Intent): ResolutionResult? {
        // The copy keeps data and extras for the extensions, since the original is cleared next.
        val intent = Intent(originalIntent)
        originalIntent.apply {
            data = null
            replaceExtras(null as Bundle?)
        }
        this.intent = null
        host.fragmentActivity.intent = null
        return intentHandleExtensions.asSequence()
            .map { it.resolveIntent(intent, navigationVisibilityProvider) }
            .firstOrNull { it != null }
    }

    /**
     * Reads defaultContentController and defaultScreenId, so both must be set before setup.
     */
    private fun setupContent() {
        var result: ResolutionResult? = null
        intent?.let {
            result = resolveIntent(it)
        }

        // Returns the same default controller every time instead of creating one.
        val defaultProvider: (Context, BasicMainScreenViewApi) -> BasicContentController = { _, _ -> defaultContentController }

        registerControllerProvider(defaultScreenId, defaultProvider, Inside)

        // Fragments already present are restored; the one whose tag equals the intent target also
        // gets the intent's entry point.
        val performed = performOnExistingContent { model, id, fragment ->
            model.restore(mainScreenView, contentHost, fragment)
            (result as? ResolutionResult.SelectItem)
                ?.let {
                    if (getNavxId(it) == id) model.update(id, it.entryPoint, contentHost, this)
                }
        }
        // No fragment found, so the default screen is added synchronously. Example: with default
        // "home" and target "chat", home is added with MenuClick and chat is shown via its
        // provider; with target "home", home is added with the intent's entry point.
        if (!performed) {
            val item = result as? ResolutionResult.SelectItem
            val targetNavx = item?.let { getNavxId(it) }
            val isDefaultScreen = targetNavx == defaultScreenId.toString()
            val entryPoint: EntryPoint? = item?.entryPoint?.takeIf { isDefaultScreen }
            showDefaultContentImmediate(defaultProvider, entryPoint)
            // The non-default target is shown after the default one; an unregistered target id is
            // ignored by showContentFromIntent.
            item?.takeIf { !isDefaultScreen }?.let { showContentFromIntent(targetNavx.orEmpty(), it) }
        }
        // A side effect runs only after content is in place.
        result.let { asSideEffect(it)?.action?.invoke(host) }
    }

    private fun showContentFromIntent(id: String, item: ResolutionResult.SelectItem) {
        val data = controllerProviders[id] ?: return
        // Any placement other than overlay first drops the current overlay fragment, so the new
        // screen is not left beneath it.
        if (data.second !is InOverlayContainer) {
            host.overlayFragmentHolder?.removeFragmentImmediate()
        }
        showContent(
            contentPlacement = data.second,
            provideContent = data.first,
            id = id,
            externalEntryPoint = item.entryPoint,
        )
    }

    private fun showDefaultContentImmediate(
        provideContent: (Context, BasicMainScreenViewApi) -> BasicContentController,
        entryPoint: EntryPoint?
    ) {
        // Committing now, even after state was saved, makes the default fragment exist before any
        // target screen is shown.
        fragmentContainer.fragmentManager.beginTransaction()
            .add(
                mainContainerId,
                createScreen(provideContent, entryPoint ?: ContentController.MenuClick()),
                defaultScreenId.toString()
            )
            .commitNowAllowingStateLoss()
    }

    /**
     * A new scope is made for each activation; controllers of present fragments are started.
     */
    override fun activate() {
        mainScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        performOnExistingContent { model, _, _ ->
            model.start(contentHost)
        }
    }

    /**
     * Cancels the scope from the last activate and stops the present controllers.
     */
    override fun deactivate() {
        mainScope.cancel()
        performOnExistingContent { model, _, _ ->
            model.stop(contentHost)
        }
    }

    /**
     * Matches by tag among the main, top and registered overlay fragments.
     */
    fun findDisplayedScreen(id: ScreenId): Fragment? = findExistingContent().firstOrNull { it.tag == id.toString() }

    /**
     * Returns the first extension whose key equals key, with an unchecked cast, so the caller must
     * pick an E that matches the key.
     */
    fun <K : ExtensionKey, E : IntentHandleExtension<K>> getIntentHandleExtension(key: K): E? {
        @Suppress("UNCHECKED_CAST")
        return intentHandleExtensions.firstOrNull { it.key == key } as? E
    }

    /**
     * A side effect takes precedence and ends handling. For a selection, candidates are checked in
     * the order overlay, top container, main container, each only if tagged with the target id;
     * the first with a controller is updated in place, otherwise the screen is shown fresh through
     * its registered placement.
     */
    fun handleNewIntent(intent: Intent) {
        val result = resolveIntent(intent)
        // Приоритет эффекта выше
        (result as? ResolutionResult.SideEffect)?.let {
            it.action.invoke(host)
            return
        }
        (result as? ResolutionResult.SelectItem)?.let { item ->
            val targetNavx = getNavxId(item)
            val fm = fragmentContainer.fragmentManager

            val overlayed = host.overlayFragmentHolder?.getExistingFragment(targetNavx)
            val unsure = fm.findFragmentById(fragmentContainer.containerId)?.takeIf { it.tag == targetNavx }
            val inside = fm.findFragmentById(mainContainerId)?.takeIf { it.tag == targetNavx }

            listOfNotNull(overlayed, unsure, inside)
                .forEach {
                    if (handleNewIntentTryUpdate(it, this, item, targetNavx)) return
                }
            showContentFromIntent(targetNavx, item)
        }

    }

    /**
     * Зарегистрировать подписку на наблюдение разрешения с заданной областью.
     * При отсутствии плагина ядра PermissionFeature возвращает LiveData, которая будет возвращать состояние запрета.
     *
     * @param permissionScope описание области разрешений
     * @return LiveData с состоянием подписки на текущую область - наличие полных или ограниченных прав или запрет.
     */
    fun monitorPermissionScope(
        permissionScope: PermissionScope
    ): LiveData<PermissionLevel> =
        permissionScopeObserver
            ?.registerPermissionSubscription(permissionScope)
            ?.asLiveData()
            ?: errorLiveData()

    private fun errorLiveData(): LiveData<PermissionLevel> {
        val errorMessage = "Cannot monitor permissions - missing PermissionFeature in PluginSystem"

        // In debug builds error throws IllegalStateException; otherwise the error is logged and a
        // LiveData fixed at NONE is returned.
        if (isDebug()) {
            error(errorMessage)
        } else {
            Timber.e(IllegalStateException(errorMessage))
        }

        return MutableLiveData(PermissionLevel.NONE)
    }

    /**
     * Pauses the controllers of the present fragments.
     */
    override fun pause() {
        performOnExistingContent { model, _, _ ->
            model.pause(contentHost)
        }
    }

    /**
     * Lets the caller act on the shared content host directly.
     */
    override fun performCustomShowAction(action: (ContentHost) -> Unit) {
        action(contentHost)
    }

    override fun registerControllerProvider(
        id: ScreenId,
        provider: (Context, BasicMainScreenViewApi) -> BasicContentController,
        contentPlacement: ContentPlacement,
    ) {
        // Registering an id again replaces its provider and placement, but a controller already
        // cached in controllers stays.
        controllerProviders[id.toString()] = provider to contentPlacement
    }

    /**
     * Only removes the back callback; providers and cached controllers stay.
     */
    override fun reset() {
        backPressedCallback.remove()
    }

    /**
     * Resumes the controllers of the present fragments.
     */
    override fun resume() {
        performOnExistingContent { model, _, _ ->
            model.resume(contentHost)
        }
    }

    override fun setup() {
        // The callback is registered before content is built and the pending intent is consumed.
        host.backPressedDispatcherOwner.onBackPressedDispatcher.addCallback(backPressedCallback)
        setupContent()
    }

    override fun showContent(
        contentPlacement: ContentPlacement,
        provideContent: (Context, BasicMainScreenViewApi) -> BasicContentController,
        id: String,
        externalEntryPoint: EntryPoint,
    ) = contentPlacement.run {
        // Inside replaces the main container without back stack; OnTop replaces the top container
        // and adds a back-stack entry so back pops it; InOverlayContainer hands the fragment to
        // the overlay holder with its swipeable flag, and does nothing when there is no holder.
        // The tag is id, which getController uses to find the provider.
        when (contentPlacement) {
            is InOverlayContainer -> host.overlayFragmentHolder?.setFragmentWithTag(
                createScreen(provideContent, externalEntryPoint),
                contentPlacement.swipeable,
                id,
            )

            is Inside -> fragmentContainer.fragmentManager
                .beginTransaction()
                .replace(mainContainerId, createScreen(provideContent, externalEntryPoint), id)
                .commit()

            is OnTop -> fragmentContainer.fragmentManager
                .beginTransaction()
                .addToBackStack(null)
                .replace(
                    fragmentContainer.containerId,
                    createScreen(provideContent, externalEntryPoint),
                    id,
                )
                .commit()
        }
        // The explicit Unit makes the result Unit whatever the when branches return.
        Unit
    }

    override fun showContent(screenId: String, externalEntryPoint: EntryPoint) {
        // Ids with no registered provider are ignored.
        val data = controllerProviders[screenId] ?: return
        showContent(data.second, data.first, screenId, externalEntryPoint)
    }
}

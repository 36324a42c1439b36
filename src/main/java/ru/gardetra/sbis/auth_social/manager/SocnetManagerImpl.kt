/*
 * Shows a row of social-login buttons inside a fragment and handles what comes back from them.
 * Injection and the provider-to-authorizer map are set up at construction, so create() must be
 * called once the fragment's view exists. create() inflates the list, loads the allowed providers
 * off the main thread and turns them into items: the last-used provider first, at most takeOnly
 * entries, and an optional "More" item. A click on a provider item is debounced, checked against
 * the view lifecycle and the network, then starts that provider's authorizer. Results come back
 * through processAuthEvent, which forwards a success, shows an error dialog, or parks the event
 * while the fragment is detached.
 */
package ru.gardetra.sbis.auth_social.manager

import android.graphics.Color
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import javax.inject.Inject
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.auth_social.AuthSocialPlugin
import ru.gardetra.sbis.auth_social.R
import ru.gardetra.sbis.auth_social.databinding.AuthSocialNetsListBinding
import ru.gardetra.sbis.auth_social.manager.autorizers.appleAuthorizer
import ru.gardetra.sbis.auth_social.manager.autorizers.esiaAuthorizer
import ru.gardetra.sbis.auth_social.manager.autorizers.googleAuthorizer
import ru.gardetra.sbis.auth_social.manager.autorizers.vkAuthorizer
import ru.gardetra.sbis.auth_social.manager.autorizers.yandexAuthorizer
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.getAppContext
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.list_utils.decoration.LinearSpaceItemDecoration
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocnetManager
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthEvent
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialProvider
import ru.gardetra.sbis.verification_decl.login.OnHostChangedEventProvider
import timber.log.Timber

/**
 * Class represents manager for list with social providers.
 */
internal class SocnetManagerImpl(
    private val fragment: Fragment,
    private val takeOnly: Int,
    private val gravity: Int,
    private val callbacks: SocnetManager.Callbacks,
) : SocnetManager {

    private companion object {
        const val MORE_ITEM_SIZE = 1
        /**
         * Id of the "More" item; it goes in the same id field that provider items fill with their
         * provider name.
         */
        const val MORE_ID = "MORE"
        /**
         * Fragment tag given to the login error dialog.
         */
        const val SOCIAL_ERROR_TAG = "SOCIAL_ERROR_TAG"
    }

    /**
     * These injected fields are filled by the inject call in init, so nothing may read them before
     * construction finishes.
     */
    @Inject
    lateinit var netUtils: NetworkUtils
    @Inject
    lateinit var debouncer: DebounceActionHandler
    @Inject
    lateinit var onHostChangedEventProvider: OnHostChangedEventProvider
    @Inject
    lateinit var authOptions: AuthOptions

    /**
     * Lazy, but first read in init, so it is created during construction.
     */
    private val prefs by lazy { SocialAuthPrefs(fragment.getAppContext()) }
    /**
     * Mode controls both the registration filter in updateListAccordingRestrictions and whether
     * prepareItems appends "More".
     */
    private var mode = SocnetManager.Mode.ENTER
    /**
     * Null before create() and after the fragment's onDestroy; updates use safe calls, so they do
     * nothing then.
     */
    private var listView: SbisList? = null
    /**
     * Read once from prefs in init; a later successful login writes prefs but not this field, so
     * the ordering in this instance does not change.
     */
    private var lastProvider: SocialProvider?

    init {
        // Must come before the prefs read and before any injected field is used.
        AuthSocialPlugin.socialSingletonComponent.inject(this)
        lastProvider = prefs.currentSocialProvider
    }

    /**
     * Declared after init, so this initializer runs once injection is done; a factory that returns
     * null leaves its provider out, so keys are only the available providers.
     */
    private val authorizers: Map<SocialProvider, SocNetContract> = buildOAuthProviders()

    /**
     * Only FrameLayout and LinearLayout params carry gravity; for any other parent the list keeps
     * its layout. Reassigning layoutParams makes the change take effect.
     */
    private fun applyGravity(list: SbisList) {
        when(val lp = list.layoutParams) {
            is FrameLayout.LayoutParams -> {
                lp.gravity = gravity
                list.layoutParams = lp
            }
            is LinearLayout.LayoutParams -> {
                lp.gravity = gravity
                list.layoutParams = lp
            }
            else -> {}
        }
    }

    /**
     * Arrange authorizers map from the available ones.
     */
    private fun buildOAuthProviders(): Map<SocialProvider, SocNetContract> {
        // Insertion order VK, GOOGLE, YANDEX, ESIA, APPLE is kept by buildMap and is the base
        // order of the list; capacity is only a size hint.
        return buildMap<SocialProvider, SocNetContract>(SocialProvider.entries.size) {
            SocNetContract.vkAuthorizer(fragment, ::processAuthEvent)?.let { put(SocialProvider.VK, it) }
            SocNetContract.googleAuthorizer(fragment, ::processAuthEvent)?.let { put(SocialProvider.GOOGLE, it) }
            SocNetContract.yandexAuthorizer(fragment, ::processAuthEvent)?.let { put(SocialProvider.YANDEX, it) }
            SocNetContract.esiaAuthorizer(fragment, ::processAuthEvent)?.let { put(SocialProvider.ESIA, it) }
            SocNetContract.appleAuthorizer(fragment, ::processAuthEvent)?.let { put(SocialProvider.APPLE, it) }
        }
    }

    /**
     * Create SBIS list plain implementation using arranged items list.
     */
    private fun createListViews(list: List<BindingItem<SocialNetItemData>>): Plain {
        // Dividers and top margin are off; spacing between items comes from the decoration added
        // in create().
        return Plain(
            data = list,
            options = Options(hasTopMargin = false, hasDividers = false),
        )
    }

    /**
     * Build model of "More" item at the end of the list.
     */
    private fun createMoreItem(): BindingItem<SocialNetItemData> {
        // The click goes straight to callbacks.onMoreClicked, without the debounce, lifecycle or
        // network checks used for provider items.
        val item = SocialNetItemData(iconRes = R.drawable.auth_social_more_ic, id = MORE_ID)
        return BindingItem(
            item = item,
            layoutId = R.layout.auth_social_net_item,
            options = ru.gardetra.sbis.list.view.item.Options(
                clickAction = { callbacks.onMoreClicked() },
                customBackground = true,
                customSidePadding = true,
            ),
        )
    }

    /**
     * Simply infer proper drawable id from social provider.
     */
    @DrawableRes
    private fun inferDrawable(provider: SocialProvider): Int {
        // Only the five real providers have icons; the other two enum values fall into the branch
        // below.
        return when (provider) {
            SocialProvider.VK -> R.drawable.auth_social_vk_ic
            SocialProvider.GOOGLE -> R.drawable.auth_social_google_ic
            SocialProvider.YANDEX -> R.drawable.auth_social_ya_ic
            SocialProvider.ESIA -> R.drawable.auth_social_esia_ic
            SocialProvider.APPLE -> R.drawable.auth_social_apple_ic
            SocialProvider.EMPTY, SocialProvider.MORE_BUTTON -> {
                // EMPTY and MORE_BUTTON have no provider icon. If safeThrow returns, the VK icon is
                // used as a fallback.
                safeThrow(IllegalStateException("Should never happen, use correct SocialProvider type"))
                R.drawable.auth_social_vk_ic
            }
        }
    }

    /**
     * Prepare items for the social netwoeks list.
     * Important note: the order of item is:
     * First item is last used one, if such exists. Others are goes in assemble order.
     */
    private fun prepareItems(allowedProviders: Set<String>): List<BindingItem<SocialNetItemData>> {
        // sortedWith is stable and the descending boolean key puts the last-used provider first
        // while the rest keep map order. Example: allowed VK, GOOGLE, YANDEX with last YANDEX
        // gives YANDEX, VK, GOOGLE; a null or disallowed lastProvider leaves the order unchanged.
        val allItems = authorizers.keys
            .asSequence()
            .filter { allowedProviders.contains(it.name) }
            .sortedWith(compareByDescending<SocialProvider> { it == lastProvider })
            .toList()

        // Continuing the example, takeOnly = 2 keeps YANDEX and VK.
        val items = allItems
            .take(takeOnly)
            .map {
                BindingItem(
                    item = SocialNetItemData(
                        iconRes = inferDrawable(it),
                        id = it.name
                    ),
                    layoutId = R.layout.auth_social_net_item,
                    options = ru.gardetra.sbis.list.view.item.Options(
                        clickAction = {
                            debouncer.handle {
                                // Clicks while the view is below STARTED are dropped. The launched
                                // coroutine belongs to the view's lifecycle scope, so it is
                                // cancelled when the view is destroyed.
                                if (fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                    Timber.tag("AuthSocial").i("list item clicked")
                                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                                        // Connectivity is checked on every click; when offline, a
                                        // popup is shown instead of starting authorization.
                                        if (netUtils.isConnected()) {
                                            // getValue cannot miss here because every item was
                                            // built from authorizers' keys.
                                            authorizers.getValue(it).auth()
                                        } else {
                                            SbisPopupNotification.push(
                                                style = SbisPopupNotificationStyle.ERROR,
                                                message = fragment.getString(ru.gardetra.sbis.login.common.R.string.auth_common_network_error),
                                            )
                                        }
                                    }
                                }
                            }
                        },
                        customBackground = true,
                        customSidePadding = true,
                    ),
                )
            }

        // In ENTER mode, "More" appears whenever takeOnly is not Int.MAX_VALUE, even if every
        // provider fits; otherwise only when more providers are allowed than shown. Example: 3
        // allowed with takeOnly 3 gives "More" in ENTER but not in REG.
        val needMore = if (mode == SocnetManager.Mode.ENTER) {
            takeOnly != Int.MAX_VALUE
        } else { allItems.size > takeOnly }

        return items.toMutableList().apply {
            // An empty list never gets a lone "More", so the caller still sees it as empty and
            // reports no content.
            if (isNotEmpty() && needMore) {
                add(createMoreItem())
            }
        }
    }

    /**
     * Обработать результат авторизации из SocNetContract.Callbacks.onResultParsed().
     */
    private fun processAuthEvent(event: SocialAuthEvent) {
        // While the fragment is not added, it cannot show dialogs or use its child fragment
        // manager, so the event is stored and replayed by subscribeToFragmentRecreate.
        if (!fragment.isAdded) {
            // Фрагмент не добавлен: запоминаем событие,
            // оно будет обработано после восстановления фрагмента
            RestoreHelper.restoredResult.value = event
            return
        }

        if (event.success) {
            // A successful event is expected to carry authData; the non-null assertion throws if
            // it does not.
            val authData = event.authData!!
            callbacks.onSocialResult(authData)
            // The stored provider becomes lastProvider, and so the first item, only for managers
            // constructed later.
            prefs.currentSocialProvider = authData.provider
        } else {
            showErrorDialog()
        }
    }

    /**
     * Show modal error dialog.
     */
    private fun showErrorDialog() {
        // The dialog has no buttons; it is shown in the child fragment manager under
        // SOCIAL_ERROR_TAG.
        ConfirmationDialog(
            BaseContentProvider(
                title = fragment.getString(ru.gardetra.sbis.login.common.R.string.auth_common_login_error),
                message = fragment.getString(ru.gardetra.sbis.login.common.R.string.auth_common_login_error_comment)
            ),
            buttons = { emptyList() },
            style = ConfirmationDialogStyle.ERROR,
            tag = SOCIAL_ERROR_TAG,
            buttonCallback = CloseConfirmationHandler()
        ).show(
            fragment.childFragmentManager,
        )
    }

    /**
     * Подписаться на сохранённый результат авторизации, полученный,
     * пока фрагмент не был добавлен.
     */
    private fun subscribeToFragmentRecreate() {
        // Observed with the fragment as lifecycle owner; every delivered event goes back through
        // processAuthEvent and its isAdded check.
        RestoreHelper.restoredResult.observe(fragment) { event -> processAuthEvent(event) }
    }

    /**
     * Subscribe to change host flow.
     */
    private fun subscribeToHostChange() {
        // Collection runs only while the view is at least STARTED and stops with the view scope;
        // each host change reloads the allowed providers and rebuilds the list.
        onHostChangedEventProvider.onHostChanged()
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { updateListAccordingRestrictions() }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Send data to list adapter according current authorization options.
     */
    private suspend fun updateListAccordingRestrictions() {
        // In REG mode only providers marked useForRegistration are kept; in other modes every
        // provider the options return is allowed.
        val isForRegistration = mode == SocnetManager.Mode.REG
        // The options call and item building run on Dispatchers.Default. An SbisException becomes
        // an empty list, which hides the list and reports no content.
        val items = withContext(Dispatchers.Default) {
            try {
                authOptions.getAuthExternalProviders().asSequence()
                    .filter { !isForRegistration || it.useForRegistration }
                    .map { it.name }
                    .toHashSet()
                    .let { prepareItems(it) }
            } catch (e: SbisException) {
                emptyList()
            }
        }
        // After withContext the code is back on the lifecycle scope's dispatcher, where the view
        // is updated.
        if (items.isEmpty()) {
            callbacks.onNoContent()
            listView?.visibility = View.GONE
        } else {
            listView?.apply {
                visibility = View.VISIBLE
                setListData(createListViews(items))
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * Override create of SocialManager to construct the social providers list views.
     */
    override fun create(
        container: ViewGroup,
    ) {
        // Inflated straight into container because attachToRoot is true.
        val binding = AuthSocialNetsListBinding.inflate(LayoutInflater.from(container.context), container, true)
        listView = binding.authSocialList.apply { applyGravity(this) }

        // Adds XS-offset spacing between items.
        listView?.addItemDecoration(LinearSpaceItemDecoration(Offset.XS.getDimenPx(container.context)))

        // Observes the fragment lifecycle, not the view's, and drops the list reference on
        // onDestroy so later updates skip it.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                fragment.lifecycle.removeObserver(this)
                listView = null
            }
        })
        // listView is assigned before this launch, so the first load has a target.
        // viewLifecycleOwner throws if the fragment has no view yet.
        fragment.viewLifecycleOwner.lifecycleScope.launch { updateListAccordingRestrictions() }
        subscribeToHostChange()
        subscribeToFragmentRecreate()
    }

    /**
     * Override set mode to rearrange current social providers list.
     */
    override fun setModeAndRebuild(newMode: SocnetManager.Mode) {
        // Mode is set before the rebuild is launched, so the rebuild reads the new value; like
        // create(), it needs the fragment's view to exist.
        mode = newMode
        fragment.viewLifecycleOwner.lifecycleScope.launch { updateListAccordingRestrictions() }
    }

    /**
     * Parcelableble close dialog confirmation click callback.
     */
    @Parcelize
    internal class CloseConfirmationHandler: ConfirmationButtonCallback<ConfirmationButtonId>, Parcelable {
        /**
         * Parcelable so the dialog can restore this callback after being recreated; it closes the
         * dialog's container.
         */
        override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
            container.viewModel.closeContainer()
        }
    }
}

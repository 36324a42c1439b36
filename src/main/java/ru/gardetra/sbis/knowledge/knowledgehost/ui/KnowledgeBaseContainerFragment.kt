/*
 * Hosts the knowledge base in a container fragment that routes to content or to an access-denied
 * screen for the registry it was created with. It inflates its layout and, once the view exists,
 * attaches a KnowledgeHostRouterImpl to itself. It then subscribes to permission changes, and each
 * emission re-routes. Back presses are answered by the router, while keyboard and active-tab
 * events are forwarded to child fragments. The router and the permission subscription live with
 * the view and are released in onDestroyView, and the composite is disposed for good in onDestroy.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.knowledgehost.ui.router.KnowledgeBaseRegistry
import ru.gardetra.sbis.knowledge.knowledgehost.ui.router.KnowledgeHostRouterImpl
import ru.gardetra.sbis.knowledge.util.permission.PermissionProvider
import ru.gardetra.sbis.socnet_common.router.RouterComponent
import ru.gardetra.sbis.socnet_common.util.dispatchChildActiveTabClicked
import ru.gardetra.sbis.socnet_common.util.dispatchChildKeyboardEvents

/**
 * Реализация BaseFragment для контейнера базы знаний.
 *
 * @see [KnowledgeBaseRegistry]
 */
class KnowledgeBaseContainerFragment : BaseFragment(), AdjustResizeHelper.KeyboardEventListener,
    RouterComponent, ActiveTabOnClickListener {

    /** Исходный источник загрузки фрагмента базы знаний.
     * Передаваемая сущность имплементирует интерфейс [KnowledgeBaseRegistry].
     */
    private val registry: KnowledgeBaseRegistry
        get() = requireArguments().getParcelableUniversally(REGISTRY_KEY, KnowledgeBaseRegistry::class.java)!!

    /** Роутер хоста базы знаний */
    private val router = KnowledgeHostRouterImpl(
        KnowledgeSingletonComponent.getInstance().containerIdProvider,
        articleIntentProvider = KnowledgeSingletonComponent.getInstance().feature
    )

    /** Провайдер прав */
    private val permissionProvider: PermissionProvider = KnowledgeSingletonComponent.getInstance().permissionProvider

    /** Освобождаемые подписки */
    private val disposables = CompositeDisposable()

    /**
     * Passes the tab reselection on to child fragments through the shared helper.
     */
    override fun onActiveTabClicked(item: NavigationItem) {
        dispatchChildActiveTabClicked(item)
    }

    /**
     * True means the router consumed the back press, and false lets the caller handle it.
     */
    override fun onBackPressed(): Boolean = router.handleBackPress()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.knowledge_base_container_fragment, container, false)

    /**
     * Only here is the composite disposed, because a disposed CompositeDisposable drops anything
     * added later. Disposing it at view level would silently cancel the subscription made when the
     * view is recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    /**
     * Runs on every view teardown, so the next onViewCreated can attach the router and subscribe
     * again to a reusable, cleared composite.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        router.detachComponent()
        disposables.clear()
    }

    /**
     * Closing and opening both call the same helper with a different opening flag, and its Boolean
     * result is returned as is.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean =
        dispatchChildKeyboardEvents(keyboardHeight, opening = false)

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean =
        dispatchChildKeyboardEvents(keyboardHeight, opening = true)

    /**
     * The router is attached before subscribing, so routing calls from the subscription below
     * already have a component to work with.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        router.attachComponent(this)

        // Every permission emission switches screens: true shows the registry's content and false
        // shows access denied. The registry is read again from the arguments each time.
        disposables += permissionProvider.observePermission().subscribe { hasPermission ->
            if (hasPermission) {
                router.switchToContentRegistry(registry)
            } else {
                router.switchToAccessDeniedFragment(registry)
            }
        }
    }

    companion object {

        /** Ключ для передачи исходного источника загрузки фрагмента базы знаний */
        private const val REGISTRY_KEY = "registry"

        /**
         * Создаёт экземпляр [KnowledgeBaseContainerFragment].
         *
         * @param registry исходный источник загрузки фрагмента базы знаний,
         *                 имплементирующий интерфейс [KnowledgeBaseRegistry]
         */
        @JvmStatic
        fun newInstance(registry: KnowledgeBaseRegistry) : KnowledgeBaseContainerFragment {
            // The registry goes into the fragment arguments rather than a field, so the registry
            // getter can read it back after the framework recreates the fragment. Fragments not
            // built here fail in that getter.
            return KnowledgeBaseContainerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(REGISTRY_KEY, registry)
                }
            }
        }
    }
}

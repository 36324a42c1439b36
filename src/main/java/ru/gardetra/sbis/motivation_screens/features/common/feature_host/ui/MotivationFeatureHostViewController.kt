/*
 * Connects the host fragment's UI to its MVI store and router. Construction wires everything in a
 * fixed order: the router gets a navigator, child fragment results are forwarded to the store,
 * back presses and child fragment removal become intents, the store's labels are bound to each
 * view lifecycle, and swipe-back availability follows the child back stack. System back events and
 * child fragment events become store intents. Store labels flow back out through LabelArgs, which
 * carries the router, the back callback, the fragment scope and scrollHelper.
 */
package ru.gardetra.sbis.motivation_screens.features.common.feature_host.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.motivation_common.mvi.provideStore
import ru.gardetra.sbis.motivation_common.navigation.SwipeBackAvailabilityBackStackListener
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.MotivationFeatureHostFragment
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.MotivationFeatureHostDelegate
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.StartScreen
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.di.MotivationFeatureHostScope
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.store.Intent
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.store.LabelArgs
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.store.MotivationFeatureHostStore
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.store.MotivationFeatureHostStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер, описывающий взаимодействие UI с бизнес-логикой.
 *
 * @param fragment вью экрана
 * @param storeFactory фабрика для создания хранилища состояния
 * @param router экземпляр роутера
 * @param scrollHelper вспомогательный класс для работы с прокруткой страниц
 * @param delegate делегат
 */
@MotivationFeatureHostScope
class MotivationFeatureHostViewController @Inject internal constructor(
    private val fragment: MotivationFeatureHostFragment,
    private val storeFactory: MotivationFeatureHostStoreFactory,
    private val router: MotivationFeatureHostRouter,
    private val scrollHelper: ScrollHelper,
    private val delegate: MotivationFeatureHostDelegate
) : ConfirmationButtonHandler {

    /**
     * The store is built by storeFactory, but through the fragment's provideStore helper rather
     * than directly.
     */
    private val store: MotivationFeatureHostStore = fragment.provideStore { storeFactory.create(it) }

    /**
     * Starts enabled. It is also handed to label handlers through LabelArgs, so the store side is
     * given access to this callback.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            store.accept(Intent.HandleBackPressed())
        }
    }

    /**
     * When a child fragment detaches and no children remain, this acts as a back press, so the
     * host store can react to an empty container.
     */
    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                // Running pending transactions first makes fm.fragments show completed removals
                // before the emptiness check.
                fm.executePendingTransactions()
                if (fm.fragments.isEmpty()) {
                    backPressedCallback.handleOnBackPressed()
                }
            }
        }
    }

    /**
     * Derived on every read from delegate.startScreen, so it is never cached.
     */
    private val isDialog: Boolean
        get() = delegate.startScreen is StartScreen.DialogScreen

    /**
     * The router receives its navigator before the labels, which use that router, are bound.
     */
    init {
        initNavigator()
        setFragmentResultListener()
        subscribeOnFragmentLifecycle()
        bindStore()
        initializeSwipeBackAbility()
    }

    /**
     * Возвращает true, если нужно рисовать фон для контейнера фрагментов.
     */
    fun needPaintBackground(): Boolean {
        // For a DialogScreen start screen this is false whatever delegate.paintBackground holds.
        return !isDialog && delegate.paintBackground
    }

    /**
     * Вызывается при нажатии на системную кнопку назад.
     *
     * @return true если обработчик назад включен, false в противном случае.
     */
    fun onBackPressed(): Boolean {
        // This mirrors the dispatcher path. When the callback is disabled, no intent is sent and
        // false is returned.
        return if (backPressedCallback.isEnabled) {
            store.accept(Intent.HandleBackPressed())
            true
        } else {
            false
        }
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // If the delegate has no confirmationClickListener, the click is ignored.
        delegate.confirmationClickListener?.onButtonClick(
            scope = fragment.lifecycleScope,
            tag = tag,
            buttonId = id,
            sbisContainer = sbisContainer,
            router = router
        )
    }

    /**
     * Возвращает признак возможности свайпа "назад"
     */
    fun swipeBackEnabled(): Boolean = delegate.fragmentOpenArgs.swipeBackEnabled

    /**
     * The buffer state is keyed by the fragment's class name.
     */
    private fun initNavigator() {
        router.attachNavigator(
            WeakLifecycleNavigator(
                fragment,
                BufferStatePolicy.ViewModel(fragment::class.java.name, fragment)
            )
        )
    }

    /**
     * Only results sent under delegate.resultKeys.requestKey reach the store. The listener is
     * scoped to the fragment's lifecycle.
     */
    private fun setFragmentResultListener() {
        fragment.childFragmentManager.setFragmentResultListener(
            delegate.resultKeys.requestKey,
            fragment
        ) { _: String, result: Bundle ->
            store.accept(Intent.HandleFragmentResult(result))
        }
    }

    private fun subscribeOnFragmentLifecycle() {
        fragment.lifecycleScope.launch {
            // This block runs again on every resume. The back callback is re-added with the
            // fragment as owner, so the dispatcher removes it when the fragment is destroyed.
            fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                fragment.requireActivity().onBackPressedDispatcher
                    .addCallback(fragment, backPressedCallback)
                // Unregistering before registering keeps one registration after repeated resumes.
                // The false flag limits the callbacks to direct children only.
                fragment.childFragmentManager
                    .unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
                fragment.childFragmentManager
                    .registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
            }
        }
        // Drops the child lifecycle callbacks when the fragment itself is destroyed, because the
        // resume loop never removes them.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                fragment.childFragmentManager
                    .unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
            }
        })
    }

    private fun bindStore() {
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Each new view lifecycle owner gets its own observer. A null owner, emitted while no view
        // exists, is skipped.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // Throws if the view is already gone, so binding only happens while a view
                        // exists.
                        fragment.requireView()
                        // With CREATE_DESTROY mode, labels are handled on the main thread from
                        // view creation until view destruction.
                        bind(Dispatchers.Main.immediate) {
                            val labelArgs = LabelArgs(router, backPressedCallback, fragment.lifecycleScope, scrollHelper)
                            store.labels bindTo { it.handle(labelArgs) }
                        }
                            .attachTo(
                                lifecycle = source.lifecycle,
                                mode = mode
                            )
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing the observer stops it from outliving the destroyed view
                        // lifecycle.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * The listener receives the configured swipeBackEnabled flag along with the child manager and
     * the fragment.
     */
    private fun initializeSwipeBackAbility() {
        fragment.childFragmentManager.addOnBackStackChangedListener(
            SwipeBackAvailabilityBackStackListener(
                fragment.childFragmentManager, fragment, delegate.fragmentOpenArgs.swipeBackEnabled
            )
        )
    }
}

/*
 * Connects an MVIKotlin store to the fragment that hosts achievement creation. The constructor
 * gets the store, gives the router a navigator, registers a back-press callback and a child
 * back-stack listener, and sets up label binding. Input reaches the store as intents: back
 * presses, and results from the child type selector and the creation form. Labels come out of the
 * store and are handled with the router, the current state, the back callback and the view's
 * coroutine scope. Label binding and the result listeners are set up again for each new fragment
 * view, because both are tied to the view lifecycle.
 */
package ru.gardetra.sbis.achievements.feature.creation_host.ui

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.achievements.feature.creation_host.AchievementCreationHost
import ru.gardetra.sbis.achievements.feature.creation_host.di.AchievementCreationScope
import ru.gardetra.sbis.achievements.feature.creation_host.store.AchievementCreationStoreFactory
import ru.gardetra.sbis.achievements.feature.creation_host.store.Intent
import ru.gardetra.sbis.achievements.feature.creation_host.store.Label
import ru.gardetra.sbis.achievements.feature.creation_host.store.LabelArgs
import ru.gardetra.sbis.achievements.feature.creation_host.store.State
import ru.gardetra.sbis.achievements.feature.creation_host.ui.router.CreationRouter
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.result.SuccessCreationResult
import ru.gardetra.sbis.motivation_common.navigation.SwipeBackAvailabilityBackStackListener
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.pivselector.PivTypeSelectorResult
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

@AchievementCreationScope
internal class AchievementCreationViewController @Inject constructor(
    private val fragment: AchievementCreationHost,
    private val router: CreationRouter,
    private val storeFactory: AchievementCreationStoreFactory,
    private val openArgs: FragmentOpenArgs
) {

    /**
     * The store comes from the fragment's provideStore extension. The factory lambda receives
     * whatever argument that extension passes in.
     */
    private val store: Store<Intent, State, Label> = fragment.provideStore<Store<Intent, State, Label>> {
        storeFactory.create(it)
    }

    /**
     * The callback starts enabled. onBackPressed below checks isEnabled, and the same instance is
     * handed to label handling through LabelArgs.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Собственно, передаем информацию Стору
            store.accept(Intent.HandleBackPressed)
        }
    }

    /**
     * Инициализация навигации через UI.
     */
    init {
        attachNavigator(fragment)
        addBackPressedCallback(fragment)
        addBackStackListener(fragment)
        attachBinder(fragment)
    }

    private fun addBackPressedCallback(fragment: Fragment) {
        // The block runs each time the fragment reaches RESUMED. It registers the callback against
        // the fragment's lifecycle, so the dispatcher drops the callback once the fragment is
        // destroyed.
        fragment.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                fragment
                    .requireActivity()
                    .onBackPressedDispatcher
                    .addCallback(this@AchievementCreationViewController.fragment, backPressedCallback)

            }
        }
    }

    private fun addBackStackListener(fragment: BaseFragment) {
        // The listener is given the child manager, the host and the swipeBackEnabled flag from the
        // open arguments, and it is notified on every child back-stack change.
        fragment.childFragmentManager.addOnBackStackChangedListener(
            SwipeBackAvailabilityBackStackListener(
                fragmentManager = fragment.childFragmentManager,
                hostFragment = fragment,
                swipeBackEnabled = openArgs.swipeBackEnabled
            )
        )
    }

    private fun attachBinder(fragment: Fragment) {
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // observeForever gets a value for every new view lifecycle owner, so each recreated view
        // gets its own observer. The null emitted when the view is torn down is skipped by the
        // safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever { fragmentViewLifecycleOwner ->
            fragmentViewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        // ON_CREATE of the view lifecycle is where result listeners and label
                        // binding are set up, since both depend on viewLifecycleOwner.
                        Lifecycle.Event.ON_CREATE -> {
                            // View фрагмента к этому моменту должна быть создана
                            fragment.requireView()
                            // Навигация
                            setResultListeners(fragment)
                            // Стор - подписка на лейблы
                            val binder = bind(Dispatchers.Main.immediate) {
                                // stateProvider reads store.state when it is called, so a label
                                // handler sees the state at handling time rather than a snapshot.
                                val labelArgs = LabelArgs(
                                    router = router,
                                    stateProvider = { store.state },
                                    backPressedCallback = backPressedCallback,
                                    scope = fragment.viewLifecycleOwner.lifecycleScope
                                )
                                store.labels bindTo { it.handle(labelArgs) }
                            }
                            // With CREATE_DESTROY, the binder starts on this view's create and
                            // stops on its destroy, so no labels are handled while the view is
                            // absent.
                            binder.attachTo(source.lifecycle, mode)
                        }

                        Lifecycle.Event.ON_DESTROY -> {
                            // The observer is removed so it does not stay attached to a dead view
                            // lifecycle. The next view gets a fresh one.
                            source.lifecycle.removeObserver(this)
                        }

                        else -> {
                            // nop
                        }
                    }
                }
            })
        }
    }

    private fun attachNavigator(fragment: Fragment) {
        // The navigator uses the fragment as its lifecycle owner and a ViewModel buffer policy
        // keyed by this class's name.
        router.attachNavigator(
            WeakLifecycleNavigator(
                lifecycleOwner = fragment,
                BufferStatePolicy.ViewModel(
                    AchievementCreationViewController::class.java.name,
                    fragment
                )
            )
        )
    }

    /**
     * Установка листенеров на результаты открываемого селектора НПВ
     * и формы создания достижении.
     */
    private fun setResultListeners(fragment: Fragment) {
        // Listeners bound to viewLifecycleOwner are cleared when the view is destroyed, which is
        // why they are registered again on every ON_CREATE. A missing parcel is ignored.
        fragment.childFragmentManager.setFragmentResultListener(
            "KEY_TYPE_SELECTION_RESULT",
            fragment.viewLifecycleOwner
        ) { _, bundle ->
            val data = bundle.getParcelableUniversally("KEY_DATA", PivTypeSelectorResult::class.java)
            if (data != null) {
                store.accept(Intent.HandleSelectedType(data))
            }
        }

        fragment.childFragmentManager.setFragmentResultListener(
            "ACHIEVEMENT_REQUEST_KEY",
            fragment.viewLifecycleOwner
        ) { _, bundle ->
            val data = bundle.getParcelableUniversally("ACHIEVEMENT_DATA_KEY", SuccessCreationResult::class.java)
            // Only the presence of the result matters here. Its contents are not forwarded to the
            // store.
            if (data != null) {
                store.accept(Intent.AchievementSuccessCreated)
            }
        }
    }

    /**
     * The host calls this by hand. It returns true when the store received the back intent and
     * false when the callback is disabled.
     */
    fun onBackPressed(): Boolean {
        return if (backPressedCallback.isEnabled) {
            store.accept(Intent.HandleBackPressed)
            true
        } else {
            false
        }
    }

    fun swipeBackEnabled(): Boolean = openArgs.swipeBackEnabled
}

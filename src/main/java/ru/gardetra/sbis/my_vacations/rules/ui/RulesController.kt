/*
 * Connects the rules screen's view to its RulesStore for every view lifecycle of the fragment.
 * When a view lifecycle reaches ON_CREATE, the fragment's root view is wrapped by viewFactory, and
 * a binder sends store states (mapped to RulesView.Model) to the view, view events (mapped to
 * intents) to the store, and store labels to a handler that shows errors or closes the screen. The
 * binder runs from create to destroy of that view lifecycle, and the lifecycle observer removes
 * itself on destroy.
 */
package ru.gardetra.sbis.my_vacations.rules.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.my_vacations.rules.RulesFragment
import ru.gardetra.sbis.my_vacations.rules.store.LabelHandler
import ru.gardetra.sbis.my_vacations.rules.store.RulesStore
import ru.gardetra.sbis.my_vacations.rules.store.RulesStoreFactory
import ru.gardetra.sbis.my_vacations.rules.ui.view.RulesCardView
import ru.gardetra.sbis.sabyfonts.SabyIcon

@ExcludeFromCoverageGenerated
internal class RulesController @AssistedInject constructor(
    @Assisted private val fragment: RulesFragment,
    viewFactory: (View) -> RulesView,
    private val storeFactory: RulesStoreFactory
) {

    /**
     * The store comes from the fragment's provideStore, keyed by RulesStore::class, and the
     * factory lambda is given the keeper to build it.
     */
    private val store: RulesStore = fragment.provideStore(RulesStore::class) { keeper ->
        storeFactory.create(keeper)
    }

    /**
     * Labels reach this handler through handle(labelHandler), and it reads the fragment only when
     * a label arrives, so requireContext and requireActivity throw if the fragment is detached by
     * then.
     */
    private val labelHandler = object : LabelHandler {

        override fun showError(text: SbisString) {
            SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, text.getString(fragment.requireContext()))
        }

        override fun closeScreen() {
            // The screen closes only when the host activity implements OverlayFragmentHolder; with
            // any other activity the label has no effect.
            val host = fragment.requireActivity()
            (host as? OverlayFragmentHolder)?.removeFragment()
        }
    }

    init {
        // Binds the view to the store each time a new view lifecycle is created.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner: LifecycleOwner? ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        // This runs after the view is created, so requireView returns the new
                        // root, and each new view lifecycle gets its own RulesView and binder.
                        Lifecycle.Event.ON_CREATE -> {
                            val view = viewFactory(fragment.requireView())
                            bind {
                                store.states
                                    .map { state -> state.toModel() }
                                    .bindTo(view)

                                view.events
                                    .map { event -> event.toIntent() }
                                    .bindTo(store)

                                store.labels.bindTo {
                                    it.handle(labelHandler)
                                }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // Removing the observer detaches it from the finished view lifecycle, and
                        // the next view lifecycle from the LiveData adds a fresh one.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Only the first card gets an icon: with three rules, index 0 shows vacationNull and indexes 1
     * and 2 get null. When stubError is null, there is no stub content.
     */
    private fun RulesStore.State.toModel(): RulesView.Model {
        return RulesView.Model(
            rules = rules.mapIndexed { index, rule ->
                RulesCardView.Model(
                    title = PlatformSbisString.Value(rule.title),
                    icon = SabyIcon.Icon.vacationNull.takeIf { index == 0 },
                    info = rule.rules.map { PlatformSbisString.Value(it) }
                )
            },
            stubViewContent = stubError?.let { ImageStubContent(it.imageType, it.messageRes, it.detailsRes) },
        )
    }

    /**
     * Dagger supplies the view factory and store factory, and the caller passes only the fragment.
     */
    @AssistedFactory
    interface Factory {

        fun create(fragment: RulesFragment): RulesController
    }
}

/*
 * Abstract fragment that shows a document card and a stacked navigation container. onCreateView
 * builds the layout and keeps the DocCardView. onViewCreated then creates a CardStore with a
 * navigator, binds the store to a view store for each view lifecycle, and attaches the subclass's
 * component to the card view. onDestroyView notifies the navigator and drops both references, so
 * store-dependent calls fall back to null or false afterwards.
 */
package ru.gardetra.sbis.document.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.document.card.store.CardStore
import ru.gardetra.sbis.document.card.store.createCardStore
import ru.gardetra.sbis.document.card.ui.CardNavigator
import ru.gardetra.sbis.document.card.ui.CardStoreViewImpl
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardComponent
import ru.gardetra.sbis.edo.doc.card.view.DocCardView
import ru.gardetra.sbis.edo.doc.card.view.bindToCardView
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider

/**
 * @suppress
 */
internal abstract class CardFragment : BaseFragment() {

    /**
     * Both stay non-null only between view creation and onDestroyView; at other times they are
     * null.
     */
    private var cardStore: CardStore? = null
    private var cardView: DocCardView? = null

    /** @SelfDocumented */
    abstract fun createComponent(uiHost: UIHost): DocCardComponent<TaskCardFullModel>

    /** @SelfDocumented */
    open fun createCardNavigator(personCardProvider: PersonCardProvider): CardNavigator {
        return CardNavigator(personCardProvider)
    }

    /** @SelfDocumented */
    val cardNavigator
        get() = cardStore?.cardNavigator

    /** @SelfDocumented */
    final override fun onBackPressed(): Boolean {
        // Returns false, meaning the press is not handled, when no store exists, for example
        // before onViewCreated or after onDestroyView.
        return cardStore?.state?.cardNavigator?.onBackPressed() ?: false
    }

    /** @SelfDocumented */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val container: ViewGroup = FrameLayout(requireContext())

        val fragmentContainer = FragmentContainerView(requireContext())
        fragmentContainer.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        // The fixed id lets fragment transactions target this container.
        fragmentContainer.id = R.id.document_card_navigation_container
        // The card view is added first, so the navigation container added next is drawn on top of
        // it. The view is kept for binding in onViewCreated.
        container.addView(DocCardView.createDefault(inflater, container, true).apply {
            cardView = this
        }.root)
        container.addView(fragmentContainer)

        // The whole stack is wrapped for swipe-back, which swipeBackEnabled turns on.
        return addToSwipeBackLayout(container)
    }

    /** @SelfDocumented */
    @CallSuper
    override fun onDestroyView() {
        // The navigator is notified before the store reference is cleared, because afterwards it
        // can no longer be reached.
        cardStore?.state?.cardNavigator?.onViewDestroyed()
        cardStore = null
        cardView = null
        super.onDestroyView()
    }

    /** @SelfDocumented */
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cardStore = createCardStore(
            cardNavigator = createCardNavigator(CardPlugin.cardDependency.personCardProvider)
        ).also { this.cardStore = it }
        // The navigator receives this fragment before any binding starts.
        cardStore.cardNavigator.onViewCreated(this)

        // With CREATE_DESTROY, the binder starts on ON_CREATE and stops on ON_DESTROY of the view
        // lifecycle it is attached to.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Binding is created anew for every view lifecycle
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    requireView()
                    val viewStore = CardStoreViewImpl()

                    bind {
                        // Every view event becomes the single CardStoreIntent value and every
                        // state becomes CardStoreModel, so their contents are discarded. Labels
                        // are consumed and dropped.
                        viewStore.events.map { CardStoreIntent } bindTo cardStore
                        cardStore.states.map { CardStoreModel } bindTo viewStore
                        cardStore.labels bindTo { /* ignored */ }
                    }.attachTo(source.lifecycle, mode)
                    return
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The observer removes itself so that it does not outlive this view lifecycle.
                    source.lifecycle.removeObserver(this)
                }
            }
        })

        cardView?.let { docCardView ->
            val host = UIHost.from(this)
            // A new component is created on each view creation and bound with the host, forcing a
            // dark list background.
            createComponent(host).bindToCardView(
                host,
                docCardView,
                forcedListBackgroundColor = ForceBackgroundColor.DARK,
            )
        }
    }

    /** @SelfDocumented */
    override fun swipeBackEnabled(): Boolean = true
}

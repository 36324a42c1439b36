/*
 * Connects an MVI store to a view that is rebuilt for each view lifecycle of the fragment, and
 * passes store labels on to the router. The store is obtained once through fragment.provideStore.
 * The init block attaches a navigator and then observes viewLifecycleOwnerLiveData for as long as
 * the controller lives. On every ON_CREATE of a view lifecycle it creates a fresh view and binds
 * three flows: states mapped to a Model, view events sent to the store, and labels sent to
 * consume. The Model marks each node of the item tree as checked, undefined or unchecked from the
 * store's selected ids.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui

import android.annotation.SuppressLint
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
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.AdditionalDaysFragment
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.data.AdditionalDaysItem
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.store.AdditionalDaysStore
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.store.AdditionalDaysStoreFactory
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Controller [AdditionalDaysFragment]
 * Architecture MVI-Kotlin
 *
 * @property fragment fragment
 * @property viewFactory factory view
 * @property storeFactory factory store
 * @property router router
 */
internal class AdditionalDaysController @AssistedInject constructor(
    @Assisted private val fragment: AdditionalDaysFragment,
    viewFactory: (View) -> AdditionalDaysView,
    private val storeFactory: AdditionalDaysStoreFactory,
    private val router: AdditionalDaysRouter,
) {

    /**
     * Created once per controller, so every view instance built in init binds to this same store.
     */
    private val store = fragment.provideStore(storeFactory::create)

    init {
        // Attached before any view exists, so label handling through the router can navigate from
        // the first binding on.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // подписываемся на жизненный цикл вью фрагмента
        fragment.viewLifecycleOwnerLiveData.observeForever { lifecycleOwner ->
            lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // requireView is safe to call only here, because ON_CREATE of the view
                    // lifecycle fires after the fragment's view has been created.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // создаем вью
                        val view = viewFactory(fragment.requireView())
                        // и выполняем байндинг представления на стейт и лейблы
                        bind {
                            // Every state emission rebuilds the whole item tree through toModel.
                            store.states.map(::toModel) bindTo view
                            view.events bindTo store
                            // Labels go through consume to the router, which runs them against the
                            // fragment.
                            store.labels bindTo ::consume
                        }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        // Returning skips the ON_DESTROY check, which cannot match on the same
                        // event anyway.
                        return
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Each view lifecycle gets its own observer from the LiveData callback, so
                        // this one is removed once its view is destroyed, and the binding ends
                        // with it under CREATE_DESTROY.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * Обработка смены стейта
     */
    @SuppressLint("StringFormatInvalid")
    private fun toModel(state: AdditionalDaysStore.State) = AdditionalDaysView.Model(
        fullName = "",
        list = buildList(state),
        isAvailableDone = state.selected.isNotEmpty(),
    )

    private fun buildList(state: AdditionalDaysStore.State): List<AdditionalDaysItem> {
        // A null list in the state is shown as an empty list.
        return (buildListPlain(state, state.list) ?: emptyList())
    }

    /**
     * Обработка лейблов
     */
    private fun consume(label: AdditionalDaysStore.Label) = when (label) {
        is AdditionalDaysStore.Label.OnCloseCard -> router.onCloseCard(label.ids)
    }


    companion object {
        private fun buildListPlain(
            state: AdditionalDaysStore.State,
            list: List<AdditionalDaysItem>?
        ): List<AdditionalDaysItem>? {
            // Children are rebuilt first, depth-first, so a parent's state is worked out from
            // child states that are already final.
            return list?.map { item ->
                val children = buildListPlain(state, item.children)
                // Direct children marked CHECKED or UNDEFINED count. With A > B > C and only C
                // selected, C is CHECKED, B is UNDEFINED and A is UNDEFINED.
                val hasSelectedChildren = children?.any {
                    it.isSelected == SbisCheckboxValue.CHECKED || it.isSelected == SbisCheckboxValue.UNDEFINED
                }
                item.copy(
                    isSelected = when {
                        // An explicit selection wins over the children: if A is selected and none
                        // of its children are, A is still CHECKED.
                        state.selected.contains(item.id) -> SbisCheckboxValue.CHECKED
                        // When a node has no children, hasSelectedChildren is null and the node
                        // becomes UNCHECKED unless its own id is selected.
                        hasSelectedChildren == true -> SbisCheckboxValue.UNDEFINED
                        else -> SbisCheckboxValue.UNCHECKED
                    },
                    children = children
                )
            }
        }
    }

}

/*
 * Fragment base that keeps its MVI DI component inside a ViewModel, so the component survives
 * configuration changes. In onCreate it binds itself through the component's binder, and it saves
 * store state through the component's stateSaver. The Bundle from onCreate reaches the component
 * through savedState, which the ViewModel factory reads. View events go out through a shared flow.
 * viewLifecycle holds the current view's lifecycle, or null when there is no view.
 */
package ru.gardetra.sbis.edo.common.mvi.base

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.edo.common.mvi.MviView

/**
 * [BaseFragment] предоставляющий функциональность MVI
 *
 * @param StoreState тип состояния используемый в сторе
 * @param StoreAction тип действий используемых в сторе
 * @param StoreEvent тип событий используемых в сторе
 * @param ViewState тип состояния используемый во вью
 * @param ViewAction тип действий используемых во вью
 * @param ViewEvent тип событий используемых во вью
 */
@Deprecated(message = "Нужно использовать MviKotlin")
abstract class BaseMviFragment<
        StoreState,
        StoreAction,
        StoreEvent,
        ViewState,
        ViewAction,
        ViewEvent
        > : BaseFragment(), MviView<ViewState, ViewAction, ViewEvent> {

    abstract fun createDiComponent(
        savedState: Bundle?
    ): MviDiComponent<StoreState, StoreAction, StoreEvent, ViewState, ViewAction, ViewEvent>

    // The factory runs only when the fragment's ViewModelStore has no DI yet. After recreation the
    // retained component is reused, and the new savedState is not passed to it.
    private val di: DI<MviDiComponent<StoreState, StoreAction, StoreEvent, ViewState, ViewAction, ViewEvent>> by viewModels {

        val factory: ViewModelProvider.Factory = object: ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val diInstance = DI(
                    createDiComponent(savedState)
                )
                savedState = null
                return diInstance as T
            }
        }
        factory
    }

    private val _events = MutableSharedFlow<ViewEvent>(extraBufferCapacity = 1)

    // todo: заменить на ViewModel
    private var savedState: Bundle? = null

    override val events: Flow<ViewEvent> = _events

    override val viewLifecycle: MutableStateFlow<Lifecycle?> = MutableStateFlow(null)

    fun newEvent(event: ViewEvent) {
        // tryEmit never suspends. With no collector the event is lost, and if one undelivered
        // event already fills the buffer, the new one is dropped.
        _events.tryEmit(event)
    }

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be set before di is first read on the next line, because that read may run the
        // factory that consumes savedState.
        savedState = savedInstanceState
        di.component.binder.bind(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        di.component.stateSaver.save(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycle.value = viewLifecycleOwner.lifecycle
    }

    override fun onDestroyView() {
        viewLifecycle.value = null
        super.onDestroyView()
    }
}

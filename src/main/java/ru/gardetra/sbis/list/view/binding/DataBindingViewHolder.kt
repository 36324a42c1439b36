/*
 * Binds a list item's view through data binding and serves as that binding's lifecycle owner. The
 * lifecycle is CREATED after construction, STARTED on onAttach, back to CREATED on onDetach, and
 * DESTROYED on destroy. setVariable remembers the last value per variable id and skips rebinding
 * when it is unchanged.
 */
package ru.gardetra.sbis.list.view.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

/**
 * Реализация [androidx.recyclerview.widget.RecyclerView.ViewHolder], использующий Data Binding.
 */
class DataBindingViewHolder(
    view: View
) : RecyclerView.ViewHolder(view), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * checkNotNull throws IllegalStateException when the view's layout has no data binding.
     */
    private val binding = checkNotNull(DataBindingUtil.bind<ViewDataBinding>(view))
    private var variable: MutableMap<Int, Any?> = hashMapOf()

    init {
        binding.lifecycleOwner = this
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * Перевести жизненный цикл в состояние [Lifecycle.State.DESTROYED].
     */
    internal fun destroy() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    /**
     * Исполнить отложенные привязки данных.
     */
    fun executePendingBindings() {
        binding.executePendingBindings()
    }

    internal fun onAttach() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    internal fun onDetach() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * Установить переменную в макет.
     *
     * @see ViewDataBinding.setVariable
     */
    fun setVariable(id: Int, value: Any?, onSetVariable: () -> Unit = {}) {
        // Compares with equals, and an id never set reads as null, so a first null value is
        // skipped; binding an equal model twice rebinds and calls onSetVariable once.
        when (variable[id] != value) {
            true -> {
                binding.setVariable(id, value)
                onSetVariable()
                // Cached only after the callback, so if either step throws, the next call retries.
                variable[id] = value
            }
            false -> Unit // value the same, need to change nothing
        }
    }

    override val lifecycle: LifecycleRegistry
        get() = lifecycleRegistry
}

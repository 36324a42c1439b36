/*
 * Holds one phase selection session as a ViewModel: callers set a config, build the fragment from
 * it and read results pushed in through emitResult. setConfig must come before createFragment on
 * the same instance.
 */
package ru.gardetra.sbis.edo.regulation.impl

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.edo.regulation.decl.PhaseSelectionComponent
import ru.gardetra.sbis.edo.regulation.decl.PhaseSelectionConfig
import ru.gardetra.sbis.edo.regulation.decl.config.PhaseSelectionResult
import ru.gardetra.sbis.edo.regulation.impl.fragment.PhaseSelectionFragment

/**
 * Реализация компонента выбора фазы согласования.
 *
 * @see PhaseSelectionComponent
 * @see PhaseSelectionResultReceiver
 */
internal class PhaseSelectionComponentImpl(
    val componentKey: String
) : ViewModel(), PhaseSelectionComponent, PhaseSelectionResultReceiver {

    private var _config: PhaseSelectionConfig? = null

    /**
     * Replay 1 hands the latest result to a collector that subscribes late; with 15 extra slots,
     * emit suspends only once 16 values are waiting on a slow collector.
     */
    private val _results =  MutableSharedFlow<PhaseSelectionResult>(
        replay = 1,
        extraBufferCapacity = 15,
    )

    override fun getResults(): Flow<PhaseSelectionResult> = _results

    override fun setConfig(config: PhaseSelectionConfig) {
        this._config = config
    }

    override fun createFragment(): Fragment {
        // Throws IllegalStateException when setConfig has not been called on this instance.
        val config = checkNotNull(_config) { "setConfig must be called before createFragment" }
        return PhaseSelectionFragment.newInstance(componentKey, config)
    }

    override suspend fun emitResult(result: PhaseSelectionResult) {
        _results.emit(result)
    }

    class Factory(private val key: String) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored; PhaseSelectionComponentFactoryImpl asks for this class, so the
         * cast holds.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return PhaseSelectionComponentImpl(key) as T
        }
    }
}

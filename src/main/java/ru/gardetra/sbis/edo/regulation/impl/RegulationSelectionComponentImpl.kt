/*
 * Holds one regulation selection session as a ViewModel, shown either as a plain fragment or as
 * dialog content. The config is kept in memory for createFragment, while results come in through
 * emitResult and go out through the read-only results flow.
 */
package ru.gardetra.sbis.edo.regulation.impl

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionComponent
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulation.decl.config.RegulationSelectionResult
import ru.gardetra.sbis.edo.regulation.impl.fragment.RegulationSelectionFragment

/**
 * Реализация компонента выбора регламента.
 *
 * Наследуется от [ViewModel].
 *
 * @property componentKey ключ компонента.
 *
 * @see RegulationSelectionComponent
 * @see RegulationSelectionResultReceiver
 */
internal class RegulationSelectionComponentImpl(
    val componentKey: String
) : ViewModel(), RegulationSelectionComponent, RegulationSelectionResultReceiver {

    private var _config: RegulationSelectionConfig? = null

    /**
     * Same buffering as the phase component: the latest result replays to new collectors, and emit
     * suspends only once 16 values are waiting on a slow collector.
     */
    private val _results =  MutableSharedFlow<RegulationSelectionResult>(
        replay = 1,
        extraBufferCapacity = 15,
    )

    override val results: Flow<RegulationSelectionResult> = _results

    override fun createFragment(): Fragment {
        // Fails with IllegalStateException unless setConfig or createContentCreator ran first.
        val config = checkNotNull(_config) { "setConfig must be called before createFragment" }
        return RegulationSelectionFragment.newInstance(componentKey, config)
    }

    override fun setConfig(config: RegulationSelectionConfig) {
        this._config = config
    }

    override fun createContentCreator(config: RegulationSelectionConfig): ContentCreatorParcelable {
        // Storing the config here as well lets a later createFragment on this instance work; the
        // returned creator holds key and config itself and does not read _config.
        setConfig(config)
        return RegulationSelectionContentCreator(componentKey, config)
    }

    override suspend fun emitResult(result: RegulationSelectionResult) {
        _results.emit(result)
    }

    class Factory(private val key: String) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return RegulationSelectionComponentImpl(key) as T
        }
    }
}

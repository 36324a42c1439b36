package ru.gardetra.sbis.v_checker.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.apps_service_decl.model.Update
import ru.gardetra.sbis.apps_service_decl.model.UpdateParams
import ru.gardetra.sbis.apps_service_decl.model.UpdateType
import ru.gardetra.sbis.v_checker.data.VersionRepository

/** [ViewModel] holds information about current app update type */
class VersionSettingsVM internal constructor(
    private val repository: VersionRepository,
) : ViewModel() {

    /**
     * Holds only the latest fetch; it is replaced on each update call and cancelled in onCleared.
     */
    private var fetchJob: Job? = null

    /**
     * Flow can be used to subscribe the update status
     *
     * [update] function triggers the data loading, then value will be changed
     */
    fun currentUpdateFlow(): StateFlow<Update?> = repository.currentUpdateFlow()

    override fun onCleared() {
        fetchJob?.cancel()
        fetchJob = null
        super.onCleared()
    }

    /**
     * Triggers new fetching process
     */
    fun update(version: String, bundleId: String) {
        // Empty input changes nothing: any running fetch keeps going and the flow keeps its value.
        // Whitespace-only input is not empty and is still sent.
        if(version.isEmpty())return
        if(bundleId.isEmpty())return
        //cancel previous request
        fetchJob?.cancel()
        // Cancelling first stops an older, slower request from finishing later and running its own
        // cleanup.
        fetchJob = viewModelScope.launch {
            //try to load response
            val update = repository.fetchVersions(
                UpdateParams(
                    version,
                    bundleId,
                )
            ) ?: return@launch
            //cleanup local storage for a recommended update
            if (update.type == UpdateType.RECOMMENDED) {
                // Runs only for RECOMMENDED; a null response returns early and clears nothing.
                repository.clearStorage()
            }
        }
    }
}

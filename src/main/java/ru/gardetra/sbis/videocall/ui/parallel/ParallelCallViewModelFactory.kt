/*
 * ViewModelProvider factory that keeps the call manager, person view pool and room id and passes
 * them to a new ParallelCallViewModel.
 */
package ru.gardetra.sbis.videocall.ui.parallel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.videocall.data.telecom.contract.VideoCallManager

/**
 * Фабрика создания [ParallelCallViewModel].
 */
internal class ParallelCallViewModelFactory(
    private val callManager: VideoCallManager,
    private val personViewPool: PersonCollageLineViewPool,
    private val roomId: UUID
) : ViewModelProvider.Factory {

    /**
     * The requested class is not checked. The result is cast to the caller's type parameter, so
     * callers must ask for ParallelCallViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL =
        ParallelCallViewModel(callManager, personViewPool, roomId) as VIEW_MODEL
}

/*
 * Builds the parallel call view model chain in three steps. It makes a person view pool from the
 * themed context, then a ParallelCallViewModelFactory from the call manager, the pool and the room
 * id. Finally it takes the view model from the fragment's ViewModelProvider.
 */
package ru.gardetra.sbis.videocall.ui.parallel.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import java.util.UUID
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.videocall.data.telecom.contract.VideoCallManager
import ru.gardetra.sbis.videocall.ui.parallel.ParallelCallViewModel
import ru.gardetra.sbis.videocall.ui.parallel.ParallelCallViewModelFactory

/** Модуль зависимостей экрана параллельного звонка. */
@Module
internal class ParallelCallModule {

    /**
     * Вью-модель хранится во ViewModelStore фрагмента, фабрика нужна только при первом создании.
     */
    @Provides
    fun provideViewModel(fragment: Fragment, factory: ParallelCallViewModelFactory): ParallelCallViewModel =
        ViewModelProvider(fragment, factory).get(ParallelCallViewModel::class.java)

    /**
     * This binding is unscoped, so every view model request builds a new factory, and with it a
     * new pool from providePersonCollageLineViewPool. That happens even when the fragment already
     * holds its view model.
     */
    @Provides
    fun provideViewModelFactory(
        callManager: VideoCallManager,
        personViewPool: PersonCollageLineViewPool,
        roomId: UUID
    ): ParallelCallViewModelFactory = ParallelCallViewModelFactory(callManager, personViewPool, roomId)

    @Provides
    fun providePersonCollageLineViewPool(themedContext: SbisThemedContext): PersonCollageLineViewPool =
        PersonCollageLineViewPool(themedContext)
}

/*
 * Dagger component for the parallel call screen. Its factory binds the hosting Fragment and the
 * room id and takes the videocall singleton component as a dependency. inject() then fills the
 * fragment's view model through ParallelCallModule.
 */
package ru.gardetra.sbis.videocall.ui.parallel.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent
import ru.gardetra.sbis.videocall.ui.parallel.ParallelVideocallFragment

/**
 * Компонент экрана параллельного звонка: один на фрагмент и комнату.
 */
@Component(dependencies = [VideocallSingletonComponent::class], modules = [ParallelCallModule::class])
internal interface ParallelCallComponent {

    fun inject(fragment: ParallelVideocallFragment)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance roomId: UUID,
            videocallSingletonComponent: VideocallSingletonComponent
        ): ParallelCallComponent
    }
}

package ru.gardetra.sbis.status.presentation.modules.userstatus.assembly

import dagger.Subcomponent
import ru.gardetra.sbis.status.presentation.assembly.PerPresentationLayerScope
import ru.gardetra.sbis.status.presentation.assembly.ViewModelDiModule
import ru.gardetra.sbis.status.presentation.assembly.ViewModelFactory

/**
 * Компонент слоя представления экрана статусов.
 */
@PerPresentationLayerScope
@Subcomponent(modules = [ViewModelDiModule::class, UserStatusDiModule::class])
internal interface PresentationComponents {

    /** Фабрика вью-моделей экрана статусов. */
    val viewModelFactory: ViewModelFactory
}

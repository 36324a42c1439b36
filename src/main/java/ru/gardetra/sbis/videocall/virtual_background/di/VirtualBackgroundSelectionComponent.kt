/*
 * Dagger component for the background selection screen, scoped by VirtualBackgroundSelectionScope.
 * The factory binds a view factory, the feature dependency and the preview source. The assisted
 * Injector then creates a VirtualBackgroundSelectionController for a given fragment, with the
 * fragment as the runtime argument and the rest from VirtualBackgroundSelectionModule.
 */
package ru.gardetra.sbis.videocall.virtual_background.di

import android.view.View

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.videocall.virtual_background.VirtualBackgroundSelectionFragment
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundDependency
import ru.gardetra.sbis.videocall.virtual_background.contract.VirtualBackgroundPreviewSource
import ru.gardetra.sbis.videocall.virtual_background.ui.VirtualBackgroundSelectionController
import ru.gardetra.sbis.videocall.virtual_background.ui.VirtualBackgroundSelectionView

/**
 * Компонент для обеспечения зависимостями экрана выбора виртуального фона.
 */
@VirtualBackgroundSelectionScope
@Component(
    modules = [VirtualBackgroundSelectionModule::class]
)
internal interface VirtualBackgroundSelectionComponent {
    /**
     * Dagger generates the Injector implementation; callers obtain it once and call inject for
     * each fragment.
     */
    fun injector(): Injector

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance viewFactory: (view: View) -> VirtualBackgroundSelectionView,
            @BindsInstance dependency: VirtualBackgroundDependency,
            @BindsInstance previewSource: VirtualBackgroundPreviewSource
        ): VirtualBackgroundSelectionComponent
    }

    @AssistedFactory
    interface Injector {
        /**
         * Despite the name, this creates and returns a new controller on every call instead of
         * filling the fragment's fields.
         */
        fun inject(fragment: VirtualBackgroundSelectionFragment): VirtualBackgroundSelectionController
    }
}

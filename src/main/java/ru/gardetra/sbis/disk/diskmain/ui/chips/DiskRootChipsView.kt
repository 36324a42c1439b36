package ru.gardetra.sbis.disk.diskmain.ui.chips

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView

/**
 * Mvi представление списка корневых папок диска.
 */
interface DiskRootChipsView : MviView<DiskRootChipsViewModel, DiskRootChipsViewEvent> {

    /** Фабрика для создания [DiskRootChipsView]. */
    fun interface Factory : (View) -> DiskRootChipsView


    /**
     * Not called anywhere in DiskRootChipsController.
     */
    fun reset()

}

package ru.gardetra.sbis.disk.diskmain.ui.registry

import android.view.View

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * Mvi-представление экрана раздела "Реестр" Диска.
 */
interface DiskRegistryView : MviView<DiskRegistryViewModel, DiskRegistryViewEvent> {

    /**
     * Фабрика для создания MVI-представления.
     */
    fun interface Factory : (View) -> DiskRegistryView
}

/*
 * Search view contract: renders DiskSearchViewModel, emits DiskSearchViewEvent, built from a root
 * View.
 */
package ru.gardetra.sbis.disk.diskmain.ui.search

import android.view.View

import com.arkivanov.mvikotlin.core.view.MviView

internal interface DiskSearchView: MviView<DiskSearchViewModel, DiskSearchViewEvent> {
    fun interface Factory: (View) -> DiskSearchView
}

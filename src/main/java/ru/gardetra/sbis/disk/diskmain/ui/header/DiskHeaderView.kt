package ru.gardetra.sbis.disk.diskmain.ui.header

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView

/**
 * MVI view of the disk header.
 */
internal interface DiskHeaderView : MviView<DiskHeaderViewModel, DiskHeaderViewEvent> {
    /**
     * Factory for [DiskHeaderView].
     */
    fun interface Factory : (View) -> DiskHeaderView
}

/*
 * Renders the share feature by making the target-selection view visible; it ignores every model
 * and, with Unit events, sends nothing back to the store.
 */
package ru.gardetra.sbis.disk.share.ui

import android.view.View

import com.arkivanov.mvikotlin.core.view.BaseMviView

import ru.gardetra.sbis.disk.select_target.ui.views.DiskListSelectTargetView

/**
 * @see DiskListSelectTargetView
 */
internal class DiskShareFeatureMviViewImpl(
    private val selectTargetView: DiskListSelectTargetView
) : BaseMviView<DiskShareMviView.Model, Unit>(), DiskShareMviView {

    /**
     * Every model, including Loading, leads to the same result: the selection view is shown.
     */
    override fun render(model: DiskShareMviView.Model) {
        selectTargetView.visibility = View.VISIBLE
    }
}

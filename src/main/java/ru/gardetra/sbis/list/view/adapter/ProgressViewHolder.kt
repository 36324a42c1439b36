/*
 * Wraps an inflated progress row as a RecyclerView holder. It finds the loading indicator once,
 * when the holder is built, and forwards every theme update to it.
 */
package ru.gardetra.sbis.list.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.progress.updateAppearance
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntity
import ru.gardetra.sbis.list.R

/**
 * An implementation of [RecyclerView.ViewHolder] based on [SbisLoadingIndicator] (spinner)
 */
internal class ProgressViewHolder constructor(
    view: View
) : RecyclerView.ViewHolder(view), ThemedEntity {
    /**
     * requireViewById throws if the layout has no view with this id, so a wrong layout fails when
     * the holder is created.
     */
    private val indicator: SbisLoadingIndicator = view.requireViewById(R.id.calendar_progress_bar)

    override fun updateAppearance(themeModel: ThemeModel?) {
        indicator.updateAppearance(themeModel)
    }
}

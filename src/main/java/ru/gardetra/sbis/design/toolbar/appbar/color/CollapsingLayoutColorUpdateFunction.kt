/*
 * Sets the text appearances of a CollapsingToolbarLayout from a ColorModel. Three styles are
 * applied together: the collapsed title, the expanded title and the subtitle. A null model or
 * darkText set to true selects the dark set. Otherwise the light set is used.
 */
package ru.gardetra.sbis.design.toolbar.appbar.color

import ru.gardetra.sbis.design.toolbar.R
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorModel
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout

/**
 *  Стратегия обновления цвета для [CollapsingToolbarLayout]
 *
 *  @see ColorUpdateFunction
 */
internal object CollapsingLayoutColorUpdateFunction: ColorUpdateFunction<CollapsingToolbarLayout> {
    override fun updateColorModel(view: CollapsingToolbarLayout, model: ColorModel?) {
        // A missing model falls back to the same dark styles as darkText = true.
        if (model == null || model.darkText) {
            view.setCollapsedTitleTextAppearance(R.style.SbisAppBar_CollapsingLayout_TitleText_Collapsed_Dark)
            view.setExpandedTitleTextAppearance(R.style.SbisAppBar_CollapsingLayout_TitleText_Expanded_Dark)
            view.setSubtitleTextAppearance(R.style.SbisAppBar_CollapsingLayout_SubtitleText_Dark)
        } else {
            // Reached only with a non-null model whose darkText is false; the titles use the
            // unsuffixed styles while the subtitle uses the Light variant.
            view.setCollapsedTitleTextAppearance(R.style.SbisAppBar_CollapsingLayout_TitleText_Collapsed)
            view.setExpandedTitleTextAppearance(R.style.SbisAppBar_CollapsingLayout_TitleText_Expanded)
            view.setSubtitleTextAppearance(R.style.SbisAppBar_CollapsingLayout_SubtitleText_Light)
        }
    }
}

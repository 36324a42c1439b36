/*
 * Resolves, from one context, the pixel sizes, paddings and font settings that the LayoutComposer
 * variants and the panel fragment read. Every value except rootViewInPanelBottomPadding is read in
 * the constructor, so a holder reflects the configuration of the context it was built with. That
 * one value is resolved on first access through a lambda that keeps a reference to the context.
 */
package ru.gardetra.sbis.design.settings_redirection.utils

import android.content.Context
import androidx.annotation.Px
import ru.gardetra.sbis.design.settings_redirection.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisOffsets
import ru.gardetra.sbis.design.utils.nonSyncLazy

/**
 * Инкапсулирует стиль вью [ru.gardetra.sbis.design.settings_redirection.SbisSystemSettingsRedirectionView].
 * */
internal class SettingsRedirectionStyleHolder(context: Context) {

    @Px
    val buttonMaxWidth: Int =
        context.resources.getDimensionPixelSize(R.dimen.design_settings_redirection_button_max_width)

    @Px
    val stubViewPortraitMaxWidth: Int =
        context.resources.getDimensionPixelSize(R.dimen.design_settings_redirection_stub_max_width)

    /**
     * The portrait and landscape vertical gaps both resolve Offset.X3L but are separate fields,
     * each read by its matching LayoutComposer.
     */
    @Px
    val stubButtonVerticalPortraitOffset: Int =
        Offset.X3L.getDimenPx(context)

    @Px
    val stubButtonVerticalLandscapeOffset: Int =
        Offset.X3L.getDimenPx(context)

    @Px
    val horizontalButtonOffset: Int =
        Offset.M.getDimenPx(context)

    @Px
    val stubViewImageTopPortraitPadding: Int =
        Offset.M.getDimenPx(context)

    val rootViewDefaultPortraitPaddings: SbisOffsets.Paddings =
        SbisOffsets.Paddings(bottom = SbisDimen.Px(Offset.M.getDimenPx(context)))

    val rootViewDefaultLandscapePaddings: SbisOffsets.Paddings =
        SbisOffsets.Paddings(SbisDimen.Px(Offset.M.getDimenPx(context)))

    val rootViewInPanelBottomPadding by nonSyncLazy { Offset.X3L.getDimenPx(context) }

    val stubViewMessageFontSize: FontSize = FontSize.X4L

    val stubViewDetailsFontSize: FontSize = FontSize.XL

    /**
     * The setter is private and nothing in this class assigns the value, so it stays false.
     */
    var stubViewFontsScaleOn: Boolean = false
        private set
}

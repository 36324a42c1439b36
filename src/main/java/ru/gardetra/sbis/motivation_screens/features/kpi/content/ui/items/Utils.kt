/*
 * Helpers that mark a KpiTextView as holding a manually edited value: the marker triangle is
 * shown, and a click opens a secondary info box above the view that explains manual editing.
 * updateIsManualValue switches both on or off together and calls showManualEditInfoBoxOnClick to
 * install the listener.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.items

import android.view.View

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.info_box.SbisInfoBox
import ru.gardetra.sbis.design.info_box.models.BoxAlignmentRelativeToAnchor
import ru.gardetra.sbis.design.info_box.models.BoxPositionRelativeToAnchor
import ru.gardetra.sbis.design.info_box.models.SbisInfoBoxContent
import ru.gardetra.sbis.design.info_box.models.SbisInfoBoxStyle
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.custom_view.KpiTextView

/**
 * Показать контекстную подсказку, поясняющую, что значения редактируются пользователем вручную
 */
internal fun View.showManualEditInfoBoxOnClick(alignment: BoxAlignmentRelativeToAnchor) =
    setOnClickListener {
        // FragmentManager.findFragmentManager throws when the view is not inside a fragment or a
        // fragment activity. The failure is swallowed, so the click simply shows nothing.
        runCatching {
            FragmentManager.findFragmentManager(this)
        }.onSuccess { manager ->
                SbisInfoBox(
                    content = SbisInfoBoxContent.Text(PlatformSbisString.Res(R.string.motivation_kpi_manual_edit_info)),
                    style = SbisInfoBoxStyle.Secondary,
                    showCloseButton = true
                ).show(
                    fragmentManager = manager,
                    dimType = DimType.SOLID,
                    alignment = alignment,
                    position = BoxPositionRelativeToAnchor.TOP,
                    anchor = this
                )
            }
    }

/**
 * Настроить отображение поля, редактируемого пользователем вручную
 *
 * @param isManual признак того, что поле может быть редактируемым пользователем
 * @param alignment выравнивание подсказки относительно поля
 */
internal fun KpiTextView.updateIsManualValue(isManual: Boolean, alignment: BoxAlignmentRelativeToAnchor) {
    markerIsVisible = if (isManual) {
        showManualEditInfoBoxOnClick(alignment)
        true
    } else {
        // Clearing the listener stops a view that was earlier set up as manual from still opening
        // the hint after it is rebound as non-manual.
        setOnClickListener(null)
        false
    }
}

/*
 * Holds private fragment tags and a helper that pushes a stub view's content below the top bars by
 * setting its top padding.
 */
package ru.gardetra.sbis.attachments.viewer.presentation

import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.view_ext.UiUtils

private const val VIEWER_FRAGMENT_TAG = "viewer_fragment_tag"
private const val ATTACHMENT_ACTION_FRAGMENT_TAG = "attachment_action_fragment_tag"
private const val ATTACHMENT_DETAILS_FRAGMENT_TAG = "attachment_details_fragment_tag"

internal fun applyTopBarsPadding(view: StubView) {
    // Верхний отступ заглушки учитывает высоту тулбара и статус-бара
    val context = view.context
    val topOffset = UiUtils.getToolBarHeight(context) + StatusBarHelper.getStatusBarHeight(context)
    // Only the top padding changes; the other three sides keep their current values.
    view.setPadding(view.paddingLeft, topOffset, view.paddingRight, view.paddingBottom)
}

/*
 * Empties the list with empty plain data and hides the stub view.
 */
package ru.gardetra.sbis.attachments.list.ui

import androidx.core.view.isVisible

import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.utils.Plain

internal fun AttachmentVerticalListView.clearListAndHideStub(listView: SbisList, stubView: StubView) {
    listView.setListData(Plain(listOf()))
    stubView.isVisible = false
    // The fake soft scroll-up is sent only while the bottom buttons are hidden, and nothing is
    // sent when scrollHelper is null.
    if (bottomButtonsView.isVisible.not()) {
        scrollHelper?.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE_SOFT)
    }
}

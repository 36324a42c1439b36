/*
 * Implements ClientListView with empty bodies for every display call. Its only state is the three
 * paging callbacks passed to the constructor, and deinitialize clears them.
 */
package ru.gardetra.sbis.clients_common.view

import android.content.Context
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData

internal class ClientListViewImpl(
    private var loadNewPage: (() -> Unit)?,
    private var loadPreviousPage: (() -> Unit)?,
    private var refreshAllPage: (() -> Unit)?
) : ClientListView {
    override fun setListVisibility(isVisible: Boolean) {
    }

    override fun setStubVisibility(isVisible: Boolean) {
    }

    override fun initialize() {}

    /**
     * Clearing the callbacks drops this object's references to the lambdas it was given, so it no
     * longer holds them after teardown.
     */
    override fun deinitialize() {
        loadNewPage = null
        loadPreviousPage = null
        refreshAllPage = null
    }

    override fun scrollToPosition(position: Int) {}

    override fun setNeedInitialScroll(needInitialScroll: Boolean) {}

    override fun setStubContentFactory(stubContentFactory: (Context) -> StubViewContent) {}

    override fun setAvailableRefreshProgress(isAvailable: Boolean) {}

    override fun setVisibilityRefreshProgress(isVisible: Boolean) {}

    override fun setPreviousPageProgressVisibility(isVisible: Boolean) {}

    override fun setLoadPreviousAvailability(isAvailable: Boolean) {}

    override fun setLoadNextAvailability(isAvailable: Boolean) {}

    override fun setNextPageProgressVisibility(isVisible: Boolean) {}

    override fun setData(data: ListData) {}

    override fun setIsUseFabPadding(useFabPadding: Boolean) {}
}

/*
 * Shows a StubView in BLOCK mode as the list's information view and remembers which resource ids
 * the current stub was built from. setStubById records the ids, maps them to StubViewContent and
 * displays it. onSaveInstanceState stores the ids next to the parent state in a Bundle, and
 * onRestoreInstanceState reads them back and rebuilds the stub through setStubById.
 */
package ru.gardetra.sbis.calendar.base

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.ViewGroup
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewMode

/**
 * Представление с возможностью отображения заглушки.
 */
internal class BaseStubListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AbstractListView<StubView, StubViewContent>(context, attrs, defStyleAttr) {

    // region данные о текущей заглушке

    private var stubStateResId: Int? = null
    /**
     * A null value means no stub was set by id, and then the matching key is left out of the saved
     * bundle.
     */
    private var stubStateResDetailsId: Int? = null

    // endregion

    // region переопределение состояний компонента для сохранения текущей заглушки

    public override fun onSaveInstanceState(): Bundle = Bundle().apply {
        // The parent state is nested under "super". Restore handles only Bundle state and ignores
        // anything else.
        putParcelable("super", super.onSaveInstanceState())
        stubStateResId?.also { putInt("resId", it) }
        stubStateResDetailsId?.also { putInt("detailsId", it) }
    }

    public override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable("super"))
            // A missing key gives null, so the stub is rebuilt only when a resId was saved.
            stubStateResId = state.get("resId") as Int?
            stubStateResDetailsId = state.get("detailsId") as Int?
            stubStateResId?.also { setStubById(it, stubStateResDetailsId) }
        }
    }

    // endregion

    // region переопределение методов для работы с заглушкой

    override fun createInformationView(parent: ViewGroup) = StubView(parent.context).also {
        it.setMode(StubViewMode.BLOCK)
    }

    override fun applyInformationViewData(informationView: StubView, viewData: StubViewContent?) {
        // Null content leaves the view's current content as it is.
        viewData?.let(informationView::setContent)
    }

    // endregion

    /**
     * Устанавливает заглушку по ее идентификатору и идентификатору соответствующего описания.
     *
     * @param resId     идентификатор заглушки.
     * @param detailsId идентификатор описания к заглушке.
     */
    @JvmOverloads
    fun setStubById(resId: Int, detailsId: Int? = null) {
        // The ids are recorded before the content is built, so the next save reflects the most
        // recent call, including the call made during restore.
        stubStateResId = resId
        stubStateResDetailsId = detailsId
        val stubViewCase = StubViewCase.NO_SEARCH_RESULTS
        // resId is compared with the details resource of NO_SEARCH_RESULTS, not its message. A
        // match yields that case's message and details, with 0 as the first argument.
        val stubViewContent: StubViewContent = if (resId == stubViewCase.detailsRes) {
            ResourceImageStubContent(0, stubViewCase.messageRes, stubViewCase.detailsRes)
        } else {
            when (resId) {
                // Any other id falls through to the else branch. Without a detailsId, (r) becomes
                // (0, 0, r), placing r in the details slot. With one, (r, d) becomes (0, r, d).
                StubViewCase.NO_CONNECTION.messageRes -> StubViewCase.NO_CONNECTION.content
                else -> ResourceImageStubContent(0, if (detailsId == null) 0 else resId, detailsId ?: resId)
            }
        }
        showInformationViewData(stubViewContent)
    }
}

/*
 * A list view whose information view is a StubView showing the current loading-state stub. It
 * remembers the last stub it applied and saves it with the view state, so the stub can be shown
 * again after restore.
 */
package ru.gardetra.sbis.meeting.cards.base

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubState
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs

/**
 * Реализация [AbstractListView], предназначенная для отображения информационного view согласно состоянию из
 * числа [EventStubs] о состоянии загрузки.
 */
class MeetingListView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractListView<StubView, EventStubs>(context, set, defStyleAttr) {

    /**
     * The last content given to applyInformationViewData. Null means the stub is hidden.
     */
    private var stub: EventStubs? = null

    override fun createInformationView(container: ViewGroup): StubView = StubView(context)

    override fun applyInformationViewData(informationView: StubView, content: EventStubs?) {
        // Stored before the branch, so a hidden (null) state is also saved.
        stub = content
        if (content == null) {
            informationView.visibility = View.GONE
        } else {
            informationView.visibility = View.VISIBLE
            informationView.content = content.toStubCaseContent()
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val state = EventStubState(super.onSaveInstanceState())
        state.setContent(stub)
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state == null) {
            return
        }
        // The cast expects the state produced by onSaveInstanceState above.
        val filterablePagedListState = state as EventStubState
        super.onRestoreInstanceState(filterablePagedListState.superState)
        // Shows the saved stub again after the parent state is restored.
        showInformationViewData(filterablePagedListState.savedtub)
    }
}

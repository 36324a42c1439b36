/*
 * A list view with sticky headers and a stub view that turns taps on sticky headers into
 * callbacks. While intercepting touches it detects single taps. The last sticky header whose
 * bounds contain the tap then decides the callback: onHeaderClick gets the data position, or
 * onGroupComplectClick gets the item at that position. The stub's icon, title and details ids are
 * kept in fields, so onSaveInstanceState can write them to a Bundle and onRestoreInstanceState can
 * show the same stub again.
 */
package ru.gardetra.sbis.calendar.reporting_group.presentation.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.LinearLayoutManager
import ru.gardetra.sbis.calendar.reporting_group.presentation.view.sticky.StickyHeaderItemDecoration
import ru.gardetra.sbis.calendar.reporting_group.presentation.view.sticky.StickyHeaderListViewDelegate
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.stubview.ResourceAttributeStubContent
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportingCalendarEventState
import timber.log.Timber

internal class ReportingGroupListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractListView<StubView, StubViewContent>(context, attrs, defStyleAttr), StickyHeaderListViewDelegate {



    /**
     * Only onSingleTapUp returns true, so onTouchEvent reports true just for the up event that
     * completes a single tap; down and move events fall through to normal interception.
     */
    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean = true
    })
    /**
     * The decoration is built on first access.
     */
    override val stickyHeaderItemDecoration: StickyHeaderItemDecoration by lazy { createStickyItemDecoration() }
    var onGroupComplectClick: ((ReportingCalendarEventState) -> Unit)? = null
    var onHeaderClick: ((Int) -> Unit)? = null

    private var iconId: Int? = null
    private var stubStateResId: Int? = null
    private var stubStateResDetailsId: Int? = null

    /**
     * A state that is not a Bundle is ignored completely, including the superclass part. A missing
     * key reads back as null. The stub is shown again only if a title id was saved; the icon and
     * details may stay null.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is Bundle) return
        super.onRestoreInstanceState(state.getParcelable(SUPER_KEY))
        iconId = state[ICON_KEY] as Int?
        stubStateResId = state[TITLE_KEY] as Int?
        stubStateResDetailsId = state[DETAILS_KEY] as Int?
        if (stubStateResId != null) {
            setStubById(iconId, stubStateResId!!, stubStateResDetailsId)
        }
    }

    /**
     * Only non-null ids are written, so on restore their keys are absent and read back as null.
     */
    override fun onSaveInstanceState(): Bundle {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_KEY, super.onSaveInstanceState())
        if (iconId != null) {
            bundle.putInt(ICON_KEY, iconId!!)
        }
        if (stubStateResId != null) {
            bundle.putInt(TITLE_KEY, stubStateResId!!)
        }
        if (stubStateResDetailsId != null) {
            bundle.putInt(DETAILS_KEY, stubStateResDetailsId!!)
        }
        return bundle
    }

    /**
     * The cast throws if the layout manager is not a LinearLayoutManager.
     */
    override fun getLinearLayoutManager(): LinearLayoutManager = layoutManager as LinearLayoutManager


    override fun initStickyDecoration() {
        super.initStickyDecoration()
    }

    // Both RecyclerView and the sticky header delegate provide scrolling; the delegate's version is used
    override fun scrollToPosition(position: Int) {
        super<StickyHeaderListViewDelegate>.scrollToPosition(position)
    }

    /**
     * Like scrollToPosition, this uses the delegate's scrolling.
     */
    override fun smoothScrollToPosition(position: Int) {
        super<StickyHeaderListViewDelegate>.smoothScrollToPosition(position)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            if (tapDetector.onTouchEvent(ev)) {
                // Reversing the list means that when several headers contain the y coordinate, the
                // last one in the list is chosen.
                stickyHeaderItemDecoration.allStickyHeadersParams
                        .reversed()
                        .firstOrNull { it.containsYCoordinate(ev.y) }
                        ?.let { stickyHeaderParams ->
                            if (stickyHeaderItemDecoration.stickyHeaderInterface.isHeader(stickyHeaderParams.positionInDataList)) {
                                onHeaderClick?.invoke(stickyHeaderParams.positionInDataList)
                            } else {
                                // If the content item is not a ReportingCalendarEventState or the
                                // index is out of range, the exception is caught below and
                                // interception is declined.
                                onGroupComplectClick?.invoke(stickyHeaderItemDecoration.stickyHeaderInterface.getContent()[stickyHeaderParams.positionInDataList] as ReportingCalendarEventState)
                            }
                            // Returning true intercepts the tap, so the children do not handle it
                            // as their own click.
                            true
                        }
                        ?: super.onInterceptTouchEvent(ev)
            } else {
                super.onInterceptTouchEvent(ev)
            }
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
    }


    /**
     * The ids are stored for state saving before the stub is shown. A null icon or null details is
     * passed to the stub content as 0.
     */
    fun setStubById(icon: Int?, title: Int, details: Int?) {
        this.iconId = icon
        this.stubStateResId = title
        this.stubStateResDetailsId = details
        val stubData = ResourceImageStubContent(iconId ?: 0, stubStateResId ?: 0, details ?: 0)
        showInformationViewData(stubData)
    }

    /**
     * Works like setStubById, but the icon is a theme attribute id and is wrapped in
     * ResourceAttributeStubContent. It is kept in the same iconId field, and
     * onRestoreInstanceState shows it again through setStubById.
     */
    fun setStubByAttrResId(@AttrRes iconAttrId: Int?, title: Int, details: Int?) {
        this.iconId = iconAttrId
        this.stubStateResId = title
        this.stubStateResDetailsId = details
        val stubData = ResourceAttributeStubContent(iconId ?: 0, stubStateResId ?: 0, stubStateResDetailsId ?: 0)
        showInformationViewData(stubData)
    }

    override fun createInformationView(context: ViewGroup): StubView {
        return StubView(context.context)
    }

    /**
     * Null data leaves the stub's current content unchanged.
     */
    override fun applyInformationViewData(view: StubView, data: StubViewContent?) {
        if (data != null) {
            view.setContent(data)
        }
    }
}

/**
 * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState. TITLE_KEY holds the stub
 * title id.
 */
private const val SUPER_KEY = "super"
private const val ICON_KEY = "iconId"
private const val TITLE_KEY = "resId"
private const val DETAILS_KEY = "detailsId"

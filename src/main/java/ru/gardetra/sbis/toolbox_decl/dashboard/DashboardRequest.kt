package ru.gardetra.sbis.toolbox_decl.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilter

/**
 * Request used to initialize dashboard.
 *
 * Sealed interface with three implementations - FrameId, NavxId and PageId.
 *
 * @property filter Filter which will be transmitted to dashboards.
 * @property size Dashboard Size.
 *
 * @see WidgetFilter
 * @see DashboardSize
 */
sealed interface DashboardRequest : Parcelable {

    val filter: WidgetFilter
    /**
     * All three request types default this to DashboardSize.XS, so any other size has to be passed
     * explicitly.
     */
    val size: DashboardSize

    /**
     * Request by frame ID.
     *
     * @property id Frame uuid.
     * @property size Dashboard Size.
     * @property filter Filter which will be transmitted to dashboards.
     */
    @Parcelize
    data class FrameId(
            val id: UUID,
            override val size: DashboardSize = DashboardSize.XS,
            override val filter: WidgetFilter = WidgetFilter.empty()
    ) : DashboardRequest

    /**
     * Request by NavxID.
     *
     * @property id NavxId.
     * @property size Dashboard Size.
     * @property filter Filter which will be transmitted to dashboards.
     */
    @Parcelize
    data class NavxId(
            val id: NavxIdDecl,
            override val size: DashboardSize = DashboardSize.XS,
            override val filter: WidgetFilter = WidgetFilter.empty()
    ) : DashboardRequest

    /**
     * Request by PageID.
     *
     * @property id Page id.
     * @property size Dashboard Size.
     * @property filter Filter which will be transmitted to dashboards.
     */
    @Parcelize
    data class PageId(
            val id: String,
            override val size: DashboardSize = DashboardSize.XS,
            override val filter: WidgetFilter = WidgetFilter.empty()
    ) : DashboardRequest
}

/*
 * Tells the list framework how to read a ListResultModel. Emptiness checks the piv types list in
 * PIV mode and the funds list in any other mode. Paging is off, because no anchors and no next
 * page are ever reported.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsPivFundsMode
import ru.gardetra.sbis.list.base.data.ResultHelper

/**
 * Помощник для работы с [ListResultModel].
 */
internal class ListResultHelper @Inject constructor(
    @Named("PIV_FUNDS_SELECTOR") private val mode: AchievementsPivFundsMode
) : ResultHelper<Long, ListResultModel> {

    override fun isEmpty(result: ListResultModel): Boolean {
        val data = if (mode == AchievementsPivFundsMode.PIV) {
            result.listPivTypes?.result
        } else {
            result.listFunds?.result
        }
        // A missing list counts as not empty.
        return data?.isEmpty() == true
    }

    /**
     * A stub is shown for any error status, or for a refresh whose first page came back empty.
     */
    override fun isStub(result: ListResultModel): Boolean =
        result.status is ErrorStatus ||
                (result.updateType == UpdateType.REFRESH && result.firstPageIsEmpty)

    override fun getAnchorForNextPage(result: ListResultModel): Long? = null

    override fun getAnchorForPreviousPage(result: ListResultModel): Long? = null

    override fun hasNext(result: ListResultModel): Boolean = false

}

package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.ui

import androidx.fragment.app.Fragment
import java.util.HashMap
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.wtm_doc.generated.PositionDto

/**
 * Роутер фагменту с целью командировки.
 */
internal interface BusinessTripPurposeRouter : Router<Fragment> {

    /**
     * Показать список позиций.
     * @param anchorId id вью, к которой привязывается меню позиций.
     * @param positions список позиций.
     * @param selectedChainId id выбранной позиции.
     * @param onPositionItemClick клик по позиции.
     */
    fun showPositionsMenu(
        anchorId: Int,
        positions: List<PositionDto>,
        selectedChainId: Long,
        onPositionItemClick: (PositionDto) -> Unit
    )

    /**
     * Показать экран со списком предопределенных целей.
     * @param predefinedPurposeId Текущий id выбранной цели.
     * @param purposeList Список целей.
     */
    fun showPredefinedPurposeListScreen(predefinedPurposeId: Long?, purposeList: HashMap<Long, String>)
}

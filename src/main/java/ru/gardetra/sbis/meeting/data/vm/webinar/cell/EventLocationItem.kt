package ru.gardetra.sbis.meeting.data.vm.webinar.cell

import androidx.annotation.ColorInt
import com.google.android.gms.maps.model.LatLng
import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType

/**
 * Модель для карточки секции отображения местоположения на одном из списков
 *
 * @param type [CardSectionType] тип секции
 *
 * @see BaseCardCell
 * @see ContentViewType.EVENT_LOCATION
 */
internal class EventLocationItem(type: CardSectionType) : BaseCardCell(type,
    String.format("%s-%s", EventLocationItem::class.java.name, type.toString())
) {

    /**
     * The cell id joins the class name and section type, so there is one location cell per section
     * type.
     */
    override fun getViewType(): Int {
        return ContentViewType.EVENT_LOCATION.value
    }

    /**
     * Координаты локации (долгота и широта)
     */
    var latLng: LatLng? = null

    /**
     * Текст локации
     */
    var address: String? = null

    @ColorInt
    var addressTextColor: Int? = null
}

package ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.address_chooser.api.feature.custom_datasource.AddressChooserSource
import ru.gardetra.sbis.address_chooser.api.model.AddressChooserParamValue
import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate

/**
 * Фильтр поиска адреса.
 *
 * @property searchString строка поиска.
 * @property currentCoords координаты, вокруг которых ищутся адреса.
 * @property estUuid идентификатор объекта, для которого выбирается адрес.
 * @property additionalParams дополнительные параметры запроса.
 * @property addressChooserSource пользовательский источник подсказок.
 * @property addressChooserSources источники подсказок.
 */
@Parcelize
internal data class AddressChooserSearchFilter(
    val searchString: String = "",
    val currentCoords: AddressCoordinate? = null,
    val estUuid: UUID? = null,
    val additionalParams: Map<String, AddressChooserParamValue> = emptyMap(),
    val addressChooserSource: AddressChooserSource? = null,
    val addressChooserSources: List<AddressChooserSource> = emptyList()
) : Parcelable

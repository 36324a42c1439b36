package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2

/**
 * View-модель элемента списка регламентов.
 *
 * @property id идентификатор элемента списка
 * @property cloudId идентификатор (в облаке) регламента
 * @property title Заголовок регламента.
 * @property isFavorite признак того, что регламент находится в избранном
 * @property isNode признак того, что элемент является узлом
 * @property visualRepresentation вариант визуального представления
 * @property searchHighlights подсветки в переданных полях поиска
 */
@Keep
data class RegulationViewItem(
  var id: UUID,
  var cloudId: Int,
  var title: String = "",
  var isFavorite: Boolean = false,
  var isNode: Boolean = false,
  var visualRepresentation: UUID? = null,
  var searchHighlights: HashMap<RegulationViewItemSearchFields, java.util.ArrayList<ParcelableTuple2<Int, Int>>> = hashMapOf()
)

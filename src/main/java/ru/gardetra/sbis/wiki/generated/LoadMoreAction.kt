package ru.gardetra.sbis.wiki.generated

import android.os.Parcel
import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Возможность пагинации элемента в коллекционном представлении.
 *
 * @property parent Уникальный идентификатор узла, для которого происходит пагинация.
 * @property direction Направление параметров загрузки, если true, то вперед, иначе назад.
 * @property ordinal Порядковый номер элемента, от которого начинается загрузка.
 */
@Parcelize
class LoadMoreAction
/**
 * Конструктор.
 * @param parent Уникальный идентификатор узла, для которого происходит пагинация.
 * @param direction Направление параметров загрузки, если true, то вперед, иначе назад.
 * @param ordinal Порядковый номер элемента, от которого начинается загрузка.
 */
 (var parent: UUID,var direction: Boolean,var ordinal: Long)
  :  Parcelable
{

  // Shorthand for loading backward (direction false) from ordinal 0.
  constructor(parent: UUID):this(parent, false, 0)
  override fun equals(other: Any?): Boolean
  {
      return other is LoadMoreAction &&
                   (parent == other.parent &&
                   direction == other.direction &&
                   ordinal == other.ordinal)
  }

  // Hashes the same three fields that equals compares, so equal actions hash alike; keep both in
  // step. Result is ((17*31 + parent)*31 + direction)*31 + ordinal, wrapping on Int overflow.
  override fun hashCode(): Int
  {
      var result: Int = 17
      result = result * 31 + parent.hashCode()
      result = result * 31 + direction.hashCode()
      result = result * 31 + ordinal.hashCode()
      return result
  }

  override fun toString(): String
  {
      var res: StringBuilder = StringBuilder()
      res.append("LoadMoreAction")
      res.append("{")
      res.append("parent=").append(parent)
      res.append(",direction=").append(direction)
      res.append(",ordinal=").append(ordinal)
      res.append("}")
      return res.toString()
  }

  companion object Parceler : Parcelable.Creator<LoadMoreAction>
  {
      override fun createFromParcel(parcel: Parcel): LoadMoreAction = LoadMoreAction(parcel)

      override fun newArray(size: Int): Array<LoadMoreAction?> = arrayOfNulls(size);
  }

  // Reads a UUID string, a byte and a long, in that order. A null or malformed string makes
  // UUID.fromString throw, and any nonzero byte reads as true.
  constructor(parcel: Parcel) : this(
              UUID.fromString(parcel.readString()),
              parcel.readByte() != 0.toByte(),
              parcel.readLong())

  override fun describeContents(): Int = 0;
}

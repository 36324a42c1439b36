package ru.gardetra.sbis.signature.authority.list.presentation.data

import android.text.TextUtils
import androidx.annotation.AttrRes
import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Данные для создания [BindingItem].
 *
 * @property id идентификатор записи МЧД.
 *
 * @property facePhotoData данные для заполнения превью контрагента, который получает полномочия.
 * @property facePhotoAlpha прозрачность фактора превью к участнику (не образуется для вкладки "Полномочия от меня")
 * @property faceName контрагент, который получает полномочия.
 * @property faceNameColorAttr ссылка на цвет [faceName].
 * @property faceDescription должность контрагента, который получает полномочия.
 * @property faceDescriptionColorAttr ссылка на цвет [faceDescription].
 * @property description типы полномочий.
 * @property expirationDate срок действия.
 * @property isUsed признак использования МЧД
 */
internal class AuthorityListItemData(
    val id: UUID,
    val facePhotoData: PhotoData,
    val facePhotoAlpha: Float,
    val faceName: CharSequence,
    @AttrRes val faceNameColorAttr: Int,
    val faceDescription: CharSequence?,
    @AttrRes val faceDescriptionColorAttr: Int,
    val description: CharSequence?,
    val expirationDate: CharSequence?,
    val isUsed: Boolean
) : ComparableItem<AuthorityListItemData> {

    /**
     * Двумя одинаковыми [AuthorityListItemData] считаем те, что содержат одинаковые данные,
     * без учёта [id] и ссылок на цвета.
     */
    override fun equals(other: Any?): Boolean {
        // Exact class match, so an instance of a subclass never equals an instance of this class.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AuthorityListItemData
        // Only displayed content is compared. The id and the color attributes are ignored, so rows
        // with different ids but the same text, photo and flag count as equal. Row identity is
        // checked separately in areTheSame.
        if (facePhotoData != other.facePhotoData) return false
        if (facePhotoAlpha != other.facePhotoAlpha) return false
        // TextUtils.equals compares character content, so a String and another CharSequence with
        // the same text are equal, and two nulls are equal too.
        if (!TextUtils.equals(faceName, other.faceName)) return false
        if (!TextUtils.equals(faceDescription, other.faceDescription)) return false
        if (!TextUtils.equals(description, other.description)) return false
        if (!TextUtils.equals(expirationDate, other.expirationDate)) return false
        return isUsed == other.isUsed
    }

    /**
     * Сложим все хэш коды для [AuthorityListItemData] согласно их равенству в [equals].
     */
    override fun hashCode(): Int {
        // Combines the same fields that equals compares, in the same order, leaving out the id and
        // the color attributes.
        var result = facePhotoData.hashCode()
        result = 31 * result + facePhotoAlpha.hashCode()
        result = 31 * result + faceName.toString().hashCode()
        // A null text contributes 0 to the hash.
        result = 31 * result + (faceDescription?.toString()?.hashCode() ?: 0)
        result = 31 * result + (description?.toString()?.hashCode() ?: 0)
        result = 31 * result + (expirationDate?.toString()?.hashCode() ?: 0)
        result = 31 * result + isUsed.hashCode()
        return result
    }

    /**
     * @suppress
     * Определяем равность двух объектов по их идентификатору.
     */
    override fun areTheSame(otherItem: AuthorityListItemData) = id == otherItem.id

    /**
     * @suppress
     * Определяем равность содержимого двух объектов согласно реализации [equals].
     *
     * @see areTheSame
     */
    override fun hasTheSameContent(otherItem: AuthorityListItemData): Boolean = this == otherItem

}

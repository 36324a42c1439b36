package ru.gardetra.sbis.news.ui.newslist.adapter.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.Px
import ru.gardetra.sbis.design.collage.AbstractItemModel

/**
 * Данные для баннера дзен для списка лент
 *
 * @property imageUrl    Url для загрузки изображения.
 * @property imageHeight высота сжатого изображения, которое будет отображаться
 * @property dominantColor доминирующий цвет баннера
 * @property isDarkTheme тему в которой отобразится баннер (определен на сервере)
 * @property type тип баннера определен на сервере
 *
 * @param width ширина изображения (определена на сервере)
 * @param height высота изображения (определена на сервере)
 *
 */
class BannerViewData(
    @JvmField
    val imageUrl: String,
    @JvmField
    @Px
    val imageHeight: Int,
    @JvmField
    @ColorInt
    val dominantColor: Int,
    @JvmField
    val isDarkTheme: Boolean,
    @JvmField
    val type: Type,
    width: Int,
    height: Int
) : AbstractItemModel(width, height), Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in the Parcel constructor field by field.
     * Reordering either side shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeInt(imageHeight)
        dest.writeInt(dominantColor)
        // Boolean is stored as one byte, 1 or 0. On read, any non-zero byte counts as true.
        dest.writeByte(if (isDarkTheme) 1.toByte() else 0.toByte())
        // The enum goes through Serializable and is cast back to Type on read.
        dest.writeSerializable(type)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    /**
     * Base state is left to AbstractItemModel.equals. Then the exact class and every banner field
     * must match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this::class.java) return false
        if (!super.equals(other)) return false
        other as BannerViewData
        if (imageUrl != other.imageUrl) return false
        if (imageHeight != other.imageHeight) return false
        if (dominantColor != other.dominantColor) return false
        if (isDarkTheme != other.isDarkTheme) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Combines the same fields that equals compares. Keep both in step when adding a field.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + imageHeight
        result = 31 * result + dominantColor
        result = 31 * result + isDarkTheme.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * readString()!! throws if a null string was read. writeToParcel always writes the non-null
     * imageUrl at this position.
     */
    internal constructor(parcel: Parcel) : this(
        imageUrl = parcel.readString()!!,
        imageHeight = parcel.readInt(),
        dominantColor = parcel.readInt(),
        isDarkTheme = parcel.readByte() != 0.toByte(),
        type = parcel.readSerializable() as Type,
        width = parcel.readInt(),
        height = parcel.readInt()
    )

    /**
     * Тип баннера дзен
     */
    enum class Type {
        BANNER, ZEN
    }

    /**
     * The companion is named CREATOR so that a static CREATOR field exists, which Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<BannerViewData> {
        override fun createFromParcel(parcel: Parcel): BannerViewData {
            return BannerViewData(parcel)
        }

        override fun newArray(size: Int): Array<BannerViewData?> {
            return arrayOfNulls(size)
        }
    }
}

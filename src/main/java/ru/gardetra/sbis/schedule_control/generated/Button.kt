package ru.gardetra.sbis.schedule_control.generated

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Кнопка для нарушения в списке нарушений
 */
@Parcelize
class Button(
        /**
         * Тип кнопки для нарушения
         */
        var type: ButtonType,
        /**
         * Отображаемый текст
         */
        var text: String?) : Parcelable {

    override fun toString(): String {
        var str = "Button{"
        str += "type=$type"
        str += ",text=$text"
        return "$str}"
    }

    /**
     * The no-arg constructor defaults to FORGIVE with no text.
     */
    constructor() : this(
        type = ButtonType.FORGIVE,
        text = null
    )

    /**
     * Чтение из Parcel: порядковый номер типа, затем флаг наличия текста и сам текст
     */
    constructor(parcel: Parcel) : this(
        type = ButtonType.values()[parcel.readInt()],
        text = if (parcel.readByte().toInt() == 0) null else parcel.readString()!!
    )

    /**
     * Reading must follow the writer's order: the type ordinal, then a presence byte, then the
     * text. An ordinal outside ButtonType.values() throws.
     */
    companion object Parceler : Parcelable.Creator<Button> {
        override fun createFromParcel(parcel: Parcel): Button {
            return Button(parcel)
        }

        override fun newArray(size: Int): Array<Button?> {
            return arrayOfNulls(size)
        }
    }
}

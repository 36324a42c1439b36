/*
 * Stores an SbisDimen in a Parcel as an int type code followed by its payload. create reads the
 * code back and rebuilds the matching subclass, so write and create must keep the same codes and
 * the same read order.
 */
package ru.gardetra.sbis.design.container.locator

import android.os.Parcel
import java.io.Serializable
import kotlinx.parcelize.Parceler
import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Сохранение отступа локатора [SbisDimen] в [Parcel]: размеры в px, dp, ресурсе, атрибуте и
 * размеры-перечисления (например, [ru.gardetra.sbis.design.theme.global_variables.Offset]).
 */
internal object SbisDimenParceler : Parceler<SbisDimen> {

    private const val PX = 0
    private const val DP = 1
    private const val RES = 2
    private const val ATTR = 3
    private const val SERIALIZABLE = 4

    /**
     * Unknown codes fall through to the pixel branch along with PX, which reads the next int as a
     * pixel value.
     */
    override fun create(parcel: Parcel): SbisDimen = when (parcel.readInt()) {
        DP -> SbisDimen.Dp(parcel.readInt())
        RES -> SbisDimen.Res(parcel.readInt())
        ATTR -> SbisDimen.Attr(parcel.readInt())
        @Suppress("DEPRECATION")
        SERIALIZABLE -> parcel.readSerializable() as SbisDimen
        else -> SbisDimen.Px(parcel.readInt())
    }

    override fun SbisDimen.write(parcel: Parcel, flags: Int) {
        // A Serializable kind that is not one of the four known subclasses goes through Java
        // serialization and is cast back on read. Any other kind is written as zero pixels, so it
        // reads back as SbisDimen.Px(0).
        when (this) {
            is SbisDimen.Dp -> parcel.writeInt(DP).also { parcel.writeInt(dimenDp) }
            is SbisDimen.Res -> parcel.writeInt(RES).also { parcel.writeInt(stringRes) }
            is SbisDimen.Attr -> parcel.writeInt(ATTR).also { parcel.writeInt(attr) }
            is SbisDimen.Px -> parcel.writeInt(PX).also { parcel.writeInt(dimenPx) }
            is Serializable -> parcel.writeInt(SERIALIZABLE).also { parcel.writeSerializable(this) }
            else -> parcel.writeInt(PX).also { parcel.writeInt(0) }
        }
    }
}

/*
 * Holds the offsets and back button icon color for a top navigation header inside a container,
 * resolved once from theme tokens in init. Back button title offsets come in a default and a large
 * variant.
 */
package ru.gardetra.sbis.design.design_menu.utils.styleholders

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Холдер стиля header'а верхней навигации, находящегося в контейнере.
 *
 * @param context контекст.
 */
internal class TopNavHeaderInContainerStyleHolder(context: Context) {

    @Dimension
    val sbisTopNavStartOffset: Int

    @Dimension
    val sbisTopNavBackBtnTitleOffsetDefault: Int

    @Dimension
    val sbisTopNavBackBtnTitleOffsetLarge: Int

    @Dimension
    val sbisTopNavEndOffset: Int

    @ColorInt
    val headerBackBtnIconColor: Int

    init {
        // The start offset and the large back button offset both come from Offset.L, so they are
        // equal.
        sbisTopNavStartOffset = Offset.L.getDimenPx(context)
        // The default variant uses the smaller XS token and the large one uses L.
        sbisTopNavBackBtnTitleOffsetDefault =  Offset.XS.getDimenPx(context)
        sbisTopNavBackBtnTitleOffsetLarge = Offset.L.getDimenPx(context)
        sbisTopNavEndOffset = Offset.S.getDimenPx(context)
        headerBackBtnIconColor = IconColor.PRIMARY.getValue(context)
    }
}

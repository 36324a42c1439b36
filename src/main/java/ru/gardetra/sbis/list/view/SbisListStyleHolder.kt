package ru.gardetra.sbis.list.view

import android.content.Context
import kotlin.LazyThreadSafetyMode
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.list.R

/**
 * Инкапсулирует [лениво][lazy] вычисляемые [размеры][SbisDimen] для оформления списка.
 */
internal class SbisListStyleHolder(context: Context) {

    /**
     * Толщина полосы индикатора.
     */
    val lineIndicatorThickness by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking, so first access must come from one thread; each
        // size is read from resources once and then cached.
        SbisDimen.Res(R.dimen.list_line_indicator_thickness).getDimenPx(context)
    }

    /**
     * Размер пространства между элементами.
     */
    val listDividerSpaceSize by lazy(LazyThreadSafetyMode.NONE) {
        SbisDimen.Res(R.dimen.list_divider_space_size).getDimenPx(context)
    }

    /**
     * Размер разделителя между элементами списка
     */
    val dividerSize by lazy(LazyThreadSafetyMode.NONE) {
        BorderThickness.S.getDimenPx(context)
    }
}

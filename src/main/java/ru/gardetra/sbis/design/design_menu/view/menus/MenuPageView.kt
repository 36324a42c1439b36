package ru.gardetra.sbis.design.design_menu.view.menus

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.DimenRes
import androidx.annotation.Px
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.api.customviewfactory.Environment

/**
 * Постраничная обертка над [MenuContainerView] для SBIS Меню.
 *
 * @param context Контекст View
 * @param customWidthRes Ширина контейнера для обертки над [MenuView]. Если не задана, будет подобрана оптимальная ширина
 * @param hasParent Есть ли у меню родитель; если есть, в хедере отображается кнопка "Назад"
 */
@SuppressLint("ViewConstructor")
internal class MenuPageView(
    context: Context,
    @DimenRes customWidthRes: Int? = null,
    sbisMenu: SbisMenu,
    hasParent: Boolean
) : MenuContainerView(
    context,
    customWidthRes,
    sbisMenu,
    hasParent,
    environment = Environment(context, null)
) {

    /**
     * Для страничного меню доступной шириной является вся ширина,
     * задаваемая с [MenuPageView.onMeasure].
     *
     * @return Ширина, спущенная выше
     */
    override fun getAvailableWidth(@Px widthMeasureSpec: Int): Int {
        // Unlike the container, there is no tablet cap here, so a page may fill the whole width
        // from the spec.
        return MeasureSpec.getSize(widthMeasureSpec)
    }

}

package ru.gardetra.sbis.design.widget_template.api

import android.view.View
import androidx.annotation.IdRes
import ru.gardetra.sbis.design.widget_template.api.title.WidgetTemplateTitleApi

/**
 * Api для менеджмента контентного слоя шаблона виджета.
 */
interface WidgetTemplateLayoutApi {

    /**
     * Задать id слоя.
     *
     * @param viewId id вью
     */
    fun setId(@IdRes viewId: Int)

    /**
     * Задать цвет фона контентного слоя шаблона виджета.
     */
    fun setBackground(color: WidgetBackgroundColor)

    /**
     * Задать отступы между контейнером виджета и его содержимым.
     *
     * @param padding отступы от краев
     */
    fun setPadding(padding: WidgetTemplatePadding?)

    /**
     * Управление высотой виджета.
     *
     * @param mode режим изменения высоты виджета
     */
    fun setHeightMode(mode: WidgetHeightMode)

    /**
     * Задать обработчик нажатия на контент виджета.
     *
     * @param listener обработчик
     */
    fun setOnClickListener(listener: View.OnClickListener?)

    /** Api управления кнопкой перехода на карточку. */
    val moreButtonApi: WidgetTemplateMoreButtonApi

    /** Api управления заголовком. */
    val titleApi: WidgetTemplateTitleApi

    /**
     * Задать контентный виджет.
     * [WidgetTemplateContent.Layout] для обычного контента, [WidgetTemplateContent.Stub] для стаба.
     *
     * @param content вью для добавления в шаблон или сущность для стаба
     */
    fun setContent(content: WidgetTemplateContent)

    /**
     * Задать скелетоны для контента виджета.
     *
     * @param enabled true - показать, false - убрать
     */
    fun setCustomContentSkeletonEnabled(enabled: Boolean)
}

package ru.gardetra.sbis.design.widget_template.api

/** Режим изменения высоты контейнера виджета. */
sealed interface WidgetHeightMode {

    /**
     * Задать режим [FixedHeight], если нужно зафиксировать высоту контента виджета, независимо от его содержимого.
     * Если не нужна фиксация высоты, следует указывать [WrapContent] или [WidgetHeightMode.MaximumHeight].
     */
    data class FixedHeight(val height: Int) : WidgetHeightMode

    /**
     * Задать режим [MaximumHeight], если нужно только обозначить максимальную высоту контента виджета.
     * Если нужно зафиксировать высоту, следует указывать [WidgetHeightMode.FixedHeight].
     */
    data class MaximumHeight(val height: Int) : WidgetHeightMode

    /**
     * Задать режим [WrapContent], если нужно, чтобы высота контейнера была равна высоте контента.
     * Если нужно зафиксировать высоту контейнера, следует указывать [FixedHeight].
     */
    data object WrapContent : WidgetHeightMode
}

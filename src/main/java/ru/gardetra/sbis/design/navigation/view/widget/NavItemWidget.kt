package ru.gardetra.sbis.design.navigation.view.widget

import androidx.annotation.LayoutRes
import io.reactivex.internal.disposables.DisposableContainer
import ru.gardetra.sbis.design.navigation.view.widget.support.EmptyWidgetViewModelDelegate
import ru.gardetra.sbis.design.navigation.view.widget.support.WidgetViewModelDelegate

/**
 * Суперкласс виджета элемента нижней навигации
 */
sealed class NavItemWidget {

    /**
     * Получить ссылку на лейаут виджета.
     */
    @get:LayoutRes
    internal abstract val widgetLayout: Int

    /**
     * Создать ViewModel для виджета
     */
    internal abstract fun createViewModel(container: DisposableContainer): WidgetViewModel

    /**
     * Этот класс находится на стадии проработки и может быть отклонен в любой момент.
     * @suppress
     */
    @Deprecated(WIDGET_CAN_BE_REMOVED)
    internal open fun createWidgetViewModelDelegate(container: DisposableContainer): WidgetViewModelDelegate  = EmptyWidgetViewModelDelegate
}

/**
 * Deprecation message for the widget API that may be withdrawn; createWidgetViewModelDelegate
 * carries it, and its default returns EmptyWidgetViewModelDelegate for any widget that doesn't
 * override it.
 */
internal const val WIDGET_CAN_BE_REMOVED = "Концепция виджетов в элементах меню находится на стадии проработки и может быть отклонена в любой момент. Если виджеты будет решено удалить, это произойдёт по задаче: TODO: 6/9/2020 https://tracker.example/opendoc.html?guid=821e1b43-7b81-4809-85e2-1b2def20cb5c"

package ru.gardetra.sbis.design.navigation.view.widget

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.navigation.view.widget.components.icon.IconWidget
import ru.gardetra.sbis.design.navigation.view.widget.components.icon.IconWidgetClickListener
import ru.gardetra.sbis.design.navigation.view.widget.components.icon.IconWidgetViewModel
import ru.gardetra.sbis.design.navigation.view.widget.components.icon.IconWidgetViewModelDelegate
import ru.gardetra.sbis.design.navigation.view.widget.support.ScannerWidgetViewModelDelegateImpl
import ru.gardetra.sbis.design.navigation.view.widget.support.WidgetViewModelDelegate

/**
 * Виджет с сканером в нижней шторке
 *
 * @property clickListener слушатель кликов на виджет
 * @property icon идентификатор иконки (используйте идентификаторы ярлыков из ресурс-паков дизайнера)
 * @property iconColor идентификатор цвета иконки
 */
data class ScannerWidget(
    override val icon: Observable<Int>,
    override val iconColor: Observable<Int>,
    val clickListener: ScannerWidgetClickListener
) : NavItemWidget(), IconWidget {

    /**
     * Конструктор, который содержит поля с дефолтными значениями
     *
     * @param clickListener слушатель кликов на виджет
     * @param iconId идентификатор иконки (используйте идентификаторы ярлыков из ресурс-паков дизайнера)
     * @param iconColorId идентификатор цвета иконки
     */
    @JvmOverloads
    constructor(
        clickListener: ScannerWidgetClickListener,
        @StringRes iconId: Int = R.string.option_scan_icon,
        @ColorRes iconColorId: Int = R.color.text_color_counter
    ) : this(Observable.just(iconId), Observable.just(iconColorId), clickListener)

    override val widgetLayout: Int
        get() {
            TODO("See description of NavItemWidget")
        }

    /**
     * Building the delegate calls createViewModel, so it also adds clickListener to container.
     */
    override fun createWidgetViewModelDelegate(container: DisposableContainer): WidgetViewModelDelegate =
        ScannerWidgetViewModelDelegateImpl(createViewModel(container))

    override fun createViewModel(container: DisposableContainer): IconWidgetViewModel {
        // The listener is a Disposable, so container disposes of it. Every call adds it again,
        // including the call made through createWidgetViewModelDelegate.
        container.add(clickListener)
        // With the secondary constructor, icon and iconColor are Observable.just of single ids. By
        // default these are R.string.option_scan_icon (a string resource, not a drawable) and
        // R.color.text_color_counter, each emitted once and then complete.
        return IconWidgetViewModelDelegate(icon, iconColor, clickListener)
    }

    /**
     * Интерфейс-слушатель кликов для виджета вызова сканера
     */
    interface ScannerWidgetClickListener : IconWidgetClickListener, Disposable
}

package ru.gardetra.sbis.design.topNavigation.api

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.background.layer.image.BackgroundImageLoadingCallback
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.zen.ZenThemeElementsColors
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem

/**
 * API компонента верхней навигации (шапки).
 */
interface SbisTopNavigationApi {

    /** Содержимое центральной части шапки. */
    var content: SbisTopNavigationContent

    /** Состояние синхронизации: индикатор загрузки или иконка отсутствия сети. */
    var syncState: SbisTopNavigationSyncState

    /** Показывать ли кнопку "назад". */
    var showBackButton: Boolean

    /** Вид кнопки "назад". */
    var backButtonMode: BackButtonMode

    /** Обработчик нажатия на кнопку "назад". */
    val backClickListener: View.OnClickListener?

    /** Можно ли редактировать заголовок. */
    var isEditingEnabled: Boolean

    /** Виден ли разделитель снизу шапки. */
    var isDividerVisible: Boolean

    /** Максимальное количество строк малого заголовка. */
    var smallTitleMaxLines: Int

    /** Максимальное количество строк подзаголовка малого заголовка. */
    var smallSubtitleMaxLines: Int

    /** Старый дизайн шапки (тулбара). */
    var isOldToolbarDesign: Boolean

    /** Включена ли новая прокрутка шапки вместе со списком. */
    var isNewScrollEnabled: Boolean

    /** Скрыт ли контент шапки. */
    var isContentHidden: Boolean

    /** Свёрнута ли шапка. */
    val isCollapsed: Boolean

    /** Пользовательское представление справа. */
    var customView: View?

    /** Пользовательское представление слева. */
    var leftCustomView: View?

    /** Выравнивание пользовательского представления. */
    var customViewAlignment: HorizontalAlignment

    /** Выравнивание заголовка. */
    var titleAlignment: HorizontalAlignment

    /** Действия в правой части шапки. */
    var rightActions: List<SbisTopNavigationActionItem>

    /** Элементы нижней части шапки. */
    var footerItems: List<SbisTopNavigationFooterItem>

    /** Контекст отображения шапки. */
    var presentationContext: SbisTopNavigationPresentationContext

    /** Режим шапки (устаревшая форма [modeConfig]). */
    var mode: SbisTopNavigationMode

    /** Режим шапки. */
    var modeConfig: SbisTopNavigationModeConfig

    /** Настройки внешнего вида заголовков. */
    var appearance: SbisTopNavigationAppearance

    /** Размер иконки слева. */
    var leftIconSize: SbisDimen

    /** Значение счётчика слева. */
    var leftCounterValue: Int

    /** Доступен ли заголовок в нижней части шапки. */
    var isTitleFooterAvailable: Boolean

    /** Обработчик текста заголовка со списком фото. */
    var titleTextHandler: SbisTopNavigationListContentTextHandler?

    /** Слушатель цветов зен-темы для строки состояния. */
    var zenApplyThemeStatusBarColorListener: (ZenThemeElementsColors?) -> Unit

    /** Обработчик нажатия на изображение заголовка. */
    var imageClickListener: View.OnClickListener?

    /** Установить обработчик нажатия на кнопку "назад". */
    fun setBackClickListener(listener: View.OnClickListener?)

    /** Свернуть или развернуть шапку. */
    fun setCollapsedState(isCollapsed: Boolean)

    /** Установить цвет заголовка. */
    fun setTitleColor(color: SbisColor)

    /** Установить цвет подзаголовка малого заголовка. */
    fun setSmallSubtitleTitleColor(color: SbisColor)

    /** Установить цвет подзаголовка большого заголовка. */
    fun setLargeSubtitleTitleColor(color: SbisColor)

    /** Установить цвет текста кнопки "назад". */
    fun setBackBtnTextColor(color: SbisColor)

    /** Установить цвет фона. */
    fun setBackgroundColor(color: SbisColor)

    /** Сворачивать шапку при прокрутке списка [view]. */
    fun attachScrollableView(view: RecyclerView)

    /** Перестать сворачивать шапку при прокрутке списка. */
    fun detachScrollableView()

    /** Установить графический фон [model] с обработчиком загрузки изображения [callback]. */
    fun setGraphicBackground(model: GraphicBackgroundModel, callback: BackgroundImageLoadingCallback? = null)
}

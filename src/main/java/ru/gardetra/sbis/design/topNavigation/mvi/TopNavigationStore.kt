package ru.gardetra.sbis.design.topNavigation.mvi

import androidx.annotation.ColorInt

import com.arkivanov.mvikotlin.core.store.Store

import ru.gardetra.sbis.design.background.layer.image.BackgroundImageLoadingCallback
import ru.gardetra.sbis.design.background.layer.image.BackgroundImageLuminance
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.topNavigation.api.BackButtonMode
import ru.gardetra.sbis.design.topNavigation.api.GraphicBackgroundModel
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationAppearance
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationMode
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationModeConfig
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationPresentationContext
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.topNavigation.api.toLegacyMode
import ru.gardetra.sbis.design.topNavigation.background.TopNavigationBackgroundState
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder

/**
 * MVI store view навбара.
 */
internal interface TopNavigationStore : Store<TopNavigationStore.Intent, TopNavigationStore.State, Nothing> {

    /**
     * Набор возможных намерений изменить состояние view навбара.
     */
    sealed interface Intent {

        /**
         * Намерение изменения внешнего вида навбара.
         */
        data class ChangeAppearance(
            val appearance: SbisTopNavigationAppearance,
        ) : Intent

        /**
         * Намерение изменения содержимого навбара.
         */
        data class ChangeContent(
            val content: SbisTopNavigationContent,
        ) : Intent

        /**
         * Намерение изменения статуса "Режим редактирования".
         */
        data class ChangeIsEditingEnabled(
            val isEnabled: Boolean,
        ) : Intent

        /**
         * Намерение изменения контекста показа навбара.
         */
        data class ChangePresentationContext(
            val presentationContext: SbisTopNavigationPresentationContext,
        ) : Intent

        /**
         * Намерение изменения максимального количества строк заголовка в свернутом состоянии.
         */
        data class ChangeSmallTitleMaxLines(
            val maxLines: Int,
        ) : Intent

        /**
         * Намерение изменения максимального количества строк подзаголовка в свернутом состоянии.
         */
        data class ChangeSmallSubtitleMaxLines(
            val maxLines: Int,
        ) : Intent

        /**
         * Намерение изменения статуса "Режим совместимости с ZenTheme".
         */
        data class ChangeZenTheme(
            val zenTheme: ZenThemeState,
        ) : Intent

        /**
         * Намерение изменения видимости разделителя.
         */
        data class ChangeIsDividerVisible(
            val isVisible: Boolean,
        ) : Intent

        /**
         * Намерение изменения статуса "Сообщить о наличии footer заголовка".
         *
         * Большой заголовок.
         */
        data class ChangeTitleFooterAvailability(
            val isAvailable: Boolean,
        ) : Intent

        /**
         * Намерение изменения выравнивания контента в шапке.
         */
        data class ChangeCustomViewAlignment(
            val alignment: HorizontalAlignment,
        ) : Intent

        /**
         * Намерение изменения состояния "Свернут ли заголовок".
         *
         * Большой заголовок.
         */
        data class ChangeCollapsedState(
            val isCollapsed: Boolean,
        ) : Intent

        /**
         * Намерение изменения статуса "Старый ли тулбар".
         */
        data class ChangeIsOldToolbar(
            val isOld: Boolean,
        ) : Intent

        /**
         * Намерение изменения кол-ва непрочитанных элементов
         */
        data class ChangeLeftCounterValue(
            val value: Int,
        ) : Intent

        /**
         * Намерение изменения статуса "Скрыт ли контент".
         */
        data class ChangeIsContentHidden(
            val isHidden: Boolean,
        ) : Intent

        /**
         * Намерение изменения размера левой иконки
         */
        data class ChangeLeftIconSize(
            val size: SbisDimen,
        ) : Intent

        /**
         * Изменение режима работы стрелки назад.
         */
        data class ChangeBackButtonMode(
            val mode: BackButtonMode,
        ) : Intent

        /**
         * Намерение изменения режима навбара.
         */
        data class ChangeMode(
            val mode: SbisTopNavigationMode,
        ) : Intent

        /**
         * Намерение перехода к новой конфигурации [SbisTopNavigationModeConfig].
         */
        data class ChangeModeConfig(
            val modeConfig: SbisTopNavigationModeConfig,
        ) : Intent

        /**
         * Намерение изменения цвета текста на элементе НВ "Назад".
         */
        data class ChangeBackBtnTextColor(
            val color: SbisColor,
        ) : Intent

        /**
         * Намерение изменения цвета текста на нижнем заголовке
         */
        data class ChangeSmallTitleSubtitleColor(
            val color: SbisColor,
        ) : Intent

        /**
         * Намерение изменения цвета текста на верхнем и нижнем заголовке
         */
        data class ChangeLargeTitleSubtitleColor(
            val color: SbisColor,
        ) : Intent

        /**
         * Намерение изменения цвета текста в заголовке
         */
        data class ChangeTitleColor(
            val color: SbisColor,
        ) : Intent

        /**
         * Намерение изменения цвета фона
         */
        data class ChangeBackgroundColor(@ColorInt val color: Int) : Intent

        /**
         * Намерение изменения видимости НВ "Назад"
         */
        data class ChangeBackBtnVisibility(val isVisible: Boolean) : Intent

        /**
         * Намерение изменения выравнивания заголовка по горизонтали.
         */
        data class ChangeTitleAlignment(
            val alignment: HorizontalAlignment,
        ) : Intent

        /**
         * Изменение параметров графического фона.
         */
        data class ChangeGraphicBackground(
            val model: GraphicBackgroundModel,
            @ColorInt val dominantColor: Int? = null,
            val callback: BackgroundImageLoadingCallback? = null,
        ) : Intent

        /**
         * Обновление состояния графического фона с учётом изменения ЗенТемы.
         */
        data class UpdateBackgroundZenTheme(
            val luminance: BackgroundImageLuminance,
        ) : Intent

        /**
         * Намерение изменения состояния синхронизации.
         */
        data class ChangeSyncState(val syncState: SbisTopNavigationSyncState) : Intent

        /**
         * Внедрение дефолтных цвета фона навигации и цвета фона старой шапки из темы.
         */
        data class ConfigureThemeBackground(
            @ColorInt val defaultColor: Int,
            @ColorInt val oldToolbarColor: Int,
        ) : Intent
    }

    /**
     * Модель State, описывающая состояние view навбара.
     *
     * Используется для передачи во view'шну.
     */
    data class State(
        val content: SbisTopNavigationContent = SbisTopNavigationContent.NotInitializedContent,
        val syncState: SbisTopNavigationSyncState = SbisTopNavigationSyncState.NotRunning,
        val zenThemeState: ZenThemeState = ZenThemeState.NotApplied,
        val isCollapsed: Boolean = false,
        val isOldToolbarDesign: Boolean = false,
        val isContentHidden: Boolean = false,
        val isTitleFooterAvailable: Boolean = false,
        val customViewAlignment: HorizontalAlignment = HorizontalAlignment.RIGHT,
        val elementsVisibility: ElementsVisibility = ElementsVisibility(),
        val elementsColors: ElementsColors = ElementsColors(),
        val titleTextParams: TitleTextParams = TitleTextParams(),
        val leftContentParams: LeftContentParams = LeftContentParams(),
        val modeConfig: SbisTopNavigationModeConfig = SbisTopNavigationModeConfig.Screen,
        val appearance: SbisTopNavigationAppearance = SbisTopNavigationAppearance(),
        val background: TopNavigationBackgroundState = TopNavigationBackgroundState.INITIAL,
    ) {
        /**
         * Есть ли в НВ видимая стрелка назад.
         */
        val hasVisibleBackButton: Boolean
            get() = elementsVisibility.isShownLeftBackBtn || elementsVisibility.isShownLeftGraphicBackBtn

        /** Спрятать ли изображение НВ, если он свёрнут */
        val hidesImageWhenCollapsed: Boolean
            get() = when (modeConfig) {
                is SbisTopNavigationModeConfig.Graphic -> modeConfig.settings.hidesImageWhenCollapsed
                // There is no else branch, and the when is used as a value, so it must stay
                // exhaustive. Adding a new SbisTopNavigationModeConfig subtype will not compile
                // until it is handled here. Only Graphic reads the setting from its settings;
                // Screen and Popup always hide the image when collapsed.
                SbisTopNavigationModeConfig.Screen,
                SbisTopNavigationModeConfig.Popup,
                -> true
            }

        /** Нужен ли градиент поверх изображения в НВ */
        val needGradientOnTitle: Boolean
            get() = when (modeConfig) {
                is SbisTopNavigationModeConfig.Graphic -> modeConfig.settings.needGradientOnTitle
                // Only Graphic can ask for the gradient. Screen and Popup never get it. As above,
                // a new mode config subtype must be added to this when explicitly.
                SbisTopNavigationModeConfig.Screen,
                SbisTopNavigationModeConfig.Popup,
                -> false
            }

        /** Режим навбара. */
        val topNavMode: SbisTopNavigationMode
            get() = modeConfig.toLegacyMode()

        /** Проверяет, является ли навбар относящимся к графическому с маленьким заголовком. */
        fun isGraphicSmallTitleContent(): Boolean {
            // The mode is checked through the legacy mapping of modeConfig, not modeConfig itself.
            // Only the two small-title content types count, so LargeTitle on a graphic navbar
            // returns false here.
            return topNavMode == SbisTopNavigationMode.GRAPHIC &&
                    (content is SbisTopNavigationContent.SmallTitle || content is SbisTopNavigationContent.SmallTitleListContent)
        }

        /** Может ли основной контент сворачиваться. */
        fun isMainContentCollapsible(): Boolean {
            // LargeTitle and SmallTitle are collapsible in GRAPHIC mode even when their own
            // internalIsCollapsible flag is false. Every other content type, NotInitializedContent
            // included, depends only on its own flag, whatever the mode.
            return when (content) {
                is SbisTopNavigationContent.LargeTitle,
                is SbisTopNavigationContent.SmallTitle,
                -> content.internalIsCollapsible || topNavMode == SbisTopNavigationMode.GRAPHIC
                else -> content.internalIsCollapsible
            }
        }
    }

    /**
     * Видимость различных элементов в тулбаре.
     *
     * В данном data классе хранится информация об видимости различных элементов
     * в шапке. Информация об элементах хранится как флаг, управляющий их видимостью.
     *
     * @property isShownLeftBackBtn Видимость левой кнопки назад.
     * @property isShownLeftGraphicBackBtn Видимость левой кнопки назад поверх графического фона.
     * @property isShownLeftCounter Видимость левого счётчика.
     * @property isShownRightBackBtn Видимость правой кнопки назад.
     * @property isShownNoNetworkIcon Видимость иконки отсутствия сети.
     * @property isShownLoadingIndicator Видимость индикатора загрузки.
     * @property isDividerVisible Видимость разделителя.
     */
    data class ElementsVisibility(
        val isShownLeftBackBtn: Boolean = false,
        val isShownLeftGraphicBackBtn: Boolean = false,
        val isShownLeftCounter: Boolean = false,
        val isShownRightBackBtn: Boolean = false,
        val isShownNoNetworkIcon: Boolean = false,
        val isShownLoadingIndicator: Boolean = false,
        val isDividerVisible: Boolean = false,
    )

    /**
     * Цвета элементов в тулбаре.
     *
     * В данном data классе хранится информация о цветах элементов в шапке.
     * Корректная установка цвета иконок и спиннера лежит на вью шапки.
     *
     * @property titleColor цвет заголовка.
     * @property customBackBtnTextColor цвет заголовка на кастомной кнопке назад.
     * @property customBackgroundColor цвет фона, установленный вызовом метода `setBackgroundColor`.
     * @property defaultBackgroundColor цвет фона по умолчанию, вычисленный на основе темы.
     */
    data class ElementsColors(
        val titleColor: SbisColor = SbisColor.NotSpecified,
        val smallTitleSubtitleColor: SbisColor = SbisColor.NotSpecified,
        val largeTitleSubtitleColor: SbisColor = SbisColor.NotSpecified,
        val customBackBtnTextColor: SbisColor = SbisColor.NotSpecified,
        @ColorInt val customBackgroundColor: Int = NO_CUSTOM_BG_COLOR,
        @ColorInt val defaultBackgroundColor: Int = 0,
        @ColorInt val oldToolbarBackgroundColor: Int = 0,
    ) {
        /**
         * customBackgroundColor starts at the NO_CUSTOM_BG_COLOR marker. defaultBackgroundColor
         * and oldToolbarBackgroundColor start at 0 and get real theme values only from what
         * ConfigureThemeBackground carries. Until then they hold no theme color.
         */
        companion object {
            /**
             * The hex literal is too big for an Int, so it is a Long (4294902015). toInt() keeps
             * the same 32-bit ARGB bits as the Int -65281. This value is the default of
             * customBackgroundColor and marks "no color set by setBackgroundColor". A custom color
             * equal to it looks the same as no custom color at all.
             */
            const val NO_CUSTOM_BG_COLOR = 0xFFFF00FF.toInt()
        }
    }

    /**
     * Параметры текста на заголовке.
     *
     * @property isEditingEnabled Режим редактирования.
     * @property titleAlignment Выравнивание заголовка.
     * @property smallTitleMaxLines Максимальное количество строк заголовка в свернутом состоянии.
     * @property smallSubtitleMaxLines Максимальное количество строк подзаголовка в свернутом состоянии.
     */
    data class TitleTextParams(
        val isEditingEnabled: Boolean = false,
        val titleAlignment: HorizontalAlignment = SbisTopNavigationStyleHolder.DEFAULT_TITLE_ALIGNMENT,
        val smallTitleMaxLines: Int = 5,
        val smallSubtitleMaxLines: Int = 1,
    )

    /**
     * Параметры левой части навигации.
     *
     * @property presentationContext Контекст показа view шапки.
     * @property leftIconSize Размер левой иконки.
     * @property leftCounterValue Значение левого счётчика.
     * @property backButtonMode Режим работы стрелки назад.
     */
    data class LeftContentParams(
        val presentationContext: SbisTopNavigationPresentationContext = SbisTopNavigationPresentationContext.DEFAULT,
        val leftIconSize: SbisDimen = SbisTopNavigationStyleHolder.LEFT_ICON_SIZE,
        val leftCounterValue: Int = 0,
        val backButtonMode: BackButtonMode = BackButtonMode.ARROW,
    )
}

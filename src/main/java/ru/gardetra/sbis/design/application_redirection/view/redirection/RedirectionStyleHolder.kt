package ru.gardetra.sbis.design.application_redirection.view.redirection

import android.content.Context
import android.graphics.Typeface

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.application_redirection.R
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonResourceStyle
import ru.gardetra.sbis.design.buttons.base.models.style.BrandButtonStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.skeleton_view.SkeletonConfig
import ru.gardetra.sbis.design.skeleton_view.mask.SkeletonShimmerDirection
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/**
 * Класс для хранения значений стилей вью для разных типов устройств.
 *
 * @param context - контекст.
 * @param isTablet - признак того, что пользователь использует устройство планшет.
 *
 * @param rootTopPadding - верхний отступ.
 * @param rootBottomPadding - нижний отступ.
 * @param rootHorizontalPaddings - горизонтальные отступы.
 * @param iconTopMargin - отступ от лого приложения до верхней части экрана.
 * @param iconSize - Размер иконки.
 * @param iconCornerRadius - Радиус закругления иконки.
 * @param appNameLeftMargin - отступ от лого приложения до текста c названием приложения.
 * @param descriptionTopMargin - отступ от названия приложения до текста c описанием приложения.
 * @param buttonTopMargin - отступ от описания приложения до кнопки.
 *
 * @param titleMainColor - цвет текста заголовка.
 * @param titleTextSize - размер текста заголовка.
 * @param titleTypeFace - стиль текста заголовка.
 * @param appNameTextColor - цвет текста названия приложения.
 * @param appNameTextSize - размер текста названия приложения.
 * @param appNameTypeFace - стиль текста названия приложения.
 * @param titleSecondaryColor - второстепенный цвет текста заголовка.
 * @param appDescriptionTextColor - цвет текста описания приложения.
 * @param appDescriptionTextSize - размер текста описания приложения.
 * @param appDescriptionTypeFace - стиль текста описания приложения.
 * @param defaultTextColor - значение цвета основного текста.
 *
 * @param buttonSize - размер кнопки.
 * @param buttonStyle - стиль кнопки.
 * @param buttonBackgroundType - тип фона для кнопки.
 *
 * @param skeletonTextConfig - стиль для скелетона текстовых полей.
 * @param skeletonButtonConfig - стиль для скелетона кнопки.
 * @param skeletonIconConfig - стиль для скелетона иконки.
 *
 * @param appDescriptionSkeletonEndMargin - отступ от конца экрана до конца скелетона для текста с описанием приложения.
 *
 */
internal class RedirectionStyleHolder(
    context: Context,
    isTablet: Boolean
) {

    private val offsetM = Offset.M.getDimenPx(context)
    private val offset2XL = Offset.X2L.getDimenPx(context)
    private val typeFaceRegular = TypefaceManager.getRobotoRegularFont(context)
    private val typeFaceMedium = TypefaceManager.getRobotoMediumFont(context)
    private val labelTextColor = TextColor.LABEL.getValue(context)
    private val defaultTextColor = TextColor.DEFAULT.getValue(context)

    val rootTopPadding: Int = Offset.L.getDimenPx(context)
    val rootBottomPadding: Int = Offset.X3L.getDimenPx(context)
    /**
     * Tablets get the wider 2XL side padding and phones get the M offset.
     */
    val rootHorizontalPaddings: Int = if (isTablet) offset2XL else offsetM
    val iconTopMargin: Int = offset2XL
    val iconSize: Int = ImageSize.L.getDimenPx(context)
    val iconCornerRadius: Float = context.resources.getDimension(R.dimen.design_application_redirection_icon_corner_radius)
    val appNameLeftMargin: Int = offsetM
    val descriptionTopMargin: Int = Offset.XS.getDimenPx(context)
    /**
     * This is tied to appNameLeftMargin, so changing that value also moves the button.
     */
    val buttonTopMargin: Int = appNameLeftMargin
    val buttonSize: SbisButtonSize = SbisButtonSize.S
    val buttonStyle: SbisButtonResourceStyle = BrandButtonStyle
    val buttonBackgroundType: SbisButtonBackground.Contrast = SbisButtonBackground.Contrast
    val titleMainColor: Int = defaultTextColor
    val titleSecondaryColor: Int = labelTextColor
    val titleTextSize: Float = FontSize.X5L.getScaleOffDimen(context)
    val titleTypeFace: Typeface? = typeFaceMedium
    /**
     * The app name shares the title's main colour and, below, its typeface. Only the text size
     * differs.
     */
    val appNameTextColor: Int = titleMainColor
    val appNameTextSize: Float = FontSize.X3L.getScaleOffDimen(context)
    val appNameTypeFace: Typeface? = titleTypeFace
    val appDescriptionTextColor: Int = titleSecondaryColor
    val appDescriptionTextSize: Float = FontSize.M.getScaleOffDimen(context)
    val appDescriptionTypeFace: Typeface? = typeFaceRegular
    /**
     * The float text size is cut down to an int, so 24.7f gives a 24 px skeleton bar height.
     */
    val titleSkeletonViewsHeight: Int = titleTextSize.toInt()
    val titleSkeletonVerticalOffset: Int = Offset.XS.getDimenPx(context)
    val appDescriptionSkeletonEndMargin: Int = Offset.S.getDimenPx(context)
    /**
     * Kotlin runs property initializers in declaration order. These calls read iconCornerRadius
     * and buttonSize, so they must stay below both. Moved above them, they would see 0f and null.
     */
    val skeletonTextConfig: SkeletonConfig = createSkeletonConfig(context, SkeletonItemType.TEXT)
    val skeletonButtonConfig: SkeletonConfig = createSkeletonConfig(context, SkeletonItemType.BUTTON)
    val skeletonIconConfig: SkeletonConfig = createSkeletonConfig(context, SkeletonItemType.ICON)

    /**
     * Создаст экземпляр [SkeletonConfig] для скелетонов.
     *
     * @param context - контекст.
     * @param itemType - тип элемента для которого создаётся скелетон.
     *
     */
    private fun createSkeletonConfig(context: Context,
                                     itemType: SkeletonItemType): SkeletonConfig {
        // Both colours come from theme attributes. The skeleton therefore follows the current
        // theme rather than fixed values.
        val staticColor = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.backgroundColorSkeleton)
        val animationColor = context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.backgroundColorActiveSkeleton)

        // This is a `when` expression over the enum. A new SkeletonItemType will not compile until
        // it has its own radius branch.
        val radius = when (itemType) {
            // The icon skeleton reuses the real icon's corner radius, so the placeholder has the
            // same shape as the loaded icon.
            SkeletonItemType.ICON -> iconCornerRadius
            SkeletonItemType.TEXT -> BorderRadius.X2S.getDimen(context)
            // Half the button height gives fully rounded ends. For example, a 32 px height gives a
            // 16 px radius.
            SkeletonItemType.BUTTON -> buttonSize.globalVar.getDimen(context) / 2
        }

        return SkeletonConfig.default(
            context,
            backgroundColor = staticColor,
            radius = radius,
            shimmerColor = animationColor,
            shimmerDirection = SkeletonShimmerDirection.LEFT_TO_RIGHT
        )
    }

    /**
     * Перечисление типов элементов.
     */
    internal enum class SkeletonItemType {
        ICON,
        TEXT,
        BUTTON,
    }
}

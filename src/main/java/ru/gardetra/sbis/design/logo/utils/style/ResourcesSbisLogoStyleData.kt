/*
 * Reads logo colors and fonts from theme attributes instead of taking them as arguments. The
 * public constructor picks a theme: the one the style attribute points to, or else the default
 * logo theme. It wraps the context in that theme and hands it to the private constructor, which
 * sets up one lazy value per style property. Each property is resolved from the themed context the
 * first time it is read and then reused.
 */
package ru.gardetra.sbis.design.logo.utils.style

import android.annotation.SuppressLint
import android.content.Context
import android.view.ContextThemeWrapper

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.logo.R
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.nonSyncLazy

class ResourcesSbisLogoStyleData : SbisLogoStyleData {

    private val context: Context
    private val iconColorDelegate: Lazy<Int>
    private val singleNameTextStyleDelegate: Lazy<LogoTextStyle>
    private val brandNameTextStyleDelegate: Lazy<LogoTextStyle>
    private val appNameTextStyleDelegate: Lazy<LogoTextStyle>

    /**
     * Each getter forces its lazy delegate, so the first read performs the theme lookup and later
     * reads return the stored value.
     */
    override val iconColor: Int
        get() = iconColorDelegate.value

    override val singleNameTextStyle: LogoTextStyle
        get() = singleNameTextStyleDelegate.value

    override val brandNameTextStyle: LogoTextStyle
        get() = brandNameTextStyleDelegate.value

    override val appNameTextStyle: LogoTextStyle
        get() = appNameTextStyleDelegate.value

    /**
     * Создаёт объект [SbisLogoStyleData] на основе указанных в теме ресурсов цветов и текста.
     *
     * @param context           стандартный контекст, полученный из view.
     * @param logoStyleAttr     атрибут ссылающийся на стиль темы, который переопределяется в theme overlay для каждой
     * темы модуля логотипов.
     * @param defaultLogoTheme  стандартная тема модуля логотипов.
     */
    constructor(context: Context, logoStyleAttr: Int, defaultLogoTheme: Int) : this(
        ContextThemeWrapper(
            context,
            ThemeUtil.getDataFromAttrOrNull(context, logoStyleAttr)
                ?: defaultLogoTheme
        )
    )

    /**
     * Создаёт объект [SbisLogoStyleData] на основе ресурсов из указанной темы.
     *
     * @param context   стилизованный контекст.
     */
    @SuppressLint("ResourceType")
    private constructor(context: Context) {
        this.context = context
        // Nothing is read from the theme here. Each attribute lookup runs only when its property
        // is first accessed, so building this object performs no theme lookups up front.
        iconColorDelegate = nonSyncLazy { context.getColorFromAttr(R.attr.sbisLogoIconColor) }
        // Each text style combines a color attribute with a font: the font resource is taken from
        // the theme attribute and then loaded through TypefaceManager with the same themed
        // context.
        singleNameTextStyleDelegate = nonSyncLazy {
            LogoTextStyle(
                context.getColorFromAttr(R.attr.sbisLogoSingleNameColor),
                TypefaceManager.getFont(
                    context,
                    ThemeUtil.getFontFromTheme(context, R.attr.sbisLogoSingleNameFont)
                )
            )
        }
        brandNameTextStyleDelegate = nonSyncLazy {
            LogoTextStyle(
                context.getColorFromAttr(R.attr.sbisLogoBrandNameColor),
                TypefaceManager.getFont(
                    context,
                    ThemeUtil.getFontFromTheme(context, R.attr.sbisLogoBrandNameFont)
                )
            )
        }
        appNameTextStyleDelegate = nonSyncLazy {
            LogoTextStyle(
                context.getColorFromAttr(R.attr.sbisLogoAppNameColor),
                TypefaceManager.getFont(
                    context,
                    ThemeUtil.getFontFromTheme(context, R.attr.sbisLogoAppNameFont)
                )
            )
        }
    }
}

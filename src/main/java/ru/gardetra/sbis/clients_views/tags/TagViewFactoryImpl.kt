/*
 * Builds tag views for a tag group. The constructor reads the tag's look once from XML attributes
 * and the theme. Each created TextView then gets those sizes, paddings, gravity and truncation,
 * plus a rounded GradientDrawable coloured by the model's style. createEllipsisView gives the same
 * frame with an ellipsis character, a light grey background and the dark text appearance. The
 * values are fixed after construction, so all views made by one factory share the same metrics.
 */
package ru.gardetra.sbis.clients_views.tags

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import ru.gardetra.sbis.clients_views.R

/**
 * Конструктор для создания вью тегов.
 *
 * @param context контекст
 * @param attrs аттрибуты.
 */
internal class TagViewFactoryImpl(context: Context, attrs: AttributeSet?) : TagViewFactory {

    @StyleRes
    private val lightTextAppearance: Int
    @StyleRes
    private val darkTextAppearance: Int
    @Dimension
    private val cornerRadius: Float
    @Px
    private val minHeight: Int
    private val gravity: Int
    @Px
    private val paddingStart: Int
    @Px
    private val paddingEnd: Int
    @Px
    private val paddingTop: Int
    @Px
    private val paddingBottom: Int
    private val ellipsize: TextUtils.TruncateAt?

    init {
        // Values come from attrs first, then from the style referenced by the theme attribute
        // tag_style. Any attribute missing from both falls back to 0, so an unset text appearance
        // gives resource id 0 and an unset ellipsize gives no truncation.
        val styleable = context.theme.obtainStyledAttributes(attrs, R.styleable.TagViewGroup_Tag, R.attr.tag_style, 0)
        lightTextAppearance = styleable.getResourceId(R.styleable.TagViewGroup_Tag_light_text_appearance, 0)
        darkTextAppearance = styleable.getResourceId(R.styleable.TagViewGroup_Tag_dark_text_appearance, 0)
        cornerRadius = styleable.getDimension(R.styleable.TagViewGroup_Tag_corner_radius, 0.0f)
        minHeight = styleable.getDimensionPixelSize(R.styleable.TagViewGroup_Tag_android_minHeight, 0)
        gravity = styleable.getInt(R.styleable.TagViewGroup_Tag_android_gravity, 0)
        paddingStart = styleable.getDimensionPixelSize(R.styleable.TagViewGroup_Tag_android_paddingStart, 0)
        paddingEnd = styleable.getDimensionPixelSize(R.styleable.TagViewGroup_Tag_android_paddingEnd, 0)
        paddingTop = styleable.getDimensionPixelSize(R.styleable.TagViewGroup_Tag_android_paddingTop, 0)
        paddingBottom = styleable.getDimensionPixelSize(R.styleable.TagViewGroup_Tag_android_paddingBottom, 0)
        ellipsize = convertEllipsize(styleable.getInt(R.styleable.TagViewGroup_Tag_android_ellipsize, 0))
        // The TypedArray is released only after every field has been read, since it must not be
        // read after recycle.
        styleable.recycle()
    }

    // Значения атрибута android:ellipsize
    private fun convertEllipsize(ellipsize: Int) : TextUtils.TruncateAt? {
        // Maps the integer values of android:ellipsize to TruncateAt; for example 3 becomes END.
        // Zero and any unknown value give null, which leaves the text untruncated.
        return when(ellipsize) {
            1 -> TextUtils.TruncateAt.START
            2 -> TextUtils.TruncateAt.MIDDLE
            3 -> TextUtils.TruncateAt.END
            4 -> TextUtils.TruncateAt.MARQUEE
            else -> null
        }
    }

    /**
     * Each call makes a new GradientDrawable, so two views never share one background instance.
     */
    private fun createBackground(context: Context, style: TagStyle): Drawable {
        @ColorRes val colorId = getTagColor(style)
        val color = ContextCompat.getColor(context, colorId)
        val backgroundShape = GradientDrawable()
        backgroundShape.setColor(color)
        backgroundShape.cornerRadius = cornerRadius
        return backgroundShape
    }

    /**
     * The text appearance is chosen from model.isDarkText rather than from the style. This lets
     * tagViewModelOf override the style's default darkness.
     */
    override fun createTagView(context: Context, model: TagViewModel): View {
        return TextView(context).apply {
            // Отключить шрифтовой padding
            includeFontPadding = false
            // Текст
            text = model.name
            // Однострочный текст всегда
            maxLines = 1
            // ellipsize
            ellipsize = this@TagViewFactoryImpl.ellipsize
            // Фон
            background = createBackground(context, model.style)
            // Минимальная высота тега
            minHeight = this@TagViewFactoryImpl.minHeight
            // Выравнивание текста
            gravity = this@TagViewFactoryImpl.gravity
            // Отступы от краёв
            setPadding(
                this@TagViewFactoryImpl.paddingStart, this@TagViewFactoryImpl.paddingTop,
                this@TagViewFactoryImpl.paddingEnd, this@TagViewFactoryImpl.paddingBottom
            )
            @StyleRes val textAppearanceId = getTextAppearance(model.isDarkText)
            // Стиль текста
            TextViewCompat.setTextAppearance(this, textAppearanceId)
        }
    }

    /**
     * Unlike tag views, the ellipsis view sets no ellipsize. Its background style and dark text
     * are fixed and do not depend on any model.
     */
    override fun createEllipsisView(context: Context): View {
        return TextView(context).apply {
            // Отключить шрифтовой padding
            includeFontPadding = false
            // Текст
            text = "\u2026"
            // Однострочный текст
            maxLines = 1
            // Фон
            background = createBackground(context, TagStyle.LIGHT_GREY)
            // Минимальная высота тега
            minHeight = this@TagViewFactoryImpl.minHeight
            // Выравнивание текста
            gravity = this@TagViewFactoryImpl.gravity
            // Отступы от краёв
            setPadding(
                this@TagViewFactoryImpl.paddingStart, this@TagViewFactoryImpl.paddingTop,
                this@TagViewFactoryImpl.paddingEnd, this@TagViewFactoryImpl.paddingBottom
            )
            @StyleRes val textAppearanceId = getTextAppearance(true)
            // Стиль текста
            TextViewCompat.setTextAppearance(this, textAppearanceId)
        }
    }

    /**
     * True selects dark_text_appearance and false selects light_text_appearance. Either id is 0
     * when its attribute was not set.
     */
    @StyleRes
    internal fun getTextAppearance(isDarkText: Boolean): Int {
        return when(isDarkText) {
            true -> darkTextAppearance
            false -> lightTextAppearance
        }
    }
}

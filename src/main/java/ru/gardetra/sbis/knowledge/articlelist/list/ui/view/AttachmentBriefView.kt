/*
 * Lays out one attachment as a horizontal row: a square document icon, a single-line name filling
 * the remaining width, and a fixed-size options button. The three children are created by property
 * initializers before init runs. Init then styles the row and adds the children, which fixes their
 * on-screen order. Callers fill the row through the setters, each of which forwards straight to
 * one child view.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams
import ru.gardetra.sbis.common_views.document.icon.DocumentIconView
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Вьюшка с минимальным контентом о вложении.
 * Включает иконку, название и кнопку «Прочие действия».
 */
class AttachmentBriefView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    // These initializers run before init, so the views already exist when init adds them.
    private val iconView = inflateIconView()
    private val nameView = inflateNameView()
    private val optionButton = inflateOptionButton()

    init {
        orientation = HORIZONTAL
        minimumHeight = resources.getDimensionPixelSize(R.dimen.knowledge_article_attachment_brief_min_height)
        gravity = Gravity.CENTER_VERTICAL

        setBackgroundResource(R.drawable.knowledge_article_brief_background)
        // Clipping to the outline trims the children to the shape of the background drawable.
        clipToOutline = true
        // Reuses the attachments card list elevation, converting its pixel size to a float.
        elevation = resources
            .getDimensionPixelSize(ru.gardetra.sbis.attachments.ui.R.dimen.attachment_card_list_item_elevation)
            .toFloat()

        // The same Offset.M value serves as the row's side padding and as the gap after the icon
        // and after the name.
        val horizontalPadding = Offset.M.getDimenPx(context)
        setPadding(horizontalPadding, 0, horizontalPadding, 0)

        // A plain addView keeps the params set in inflateIconView, so the cast to
        // LinearLayout.LayoutParams holds.
        addView(iconView)
        (iconView.layoutParams as LayoutParams).rightMargin = horizontalPadding

        // nameView has no params of its own, so addView gives it LinearLayout defaults; weight 1
        // then hands it all the width the icon and button leave.
        addView(nameView)
        (nameView.layoutParams as LayoutParams).apply {
            weight = 1f
            rightMargin = horizontalPadding
        }

        addView(optionButton)
    }

    // Width and height come from one dimension, so the icon is square.
    private fun inflateIconView() = DocumentIconView(context).apply {
        id = R.id.knowledge_article_brief_icon

        val iconSize = resources.getDimensionPixelSize(R.dimen.knowledge_article_attachment_brief_icon_size)
        layoutParams = LayoutParams(iconSize, iconSize)
    }

    private fun inflateNameView() = SbisTextView(context).apply {
        id = R.id.knowledge_article_brief_name

        typeface = TypefaceManager.getRobotoRegularFont(context)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.XL.getScaleOnDimen(context))
        setTextColor(StyleColor.SECONDARY.getTextColor(context))

        // One line ending in an ellipsis stops a long name from wrapping onto extra lines.
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    // The themed context applies KnowledgeArticleOptionsButtonStyle, and setSabyIcon supplies the
    // swipe menu glyph.
    private fun inflateOptionButton() = SbisTextView(
        ContextThemeWrapper(context, R.style.KnowledgeArticleOptionsButtonStyle)
    ).apply {
        id = R.id.knowledge_article_brief_option_button

        setSabyIcon(SabyIcon.Icon.swipeMenu)
        layoutParams = LayoutParams(
            resources.getDimensionPixelSize(R.dimen.knowledge_article_option_button_width),
            resources.getDimensionPixelSize(R.dimen.knowledge_article_option_button_height)
        )
    }

    /** Устанавливает параметры для иконки вложения */
    fun setIcon(iconParams: DocumentIconParams) {
        iconView.documentIconParams = iconParams
    }

    /** Устанавливает тег кнопки «Прочие действия» */
    fun setMenuOptionTag(tag: String) {
        // Stored on the button itself, so a listener that receives the button can read the tag
        // back.
        optionButton.tag = tag
    }

    /** Устанавливает название вложения */
    fun setName(name: CharSequence?) {
        nameView.text = name
    }

    /** Устанавливает обработчик нажатий кнопки «Прочие действия» */
    fun setOnMenuOptionClickListener(listener: View.OnClickListener) {
        // The listener gets the button view, which carries the tag from setMenuOptionTag.
        optionButton.setOnClickListener(listener)
    }
}

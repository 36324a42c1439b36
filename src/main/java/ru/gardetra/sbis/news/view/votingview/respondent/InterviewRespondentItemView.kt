/*
 * Lays out one respondent row: an avatar on the left, the name to its right, and an optional
 * comment under the name. The avatar and name are built once in init, while setRespondentComment
 * creates, replaces or drops the comment child at any time. onMeasure sizes the children and
 * onLayout positions them from those sizes, both treating the comment as present only when
 * respondentComment is non-null. Every child uses MarginLayoutParams, which the margin reads and
 * measureChildWithMargins depend on.
 */
package ru.gardetra.sbis.news.view.votingview.respondent

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getFullMeasuredHeight
import ru.gardetra.sbis.design.utils.extentions.getFullMeasuredWidth

/**
 * Вью, отображающая респондента в списке отвечавших
 */
class InterviewRespondentItemView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttrs: Int = 0
) : ViewGroup(context, attributeSet, defStyleAttrs) {

    private val respondentAvatar: PersonView = PersonView(context)
    private val respondentName: TextView
    private var respondentComment: TextView? = null

    init {
        //respondent avatar
        respondentAvatar.setSize(PhotoSize.UNSPECIFIED)
        // The avatar is a square of ImageSize.S; its right margin of Offset.S becomes the gap
        // between avatar and name in onLayout.
        val avatarSize: Int = ImageSize.S.getDimenPx(context)
        val layoutParams: MarginLayoutParams = MarginLayoutParams(avatarSize, avatarSize)
        layoutParams.rightMargin = Offset.S.getDimenPx(context)
        layoutParams.topMargin = 0
        respondentAvatar.layoutParams = layoutParams
        addView(respondentAvatar)

        //respondent name
        respondentName = TextView(
            ContextThemeWrapper(context, ru.gardetra.sbis.news.R.style.NewsInterviewRespondentStyle_Name), null,
            ru.gardetra.sbis.news.R.style.NewsInterviewRespondentStyle_Name
        )
        // Holds the name to one line, so its measured height stays a single text line in both
        // measure and layout.
        respondentName.maxLines = 1
        addView(respondentName)
        //respondent comment
        respondentComment = null
        // isInEditMode is true only inside the layout editor, where sample text is shown instead
        // of real data.
        if (isInEditMode) {
            mockInEditor()
        }
    }

    /**
     * Замокать вью во время разработки
     */
    private fun mockInEditor() {
        setRespondentName("Петров Сергей")
        setRespondentComment(
                "Комментарий Комментарий Комментарий Комментарий Комментарий Комментарий Комментарий Комментарий",
                getColorFromAttr(context, R.attr.hintTextColor)
        )
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val hasComment: Boolean = respondentComment != null
        val top: Int = paddingTop
        var startPosition: Int = paddingLeft
        startPosition += respondentAvatar.measuredWidth
        // This cast fails unless the avatar keeps MarginLayoutParams, as set in init.
        startPosition += (respondentAvatar.layoutParams as MarginLayoutParams).rightMargin
        respondentAvatar.layout(
            paddingLeft,
            top,
            paddingLeft + respondentAvatar.measuredWidth,
            top + getFullMeasuredHeight(respondentAvatar)
        )
        val startPositionOfRespondentNameView: Int = startPosition
        startPosition += respondentName.measuredWidth
        val topOrigin: Int
        val height: Int
        // With a comment, the name sits at the top so the comment can follow it; without one it is
        // centred vertically. Example: a row 48 px tall and a name 20 px tall give topOrigin = (48
        // - 20) / 2 = 14.
        if (hasComment) {
            topOrigin = top
            height = top + getFullMeasuredHeight(respondentName)
        } else {
            topOrigin = (getFullMeasuredHeight(this@InterviewRespondentItemView) - respondentName.measuredHeight) / 2
            height = topOrigin + getFullMeasuredHeight(respondentName)
        }
        respondentName.layout(
            startPositionOfRespondentNameView,
            topOrigin,
            startPosition,
            height
        )
        val comment = respondentComment
        if (comment != null) {
            // The comment shares the name's left edge and starts right under the name's full
            // height.
            startPosition = startPositionOfRespondentNameView + comment.measuredWidth
            comment.layout(
                startPositionOfRespondentNameView,
                top + getFullMeasuredHeight(respondentName),
                startPosition,
                top + getFullMeasuredHeight(respondentName) + getFullMeasuredHeight(comment)
            )
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width: Int = MeasureSpec.getSize(widthMeasureSpec)
        val verticalPadding: Int = paddingTop + paddingBottom
        measureChildWithMargins(
            respondentAvatar,
            widthMeasureSpec,
            0,
            heightMeasureSpec,
            verticalPadding
        )
        // The avatar's height plus vertical padding is the minimum row height.
        val height: Int = getFullMeasuredHeight(respondentAvatar) + verticalPadding
        // The avatar's full width is passed as used width, so the name is measured in the space
        // left beside the avatar.
        measureChildWithMargins(
            respondentName,
            widthMeasureSpec,
            getFullMeasuredWidth(respondentAvatar),
            heightMeasureSpec,
            verticalPadding
        )
        // The text column is the name plus the optional comment, and the taller of this and the
        // avatar becomes the row height.
        var maxViewsHeight: Int = getFullMeasuredHeight(respondentName) + verticalPadding
        val comment = respondentComment
        if (comment != null) {
            measureChildWithMargins(
                comment,
                widthMeasureSpec,
                getFullMeasuredWidth(respondentAvatar),
                heightMeasureSpec,
                verticalPadding
            )
            maxViewsHeight += getFullMeasuredHeight(comment)
        }
        // The width is always the spec size, whatever the spec mode.
        setMeasuredDimension(width, maxViewsHeight.coerceAtLeast(height))
    }

    /**
     * Задать комментарий, оставленный с голосом участника.
     *
     * @param commentTextColor цвет текста
     */
    fun setRespondentComment(comment: String?, @ColorInt commentTextColor: Int) {
        // The old comment view is removed before a new one is made, so the row never holds two
        // comment children.
        if (respondentComment != null) {
            removeView(respondentComment)
        }
        // A null comment leaves no comment view, which makes onLayout centre the name vertically.
        respondentComment = if (comment != null) {
            TextView(
                ContextThemeWrapper(context, ru.gardetra.sbis.news.R.style.NewsInterviewRespondentStyle_Comment),
                null,
                ru.gardetra.sbis.news.R.style.NewsInterviewRespondentStyle_Comment
            ).apply {
                text = comment
                setTextColor(commentTextColor)
            }
        } else {
            null
        }
        if (respondentComment != null) {
            addView(respondentComment)
        }
    }

    /**
     * Задать имя проголосовавшей персоны.
     */
    fun setRespondentName(name: String) {
        respondentName.text = name
    }

    /**
     * Задать [PhotoData] фотографии респондента.
     *
     * @param photoData [PhotoData]
     */
    fun setRespondentPhotoData(photoData: PhotoData?) {
        // A null photoData is ignored, so the avatar keeps whatever data it had before.
        photoData?.let(respondentAvatar::setData)
    }

    /**
     * Default params are MarginLayoutParams so children added without params still work with
     * measureChildWithMargins.
     */
    public override fun generateDefaultLayoutParams(): MarginLayoutParams =
            MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): MarginLayoutParams =
            MarginLayoutParams(context, attrs)

    public override fun generateLayoutParams(p: ViewGroup.LayoutParams?): MarginLayoutParams =
            MarginLayoutParams(p)
}

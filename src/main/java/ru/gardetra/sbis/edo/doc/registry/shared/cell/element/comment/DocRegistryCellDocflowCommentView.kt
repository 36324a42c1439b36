/*
 * Renders one comment row as a horizontal LinearLayout: an optional person portrait, followed by a
 * weighted text view. The text can start with an icon glyph. The first setData takes ready-made
 * text, color and face. The RpDocument overload picks a comment from the document's own comment
 * and its passage comment data, then passes it to the first overload with no face. Both child
 * views are created lazily once and re-added after removeAllViews on every call, so children
 * should only be managed through setData. A null or empty comment hides the whole view.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.comment

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import java.util.UUID
import kotlin.math.roundToInt
import kotlin.ranges.IntRange
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.text_span.span.TextGravitySpan
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.docflow.generated.ColorSchemeType
import ru.gardetra.sbis.docflow.generated.CommentColor
import ru.gardetra.sbis.docflow.generated.DocPassageCommentData
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.sabyfonts.SabyIcon.Icon
import timber.log.Timber

/**
 * View для отображения обычных комментариев к документам и напоминаний.
 */
class DocRegistryCellDocflowCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first access and reused across calls. It is attached only when a face is given
     * and the comment is not a reminder.
     */
    val personView: PersonView by lazy {
        PersonView(context).apply {
            contentDescription = context.getString(R.string.edodocregistry_content_desc_docflow_comment_person_view)
            setSize(PhotoSize.X2S)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Keeps a gap between the portrait and the comment text that follows it in the
                // row.
                marginEnd = Offset.XS.getDimenPx(context)
            }
        }
    }

    /**
     * Zero width with weight 1 lets the text take all horizontal space left after the portrait, or
     * the whole row when there is no portrait.
     */
    val commentTextView: SbisTextView by lazy {
        SbisTextView(context, defStyleRes = R.style.EdodocregistryCellDocflowCommentViewStyle).apply {
            contentDescription =
                context.getString(R.string.edodocregistry_content_desc_docflow_comment_text_view)
            layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1F
                gravity = Gravity.CENTER_VERTICAL
            }
        }
    }

    init {
        orientation = HORIZONTAL
    }

    /**
     * Функция подсчитывает на сколько пикселей должна быть смещена вниз относительно baseline
     * иконка комментария, чтобы быть выровненной по центру текста.
     * Возвращает на сколько пикселей иконку нужно сдвинуть по оси y
     */
    private fun calculateBaselineShift(context: Context): Int {
        // The shift is proportional to the theme's non-scaled M font size.
        val fontSize = ThemeUtil.getDimen(context, DesignR.attr.fontSize_m_scaleOff)
        // Example: a font size of 14 px gives 14 × 0.132 = 1.848, which rounds to a 2 px downward
        // shift.
        return (fontSize * ICON_BASELINE_SHIFT_FACTOR).roundToInt()
    }

    /**
     * Устанавливает данные на весь [DocRegistryCellDocflowCommentView].
     * Отображает комментарий с иконкой, а при предоставлении face (если это не напоминание) — с портретом.
     */
    fun setData(
        comment: CharSequence?,
        commentColor: CommentColor? = CommentColor.GREY,
        face: DocFace?,
        isReminderComment: Boolean,
        searchHighlights: List<IntRange>? = null,
        isIncludeFontPadding: Boolean = false,
    ) {
        // Clearing first lets repeated calls on a reused view start from an empty layout instead
        // of stacking duplicate children.
        removeAllViews()
        // A null or "" comment leaves the view empty and GONE.
        if (comment.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            // Reminders get the bell glyph and other comments get the empty-message glyph. Both
            // are later drawn with the typeface taken from Icon.bell.
            val iconSignBell = if (isReminderComment) Icon.bell.symbol else Icon.emptyMessage.symbol
            val iconColor: Int
            val commentTextStyle: Int
            // Only RED selects the danger color and style. GREY and a null commentColor both fall
            // to the unaccented branch.
            if (commentColor == CommentColor.RED) {
                iconColor = TextColor.DANGER.getValue(context)
                commentTextStyle = R.style.EdodocregistryCellCommentViewTextDangerStyle
            } else {
                iconColor = TextColor.UNACCENTED.getValue(context)
                commentTextStyle = R.style.EdodocregistryCellCommentViewTextStyle
            }
            val commentSpannable = SpannableStringBuilder().apply {
                // The icon prefix is added when there is no face or when the comment is a
                // reminder. A reminder with a face therefore shows the icon and no portrait.
                if (face == null || isReminderComment) {
                    // для напоминаний не отображаем портрет, а ставим иконку
                    append(iconSignBell)
                    // This span and the three below all cover range 0 to 1, the first character of
                    // the builder, where the glyph was just appended.
                    setSpan(
                        CustomTypefaceSpan(Icon.bell.getTypeface(context)),
                        0,
                        1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        AbsoluteSizeSpan(FontSize.M.getScaleOnDimen(context).toInt()),
                        0,
                        1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(iconColor),
                        0,
                        1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Moves the glyph down by the amount from calculateBaselineShift so it sits
                    // centred against the text.
                    setSpan(
                        TextGravitySpan(calculateBaselineShift(context)),
                        0,
                        1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Appended after the exclusive icon spans, so the space takes none of the icon
                    // styling.
                    append(' ')
                }
                // The text appearance span covers only the comment, which starts after the icon
                // and space when they are present.
                append(
                    comment,
                    TextAppearanceSpan(context, commentTextStyle),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // A portrait is shown only for a non-null face on a non-reminder comment; otherwise
            // personView stays detached.
            face?.let {
                if (!isReminderComment) {
                    personView.apply {
                        // Requests the photo resized to the M image size in pixels, used for both
                        // width and height.
                        val facePhotoSize = ImageSize.M.getDimenPx(context)
                        setData(
                            PersonData(
                                it.uuid,
                                PreviewerUrlUtil.formatImageUrl(
                                    it.url, facePhotoSize, facePhotoSize, PreviewerUrlUtil.ScaleMode.RESIZE
                                ),
                                it.personDecoration?.let { decoration ->
                                    InitialsStubData(decoration.initials, decoration.backgroundColorHex)
                                }
                            )
                        )
                    }
                    // Added before the text view, so it appears at the start of the horizontal
                    // row.
                    addView(personView)
                }
            }

            commentTextView.apply {
                // Если includeFontPadding = true, дополнительное пространство к тексту будет
                // добавлено сверху и снизу, что приведёт к изменению высоты view.
                includeFontPadding = isIncludeFontPadding
                text = commentSpannable
                // Highlight ranges are passed along with the full spannable, which includes the
                // icon prefix whenever one was appended.
                setTextWithHighlightRanges(commentSpannable, searchHighlights)
                // The text view is always the last child.
                addView(this)
            }
        }
    }

    /**
     * Выбирает комментарий для отображения.
     * Если у документа нет активных событий, берётся единственный элемент passageCommentData,
     * иначе — комментарий активного события документа. Если такого нет, отображается комментарий документа.
     *
     * @param showDocCommentPriority показывать ли в первую очередь комментарий к документу.
     * @param isIncludeFontPadding нужно ли добавлять отступы к шрифту текста.
     */
    fun setData(
        rpDoc: RpDocument,
        searchHighlights: List<IntRange>? = null,
        showDocCommentPriority: Boolean = false,
        isIncludeFontPadding: Boolean = false
    ) {
        // Wraps the document's own comment as a DocPassageCommentData with a fresh random UUID.
        // The when has no else branch, so it covers every CommentColor value.
        val docCommentData = rpDoc.doc.comment?.let { comment ->
            DocPassageCommentData(UUID.randomUUID()).apply {
                this.comment = comment
                commentColor = when (rpDoc.doc.commentColor) {
                    CommentColor.GREY -> ColorSchemeType.GREY
                    CommentColor.RED -> ColorSchemeType.RED
                }
            }
        }
        // Holds one entry per active event; only the entry matching the current active event is
        // used.
        val commentDataList = rpDoc.passageCommentData
        // With no active events, at most one entry is expected. A size of 1 gives that entry, 0
        // gives null, and a larger list is logged as an error and also gives null.
        val activeEventCommentData: DocPassageCommentData? = if (rpDoc.activeEvents.isEmpty()) {
            when (commentDataList.size) {
                1 -> commentDataList.first()
                0 -> null
                else -> {
                    Timber.e("Unexpected commentDataList size $commentDataList")
                    null
                }
            }
        } else {
            // Null when the document has no activeEvent UUID or no entry carries a matching
            // activeEventUuid.
            rpDoc.doc.activeEvent?.let { activeEventUUID ->
                commentDataList.firstOrNull { it.activeEventUuid == activeEventUUID }
            }
        }
        // Example: with the flag false and both comments present, the event comment wins. With the
        // flag true, the document comment wins. If one is missing, the other is used.
        val toDisplay = if (showDocCommentPriority && docCommentData != null) {
            docCommentData
        } else {
            activeEventCommentData ?: docCommentData
        }
        // The result matches the first overload with an empty comment: no children and GONE.
        if (toDisplay == null) {
            removeAllViews()
            visibility = GONE
            return
        }
        // face is null, so the text is always prefixed with the empty-message icon.
        setData(
            comment = toDisplay.comment,
            commentColor = toDisplay.commentColor.toCommentColor(),
            face = null,
            isReminderComment = false,
            searchHighlights = searchHighlights,
            isIncludeFontPadding = isIncludeFontPadding
        )
    }

    /**
     * Any ColorSchemeType other than RED maps to GREY.
     */
    private fun ColorSchemeType.toCommentColor() = when (this) {
        ColorSchemeType.RED -> CommentColor.RED
        else -> CommentColor.GREY
    }
}

/**
 * Fraction of the font size used by calculateBaselineShift.
 */
private const val ICON_BASELINE_SHIFT_FACTOR: Float = 0.132F

/*
 * Lays out one or more DocFace participants in a horizontal row. The first face gets a full-size
 * avatar. Beside it, a vertical column holds one line with all short names joined by commas. Under
 * that line comes either the lone face's department or small avatars for the remaining faces. Each
 * setData call rebuilds every child view from scratch, and an empty list hides the whole view.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.face

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import kotlin.ranges.IntRange
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.util.dpToPx
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.doc.registry.R

/**
 * Представление, отображающее ФИО и изображения выборочно для одного или нескольких участников документооборота [DocFace]
 */
public class DocRegistryFacesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    /**
     * Устанавливает список участников документооборота для отображения.
     *
     * @param faces            участники документооборота
     * @param searchHighlights диапазоны подсветки поиска
     */
    public fun setData(
        faces: List<DocFace>,
        searchHighlights: List<IntRange>? = null
    ) {
        // An empty list skips this block and falls through to the run branch, which hides the
        // view.
        faces.firstOrNull()?.also { firstFace ->
            isVisible = true
            // Old children are removed first, so repeated binds never stack avatars or text from
            // an earlier row.
            removeAllViews()

            val mainPersonView = DocRegistryCellPersonView(context).apply {
                setData(firstFace)
            }
            addView(mainPersonView)

            val infoContainer = LinearLayout(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    // The left margin separates the column from the main avatar and the top margin
                    // shifts the text down slightly; the right and bottom margins stay zero.
                    setMargins(Offset.XS.getDimenPx(context), Offset.X3S.getDimenPx(context), 0, 0)
                }
                orientation = VERTICAL
            }

            // Example: the short names A, B and C give "A, B, C". The separator is skipped after
            // the last index, so a single face gives just its name.
            val fio = StringBuilder().apply {
                faces.map { it.shortName }.forEachIndexed { index, fio ->
                    append(fio)
                    if (index != faces.lastIndex) {
                        append(", ")
                    }
                }
            }

            val fioView = SbisTextView(
                context,
                defStyleRes = R.style.EdodocregistryCellFacesFIOViewStyle
            ).apply {
                // A single line with an end ellipsis cuts a long list of names instead of wrapping
                // it.
                ellipsize = TextUtils.TruncateAt.END
                // Highlight ranges are applied to the joined text built above, so their offsets
                // must count the ", " separators too.
                setTextWithHighlightRanges(fio, searchHighlights)
                maxLines = 1
            }
            infoContainer.addView(fioView)


            // With one face, the second line is its department. With more faces, no department is
            // shown and the other faces appear as small avatars instead.
            if (faces.size == 1) {
                val departmentView = SbisTextView(context, defStyleRes = R.style.EdodocregistryCellFacesFIOViewStyle).apply {
                    text = faces.first().department
                }
                infoContainer.addView(departmentView)
            } else {
                val avatarContainer = LinearLayout(context).apply {
                    orientation = HORIZONTAL
                }

                // Faces after the first get 18 dp avatars, because the first is already shown by
                // the main avatar; three faces add two small ones.
                faces.subList(1, faces.size).forEachIndexed { index, face ->
                    val photoData = PersonData(
                        face.uuid,
                        face.url,
                        InitialsStubData.InitialsHelper.createByFullName(face.fullName)
                    )

                    PersonView(context).apply {
                        layoutParams = LayoutParams(
                            context.dpToPx(18),
                            context.dpToPx(18)
                        ).apply {
                            // Every small avatar except the last gets a right gap, so no trailing
                            // space follows the row.
                            if (index != faces.subList(1, faces.size).lastIndex) {
                                setMargins(0, 0, Offset.X2S.getDimenPx(context), 0)
                            }
                        }
                        setData(photoData)
                        avatarContainer.addView(this)
                    }
                }
                infoContainer.addView(avatarContainer)
            }
            addView(infoContainer)
        } ?: run {
            // The view is hidden with its old children left in place; the next non-empty setData
            // makes it visible and rebuilds them.
            isVisible = false
        }
    }

}

package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.single_line

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellTextStyle
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.toStyleRes

/**
 * Элемент карточки документа - однострочное текстовое поле (расшаренное между несколькими типами карточек).
 * Может отображать поле "Основание", контрагента или примененный текст.
 */
class DocRegistryCellSimpleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    private val textStyle: DocRegistryCellTextStyle = DocRegistryCellTextStyle.REGULAR_XS,
    @StyleRes defStyleRes: Int = textStyle.toStyleRes(),
) : SbisTextView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Варианты отображения данных.
     */
    sealed interface ViewMode {

        /**
         * Отображение поля "Основание":
         * - если [showDocTypeIfEmpty] true, при отсутствии значения в поле регламента, отображаем вместо него тип документа [RpDocument.type]
         * - если false, в случае отсутствия значения в поле регламента, значение поля "Основание" не отображается
         */
        class Regulation(val showDocTypeIfEmpty: Boolean = false): ViewMode

        /**
         * Отображение примененного текста.
         * @property text отображаемый текст
         */
        class Applied(val text: String): ViewMode

        /**
         * Отображение контрагента.
         */
        class Contractor: ViewMode
    }

    /**
     * The field is always one line; longer text is cut at the end with an ellipsis rather than
     * wrapping.
     */
    init {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Устанавливает текст с подсветкой найденных фрагментов. При пустом тексте поле скрывается.
     * @param additionalTextColor атрибут цвета текста, если его нужно переопределить
     */
    fun setData(
            textValue: String?,
            additionalTextColor: Int? = null,
            searchHighlights: List<IntRange>? = null
    ) {
        // A null color leaves the current text color as is, including one set by an earlier call.
        additionalTextColor?.let {
            setTextColor(context.getColorFromAttr(it))
        }
        if (!textValue.isNullOrEmpty()) {
            isVisible = true
            setTextWithHighlightRanges(textValue, searchHighlights)
        } else {
            isVisible = false
            // Clears the old text, so a reused view never keeps a previous value while hidden.
            text = null
        }
    }

    /**
     * Установка данных для заданного варианта отображения.
     * @param rpDoc документ, данные которого используются для установки значения текстового поля
     * @param viewMode вариант отображения [ViewMode]
     * @param searchHighlights диапазоны подсветки результатов поиска
     */
    fun setData(rpDoc: RpDocument, viewMode: ViewMode, searchHighlights: List<IntRange>? = null) {
        // Emptiness is checked only after the first non-null value is chosen, so an empty
        // regulationTitle does not fall back to regulation.title, and an empty cloudTitleShort
        // does not fall back to type.title.
        val text = when (viewMode) {
            is ViewMode.Regulation -> {
                // Без регламента при необходимости показывается тип документа, иначе поле очищается
                (rpDoc.doc.regulationTitle ?: rpDoc.regulation?.title)
                    ?.takeIf { it.isNotEmpty() } ?: if(viewMode.showDocTypeIfEmpty) (rpDoc.type?.cloudTitleShort ?: rpDoc.type?.title)
                ?.takeIf { it.isNotEmpty() } else null
            }
            is ViewMode.Applied -> viewMode.text
            is ViewMode.Contractor -> rpDoc.face1Face?.shortName
        }
        // No color override is passed, so any color set earlier stays. Null or empty text hides
        // the view.
        setData(text, null, searchHighlights)
    }

}

/*
 * Shows a person's birthday line and "about me" text in a vertical LinearLayout. Each tap on the
 * about text swaps its maximum line count between unlimited and MIN_LINES_COUNT_TO_COLLAPSE. Both
 * text setters rerun the top-margin check, so the margin always reflects the current state of both
 * texts.
 */
package ru.gardetra.sbis.person_card.features.about_me

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.custom_view_tools.utils.touch.SbisLinkMovementMethod
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.employee_common.utils.setTextAndVisibility
import ru.gardetra.sbis.employee_common.utils.visibleOrGone
import ru.gardetra.sbis.person_card.databinding.PersonCardAboutMeBinding

class AboutMeCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Passing this view as parent places the inflated children inside this LinearLayout.
     */
    private val binding = PersonCardAboutMeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Флаг, по которому определяется нужно ли текст биографии раскрывать или сворачивать
     */
    private var isAboutInfoCollapsed: Boolean

    init {
        binding.personCardAboutItem.movementMethod = SbisLinkMovementMethod
        // True means the next tap expands the text; the code here does not set maxLines, so the
        // starting line limit comes from the layout.
        isAboutInfoCollapsed = true
        orientation = VERTICAL

        binding.personCardAboutItem.setOnClickListener {
            toggleAboutInfoMaxLines(binding.personCardAboutItem, this, it)
        }
    }

    /**
     * Метод для изменения максимального числа строк текста о себе ([isAboutInfoCollapsed])
     */
    private fun toggleAboutInfoMaxLines(textView: SbisTextView, view: AboutMeCustomView, v: View) {
        // When collapsed, the limit becomes Int.MAX_VALUE, otherwise 2, and then the flag is
        // inverted, so the first tap expands the text and the second limits it to 2 lines.
        textView.maxLines = when {
            view.isAboutInfoCollapsed -> Int.MAX_VALUE
            else -> MIN_LINES_COUNT_TO_COLLAPSE
        }
        //Следующий клик сделает текст свернутым/развернутым
        view.isAboutInfoCollapsed = !view.isAboutInfoCollapsed
    }

    /**
     * Обновить видимость отступа заголовка [binding.aboutMeTopMargin]:
     * - если текст [binding.personCardBirthdayItem] пустой, и [binding.personCardAboutItem] не задан (`null` или пустой) —
     * скроет отступ
     * - иначе покажет его
     */
    private fun updateMarginTopVisibility() {
        // A null about text counts as blank, because null != false is true. For example, birthday
        // "" with about null hides the margin, while birthday "" with about "Hi" shows it.
        val gone = binding.personCardBirthdayItem.text.isBlank() && binding.personCardAboutItem.text?.isBlank() != false
        binding.aboutMeTopMargin.visibleOrGone(!gone)
    }

    fun setAboutInformation(aboutInfo: CharSequence) {
        binding.personCardAboutItem.setTextAndVisibility(aboutInfo)
        updateMarginTopVisibility()
    }

    fun setBirthdayText(birthday: CharSequence) {
        binding.personCardBirthdayItem.setTextAndVisibility(birthday)
        updateMarginTopVisibility()
    }

    fun setViewVisibility(isVisible: Boolean) {
        binding.root.visibleOrGone(isVisible)
    }
}

/**
 * Value given to maxLines when the about text is collapsed.
 */
const val MIN_LINES_COUNT_TO_COLLAPSE = 2

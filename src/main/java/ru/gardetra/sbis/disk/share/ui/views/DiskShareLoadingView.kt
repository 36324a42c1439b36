/*
 * Inflates its layout into itself, keeps the icon and title views from the binding, and sets a
 * background and padding. setIcon and setTitle turn a SabyFontIcon and an SbisString into what
 * those two text views show.
 */
package ru.gardetra.sbis.disk.share.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.disk.databinding.DocviewShareLoadingViewBinding
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Отображение загрузки.
 *
 * @constructor
 * @param context           Контекст
 * @param attributeSet      Набор аттрибутов
 * @param defStyleAttr      Стиль
 */
internal class DiskShareLoadingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /** Иконка. */
    private val iconView: SbisTextView

    /** Заголовок. */
    private val titleView: SbisTextView

    init {
        // Passing this as the parent attaches the inflated children straight to this
        // ConstraintLayout.
        val binding = DocviewShareLoadingViewBinding.inflate(LayoutInflater.from(context), this)
        iconView = binding.iconView
        titleView = binding.titleView
        setBackgroundColor(StyleColor.UNACCENTED.getAdaptiveBackgroundColor(context))
        val contentPadding = Offset.M.getDimenPx(context)
        // The M offset goes on left, top and right, while the bottom keeps its current padding,
        // which is 0 unless attributes set it.
        setPadding(contentPadding, contentPadding, contentPadding, paddingBottom)
    }

    /** @SelfDocumented */
    fun setIcon(icon: SabyFontIcon) {
        iconView.setSabyIcon(icon)
    }

    /** @SelfDocumented */
    fun setTitle(title: SbisString) {
        // The string is resolved with the view's context at call time, so it follows that
        // context's locale and resources.
        titleView.text = title.getString(context)
    }
}

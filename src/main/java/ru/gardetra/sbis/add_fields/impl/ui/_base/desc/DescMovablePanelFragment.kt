/*
 * Shows an additional field's description text in a movable panel. The parcelable Creator holds
 * the text and builds the fragment through newInstance, which puts the text into the arguments
 * bundle. onCreateView then reads the text back and lays it out as a full-width text view inside a
 * scroll view with no scrollbars. Because the text lives in the fragment arguments rather than in
 * a field, a recreated fragment can still find it.
 */
package ru.gardetra.sbis.add_fields.impl.ui._base.desc

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/** Фрагмент с макетом для отображением описания дополнительного поля в movable панели. */
internal class DescMovablePanelFragment : Fragment() {

    /**
     * Read once, on first use. requireArguments throws if the fragment was created without
     * arguments. The value is null if the key is absent.
     */
    private val descText: String? by lazy { requireArguments().getString(DESC_TEXT_KEY) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val textView = SbisTextView(requireContext()).apply {
            text = descText
            // The theme dimension is already in pixels, so COMPLEX_UNIT_PX is used.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.fontSize_l_scaleOn)
            )
            setHorizontalPadding(Offset.M.getDimenPx(context))
            setTextColor(TextColor.DEFAULT.getColor(context))
            // Full width and content height, so long text grows taller than the panel and scrolls.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        return NestedScrollView(requireContext()).apply {
            // Stretches the text view to at least the viewport height when the text is short.
            isFillViewport = true
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false

            addView(textView)
        }
    }

    /**
     * Parcelize lets the creator, together with its text, be saved and restored with the panel
     * state.
     */
    @Parcelize
    internal class Creator(
        private val descText: String
    ) : ContentCreatorParcelable {
        override fun createFragment(): Fragment {
            return newInstance(descText)
        }
    }

    companion object {

        /**
         * The same key is written by newInstance and read by descText.
         */
        private const val DESC_TEXT_KEY = "DESC_TEXT_KEY"

        private fun newInstance(descText: String?) = DescMovablePanelFragment().apply {
            arguments = Bundle().apply { putString(DESC_TEXT_KEY, descText) }
        }
    }
}

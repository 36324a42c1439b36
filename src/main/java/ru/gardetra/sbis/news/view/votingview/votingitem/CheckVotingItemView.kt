/*
 * Shows one option of a multiple-choice poll: it gives the base class the multiple-selection
 * layout and mirrors the checked state onto that layout's CheckBox.
 */
package ru.gardetra.sbis.news.view.votingview.votingitem

import android.content.Context
import android.widget.CheckBox
import androidx.annotation.LayoutRes
import ru.gardetra.sbis.news.R

/**
 * Класс отображения элемента опроса с множественным выбором.
 *
 */
class CheckVotingItemView(context: Context) : AbstractVotingItemView(context) {

    @LayoutRes
    override fun getLayoutResId() = R.layout.news_interview_item_multiple_selection

    /**
     * Assigned in init(), so onSetChecked must not run before init() or the access throws.
     */
    private lateinit var checkBox: CheckBox

    override fun init() {
        super.init()
        checkBox = requireViewById(R.id.news_item_check)
    }

    override fun onSetChecked(isChecked: Boolean) {
        checkBox.isChecked = isChecked
        setTvTypeface()
    }
}

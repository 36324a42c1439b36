/*
 * Shows one option of a single-choice poll: it gives the base class the single-selection layout
 * and mirrors the checked state onto that layout's RadioButton.
 */
package ru.gardetra.sbis.news.view.votingview.votingitem

import android.content.Context
import android.widget.RadioButton
import androidx.annotation.LayoutRes
import ru.gardetra.sbis.news.R

/**
 * Класс отображения элемента опроса с одиночным выбором.
 *
 */
class RadioVotingItemView(context: Context) : AbstractVotingItemView(context) {

    @LayoutRes
    override fun getLayoutResId() = R.layout.news_interview_item_single_selection

    /**
     * Assigned in init(), so onSetChecked must not run before init() or the access throws.
     */
    private lateinit var radioButton: RadioButton

    override fun init() {
        super.init()
        radioButton = requireViewById(R.id.news_item_radiobtn)
    }

    override fun onSetChecked(isChecked: Boolean) {
        radioButton.isChecked = isChecked
        setTvTypeface()
    }
}

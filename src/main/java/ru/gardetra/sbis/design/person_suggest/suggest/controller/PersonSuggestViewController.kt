/*
 * Holds the state and logic behind the person suggestion strip for a view that delegates to it.
 * Calls must come in order: resolveTheme reads colors and paddings, then attach applies them and
 * creates the adapter, then data, keyboard and visibility calls update the view. Keyboard
 * callbacks store the keyboard height and either shift the view up by it or pad its bottom,
 * depending on translateOnKeyboard. While showOnKeyboard is on, the view is visible only when the
 * stored keyboard height is above zero.
 */
package ru.gardetra.sbis.design.person_suggest.suggest.controller

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.person_suggest.R
import ru.gardetra.sbis.design.person_suggest.service.PersonSuggestData
import ru.gardetra.sbis.design.person_suggest.suggest.adapter.PersonSuggestAdapter
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding

/**
 * Логика вью списка предложений персон: стиль, данные, выбор и реакция на клавиатуру.
 */
internal class PersonSuggestViewController {

    private lateinit var view: View
    private lateinit var recycler: RecyclerView
    /**
     * Null until attach; data assigned before then stays in the field and is handed to the adapter
     * in attach.
     */
    private var adapter: PersonSuggestAdapter? = null
    private var selectionListener: ((PersonSuggestData) -> Unit)? = null

    /**
     * Null means the style set no color, and attach then leaves the view's own background
     * unchanged.
     */
    private var backgroundColor: Int? = null
    private var listHorizontalPadding = 0
    private var personHorizontalPadding = 0
    private var personVerticalPadding = 0
    /**
     * Last reported keyboard height, 0 while the keyboard is closed; updateKeyboardVisibility
     * reads it.
     */
    private var keyboardHeight = 0

    /** @see ru.gardetra.sbis.design.person_suggest.suggest.contract.PersonSuggestViewApi.data */
    var data: List<PersonSuggestData> = emptyList()
        set(value) {
            field = value
            adapter?.items = value
            // A non-empty value needs attach to have run, since recycler is lateinit. Scrolling to
            // 0 makes new results start at the first person.
            if (value.isNotEmpty()) recycler.scrollToPosition(0)
        }

    /** @see ru.gardetra.sbis.design.person_suggest.suggest.contract.PersonSuggestViewApi.showOnKeyboard */
    var showOnKeyboard: Boolean = false
        set(value) {
            val wasShownOnKeyboard = field
            field = value
            // Turning showOnKeyboard off restores the view, which may have been set to GONE while
            // the keyboard was closed. The update below then returns early.
            if (wasShownOnKeyboard && !value && ::view.isInitialized) view.visibility = View.VISIBLE
            updateKeyboardVisibility()
        }

    /** @see ru.gardetra.sbis.design.person_suggest.suggest.contract.PersonSuggestViewApi.translateOnKeyboard */
    var translateOnKeyboard: Boolean = false

    /** Прочитать стиль вью. */
    fun resolveTheme(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PersonSuggestView, defStyleAttr, defStyleRes)
        try {
            if (array.hasValue(R.styleable.PersonSuggestView_PersonSuggestView_backgroundColor)) {
                // The hasValue check keeps backgroundColor null when the attribute is absent, so
                // the default 0 is never applied as a color.
                backgroundColor = array.getColor(R.styleable.PersonSuggestView_PersonSuggestView_backgroundColor, 0)
            }
            listHorizontalPadding =
                array.getDimensionPixelSize(R.styleable.PersonSuggestView_PersonSuggestView_listHorizontalPadding, 0)
            personHorizontalPadding =
                array.getDimensionPixelSize(R.styleable.PersonSuggestView_PersonSuggestView_personHorizontalPadding, 0)
            personVerticalPadding =
                array.getDimensionPixelSize(R.styleable.PersonSuggestView_PersonSuggestView_personVerticalPadding, 0)
        } finally {
            // The finally block recycles the array even if reading an attribute throws.
            array.recycle()
        }
    }

    /** Привязать контроллер к вью [view] и её списку [recycler]. */
    fun attach(view: View, recycler: RecyclerView) {
        this.view = view
        this.recycler = recycler
        backgroundColor?.let(view::setBackgroundColor)
        recycler.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        recycler.setPadding(listHorizontalPadding, 0, listHorizontalPadding, 0)
        // Turning clipping off lets items scroll through the side padding instead of being cut at
        // its edge.
        recycler.clipToPadding = false
        // Passing a method reference instead of the listener lets init set the listener, and
        // release clear it, without rebuilding the adapter.
        adapter = PersonSuggestAdapter(::onPersonSelected, personHorizontalPadding, personVerticalPadding)
            .also { it.items = data }
        recycler.adapter = adapter
    }

    /** Вью прикреплена к окну. */
    fun onAttachedToWindow() {
        updateKeyboardVisibility()
    }

    /** Видимость вью изменилась. */
    fun onVisibilityChanged(visibility: Int) {
        // Stops any ongoing scroll once the view is no longer visible.
        if (visibility != View.VISIBLE) recycler.stopScroll()
    }

    /** Параметры разметки по умолчанию: во всю ширину, по высоте содержимого. */
    fun getDefaultLayoutParams(): FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /** @see ru.gardetra.sbis.design.person_suggest.suggest.contract.PersonSuggestViewApi.init */
    fun init(function: (PersonSuggestData) -> Unit) {
        selectionListener = function
    }

    /** Клавиатура открыта: список поднимается над ней. */
    fun onKeyboardOpenMeasure(height: Int): Boolean {
        keyboardHeight = height
        // For example, a height of 600 moves the view up 600 px when translateOnKeyboard is true;
        // otherwise the bottom padding becomes 600.
        applyKeyboardOffset(height)
        updateKeyboardVisibility()
        return true
    }

    /** Клавиатура закрыта: отступ от клавиатуры убирается. */
    fun onKeyboardCloseMeasure(height: Int): Boolean {
        keyboardHeight = 0
        // The height argument is ignored here; both the offset and the stored height go back to 0.
        applyKeyboardOffset(0)
        updateKeyboardVisibility()
        return true
    }

    /** @see ru.gardetra.sbis.design.person_suggest.suggest.contract.PersonSuggestViewApi.release */
    fun release() {
        selectionListener = null
        data = emptyList()
    }

    private fun onPersonSelected(data: PersonSuggestData) {
        selectionListener?.invoke(data)
    }

    private fun applyKeyboardOffset(height: Int) {
        // Before attach no offset is applied; the height is still stored by the caller.
        if (!::view.isInitialized) return
        if (translateOnKeyboard) {
            view.translationY = -height.toFloat()
        } else {
            view.setBottomPadding(height)
        }
    }

    private fun updateKeyboardVisibility() {
        if (!::view.isInitialized || !showOnKeyboard) return
        view.visibility = if (keyboardHeight > 0) View.VISIBLE else View.GONE
    }
}

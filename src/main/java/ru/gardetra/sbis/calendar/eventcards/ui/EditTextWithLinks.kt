/*
 * A ViewFlipper with two children inflated from one binding: child 0 is shown for editing and
 * child 1 is the link view, descriptionWithLink. Outside the layout editor, the init block starts
 * on the link view. In editable mode, a click on a blank spot of the link view flips to the
 * editor, clears needShowLinksView and opens the keyboard. onMeasure caps the height at
 * maxViewHeight, and maxTextSize caps the text size. Only isEditable is saved; on restore, the
 * shown child is derived from needShowLinksView.
 */
package ru.gardetra.sbis.calendar.eventcards.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import ru.gardetra.sbis.calendar.eventcards.R
import ru.gardetra.sbis.calendar.eventcards.databinding.CalendarSimpleEventEditTextWithLinksBinding
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.design.text_span.SbisEditText
import ru.gardetra.sbis.design.utils.KeyboardUtils

/**
 * Контрол связки попли: начальный текст и гиперссылка
 */
internal class EditTextWithLinks @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    /**
     * Assigned in the init block. The isEditable and maxTextSize setters read it, and their
     * default values don't run those setters.
     */
    private val binding: CalendarSimpleEventEditTextWithLinksBinding

    val description: SbisEditText
        get() = binding.description

    /**
     * @true - контрол в режиме редактирования
     */
    var isEditable: Boolean = false
        set(value) {
            field = value
            // Editing is switched only through the enabled flag of the edit text; the link view is
            // not changed.
            binding.description.isEnabled = value
        }

    /**
     * @true - показывать гиперссылку (если она есть)
     */
    var needShowLinksView: Boolean = true

    /**
     * Default cap, which the init block may replace with the EditTextWithLinks_maxHeight
     * attribute.
     */
    private var maxViewHeight = resources.getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_edit_text_with_links_max_height)

    var maxTextSize: Float = 100f
        set(value) {
            field = value
            // Only shrinks text. With a current size of 48px, a value of 40px sets both views to
            // 40px, while 60px changes nothing. Both views get the same pixel size, so flipping
            // doesn't change the text size.
            if (value < binding.description.textSize) {
                binding.description.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
                binding.descriptionWithLink.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            }
        }

    val linksMode: Boolean
        get() = displayedChild == 1

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchesOnDescriptions() {
        binding.description.setOnTouchListener { v, event ->
            if (!v.hasFocus()) return@setOnTouchListener false

            // While the focused field is touched, the parent may not intercept, so the text can
            // scroll within the capped height; finger up allows interception again.
            v.parent.requestDisallowInterceptTouchEvent(true)
            if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the edit text still handle the event itself.
            false
        }
    }

    /**
     * Установить режим отображения гиперссылки
     */
    fun setLinksMode(linksMode: Boolean) {
        // Index 1 is the link view, matching linksMode.
        displayedChild = if (linksMode) 1 else 0
        invalidate()
    }

    /**
     * Установить текст гиперссылки
     */
    fun setTextWithLink(text: CharSequence?) {
        binding.descriptionWithLink.text = text
        // Once a blank click has cleared needShowLinksView, new text keeps the editor shown.
        setLinksMode(!text.isNullOrEmpty() && needShowLinksView)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is replaced: with a cap of 300px, even an EXACTLY 500px spec
        // measures at most 300px.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(maxViewHeight, MeasureSpec.AT_MOST)
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Expects the SavedState produced by onSaveInstanceState; any other type throws here.
        state as SavedState
        super.onRestoreInstanceState(state.superState)
        // The shown child is not saved, so it is recomputed from the instance's current
        // needShowLinksView.
        setLinksMode(needShowLinksView)
        isEditable = state.isEditable
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState: Parcelable = super.onSaveInstanceState()!!
        return SavedState(superState).apply {
            isEditable = this@EditTextWithLinks.isEditable
        }
    }

    /**
     * Сохраняемое состояние контрола
     */
    class SavedState : BaseSavedState {

        /**
         * Флаг редактирования
         */
        var isEditable: Boolean = false

        constructor(superState: Parcelable) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            // Reads the flag after the super state, in the same order writeToParcel writes it.
            isEditable = parcel.readInt() == 1
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(if (isEditable) 1 else 0)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<SavedState> {

            override fun createFromParcel(parcel: Parcel)= SavedState(parcel)

            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }

    init {
        // Non-displayed children are not measured, so the size follows the shown child.
        measureAllChildren = false
        binding = CalendarSimpleEventEditTextWithLinksBinding.inflate(LayoutInflater.from(context), this)
        binding.descriptionWithLink.onBlankClick = {
            if (isEditable) {
                setLinksMode(false)
                needShowLinksView = false
                KeyboardUtils.showKeyboard(description)
            }
        }

        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.EditTextWithLinks,
                0,
                0
            ).apply {
                try {
                    description.hint = getString(R.styleable.EditTextWithLinks_EditTextWithLinks_hint)
                            ?: this@EditTextWithLinks.resources.getString(CalendarDesignR.string.calendar_design_to_do)
                    maxViewHeight = getDimensionPixelSize(
                        R.styleable.EditTextWithLinks_EditTextWithLinks_maxHeight,
                        this@EditTextWithLinks.resources.getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_edit_text_with_links_max_height)
                    )
                    // Goes through the setter, so a smaller attribute value shrinks both views at
                    // once.
                    maxTextSize = getDimension(
                        R.styleable.EditTextWithLinks_maxTextSize,
                        maxTextSize
                    )
                } finally {
                    // Recycled in finally, so the typed array is released even if reading throws.
                    recycle()
                }
            }
        }
        setupTouchesOnDescriptions()
        if (!isInEditMode) {
            // вне редактора макетов по умолчанию показывается представление с гиперссылкой
            setLinksMode(true)
        }
    }

}

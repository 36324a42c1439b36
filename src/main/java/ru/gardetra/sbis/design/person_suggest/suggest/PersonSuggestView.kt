/*
 * Shows a list of person suggestions in a FrameLayout that holds a single RecyclerView, and hands
 * all public behaviour to PersonSuggestViewController. The view itself only forwards calls: data,
 * the keyboard flags, keyboard measurements, the selection callback and release. It also reports
 * window attachment and real visibility changes to the controller.
 */
package ru.gardetra.sbis.design.person_suggest.suggest

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.design.person_suggest.R
import ru.gardetra.sbis.design.person_suggest.service.PersonSuggestData
import ru.gardetra.sbis.design.person_suggest.suggest.contract.PersonSuggestViewApi
import ru.gardetra.sbis.design.person_suggest.suggest.controller.PersonSuggestViewController

/**
 * Вью для отображения списка результатов поиска по вводу для предложения
 */
class PersonSuggestView private constructor(
    context: Context,
    set: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val controller: PersonSuggestViewController
) : FrameLayout(context, set, defStyleAttr, defStyleRes),
    PersonSuggestViewApi {

    /**
     * Each view built this way gets its own new controller. The overloads give the two- and
     * three-argument forms that XML inflation needs.
     */
    @JvmOverloads
    constructor(
        context: Context,
        set: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.personSuggestViewTheme,
        @StyleRes defStyleRes: Int = R.style.PersonSuggestViewDefaultStyle
    ) : this(context, set, defStyleAttr, defStyleRes, PersonSuggestViewController())

    private val recycler: RecyclerView = RecyclerView(getContext()).apply {
        id = R.id.design_person_suggest_recycler_id
        // With no animator, list updates are shown without change animations.
        itemAnimator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        controller.onAttachedToWindow()
    }

    override fun setVisibility(visibility: Int) {
        // Read before the super call, because afterwards getVisibility already returns the new
        // value.
        val prevVisibility = getVisibility()

        super.setVisibility(visibility)

        // Only real changes reach the controller: VISIBLE to GONE notifies it with GONE, while
        // GONE to GONE does not.
        if (prevVisibility != visibility) {
            controller.onVisibilityChanged(visibility)
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        controller.getDefaultLayoutParams()

    override var data: List<PersonSuggestData>
        get() = controller.data
        set(value) {
            controller.data = value
        }

    override var showOnKeyboard: Boolean
        get() = controller.showOnKeyboard
        set(value) {
            controller.showOnKeyboard = value
        }

    override var translateOnKeyboard: Boolean
        get() = controller.translateOnKeyboard
        set(value) {
            controller.translateOnKeyboard = value
        }

    override fun init(function: (PersonSuggestData) -> Unit) =
        controller.init(function)

    override fun onKeyboardCloseMeasure(height: Int): Boolean =
        controller.onKeyboardCloseMeasure(height)

    override fun onKeyboardOpenMeasure(height: Int): Boolean =
        controller.onKeyboardOpenMeasure(height)

    override fun release() = controller.release()

    init {
        // The recycler is declared above this block, so its initializer has already run when it is
        // added here.
        addView(recycler, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        controller.resolveTheme(getContext(), set, defStyleAttr, defStyleRes)
        // Attaching happens last, after the recycler is added and the theme is resolved.
        controller.attach(this, recycler)
    }

}

/*
 * Binds a filter host header from its view binding to the MVI contract. The constructor wires the
 * reset, done and back controls to dispatch events. The renderer applies only the model fields
 * that differ from the previously rendered model. Title style values are resolved through a style
 * holder built once from the root view's context.
 */
package ru.gardetra.sbis.design.filter.host.ui

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.arkivanov.mvikotlin.core.utils.diff
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.filter.host.ui.FilterHostView.Model
import ru.gardetra.sbis.design.filter.host.ui.view.FilterHostStyleHolder
import ru.gardetra.sbis.design.filter.host.ui.view.FilterHostViewBinding
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding

class FilterHostViewDefault(
    private val viewBinding: FilterHostViewBinding
) : BaseMviView<FilterHostView.Model, FilterHostView.Event>(), FilterHostView {

    /**
     * Supplies colours, paddings and the reset button margin; it is read at construction time and
     * on each style change.
     */
    private val styleHolder = FilterHostStyleHolder(viewBinding.root.context)

    init {
        with(viewBinding) {
            resetButton.setOnClickListener(::onResetButtonClick)
            // The cast requires the reset button's parent to lay it out with FrameLayout
            // parameters; the button is given the holder's end margin and centred vertically.
            resetButton.updateLayoutParams<FrameLayout.LayoutParams> {
                rightMargin = styleHolder.resetButtonMarginEnd
                gravity = Gravity.CENTER_VERTICAL
            }
            doneButton.setOnClickListener(::onDoneButtonClick)
            // Back is handled through the binding's callback rather than a click listener on a
            // view.
            onBackClickListener = {
                dispatch(FilterHostView.Event.BackButtonClick())
            }
        }
    }

    /**
     * For example, a new model that differs only in headerTitle reruns just the title setter,
     * leaving style and buttons untouched.
     */
    override val renderer: ViewRenderer<Model> = diff {
        diff(get = Model::headerTitle, set = {
            with(viewBinding) {
                // Replaces the whole header content with a small title wrapping the string.
                header.content = SbisTopNavigationContent.SmallTitle(createString(it))
            }
        })

        diff(get = Model::headerTitleStyle, set = {
            with(viewBinding.header) {
                // copy keeps every other appearance field and changes only the letter spacing.
                appearance = appearance.copy(
                        smallTitleLetterSpacing = it.headerTitleLetterSpacing
                )
            }
            with(viewBinding.header.titleView) {
                // If titleView is null, colour, typeface and padding are skipped, though letter
                // spacing was already applied; they are only retried when the style changes again.
                this?.apply {
                    valueColor = SbisColor.Int(it.getHeaderTitleColor(styleHolder))
                    // NORMAL lets the chosen typeface's own weight, regular or bold, decide how
                    // the title looks.
                    setTypeface(it.getTypeface(this.context), Typeface.NORMAL)
                    setLeftPadding(it.getHeaderStartPadding(styleHolder))
                }
            }
        })

        diff(get = Model::isHeaderDoneButtonVisible, set = {
            viewBinding.doneButton.setVisibleInHeader(it)
        })

        diff(get = Model::isHeaderResetButtonVisible, set = {
            viewBinding.resetButton.setVisibleInHeader(it)
        })

        diff(get = Model::isHeaderBackButtonVisible, set = {
            viewBinding.header.showBackButton = it
        })
    }

    private fun onResetButtonClick(view: View) {
        dispatch(FilterHostView.Event.ResetButtonClick())
    }

    private fun onDoneButtonClick(view: View) {
        dispatch(FilterHostView.Event.DoneButtonClick())
    }

    /**
     * Toggles the button's parent container instead of the button itself; if the parent is not a
     * View, nothing changes.
     */
    private fun AbstractSbisButton<*, *>.setVisibleInHeader(isVisible: Boolean) {
        (parent as? View)?.isVisible = isVisible
    }
}

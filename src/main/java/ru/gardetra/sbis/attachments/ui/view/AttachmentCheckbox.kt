/*
 * An image view that shows a boolean check state as a checked or unchecked icon. It follows the
 * state's updates through the lifecycle scope of its view tree. Binding is deferred: applyState
 * returns early until a lifecycle owner is found, so a state set before attachment is applied from
 * onAttachedToWindow. The stateApplied flag stops a second bind of the same state.
 * setCheckItemState unbinds the previous updatable state before replacing it, then tries to apply
 * the new one at once.
 */
package ru.gardetra.sbis.attachments.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.v2.BoolCheckState
import ru.gardetra.sbis.attachments.ui.v2.CounterCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.DisabledCheckState
import ru.gardetra.sbis.attachments.ui.v2.state.UpdatableAttachmentCheckState
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.sabyfonts.SabyIcon

class AttachmentCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var stateApplied: Boolean = false

    private val sizePx by lazy {
        resources.getDimensionPixelSize(R.dimen.attachmentsui_list_item_check_view_size)
    }

    private val uncheckedIcon: Drawable by lazy {
        createUncheckedIcon(context)
    }

    private val checkedIcon: Drawable by lazy {
        IconicUtils.toIconicsDrawable(SabyIcon.Icon.changeAccount, context)
            .sizePx(sizePx)
            .color(context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.secondaryIconColor))
    }

    /**
     * Starts disabled, so a view attached without any state set hides itself.
     */
    private var currentCheckState: AttachmentCheckState = DisabledCheckState

    init {
        layoutParams = ViewGroup.LayoutParams(sizePx, sizePx)
        background =
            ResourcesCompat.getDrawable(resources, R.drawable.attachment_checkbox_bg, null)
    }

    private fun applyState() {
        // The flag is set only at the end of a full pass. The early return for a missing lifecycle
        // owner leaves it false, so the next attach tries again.
        if (stateApplied) return

        val lifecycleOwner = findViewTreeLifecycleOwner()
            ?: return
        val lifecycle = lifecycleOwner.lifecycleScope
            ?: return

        when (val state = currentCheckState) {
            is BoolCheckState -> {
                // Each value the state emits swaps the drawable. The checked icon is built lazily
                // on first use at the dimension-based pixel size.
                state.bind(lifecycle) { checked ->
                    setImageDrawable(if (checked) checkedIcon else uncheckedIcon)
                }
                visibility = VISIBLE
            }
            is CounterCheckState ->
                // Состояние со счетчиком чекбоксом не поддерживается
                safeThrow(IllegalStateException("Not supported state"))
            is DisabledCheckState -> {
                visibility = GONE
            }
        }

        stateApplied = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyState()
    }

    /**
     * Устанавливает состояние элемента
     */
    fun setCheckItemState(state: AttachmentCheckState) {
        (currentCheckState as? UpdatableAttachmentCheckState<*>)?.unBind()
        currentCheckState = state

        // Clearing the flag forces a fresh bind even when the same state object is passed in
        // again.
        stateApplied = false
        applyState()
    }
}

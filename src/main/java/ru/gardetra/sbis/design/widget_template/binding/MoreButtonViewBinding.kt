/*
 * Wraps a cut button as the widget's more button. Construction gives it a fixed id, the accented
 * type and one debounced click handler that stays for the button's life. Each click goes first to
 * the internal listener, and only if that listener is absent or does not return true does the
 * external listener run. Both listeners are plain fields, so either can be set or replaced at any
 * time after construction.
 */
package ru.gardetra.sbis.design.widget_template.binding

import android.view.View
import ru.gardetra.sbis.design.buttons.SbisCutButton
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonType
import ru.gardetra.sbis.design.widget_template.R
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateMoreButtonApi
import ru.gardetra.sbis.design.widget_template.binding.base.BaseTemplateViewBinding
import ru.gardetra.sbis.design.widget_template.binding.util.setDebounceOnClickListener

/**
 * Реализация [WidgetTemplateMoreButtonApi] на базе [SbisCutButton].
 *
 * @param view обрабатываемая вьюха [SbisCutButton].
 */
internal class MoreButtonViewBinding(
    private val view: SbisCutButton
) : BaseTemplateViewBinding(view), WidgetTemplateMoreButtonApi {

    private var externalClickListener: View.OnClickListener? = null
    private var internalClickListener: OnInternalClickListener? = null

    init {
        with(view) {
            id = R.id.design_widget_template_more
            type = SbisCutButtonType.Accented
            setDebounceOnClickListener {
                // With no internal listener the left side is null, and null != true holds, so the
                // external listener still runs.
                if (internalClickListener?.onClick(view) != true) {
                    externalClickListener?.onClick(it)
                }
            }
        }
    }

    fun setInternalClickListener(listener: OnInternalClickListener?) {
        internalClickListener = listener
    }

    fun setMode(mode: SbisCutButtonMode) {
        view.mode = mode
    }

    /**
     * Overrides the base version so the debounced handler from init stays on the view; the new
     * listener is only stored and is reached through that handler.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        externalClickListener = listener
    }

    /**
     * Returning true marks the click as handled and keeps the external listener from running.
     */
    fun interface OnInternalClickListener {
        fun onClick(button: SbisCutButton): Boolean
    }
}

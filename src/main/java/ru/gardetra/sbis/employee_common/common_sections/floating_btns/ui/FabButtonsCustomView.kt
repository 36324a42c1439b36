/*
 * Hosts a floating button panel and keeps its round buttons in step with a list of FabButton
 * entries, reusing child views by position and forwarding clicks as button ids.
 */
package ru.gardetra.sbis.employee_common.common_sections.floating_btns.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.IdRes

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.navigationButtonStyle
import ru.gardetra.sbis.employee_common.common_sections.floating_btns.store.FabButton
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Кастомная вью с [SbisFloatingButtonPanel].
 */
@ExcludeFromCoverageGenerated
class FabButtonsCustomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defRes) {

    private val panel = SbisFloatingButtonPanel(context)

    /**
     * Callback клика на кнопку.
     */
    var clickListener: ((id: Int) -> Unit)? = null

    init {
        addView(panel)
        // Lets the child buttons draw outside the panel's bounds.
        panel.clipChildren = false
    }

    private fun createBtn(
        @IdRes id: Int,
        icon: SabyFontIcon,
        onClick: (View) -> Unit
    ) = SbisRoundButton(context).apply {
        this.id = id
        style = navigationButtonStyle
        this.icon = SbisButtonTextIcon(icon)
        // Passes the button itself, so the caller reads the button's id at click time.
        setOnClickListener { onClick(this) }
    }

    /**
     * Заменяет кнопки.
     */
    fun reloadButtons(buttons: List<FabButton>) {
        // Existing children are updated in place by index, so a reused button keeps its listener
        // but reports the new id.
        buttons.forEachIndexed { index, button ->
            if (index < panel.childCount) {
                (panel.getChildAt(index) as SbisRoundButton).apply {
                    id = button.id
                    icon = SbisButtonTextIcon(button.icon)
                }
            } else {
                // The lambda reads clickListener on each click, so assigning it after the buttons
                // exist still takes effect.
                panel.addView(createBtn(button.id, button.icon) { clickListener?.invoke(it.id) })
            }
        }
        // Drops surplus children from the end: with three children and two entries, indices 0 and
        // 1 stay and index 2 is removed.
        while (panel.childCount > buttons.size) {
            panel.removeViewAt(panel.childCount - 1)
        }
    }
}

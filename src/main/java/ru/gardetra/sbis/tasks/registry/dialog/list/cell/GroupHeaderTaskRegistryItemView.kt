/*
 * Builds a category header row in code: a title followed by a count, filled through setModel. The
 * constructor creates both text views and gives them ids. It then sets the root id, padding and a
 * shared text size, and links the two views by id. setModel only replaces the texts, so it can be
 * called again on every rebind.
 */
package ru.gardetra.sbis.tasks.registry.dialog.list.cell

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.getDimen
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.design.utils.getThemeColorInt
import ru.gardetra.sbis.tasks.registry.dialog.R
import ru.gardetra.sbis.tasks.registry.variation.applyConstraints
import ru.gardetra.sbis.design.R as DesignR

/**
 * Вью заголовка категории.
 */
class GroupHeaderTaskRegistryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val titleView: SbisTextView
    private val counterView: SbisTextView

    init {
        titleView = SbisTextView(context).apply {
            id = R.id.tasks_registry_dialog_item_group_header_title
            setTextColor(context.getThemeColorInt(DesignR.attr.textColor))
            addView(
                this,
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    // ConstraintLayout reads chain style and bias from the head of a chain, so
                    // they sit on the title's params. With zero bias, the title and counter are
                    // packed against the start edge once the two are constrained to each other
                    // below.
                    horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
                    horizontalBias = 0f
                }
            )
        }
        counterView = SbisTextView(context).apply {
            id = R.id.tasks_registry_dialog_item_group_header_counter
            setTextColor(context.getThemeColorInt(DesignR.attr.unaccentedTextColor))
            addView(
                this,
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    // Left margin only: offset_2xs separates the count from the title.
                    setMargins(context.getDimenPx(DesignR.attr.offset_2xs), 0, 0, 0)
                }
            )
        }
        setId(R.id.tasks_registry_dialog_item_group_header_root)

        // Padding is offset_m on left, right and bottom, but offset_xs on top.
        val offsetM = context.getDimenPx(DesignR.attr.offset_m)
        setPadding(
            offsetM,
            context.getDimenPx(DesignR.attr.offset_xs),
            offsetM,
            offsetM
        )

        val fontSize = context.getDimen(DesignR.attr.fontSize_m_scaleOn)
        titleView.textSize = fontSize
        counterView.textSize = fontSize

        // Both children already have ids at this point, and these calls refer to them only by
        // those ids.
        applyConstraints(
            targetViewId = R.id.tasks_registry_dialog_item_group_header_title,
            endViewId = R.id.tasks_registry_dialog_item_group_header_counter,
            endViewIsOnStartOrEnd = true
        )
        applyConstraints(
            targetViewId = R.id.tasks_registry_dialog_item_group_header_counter,
            startViewId = R.id.tasks_registry_dialog_item_group_header_title,
            startViewIsOnStartOrEnd = false
        )
    }

    //region Api

    /**
     * Установить данные для отображения.
     *
     * @param title заголовок
     * @param count количество
     */
    fun setModel(title: String, count: Int) {
        titleView.text = title
        counterView.text = count.toString()
    }

    //endregion
}

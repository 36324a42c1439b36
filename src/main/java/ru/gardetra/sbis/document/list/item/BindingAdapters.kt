/*
 * Data-binding adapters for a document list row. They attach delayed-click and long-click
 * handlers, fill and show or hide an attachments list, and draw the row icon either as a person
 * collage or as a coloured character. They also rewire the constraints between the milestone,
 * phase, state-icon, priority-icon, person-name and term views, and colour task text from theme
 * attributes. Two adapters share the "icon" attribute: one on PersonCollageView and one on
 * TextView. The same DocumentListItemIcon therefore shows exactly one of the two views.
 */
package ru.gardetra.sbis.document.list.item

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.document.decl.data.TasksColor
import timber.log.Timber

/**
 * Устанавливает обработчик для [View] с помощью [ClickWithDelayForAllListener].
 *
 * @param view           виджет, к которому привязывается обработчик.
 * @param action         привязываемый обработчик.
 * @param delayMillis    задержка между кликами в милисекундах.
 */
@BindingAdapter("onClickDelayedForAll", "delayBetweenClicks")
internal fun bindClickWithDelayForAll(view: View, action: () -> Unit, delayMillis: Long) {
    // Each binding installs a fresh ClickWithDelayForAllListener. It holds the action only through
    // a WeakReference, so a click does nothing once nothing else keeps the lambda alive. Otherwise
    // the click goes through MultipleClicksTimeoutBlocker.tryAction with the given delay.
    view.setOnClickListener(ClickWithDelayForAllListener(action, delayMillis))
}

/**
 * Устанавливает обработчик длительного нажатия.
 *
 * @param view   виджет, к которому привязывается обработчик.
 * @param action привязываемый обработчик.
 */
@BindingAdapter("actionOnLongClick")
internal fun setActionOnLongClick(view: View, action: (() -> Unit)? = null) {
    // A null action clears any long-click listener set earlier.
    val listener = action?.let { LongClickListener(it) }
    view.setOnLongClickListener(listener)
}

/**
 * When the list is null or empty, submitList still receives it, so stale items are replaced before
 * the view is hidden.
 */
@BindingAdapter("attachmentsListAndVisibility")
internal fun AttachmentsView.setAttachmentsList(list: List<AttachmentRegisterModel>?) {
    submitList(list)
    // Visibility comes only from the list: for example, an empty list gives isVisible = false,
    // which means GONE.
    isVisible = list.isNullOrEmpty().not()
}

/**
 * The adapter ignores a null icon, so a recycled row keeps its previous collage data and
 * visibility.
 */
@BindingAdapter("icon")
internal fun PersonCollageView.setIcon(icon: DocumentListItemIcon?) {
    icon ?: return
    // A Text icon clears the collage and makes it INVISIBLE rather than GONE, so the collage keeps
    // its space. The TextView "icon" adapter then shows the character in its place.
    val (data, visible)
            = when (icon) {
        is DocumentListItemIcon.Collage -> icon.personData to View.VISIBLE
        is DocumentListItemIcon.Text -> emptyList<PhotoData>() to View.INVISIBLE
    }
    setDataList(data)
    visibility = visible
}

/**
 * Устанавливает поля вехи для [ConstraintLayout].
 *
 * @param milestoneText        текст вехи.
 * @param milestoneViewId      идентификатор текстового виджета вехи.
 * @param phaseText            текст фазы.
 * @param phaseViewId          идентификатор текстового виджета фазы.
 * @param stateIconViewId      идентификатор виджета состояния/флажка.
 * @param priorityIconViewId   идентификатор виджета приоритета.
 * @param personNameId         идентификатор текстового виджета имени.
 * @param termText             текст срока.
 * @param termViewId           идентификатор текстового виджета срока.
 */
@BindingAdapter(
    "milestoneText",
    "milestoneViewId",
    "phaseText",
    "phaseViewId",
    "stateIconViewId",
    "priorityIconViewId",
    "personNameId",
    "termText",
    "termViewId",
    requireAll = true
)
/**
 * The adapter clones the current constraints, reconnects the views for one of four cases, sets the
 * phase start margin and applies the set. Only then does it write the texts and visibility. Every
 * id must belong to a direct child of this layout, because ConstraintSet and findViewById work on
 * those children.
 */
internal fun ConstraintLayout.setMilestone(
    milestoneText: String?,
    @IdRes milestoneViewId: Int,
    phaseText: String?,
    @IdRes phaseViewId: Int,
    @IdRes stateIconViewId: Int,
    @IdRes priorityIconViewId: Int,
    @IdRes personNameId: Int,
    termText: CharSequence?,
    @IdRes termViewId: Int
) {
    val set = ConstraintSet()
    set.clone(this)
    val isMilestoneVisible: Boolean
    val phaseVisibility: Int
    val phaseStartMargin: Int

    // With no milestone, the milestone end is pinned to the parent end. The second row then reads
    // term, state icon, phase, with the priority icon aligned to the person name start.
    if (milestoneText.isNullOrEmpty()) {
        set.connect(milestoneViewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

        set.connect(phaseViewId, ConstraintSet.START, stateIconViewId, ConstraintSet.END)
        set.connect(stateIconViewId, ConstraintSet.START, termViewId, ConstraintSet.END)
        set.connect(stateIconViewId, ConstraintSet.END, phaseViewId, ConstraintSet.START)
        set.connect(priorityIconViewId, ConstraintSet.START, personNameId, ConstraintSet.START)
        set.connect(termViewId, ConstraintSet.END, stateIconViewId, ConstraintSet.START)
        when {
            // An empty term is centred vertically on the phase; a non-empty term shares the phase
            // baseline so the texts line up.
            termText.isNullOrEmpty() -> {
                set.connect(
                    termViewId,
                    ConstraintSet.TOP,
                    phaseViewId,
                    ConstraintSet.TOP
                )
                set.connect(
                    termViewId,
                    ConstraintSet.BOTTOM,
                    phaseViewId,
                    ConstraintSet.BOTTOM
                )
            }

            else -> {
                set.connect(
                    termViewId,
                    ConstraintSet.BASELINE,
                    phaseViewId,
                    ConstraintSet.BASELINE
                )
            }
        }

        // The state icon is centred vertically on the phase in both sub-cases.
        set.connect(
            stateIconViewId,
            ConstraintSet.TOP,
            phaseViewId,
            ConstraintSet.TOP
        )
        set.connect(
            stateIconViewId,
            ConstraintSet.BOTTOM,
            phaseViewId,
            ConstraintSet.BOTTOM
        )

        // An empty phase is INVISIBLE rather than GONE, so the state icon and term still have a
        // measured view to centre on; its margin is 0.
        when {
            phaseText.isNullOrEmpty() -> {
                isMilestoneVisible = false
                phaseVisibility = View.INVISIBLE
                phaseStartMargin = 0
            }

            else -> {
                // The milestone stays hidden in both sub-cases of this branch. Only the phase
                // visibility and margin differ between them.
                isMilestoneVisible = false
                phaseVisibility = View.VISIBLE
                phaseStartMargin = ThemeUtil.getDimenPx(context, R.attr.offset_xs)
            }
        }
    } else {
        // With a milestone, the other views are arranged relative to the milestone instead.
        when {
            phaseText.isNullOrEmpty() -> {
                // Here the phase is GONE. The milestone, state icon and priority icon form one
                // row, and the state icon is centred on the milestone.
                phaseVisibility = View.GONE

                set.connect(
                    milestoneViewId,
                    ConstraintSet.END,
                    stateIconViewId,
                    ConstraintSet.START
                )
                set.connect(
                    phaseViewId,
                    ConstraintSet.START,
                    personNameId,
                    ConstraintSet.START
                )
                set.connect(
                    stateIconViewId,
                    ConstraintSet.START,
                    milestoneViewId,
                    ConstraintSet.END
                )
                set.connect(
                    stateIconViewId,
                    ConstraintSet.END,
                    priorityIconViewId,
                    ConstraintSet.START
                )
                set.connect(
                    priorityIconViewId,
                    ConstraintSet.START,
                    stateIconViewId,
                    ConstraintSet.END
                )
                set.connect(
                    stateIconViewId,
                    ConstraintSet.TOP,
                    milestoneViewId,
                    ConstraintSet.TOP
                )
                set.connect(
                    stateIconViewId,
                    ConstraintSet.BOTTOM,
                    milestoneViewId,
                    ConstraintSet.BOTTOM
                )
            }

            else -> {
                // Here the milestone and priority icon are linked to each other. The state icon
                // spans from the person name start to the phase start, centred on the phase.
                phaseVisibility = View.VISIBLE

                set.connect(
                    milestoneViewId,
                    ConstraintSet.END,
                    priorityIconViewId,
                    ConstraintSet.START
                )
                set.connect(
                    priorityIconViewId,
                    ConstraintSet.START,
                    milestoneViewId,
                    ConstraintSet.END
                )
                set.connect(
                    stateIconViewId,
                    ConstraintSet.START,
                    personNameId,
                    ConstraintSet.START
                )
                set.connect(
                    stateIconViewId,
                    ConstraintSet.END,
                    phaseViewId,
                    ConstraintSet.START
                )
                set.connect(
                    stateIconViewId,
                    ConstraintSet.TOP,
                    phaseViewId,
                    ConstraintSet.TOP
                )
                set.connect(
                    stateIconViewId,
                    ConstraintSet.BOTTOM,
                    phaseViewId,
                    ConstraintSet.BOTTOM
                )
                // A bias of 1 with a packed chain pushes the state icon against the phase instead
                // of leaving it mid-gap.
                set.setHorizontalBias(stateIconViewId, 1f)
                set.setHorizontalChainStyle(stateIconViewId, ConstraintSet.CHAIN_PACKED)
                set.connect(
                    stateIconViewId,
                    ConstraintSet.TOP,
                    phaseViewId,
                    ConstraintSet.TOP
                )
                set.connect(
                    stateIconViewId,
                    ConstraintSet.BOTTOM,
                    phaseViewId,
                    ConstraintSet.BOTTOM
                )
            }
        }

        // In both milestone sub-cases the term is pinned to the parent end and centred on the
        // milestone row.
        set.connect(
            termViewId,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )

        isMilestoneVisible = true
        set.connect(
            termViewId,
            ConstraintSet.TOP,
            milestoneViewId,
            ConstraintSet.TOP
        )
        set.connect(
            termViewId,
            ConstraintSet.BOTTOM,
            milestoneViewId,
            ConstraintSet.BOTTOM
        )

        // The margin is set even when the phase is GONE. Example: milestoneText "M" with phaseText
        // null gives a GONE phase, a visible milestone, the offset_xs margin and the term beside
        // the milestone.
        phaseStartMargin = ThemeUtil.getDimenPx(context, R.attr.offset_xs)
    }
    // The margin goes into the same set, so one applyTo call commits it with the connections.
    // Changes made to the set after applyTo would not reach the layout.
    set.setMargin(phaseViewId, ConstraintSet.START, phaseStartMargin)
    set.applyTo(this)

    // Texts and visibility are written after applyTo. A view hidden here as GONE still has its
    // constraints in place for the next binding.
    with(findViewById<TextView>(milestoneViewId)) {
        text = milestoneText
        isVisible = isMilestoneVisible
    }
    with(findViewById<TextView>(phaseViewId)) {
        text = phaseText
        visibility = phaseVisibility
    }
    with(findViewById<TextView>(termViewId)) {
        text = termText
        // Term visibility depends only on its own text and is independent of the milestone case
        // above.
        isVisible = termText.isNullOrEmpty().not()
    }
}

/**
 * Each TasksColor maps to one theme attribute, resolved against this view's context, so the colour
 * follows the current theme.
 */
@BindingAdapter("tasksTextColor")
internal fun TextView.setTasksTextColor(color: TasksColor) {
    when (color) {
        TasksColor.BLACK -> setTextColor(ThemeUtil.getThemeColorInt(context, R.attr.textColor))
        TasksColor.GREY -> setTextColor(ThemeUtil.getThemeColorInt(context, R.attr.unaccentedTextColor))
        TasksColor.RED -> setTextColor(ThemeUtil.getThemeColorInt(context, R.attr.dangerTextColor))
        TasksColor.GREEN -> setTextColor(ThemeUtil.getThemeColorInt(context, R.attr.successTextColor))
        TasksColor.BLUE -> setTextColor(ThemeUtil.getThemeColorInt(context, R.attr.linkTextColor))
        TasksColor.BLUE_LIGHT -> setTextColor(ThemeUtil.getThemeColorInt(context, R.attr.labelTextColor))
        TasksColor.PURPLE -> setTextColor(ThemeUtil.getThemeColorInt(context, R.attr.infoTextColor))
    }
}

/**
 * This adapter covers the TextView side of the shared "icon" attribute. A null icon leaves the
 * previous text, colours and visibility untouched.
 */
@BindingAdapter("icon")
internal fun TextView.setIcon(icon: DocumentListItemIcon?) {
    icon ?: return
    val (char, color, backgroundColorInt, visibility)
            = when (icon) {
        is DocumentListItemIcon.Collage -> {
            // For a collage, the text is cleared, both colours become transparent and the view is
            // hidden.
            IconCharData("", Color.TRANSPARENT, Color.TRANSPARENT, View.GONE)
        }
        is DocumentListItemIcon.Text -> {
            val char = icon.icon.toString()
            val color = when (val iconColor = icon.color) {
                is DocumentListItemIcon.Text.Color.Attribute -> {
                    // The attribute is looked up by name at runtime in the app package;
                    // getIdentifier returns 0 when no such attribute exists.
                    val identifier = resources.getIdentifier(iconColor.attr, "attr", context.packageName)
                    when {
                        // For an unknown name, a warning with an exception for the stack trace is
                        // logged and the text falls back to black instead of failing the bind.
                        identifier == 0 -> {
                            Timber.w(
                                IllegalArgumentException("icon"),
                                "Couldn't find icon color for $iconColor"
                            )
                            Color.BLACK
                        }

                        else -> {
                            ThemeUtil.getThemeColorInt(context, identifier)
                        }
                    }
                }

                is DocumentListItemIcon.Text.Color.Value -> {
                    // A Value colour is already a colour int and is used without theme lookup.
                    iconColor.value
                }
            }
            // The background colour is taken as a ready colour int and used only as a tint.
            val backgroundColor = icon.backgroundColor
            IconCharData(char, color, backgroundColor, View.VISIBLE)
        }
    }

    text = char
    setTextColor(color)
    // A view without a background drawable skips tinting, so only the text colour changes.
    with(background) {
        this?.setTint(backgroundColorInt)
    }
    // The converted flag makes any value other than VISIBLE hide the view as GONE.
    isVisible = visibility == View.VISIBLE
}

/**
 * Holder destructured positionally in setIcon, so reordering its fields would silently swap
 * colours or visibility.
 */
private data class IconCharData(
    val char: String,
    val textColor: Int,
    val backgroundColor: Int,
    val visibility: Int
)

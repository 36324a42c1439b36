/*
 * Assembles the confirmation dialog view for SbisContainerImpl: a thin strip in the style colour,
 * the provider's content, then an optional block of SbisButtons built from the dialog's buttons().
 * Whether the buttons form a row or a column depends on buttonOrientation and on how many buttons
 * there are. A click goes to the dialog's callback first, then to a ConfirmationButtonHandler on
 * the parent fragment or the activity, and otherwise closes the container. Dismiss buttons close
 * the container after that routing.
 */
package ru.gardetra.sbis.design.confirmation_dialog

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.ViewContent
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Контент диалога подтверждения [confirmation]: полоса цвета стиля, контент поставщика и кнопки.
 *
 * @param buttonOrientation расположение кнопок.
 * @param customWidth ресурс ширины контейнера.
 */
class ConfirmationDialogContent(
    private val confirmation: ConfirmationDialog<Any>,
    private val buttonOrientation: ConfirmationButtonOrientation,
    @DimenRes private val customWidth: Int
) : ViewContent {

    /**
     * Returns the dimension resource id unchanged; it is not a pixel value.
     */
    override fun customWidth(): Int = customWidth

    override fun getView(container: SbisContainerImpl, parent: ViewGroup): View {
        val context = parent.context
        // This one offset sets the button block padding, and half of it sets the gaps between
        // buttons.
        val offset = Offset.M.getDimenPx(context)
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // A full-width strip, Offset.X3S tall, coloured by the dialog style.
        root.addView(
            View(context).apply { setBackgroundColor(confirmation.style.toStyleColor().getColor(context)) },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Offset.X3S.getDimenPx(context))
        )
        root.addView(confirmation.contentProvider.getContent(context, container))

        // buttons() is evaluated each time the view is built; an empty list leaves out the button
        // block entirely.
        val models = confirmation.buttons()
        if (models.isNotEmpty()) {
            val buttonsLayout = LinearLayout(context).apply {
                // Orientation must be set here, before the loop, because buttonLayoutParams reads
                // it. Example with AUTO: 2 buttons (OK_CANCEL) form a row, 3 (YES_NO_CANCEL) form
                // a column.
                orientation = if (isVertical(models.size)) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
                setPadding(offset, offset, offset, offset)
            }
            models.forEach { model -> buttonsLayout.addView(createButton(container, model), buttonLayoutParams(buttonsLayout, offset)) }
            root.addView(buttonsLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        return root
    }

    private fun isVertical(count: Int): Boolean = when (buttonOrientation) {
        ConfirmationButtonOrientation.HORIZONTAL -> false
        ConfirmationButtonOrientation.VERTICAL -> true
        // Only AUTO depends on the count: a column is used only when there are more than
        // MAX_HORIZONTAL_BUTTONS.
        ConfirmationButtonOrientation.AUTO -> count > MAX_HORIZONTAL_BUTTONS
    }

    private fun buttonLayoutParams(layout: LinearLayout, offset: Int): LinearLayout.LayoutParams =
        if (layout.orientation == LinearLayout.HORIZONTAL) {
            // Zero width with weight 1 splits the row equally. Every button, the last included,
            // gets a marginEnd of half the offset, for example 16px gives 8px.
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply { marginEnd = offset / 2 }
        } else {
            // In a column, each button spans the full width, with a half-offset gap below it.
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { bottomMargin = offset / 2 }
        }

    private fun createButton(container: SbisContainerImpl, model: ButtonModel<Any>): SbisButton =
        SbisButton(container.requireContext()).apply {
            model.viewId?.let { id = it }
            when {
                // labelString takes priority over labelRes; if both are null, no title is set.
                model.labelString != null -> setTitle(model.labelString)
                model.labelRes != null -> setTitleRes(model.labelRes)
            }
            style = model.style
            setOnClickListener {
                onButtonClick(container, model.id)
                // The container closes only after the click has been routed, so the handler still
                // sees it open.
                if (model.isDismissButton) container.closeContainer()
            }
        }

    /**
     * Передать нажатие на кнопку [id] обработчику диалога; без обработчика контейнер закрывается.
     */
    private fun onButtonClick(container: SbisContainerImpl, id: Any) {
        val callback = confirmation.buttonCallback
        // The parent fragment is checked before the activity.
        val handler = container.parentFragment as? ConfirmationButtonHandler
            ?: container.activity as? ConfirmationButtonHandler
        when {
            // A callback wins even if a handler exists. The handler gets the id as toString(), so
            // for ConfirmationButtonId it gets the enum name, such as "OK".
            callback != null -> callback.onButtonClick(container, id)
            handler != null -> handler.onButtonClick(confirmation.tag, id.toString(), container)
            else -> container.closeContainer()
        }
    }

    /**
     * The when is exhaustive, so a new ConfirmationDialogStyle constant needs a branch here; ERROR
     * maps to DANGER.
     */
    private fun ConfirmationDialogStyle.toStyleColor(): StyleColor = when (this) {
        ConfirmationDialogStyle.PRIMARY -> StyleColor.PRIMARY
        ConfirmationDialogStyle.SUCCESS -> StyleColor.SUCCESS
        ConfirmationDialogStyle.WARNING -> StyleColor.WARNING
        ConfirmationDialogStyle.ERROR -> StyleColor.DANGER
    }

    private companion object {
        const val MAX_HORIZONTAL_BUTTONS = 2
    }
}

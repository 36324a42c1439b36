/*
 * Creates left and right SbisButtons only when content with a title arrives, and keeps them in
 * fields until they are removed. The click listeners are stored apart from the views. A listener
 * set before its button exists is therefore still applied when the button is created. An empty
 * title leaves the button in its field and only passes it to failureAction. Removing a button
 * clears the field, so the next data call builds a new view.
 */
package ru.gardetra.sbis.notification_ui.feature.item.view.buttons

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes

import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.notification_ui.R

internal class ButtonViewDelegateImpl(private val context: Context) : ButtonViewDelegate {
    override var leftButton: SbisButton? = null
    /**
     * Kept so that setButtonData can put it into the model of a button that is created after the
     * listener was set.
     */
    private var leftClickListener: ((SbisButton) -> Unit)? = null
    override var rightButton: SbisButton? = null
    private var rightClickListener: ((SbisButton) -> Unit)? = null

    /**
     * The size S set here is replaced by styleConfig.buttonSize whenever data is applied, so it
     * only lasts until setButtonData runs.
     */
    private fun createSbisButtonView(@IdRes idRes: Int) = SbisButton(context).apply {
        id = idRes
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        size = SbisButtonSize.S
    }

    /**
     * Caches the new view in leftButton, so repeated data calls reuse one view and the left id is
     * given to it only once.
     */
    private fun getOrCreateLeftButton() =
        leftButton ?: createSbisButtonView(R.id.notification_ui_item_left_button_view_id).apply { leftButton = this }

    private fun getOrCreateRightButton() =
        rightButton ?: createSbisButtonView(R.id.notification_ui_item_right_button_view_id).apply { rightButton = this }

    /**
     * A non-empty title fills (creating if needed) the button and passes it to [successAction];
     * otherwise an existing button is passed to [failureAction].
     */
    private fun setButtonData(
        buttonContent: ButtonContent,
        successAction: (View) -> Unit,
        failureAction: (View) -> Unit,
        buttonView: SbisButton?,
        buttonClickListener: ((SbisButton) -> Unit)?,
        getOrCreateButtonView: () -> SbisButton
    ) {
        // Both null and "" count as empty; for example, a title of "" calls
        // failureAction(leftButton) and does not create a view.
        if (!buttonContent.title.isNullOrEmpty()) {
            val button = setButtonData(
                button = getOrCreateButtonView(),
                title = buttonContent.title,
                styleConfig = buttonContent.style,
                buttonClickListener = buttonClickListener
            )
            successAction(button)
        } else {
            // The button stays in its field, so a later non-empty title reuses this view.
            buttonView?.let(failureAction)
        }
    }

    override fun removeLeftButton(parentAction: (View) -> Unit) {
        // Returns early when no button exists, so parentAction only ever receives a real view.
        // After the callback runs, the field is cleared.
        leftButton?.also(parentAction) ?: return
        leftButton = null
    }

    override fun removeRightButton(parentAction: (View) -> Unit) {
        rightButton?.also(parentAction) ?: return
        rightButton = null
    }

    override fun setLeftButtonClickListener(clickListener: View.OnClickListener?) {
        // A null listener clears the stored listener, and the next line also clears the listener
        // on the existing button.
        leftClickListener = clickListener?.toButtonClickListener()
        leftButton?.updateListener(leftClickListener)
    }

    override fun setLeftButtonData(
        buttonContent: ButtonContent,
        successAction: (View) -> Unit,
        failureAction: (View) -> Unit
    ) {
        setButtonData(
            buttonContent = buttonContent,
            successAction = successAction,
            failureAction = failureAction,
            buttonView = leftButton,
            buttonClickListener = leftClickListener,
            getOrCreateButtonView = ::getOrCreateLeftButton
        )
    }

    override fun setRightButtonClickListener(clickListener: View.OnClickListener?) {
        rightClickListener = clickListener?.toButtonClickListener()
        rightButton?.updateListener(rightClickListener)
    }

    override fun setRightButtonData(
        buttonContent: ButtonContent,
        successAction: (View) -> Unit,
        failureAction: (View) -> Unit
    ) {
        setButtonData(
            buttonContent = buttonContent,
            successAction = successAction,
            failureAction = failureAction,
            buttonView = rightButton,
            buttonClickListener = rightClickListener,
            getOrCreateButtonView = ::getOrCreateRightButton
        )
    }

    /**
     * Copies the current model and replaces only the title, style, click handler and background,
     * so other model settings are kept.
     */
    private fun setButtonData(
        button: SbisButton,
        title: String,
        styleConfig: ButtonStyleConfig,
        buttonClickListener: ((SbisButton) -> Unit)?
    ) = button.apply {
        model = model.copy(
            title = SbisButtonTitle(text = title, size = styleConfig.titleSize, titleStyle = styleConfig.titleStyle),
            style = styleConfig.buttonStyle,
            onClick = buttonClickListener,
            background = styleConfig.background
        )
        // Set after the model, and it replaces the S size given at creation; for example,
        // linkConfig gives size XS.
        size = styleConfig.buttonSize
    }
}

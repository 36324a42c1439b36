/*
 * Binds a RichTextField to views that a subclass passes in: a container view, a title view, a rich
 * text view, a multiline input and a description icon. Each setter inherited from
 * LeafFieldViewController becomes a change on those views. When the input loses focus, editing of
 * the bound field ends. A description installs two click handlers that open the description panel
 * through the host editor, and a null description removes them. The editable flag switches the
 * input between cursor movement and clickable links.
 */
package ru.gardetra.sbis.add_fields.impl.ui.rich_text_field

import android.text.method.ArrowKeyMovementMethod
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import ru.gardetra.sbis.add_fields.generated.RichTextField
import ru.gardetra.sbis.add_fields.impl.ui.AddFieldsUtil
import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldListContext
import ru.gardetra.sbis.add_fields.impl.ui._base.LeafFieldViewController
import ru.gardetra.sbis.add_fields.impl.ui._base.desc.DescIconViewCreator
import ru.gardetra.sbis.add_fields.impl.ui._base.desc.ShowDescRequest
import ru.gardetra.sbis.add_fields.impl.ui.title.AddFieldTitleView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.view.input.text.MultilineInputView
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightView
import ru.gardetra.sbis.richtext.view.RichTextView

/**
 * Контроллер для полей типа [RichTextField].
 */
abstract class RichTextInputFieldViewController(
    listContext: AddFieldListContext,
    val mainView: View,
    val titleView: AddFieldTitleView,
    val richTextViewContainer: LinearLayout,
    val richTextView: RichTextView,
    val inputView: MultilineInputView,
    val descIconView: SbisTextView
) : LeafFieldViewController<RichTextField>(titleView.context, listContext) {

    init {
        // Registered once, at construction; while no field is bound, currentField is null and
        // losing focus does nothing.
        inputView.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                currentField?.finishEditing()
            }
        }
    }

    override fun setDescription(desc: String?) {
        if (desc != null) {
            // A new icon view is created on every call, and its own tag goes into the request sent
            // from the input's right icon.
            val view = DescIconViewCreator.createView(inputView.context)
            inputView.rightIconView = MultilineRightView(view)
            inputView.onRightIconViewClickListener = {
                hostContext.editor.showDescPanel(
                    ShowDescRequest(view.tag, desc)
                )
            }
            descIconView.setOnClickListener {
                hostContext.editor.showDescPanel(
                    ShowDescRequest(descIconView.tag, desc)
                )
            }
        } else {
            // With no description, both click handlers and the icon are cleared, so a description
            // set for an earlier field can no longer be opened.
            inputView.rightIconView = null
            inputView.onRightIconViewClickListener = null
            descIconView.setOnClickListener(null)
        }
    }

    override fun setEditable(editable: Boolean) {
        // Editable fields keep arrow-key cursor navigation, while read-only fields use
        // LinkMovementMethod so links in the text respond to taps.
        val movementMethod = if (editable) ArrowKeyMovementMethod.getInstance()
        else LinkMovementMethod.getInstance()
        inputView.movementMethod = movementMethod
        inputView.onHideKeyboard = !editable
    }

    override fun setError(error: String?) {
        inputView.validationStatus = AddFieldsUtil.createValidationStatus(error)
    }

    /**
     * The parameters arrive as left, right, bottom, top, but View.setPadding takes left, top,
     * right, bottom, so they are reordered here.
     */
    override fun setPaddings(leftPadding: Int, rightPadding: Int, bottomPadding: Int, topPadding: Int) {
        mainView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
    }

    override fun setRequired(isRequired: Boolean) {
        // The asterisk is added to whatever text the title view holds at that moment, for example
        // "Name" becomes "Name*". For this reason setTitle must run first, and a later setTitle
        // overwrites the asterisk.
        var text = titleView.text.toString()
        if (isRequired) {
            text = "${text}*"
        }
        titleView.text = text
        inputView.isRequiredField = isRequired
    }

    override fun setTag(tag: String) {
        inputView.tag = tag
        richTextView.tag = tag
    }

    override fun setTitle(title: String, titleColor: SbisColor) {
        inputView.title = title
        titleView.text = title
        // The title view gets a color resolved against the controller's context, while the input
        // view receives the SbisColor itself.
        titleView.setTextColor(titleColor.getColor(context))
        inputView.titleColor = titleColor
    }

    override fun setPlaceholder(placeholder: String) = Unit // Плэйсхолдер не предусмотрен для данного типа поля

    override fun setClearLabelVisibility(isVisible: Boolean) = Unit // Надпись "Отменить" не предусмотрена для данного типа поля
}

/*
 * Builds the header placed above the recipient list: a vertical LinearLayout on the default
 * background, holding one row per SelectionTopButton model. Each row shows an optional font icon
 * followed by a title. A tap on a row sends only the model's actionId to the
 * SelectionTopViewDelegate, which decides what the tap does. The button models are created once
 * per factory, while createView builds new views on every call.
 */
package ru.gardetra.sbis.communicator.common.recipient_selection

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import ru.gardetra.sbis.communication_decl.selection.top_views.SelectionActionId
import ru.gardetra.sbis.communication_decl.selection.top_views.SelectionTopViewDelegate
import ru.gardetra.sbis.communication_decl.selection.top_views.SelectionTopViewFactory
import ru.gardetra.sbis.communicator.common.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

class NewDialogSelectionTopViewFactory : SelectionTopViewFactory {

    class SelectionTopButton(
        val title: PlatformSbisString,
        val icon: SabyFontIcon?,
        val actionId: SelectionActionId
    )

    /**
     * Two theme offsets added in pixels; the same value is the container's horizontal padding and
     * the gap between icon and title.
     */
    private fun getDefaultPadding(context: Context): Int =
        Offset.X2L.getDimenPx(context) + Offset.X3S.getDimenPx(context)

    private val createChatButton = SelectionTopButton(
        title = PlatformSbisString.Res(R.string.communicator_common_create_chat),
        icon = SabyIcon.Icon.chat,
        actionId = SelectionActionId("chat_action")
    )
    private val createChannelButton = SelectionTopButton(
        title = PlatformSbisString.Res(R.string.communicator_common_create_channel),
        icon = SabyIcon.Icon.megaphone,
        actionId = SelectionActionId("channel_action")
    )

    /**
     * The icon view, when present, is added before the title, so it sits to the left in the
     * default horizontal orientation.
     */
    private fun createButton(
        context: Context,
        topViewDelegate: SelectionTopViewDelegate,
        model: SelectionTopButton,
    ) = LinearLayout(context).apply {
        /**
         * A runtime-generated id keeps rows distinct inside the same parent.
         */
        id = View.generateViewId()
        /**
         * Without an icon the row holds only the title, which still keeps its left padding.
         */
        model.icon?.let { srcIcon ->
            SbisTextView(context).apply {
                setSabyIcon(srcIcon)
                setTextColor(IconColor.SECONDARY.getColor(context))
                // The icon is a font glyph, so its size is set as a text size.
                textSize = FontSize.X2L.getScaleOffDimen(context)
                addView(this)
            }
        }
        SbisTextView(context).apply {
            text = model.title.getString(context)
            setTextColor(TextColor.SECONDARY.getColor(context))
            textSize = FontSize.XL.getScaleOffDimen(context)
            setLeftPadding(getDefaultPadding(context))
            addView(this)
        }
        setVerticalPadding(Offset.XL.getDimenPx(context))
        /**
         * The row as a whole is clickable, not just its text.
         */
        setOnClickListener {
            topViewDelegate.onClick(model.actionId)
        }
    }


    override fun createView(context: Context, topViewDelegate: SelectionTopViewDelegate): View {
        LinearLayout(context).apply {
            setBackgroundColor(BackgroundColor.DEFAULT.getColor(context))
            orientation = LinearLayout.VERTICAL
            setHorizontalPadding(getDefaultPadding(context))
            // Only the chat button model is put into this list, so the header shows a single row.
            listOf(createChatButton).forEach { model ->
                createButton(
                    context,
                    topViewDelegate,
                    model
                ).also {
                    addView(it)
                }
            }
            // Returning from inside apply exits createView with the container as its result.
            return this
        }
    }
}

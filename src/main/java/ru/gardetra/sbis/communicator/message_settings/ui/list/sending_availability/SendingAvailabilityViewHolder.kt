/*
 * Builds a settings row with a radio group that has one option for each SendingAvailability entry,
 * and reports the chosen option through customActionCallback. getContentView creates the radio
 * group and stores it in radioButtons, and setData then selects the current value and attaches the
 * selection listener. Three entries show plain text. NOBODY shows a custom row with its title and
 * an info icon, and tapping the icon sends "nobody_info_clicked" through the same callback.
 */
package ru.gardetra.sbis.communicator.message_settings.ui.list.sending_availability

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.communicator.message_settings.R
import ru.gardetra.sbis.communicator.message_settings.data.MessageSettingsListItem
import ru.gardetra.sbis.communicator.message_settings.data.SendingAvailability
import ru.gardetra.sbis.communicator.message_settings.ui.list.base_holder.MessageSettingsBaseViewHolder
import ru.gardetra.sbis.design.radio_group.SbisRadioGroupView
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupContent
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupItem
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.util.dpToPx
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding
import ru.gardetra.sbis.sabyfonts.SabyIcon
import timber.log.Timber

/**
 * Холдер элемента [SendingAvailability].
 */
internal class SendingAvailabilityViewHolder(
    parent: View
) : MessageSettingsBaseViewHolder(parent) {

    override fun getTitle(): PlatformSbisString =
        PlatformSbisString.Res(R.string.communicator_message_settings_sending_availability_title)
    /**
     * Assigned only in getContentView. If setData runs before that, reading it throws
     * UninitializedPropertyAccessException, and setData's catch only logs it.
     */
    private lateinit var radioButtons: SbisRadioGroupView

    override fun getContentView(context: Context): View {
        val view = SbisRadioGroupView(context).apply {
            id = R.id.communicator_message_settings_sending_availability_list_item
            // Each item id is the enum name, so selectedKey and the key passed to
            // onSelectedKeyChanged are names such as "NOBODY". The order of entries sets the order
            // of the options.
            items = SendingAvailability.entries.map { it.toSbisRadioGroupItem(context) }
            multiline = false
        }

        radioButtons = view
        return view
    }

    /**
     * Преобразование [SendingAvailability] в элемент радио-группы [SbisRadioGroupItem].
     */
    private fun SendingAvailability.toSbisRadioGroupItem(context: Context): SbisRadioGroupItem {
        // The when is an expression over the enum, so a new SendingAvailability entry will not
        // compile until it gets a branch here.
        return when (this) {
            SendingAvailability.ALL,
            SendingAvailability.MY_CIRCLE,
            SendingAvailability.WHITE_LIST -> {
                SbisRadioGroupItem(
                    id = name,
                    content = SbisRadioGroupContent.Default(title.getString(context)),
                )
            }
            // NOBODY gets a view builder instead of a text. It is passed as a reference to
            // createNobodyRadioItem, which takes the Context to build with.
            SendingAvailability.NOBODY -> {
                SbisRadioGroupItem(
                    id = name,
                    content = SbisRadioGroupContent.Custom(::createNobodyRadioItem),
                )
            }
        }
    }

    /**
     * Кастомный макет радио-элемента для [SendingAvailability.NOBODY].
     */
    private fun createNobodyRadioItem(context: Context): View {
        return LinearLayout(context).apply {
            id = R.id.communicator_message_settings_sending_availability_nobody_item
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            val offset = Offset.M
            // The top padding is ADDITIONAL_OFFSET (1 dp) plus Offset.M, and the bottom padding is
            // Offset.M alone. The left and right padding keep their current values.
            setPadding(paddingLeft, context.dpToPx(ADDITIONAL_OFFSET) + offset.getDimenPx(context), paddingRight, offset.getDimenPx(context))

            val textView = SbisTextView(context).apply {
                id = R.id.communicator_message_settings_sending_availability_nobody_text
                text = SendingAvailability.NOBODY.title.getString(context)
                textSize = FontSize.DEFAULT.getScaleOnDimen(context)
                // Through SELECTED_COLOR_STATE_LIST, the text uses DEFAULT when selected,
                // READ_ONLY when disabled, and LABEL otherwise.
                setTextColor(ColorStateList(
                    SELECTED_COLOR_STATE_LIST,
                    intArrayOf(
                        TextColor.DEFAULT.getColor(context),
                        TextColor.READ_ONLY.getColor(context),
                        TextColor.LABEL.getColor(context),
                    )
                ))
                includeFontPadding = false
            }
            addView(textView)

            val info = SbisTextView(context).apply {
                id = R.id.communicator_message_settings_sending_availability_nobody_icon
                setSabyIcon(SabyIcon.Icon.info)
                // The icon is a font glyph, so its size is set through textSize.
                textSize = IconSize.L.getDimen(context)
                setTextColor(IconColor.UNACCENTED.getColor(context))
                setLeftPadding(offset.getDimenPx(context) + Offset.X3S.getDimenPx(context))
                includeFontPadding = false

                // This fixed key shares the callback with selection keys, so the receiver must
                // tell it apart from the enum names.
                setOnClickListener { customActionCallback?.invoke("nobody_info_clicked") }
            }
            addView(info)
        }
    }

    override fun setData(data: MessageSettingsListItem) {
        try {
            // The row's data is the SendingAvailability itself. Any other item type fails the
            // cast, and the catch only logs it.
            radioButtons.selectedKey = (data as SendingAvailability).name
            // The null check attaches the listener only once per holder, however often setData
            // runs. The lambda reads customActionCallback when it fires, so it uses the current
            // callback.
            if (radioButtons.onSelectedKeyChanged == null) {
                radioButtons.onSelectedKeyChanged = { key -> customActionCallback?.invoke(key) }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }
}

private const val ADDITIONAL_OFFSET = 1
/**
 * The states are matched in order and the empty array matches any state, so it must stay last as
 * the fallback.
 */
private val SELECTED_COLOR_STATE_LIST = arrayOf(
    intArrayOf(android.R.attr.state_selected),
    intArrayOf(-android.R.attr.state_enabled),
    intArrayOf(),
)

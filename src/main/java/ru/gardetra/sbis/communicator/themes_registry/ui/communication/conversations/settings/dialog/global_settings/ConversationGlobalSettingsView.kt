/*
 * Builds the panel's content in code as a vertical LinearLayout: a toolbar with reset and apply
 * buttons, an explanatory text and a theme picker. Picker methods not declared here, such as
 * setData, setSelectedTheme and setOnThemeChangeListener, are delegated to the wrapped
 * ConversationThemePickerView. The toolbar buttons only call onResetClickListener and
 * onApplyClickListener, which the owner assigns and later clears through removeAllListeners. The
 * reset button starts hidden, and only setResetButtonVisibility can show it.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog.global_settings

import android.content.Context
import android.util.TypedValue
import android.widget.LinearLayout

import ru.gardetra.sbis.communicator.common.CommunicatorCommonPlugin
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationThemePickerView
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationThemePickerViewApi
import ru.gardetra.sbis.communicator.themes_registry.R
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.getSuccessButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationIconButton
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Представление для выбора темы для диалогов/чатов
 *
 * @property themePicker - представление для выбора темы для диалогов/чатов
 * @see ConversationThemePickerView
 * @see ConversationThemePickerViewApi
 * @see LinearLayout
 */
internal class ConversationGlobalSettingsView private constructor(
    context: Context,
    private val themePicker: ConversationThemePickerView
) : LinearLayout(context), ConversationThemePickerViewApi by themePicker {

    /**
     * The private constructor lets one picker instance be both the delegate target and a child
     * view.
     */
    constructor(context: Context) : this(context, ConversationThemePickerView(context))

    /**
     * The listener is read at click time, so it can be assigned after construction. The apply
     * button below works the same way.
     */
    private val resetToolbarBtn = SbisTopNavigationActionItem.IconButton(
        SbisTopNavigationIconButton(
            icon = SabyIcon.Icon.restore,
            action = { onResetClickListener?.invoke() })
    )

    private val applyToolbarBtn = SbisTopNavigationActionItem.Button(
        SbisRoundButton(context).also {
            it.setIcon(SabyIcon.Icon.yes)
            it.size = SbisRoundButtonSize.S
            it.style = getSuccessButtonStyle()
            it.setOnClickListener { onApplyClickListener?.invoke() }
        }
    )
    /**
     * Properties initialise in declaration order, so both buttons must be declared above the
     * toolbar that lists them in rightActions.
     */
    private val toolbar = SbisTopNavigationView(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        setTransparent(true)
        showBackButton = false
        content = SbisTopNavigationContent.SmallTitle(
            PlatformSbisString.Res(R.string.themes_registry_conversation_global_settings_title)
        )
        rightActions = listOf(resetToolbarBtn, applyToolbarBtn)
        // Hidden at first; the owner then sets visibility by comparing the pending and initial
        // themes.
        getIconButtonViewConfigurator(resetToolbarBtn)?.visible = false
    }
    private val text = SbisTextView(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // The same M offset is used as the margin on all four sides.
            val offset = Offset.M.getDimenPx(context)
            topMargin = offset
            leftMargin = offset
            rightMargin = offset
            bottomMargin = offset
        }
        setTextColor(TextColor.UNACCENTED)
        // The size is passed in pixels, so the view adds no further unit conversion.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOnDimen(context))
        // The plugin flag is read once, when the view is constructed.
        setText(
            if (CommunicatorCommonPlugin.isChatsToDialogsEnabled()) {
                PlatformSbisString.Res(R.string.themes_registry_conversation_global_settings_chats_text)
            } else {
                PlatformSbisString.Res(R.string.themes_registry_conversation_global_settings_text)
            }
        )
    }

    /**
     * Слушатель сброса выбора темы
     */
    var onResetClickListener: (() -> Unit)? = null

    /**
     * Слушатель нажатия кнопки принятия выбора темы
     */
    var onApplyClickListener: (() -> Unit)? = null

    /**
     * Runs after the property initialisers, so the toolbar and text already exist. The addView
     * order sets the top-to-bottom order.
     */
    init {
        orientation = VERTICAL
        themePicker.setHeaderEditable(false)
        themePicker.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(toolbar)
        addView(text)
        addView(themePicker)
    }

    fun removeAllListeners() {
        onResetClickListener = null
        onApplyClickListener = null
        // This reaches the picker through delegation.
        setOnThemeChangeListener(null)
    }

    fun setResetButtonVisibility(isVisible: Boolean) {
        // If the toolbar returns no configurator for the button, the call does nothing.
        toolbar.getIconButtonViewConfigurator(resetToolbarBtn)?.visible = isVisible
    }
}

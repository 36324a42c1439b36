package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible

import ru.gardetra.sbis.communicator.common.util.conversationStringRes
import ru.gardetra.sbis.communicator.generated.ChatNotificationOptionsStateMachine
import ru.gardetra.sbis.communicator.themes_registry.R
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryPlugin
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.base.ConversationSettingsItemViewHolder
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.sbis_switch.Switch
import ru.gardetra.sbis.sbis_switch.api.base.SwitchValueAnimation

/**
 * Реализация ViewHolder для ячейки
 * меню действий над чатом.
 *
 * @property chatTypeView поле отображения типа чата, открытый / закрытый.
 */
internal class ChatSettingsFooterItemViewHolder(
    parentView: ViewGroup
) : ConversationSettingsItemViewHolder<ChatSettingsFooterItem>(
    LayoutInflater.from(parentView.context).inflate(
        R.layout.themes_registry_chat_settings_footer_item,
        parentView,
        false
    )
) {

    /**
     * Поле отображения кнопки переключения режима раскрытия списка участников чата.
     */
    private val collapseButton = itemView.findViewById<SbisTextView>(
        R.id.themes_registry_chat_settings_footer_collapse_list_contact
    )!!

    /**
     * Поле отображения типа чата, открытый / закрытый.
     */
    private val chatTypeView = itemView.findViewById<SbisTextView>(
        R.id.themes_registry_chat_settings_footer_change_chat_type
    )!!

    /**
     * Поле отображения типа участия, публичное / приватное.
     */
    private val participationTypeView = itemView.findViewById<SbisTextView>(
        R.id.themes_registry_chat_settings_footer_change_participation_type
    )!!

    /**
     * Поле включения / отключения уведомлений.
     */
    private val customizeNotificationSwitch = itemView.findViewById<Switch>(
        R.id.themes_registry_chat_settings_footer_switch_notifications
    )!!

    /**
     * Поле для группы переключателей вариантов
     * отключения уведомлений для всех участников чата.
     */
    private val checkboxAll = itemView.findViewById<SbisCheckboxView>(
        R.id.themes_registry_chat_settings_footer_checkbox_all
    )!!

    /**
     * Поле для группы переключателей вариантов
     * отключения приватных уведомлений участников чата.
     */
    private val checkboxPersonal = itemView.findViewById<SbisCheckboxView>(
        R.id.themes_registry_chat_settings_footer_checkbox_personal
    )!!

    /**
     * Поле для группы переключателей вариантов
     * отключения административных уведомлений участников чата.
     */
    private val checkboxAdministrator = itemView.findViewById<SbisCheckboxView>(
        R.id.themes_registry_chat_settings_footer_checkbox_administrator
    )!!

    /**
     * Кнопка опциональной возможности смены действующего глобального дизайна mobile Saby.
     */
    private val globalSettingsView = itemView.findViewById<View>(
        R.id.themes_registry_chat_settings_footer_global_design
    )!!

    /**
     * Разделитель глобальных настроек с иными управляемыми - возможно отсутствие.
     */
    private val globalSettingsDivider = itemView.findViewById<View>(
        R.id.themes_registry_chat_settings_footer_global_divider
    )!!

    /**
     * Стрелка вправо внутри кнопки опциональной возможности смены действующего глобального дизайна mobile Saby.
     */
    private val globalSettingsArrow = itemView.findViewById<SbisTextView>(
        R.id.themes_registry_chat_settings_footer_global_design_arrow
    )!!

    /**
     * Поле для кнопки закрытия / выхода из канала.
     */
    private val closeChatButton = itemView.findViewById<SbisTextView>(
        R.id.themes_registry_chat_settings_footer_close_chat
    )!!

    /**
     * Проверка, что текущий пользователей назначен администратором чата.
     * Если NO, не выполняем действия связанные с изменением control группы.
     */
    private fun handleClickWithCheckPermission(onClick: () -> Unit) {
        // Clicks from a non-admin are dropped silently with no feedback. Only the chat type and
        // participation type buttons go through this check.
        if (!item.mode.isAdmin) return
        onClick()
    }

    /**
     * Метод инициализации обработчика кликов на group управления допустимыми уведомлениями.
     */
    private fun initCheckboxAndSwitchListeners() {
        // Bind sets these on every call. setOnClickListener replaces the previous listener, so
        // rebinding never stacks handlers. Each lambda reads item when clicked, so it acts on the
        // item bound at that moment.
        customizeNotificationSwitch.setOnClickListener { onNotificationSwitchClicked() }
        checkboxAll.setOnClickListener { switchCheckboxAll() }
        checkboxPersonal.setOnClickListener { switchPrivateCheckbox() }
        checkboxAdministrator.setOnClickListener { switchAdminCheckbox() }
    }

    /**
     * Метод инициализации кнопки закрытия канала.
     */
    private fun initCloseChatButton() {
        // Visibility and label are set independently. A hidden button still gets its listener and
        // text.
        closeChatButton.setOnClickListener { item.onCloseChannelButtonClick() }
        closeChatButton.isVisible = item.isCloseChannelButtonVisible
        closeChatButton.setText(
            if (item.isLeaveChannelButton) {
                conversationStringRes(
                    ru.gardetra.sbis.communicator.design.R.string.communicator_channel_leave_label
                )
            } else {
                conversationStringRes(
                    ru.gardetra.sbis.communicator.design.R.string.communicator_channel_close_label
                )
            }
        )
    }

    /**
     * Метод инициализации поля отображения кнопки переключения режима раскрытия списка участников чата.
     */
    private fun initCollapseButton() {
        // The label comes from the item on every bind, so the expanded or collapsed text follows
        // whatever the item reports.
        collapseButton.setOnClickListener { item.onCollapseButtonClick() }
        collapseButton.setText(item.collapseButtonTextResId)
        collapseButton.isVisible = item.isCollapseButtonVisible
    }

    /**
     * Метод инициализации key-кнопки глобального дизайна.
     */
    private fun initGlobalSettingsView() {
        globalSettingsView.setOnClickListener { item.onGlobalSettingsClick() }
        // The divider always shares the button's visibility, so a lone separator is never shown.
        globalSettingsView.isVisible = item.isGlobalSettingsVisible
        globalSettingsDivider.isVisible = item.isGlobalSettingsVisible
    }

    /**
     * Метод инициализации полей для переключения настроек типа чата, публичного / приватного.
     */
    private fun initTypeButtons() {
        itemView.findViewById<SbisTextView>(R.id.themes_registry_chat_settings_footer_type_title)!!
            .setText(if (ThemesRegistryPlugin.isChatToDialogFeatureActive()) {
                ru.gardetra.sbis.communicator.design.R.string.communicator_chat_type_button_title
            } else {
                conversationStringRes(
                    ru.gardetra.sbis.communicator.design.R.string.communicator_chat_type_title
                )
            })
        // Both labels come from the item's enum-like values, so a type change shows up only after
        // a new item is bound.
        chatTypeView.setText(item.chatType.titleRes)
        participationTypeView.setText(item.participationType.titleRes)

        chatTypeView.setOnClickListener {
            handleClickWithCheckPermission(item.onChangeChatTypeButtonClick)
        }
        participationTypeView.setOnClickListener {
            handleClickWithCheckPermission(item.onChangeParticipationTypeButtonClick)
        }
    }

    /** Отметить или снять отметку [SbisCheckboxView]. */
    private fun SbisCheckboxView.setCheckBoxChecked(checked: Boolean) {
        value = if (checked) SbisCheckboxValue.CHECKED else SbisCheckboxValue.UNCHECKED
    }

    /**
     * Метод преобразования проверки состояния [SbisCheckboxView].
     */
    private fun SbisCheckboxView.isChecked(): Boolean {
        // Any value other than CHECKED counts as unchecked.
        return value == SbisCheckboxValue.CHECKED
    }

    /**
     * Метод, обрабатывающий нажатие на [Switch] включения/ отключения уведомлений.
     */
    private fun onNotificationSwitchClicked() {
        // This builds a complete new options object from the bound item's options plus the
        // control's current value. The view itself is not updated here. It changes only when a new
        // item with the resulting options is bound.
        item.changeNotificationOptions.invoke(
            ChatNotificationOptionsStateMachine.create(item.chatNotificationOptions)
                .changeNotifications(customizeNotificationSwitch.value)
                .get()
        )
    }

    /**
     * Метод, вызываемый при нажатии на опции [SbisCheckboxView] отключения административных уведомлений.
     */
    private fun switchAdminCheckbox() {
        item.changeNotificationOptions.invoke(
            ChatNotificationOptionsStateMachine.create(item.chatNotificationOptions)
                .changeAdminNotifications(checkboxAdministrator.isChecked())
                .get()
        )
    }

    /**
     * Метод, вызываемый при нажатии на опцию [SbisCheckboxView] отключения уведомлений для всех участников чата.
     */
    private fun switchCheckboxAll() {
        item.changeNotificationOptions.invoke(
            ChatNotificationOptionsStateMachine.create(item.chatNotificationOptions)
                .changeAllNotifications(checkboxAll.isChecked())
                .get()
        )
    }

    /**
     * Метод, вызываемый при нажатии на опцию [SbisCheckboxView] отключения уведомлений для приватных участников чата.
     */
    private fun switchPrivateCheckbox() {
        item.changeNotificationOptions.invoke(
            ChatNotificationOptionsStateMachine.create(item.chatNotificationOptions)
                .changePrivateNotifications(checkboxPersonal.isChecked())
                .get()
        )
    }

    /**
     * Метод синхронизации значения в полях групп переключателей для вариантов отключения уведомлений.
     */
    private fun updateNotificationCheckboxes() {
        // The switch value set here is only provisional. bind calls updateNotificationSwitch
        // afterwards, and that overwrites it from the checkboxes.
        val chatNotificationOptions = item.chatNotificationOptions
        customizeNotificationSwitch.value = chatNotificationOptions.notificationsEnabled
        checkboxAll.setCheckBoxChecked(chatNotificationOptions.allNotificationsEnabled)
        checkboxPersonal.setCheckBoxChecked(chatNotificationOptions.privateNotifications.checked)
        checkboxAdministrator.setCheckBoxChecked(chatNotificationOptions.adminNotifications.checked)
        // The checked and enabled states come from separate fields, so a checkbox can be checked
        // yet disabled. checkboxAll is never disabled here.
        checkboxPersonal.isEnabled = chatNotificationOptions.privateNotifications.enabled
        checkboxAdministrator.isEnabled = chatNotificationOptions.adminNotifications.enabled
    }

    /**
     * Метод синхронизации значения переключателя включения/выключения уведомлений.
     *
     * @param skipAnimation признак запрета анимации переключателя.
     */
    private fun updateNotificationSwitch(skipAnimation: Boolean = false) {
        // The animation mode is assigned before the value so that this value change uses it.
        // Immediate avoids a visible flip when the item asks to skip animation.
        customizeNotificationSwitch.valueAnimation = if (skipAnimation) {
            SwitchValueAnimation.Immediate
        } else {
            SwitchValueAnimation.Spring
        }
        // The switch is on when at least one checkbox is checked. For example, all off and
        // personal on gives a switch that is on. It must run after the checkboxes are filled, or
        // it reads stale values.
        customizeNotificationSwitch.value = checkboxAll.isChecked()
                || checkboxPersonal.isChecked()
                || checkboxAdministrator.isChecked()
    }

    /**
     * @inheritDoc
     */
    override fun bind() {
        globalSettingsArrow.setSabyIcon(SabyIcon.Icon.arrowTimeForward)
        initCollapseButton()
        initTypeButtons()
        initCheckboxAndSwitchListeners()
        // The checkboxes are filled before the switch is derived from them. Reversing these two
        // calls would compute the switch from the previous item's state.
        updateNotificationCheckboxes()
        updateNotificationSwitch(item.skipSwitchAnimation)
        initGlobalSettingsView()
        initCloseChatButton()
    }

    /**
     * @inheritDoc
     */
    override fun recycle() {
        // The item's recycle callback is invoked before the base class's recycle runs.
        item.onRecycleFooterItem.invoke()
        super.recycle()
    }
}

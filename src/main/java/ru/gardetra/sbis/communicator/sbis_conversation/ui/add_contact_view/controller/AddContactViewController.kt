/*
 * Shows a panel that offers to add the conversation partner to contacts, to block them, or to
 * dismiss the offer. attachView must run first. It stores the panel and its three buttons, gives
 * the block button its title, and routes each click through DebounceActionHandler to one of the
 * three click handlers. setData then shows or hides the panel and adjusts the buttons. Calling it
 * before attachView would fail, because the view and the buttons are lateinit. Each click handler
 * passes the current data's personUuid to the listener set by setActionListener.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.add_contact_view.controller

import android.view.View
import androidx.core.view.isVisible

import ru.gardetra.sbis.communicator.sbis_conversation.ui.add_contact_view.AddContactPanelView
import ru.gardetra.sbis.communicator.sbis_conversation.ui.add_contact_view.contract.AddContactData
import ru.gardetra.sbis.communicator.sbis_conversation.ui.add_contact_view.contract.AddContactViewAPI
import ru.gardetra.sbis.communicator.sbis_conversation.ui.add_contact_view.contract.AddContactViewActionListener
import ru.gardetra.sbis.communicator.design.R as CommunicatorR
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.buttons.SbisLinkButton
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.utils.DebounceActionHandler

/**
 * Контроллер панели добавления собеседника в контакты.
 *
 * @see AddContactViewAPI
 */
class AddContactViewController : AddContactViewAPI {

    private lateinit var view: AddContactPanelView

    /**
     * A null value means no offer is active and the panel is hidden. setData compares incoming
     * data against this field by equality.
     */
    private var data: AddContactData? = null

    private var listener: AddContactViewActionListener? = null

    // --- Кнопки на панели ---

    private lateinit var addContactButton: SbisLinkButton

    private lateinit var blockPersonButton: SbisLinkButton

    private lateinit var cancelButtonContainer: View

    fun attachView(
        view: AddContactPanelView,
        addContactButton: SbisLinkButton,
        blockPersonButton: SbisLinkButton,
        cancelButtonContainer: View
    ) {
        // The panel is kept so that setData can toggle its visibility and read its context for
        // string resources.
        this.view = view

        // Кнопка добавления
        addContactButton.setOnClickListener { DebounceActionHandler.INSTANCE.handle { onAddContactClicked() } }
        this.addContactButton = addContactButton

        // Кнопка блокировки собеседника
        blockPersonButton.model = SbisButtonModel(
            title = SbisButtonTitle(title = blockPersonButton.context.getString(R.string.design_menu_block_user))
        )
        // The block button's title is set once here, not in setData. Only its visibility depends
        // on the data.
        blockPersonButton.setOnClickListener { DebounceActionHandler.INSTANCE.handle { onBlockPersonClicked() } }
        this.blockPersonButton = blockPersonButton

        // Кнопка отмены добавления
        cancelButtonContainer.setOnClickListener { DebounceActionHandler.INSTANCE.handle { onCancelClicked() } }
        this.cancelButtonContainer = cancelButtonContainer
    }

    /**
     * The handler does nothing while there is no listener or no personUuid. This covers a click
     * that arrives after setData(null) or before any listener is set.
     */
    fun onAddContactClicked() {
        val personUuid = data?.personUuid
        if (listener == null || personUuid == null) {
            return
        }

        listener?.onAddContactClicked(personUuid)
    }

    /**
     * This uses the same guard as onAddContactClicked. The event is dropped unless both a listener
     * and a personUuid exist.
     */
    fun onBlockPersonClicked() {
        val personUuid = data?.personUuid
        if (listener == null || personUuid == null) {
            return
        }

        listener?.onBlockPersonClicked(personUuid)
    }

    /**
     * Dismissing the offer only notifies the listener with the personUuid. The panel stays visible
     * until setData(null) is called.
     */
    fun onCancelClicked() {
        val personUuid = data?.personUuid
        if (listener == null || personUuid == null) {
            return
        }

        listener?.onCancelAddContactClicked(personUuid)
    }

    // region AddContactViewAPI methods

    override fun setActionListener(listener: AddContactViewActionListener?) {
        this.listener = listener
    }

    override fun setData(data: AddContactData?) {
        // Equal data is skipped, so button models are not rebuilt for repeated updates. Because
        // the field starts as null, a first call with null also returns here and leaves the
        // panel's visibility as it was.
        if (this.data == data) return

        this.data = data

        // Нет данных - скрываем представление
        view.isVisible = data != null

        // Устанавливаем данные на добавление нового контакта
        if (data != null) {
            // Отображение кнопки блокировки
            blockPersonButton.isVisible = data.canBlock

            // Отображение кнопки добавления
            val textRes = if (data.canBlock)
                // The shorter label is used when the block button is visible on the panel too. For
                // example, canBlock true shows the block button with the short add title, and
                // false hides it and uses the full title.
                CommunicatorR.string.communicator_contacts_add_contact_short
            else
                CommunicatorR.string.communicator_contacts_add_contact
            addContactButton.model = SbisButtonModel(
                title = SbisButtonTitle(title = view.context.getString(textRes))
            )
        }
    }

    // endregion
}

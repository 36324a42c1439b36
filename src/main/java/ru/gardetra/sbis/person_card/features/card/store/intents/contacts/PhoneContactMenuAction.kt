/*
 * Defines the Call and Copy actions of the phone contact menu; each turns a single or grouped menu
 * context into a store label. fromId maps an action id from PhoneContactMenuActionId to one of
 * them, or to null for any other id.
 */
package ru.gardetra.sbis.person_card.features.card.store.intents.contacts

import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.card.store.intents.IntentArgs
import ru.gardetra.sbis.person_card.features.contacts.store.PhoneContactMenuContext

/**
 * Варианты действий над контактной информацией сотрудника.
 */
internal sealed interface PhoneContactMenuAction {

    /**
     * Обработчик действий.
     *
     * @param args аргументы Intent'а.
     * @param menuContext контекст контекстного меню.
     */
    fun handle(args: IntentArgs, menuContext: PhoneContactMenuContext)

    /**
     * Звонок по телефонному контакту сотрудника.
     */
    data object Call : PhoneContactMenuAction {

        override fun handle(args: IntentArgs, menuContext: PhoneContactMenuContext) {
            when (menuContext) {
                is PhoneContactMenuContext.Single -> {
                    // A single contact goes straight to the same label that ChooseHowToOpenContact
                    // publishes, carrying the card's person UUID.
                    args.publish(PersonCardStore.Label.MakeActionWithSelectedContact(menuContext.contact, args.personUUID))
                }
                is PhoneContactMenuContext.Grouped -> {
                    // A group is handed to ShowGroupedContactsChooseDialog, which picks the dialog
                    // from the first contact's type, possibly after an asynchronous check.
                    ShowGroupedContactsChooseDialog(menuContext.contacts).handle(args)
                }
            }
        }
    }

    /**
     * Копирование телефонного контакта сотрудника.
     */
    data object Copy : PhoneContactMenuAction {

        override fun handle(args: IntentArgs, menuContext: PhoneContactMenuContext) {
            when (menuContext) {
                is PhoneContactMenuContext.Single -> {
                    // The contact's info is turned into text with toString and copied with the
                    // phone-copied message.
                    args.publish(
                        PersonCardStore.Label.CopyLink(
                            link = menuContext.contact.info.toString(),
                            successMessageRes = R.string.person_card_phone_copied
                        )
                    )
                }
                is PhoneContactMenuContext.Grouped -> {
                    // For a group, every number becomes text and the user picks one in a copy
                    // picker, as ShowContactsCopyDialog does for several phones.
                    args.publish(PersonCardStore.Label.ShowPhoneNumbersCopyPicker((menuContext.contacts.map { it.info.toString() })))
                }
            }
        }
    }

    companion object {

        /**
         * @return вариант действия для переданного идентификатора действия.
         */
        fun fromId(id: String): PhoneContactMenuAction? {
            // Any id other than CALL or COPY yields null, which callers must handle.
            return when (id) {
                PhoneContactMenuActionId.CALL -> Call
                PhoneContactMenuActionId.COPY -> Copy
                else -> null
            }
        }
    }
}

/*
 * Holds the fixed item lists for the contact and gender menus, and maps a chosen contact item to
 * what should happen next. Each getter builds a new list with new item instances on every access,
 * so callers never share one list object. The full list holds the site and messenger or social
 * network items. The short list holds phone, email and the "other" entry. recognizeItem is the
 * single place where an item's type becomes either a ContactType or the separate onOther path. A
 * caller can therefore handle items from both lists with the same two callbacks.
 */
package ru.gardetra.sbis.clients_representative_create.ui.menu

import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_representative_create.model.ContactMenuItem
import ru.gardetra.sbis.clients_representative_create.model.FacebookItem
import ru.gardetra.sbis.clients_representative_create.model.GenderMenuItem
import ru.gardetra.sbis.clients_representative_create.model.InstagramItem
import ru.gardetra.sbis.clients_representative_create.model.LinkedInItem
import ru.gardetra.sbis.clients_representative_create.model.MailItem
import ru.gardetra.sbis.clients_representative_create.model.OKItem
import ru.gardetra.sbis.clients_representative_create.model.OtherItem
import ru.gardetra.sbis.clients_representative_create.model.PhoneItem
import ru.gardetra.sbis.clients_representative_create.model.SiteItem
import ru.gardetra.sbis.clients_representative_create.model.SkypeItem
import ru.gardetra.sbis.clients_representative_create.model.TelegramItem
import ru.gardetra.sbis.clients_representative_create.model.TwitterItem
import ru.gardetra.sbis.clients_representative_create.model.VKItem
import ru.gardetra.sbis.clients_representative_create.model.ViberItem
import ru.gardetra.sbis.clients_representative_create.model.WhatsAppItem

/**
 * Полный список элементов меню добавления контакта
 */
internal val fullContactMenuItems: List<ContactMenuItem>
    get() = listOf(
        SiteItem(),
        VKItem(),
        OKItem(),
        FacebookItem(),
        InstagramItem(),
        TwitterItem(),
        LinkedInItem(),
        TelegramItem(),
        ViberItem(),
        SkypeItem(),
        WhatsAppItem()
    )

/**
 * Список пунктов выбора пола
 */
internal val genderMenuItems: List<GenderMenuItem>
    get() = listOf(
        GenderMenuItem.MALE,
        GenderMenuItem.FEMALE
    )

/**
 * Список мини меню добавления контакта
 */
internal val shortContactMenuItems: List<ContactMenuItem>
    get() = listOf(
        PhoneItem(),
        MailItem(),
        OtherItem(),
    )

/**
 * Распределяет нажатие по пунктам меню в зависимости от их типа
 * @param item Пункт меню
 * @param onContactType Вызывается с типом контакта выбранного пункта [ContactMenuItem]
 * @param onOther Вызывается при выборе пункта [OtherItem]
 */
internal fun recognizeItem(
    item: ContactMenuItem,
    onContactType: (ContactType) -> Unit,
    onOther: () -> Unit,
) {
    // The dispatch is by runtime type, and exactly one callback runs per call. For example,
    // InstagramItem calls onContactType(ContactType.INSTAGRAM), and MailItem calls
    // onContactType(ContactType.EMAIL). OtherItem has no ContactType and calls onOther() instead.
    // Every item type in the full and short lists has a branch. An item of a type not listed here
    // matches nothing, so neither callback runs.
    when (item) {
        is SiteItem -> onContactType(ContactType.SITE)
        is VKItem -> onContactType(ContactType.VK)
        is OKItem -> onContactType(ContactType.OK)
        is FacebookItem -> onContactType(ContactType.FACEBOOK)
        is TwitterItem -> onContactType(ContactType.TWITTER)
        is InstagramItem -> onContactType(ContactType.INSTAGRAM)
        is LinkedInItem -> onContactType(ContactType.LINKEDIN)
        is WhatsAppItem -> onContactType(ContactType.WHATSAPP)
        is ViberItem -> onContactType(ContactType.VIBER)
        is SkypeItem -> onContactType(ContactType.SKYPE)
        is TelegramItem -> onContactType(ContactType.TELEGRAM)
        is PhoneItem -> onContactType(ContactType.PHONE)
        is MailItem -> onContactType(ContactType.EMAIL)
        is OtherItem -> onOther()
    }
}

/*
 * Turns a list of CreationAction values into an SbisMenu for adding contacts.
 * createAddingContactsMenu maps each action through mapToMenuOptions. That method sends contact
 * actions to the ContactType extension and gives the representative action and any other action
 * fixed entries. Every entry is built by createOption, which resolves the title string through the
 * Context given to the constructor and applies the same secondary icon color and left icon
 * alignment, so entries differ only in id, title and icon. AddingContactsMenuOpenerImpl creates
 * this factory from a fragment's context and shows the returned menu as a panel.
 */
package ru.gardetra.sbis.client_contact_utils

import android.content.Context

import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_views.R
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Фабрика меню добавления контактов.
 *
 * @property context контекст для получения строковых ресурсов
 *
 */
class AddingContactsMenuFactory(private val context: Context) {
    /**
     * Создать опцию добавления контакта.
     *
     * @param optionId идентификатор пункта
     * @param optionTitleId идентификатор текстового ресурса
     * @param icon иконка пункта
     */
    private fun createOption(optionId: String, optionTitleId: Int, icon: SabyFontIcon): SbisMenuItem =
        SbisMenuItem(
            title = context.resources.getString(optionTitleId),
            icon = icon,
            settings = MenuItemSettings(
                iconColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.secondaryIconColor),
                iconAlignment = HorizontalPosition.LEFT,
            ),
            id = optionId
        )

    /**
     * Смапить тип КД на пункт меню в соотвествии с созданием контакта.
     *
     * @param optionId идентификатор пункта
     *
     * @return пункт меню для меню добавления контакта по объекту доменной модели
     */
    private fun ContactType.mapToContactMenuItem(optionId: String): SbisMenuItem =
        when (this) {
            // Each listed type yields an entry whose title and icon are fixed per type, while the
            // id comes from the caller. Any type not listed falls to the else branch, which throws
            // IllegalStateException via error() naming the type, so a ContactType value that users
            // may add needs its own branch here.
            ContactType.PHONE ->
                createOption(
                    optionId = optionId,
                    optionTitleId = R.string.clients_views_phone_title,
                    icon = SabyIcon.Icon.phoneWork
                )
            ContactType.EMAIL ->
                createOption(
                    optionId = optionId,
                    optionTitleId = R.string.clients_views_email_title,
                    icon = SabyIcon.Icon.emailNew
                )
            ContactType.SKYPE ->
                createOption(
                    optionId = optionId,
                    optionTitleId = R.string.clients_views_skype_title,
                    icon = SabyIcon.Icon.skype
                )
            ContactType.TELEGRAM ->
                createOption(
                    optionId = optionId,
                    optionTitleId = R.string.clients_views_telegram_title,
                    icon = SabyIcon.Icon.telegram
                )
            ContactType.VIBER ->
                createOption(
                    optionId = optionId,
                    optionTitleId = R.string.clients_views_viber_title,
                    icon = SabyIcon.Icon.viber
                )
            ContactType.WHATSAPP ->
                createOption(
                    optionId = optionId,
                    optionTitleId = R.string.clients_views_whatsapp_title,
                    icon = SabyIcon.Icon.whatsUp
                )
            ContactType.VK ->
                createOption(
                    optionId = optionId,
                    optionTitleId = R.string.clients_views_vk_title,
                    icon = SabyIcon.Icon.logoVk
                )
            ContactType.FACEBOOK ->
                createOption(
                    optionId = optionId,
                    optionTitleId = R.string.clients_views_facebook_title,
                    icon = SabyIcon.Icon.logoFacebook
                )
            ContactType.OK ->
                createOption(
                    optionId = optionId,
                    optionTitleId = R.string.clients_views_ok_title,
                    icon = SabyIcon.Icon.logoOk
                )
            ContactType.LINKEDIN ->
                createOption(
                    optionId = optionId,
                    optionTitleId = R.string.clients_views_linkedin_title,
                    icon = SabyIcon.Icon.logoLinkedIn
                )
            // This type is shown with the logoX icon rather than an icon named after the type.
            ContactType.TWITTER ->
                createOption(
                    optionId = optionId,
                    optionTitleId = R.string.clients_views_twitter_title,
                    icon = SabyIcon.Icon.logoX
                )
            ContactType.INSTAGRAM ->
                createOption(
                    optionId = optionId,
                    optionTitleId = R.string.clients_views_instagram_title,
                    icon = SabyIcon.Icon.instagram
                )
            ContactType.SITE ->
                createOption(
                    optionId = optionId,
                    optionTitleId = R.string.clients_views_site_title,
                    icon = SabyIcon.Icon.wWW
                )
            // This is the last mapped type; a type past it aborts the whole menu build, because
            // createAddingContactsMenu maps every action before building the menu.
            ContactType.MAX ->
                createOption(
                    optionId = optionId,
                    optionTitleId = R.string.clients_views_max_title,
                    icon = SabyIcon.Icon.logoMax
                )

            else ->
                error("Данный тип КД $this не предусмотрен в качестве добавления пользователем")
        }

    /**
     * Смапить данные создания на меню опции.
     *
     * @return пункт меню для меню добавления контакта
     */
    private fun mapToMenuOptions(creationAction: CreationAction): SbisMenuItem {
        // CreationContact is a data class, so it is matched by type with is;
        // CreationRepresentative is a single data object, so equality is enough. Any other
        // CreationAction, including ones outside ContactCreationAction, ends in the generic
        // "other" entry.
        return if (creationAction is ContactCreationAction.CreationContact) {
            // The id passed on is the one CreationContact derives from its type; for example,
            // CreationContact(ContactType.EMAIL) gets id "EMAIL" and an entry titled from
            // clients_views_email_title.
            creationAction.type.mapToContactMenuItem(creationAction.id)
        } else if (creationAction == ContactCreationAction.CreationRepresentative) {
            // Here the entry's id is representativeCreationActionId, which differs from every
            // contact-type name used as an id above.
            createOption(
                optionId = creationAction.id,
                optionTitleId = R.string.clients_views_representative_face,
                icon = SabyIcon.Icon.profile
            )
        } else {
            // This is the fallback entry for any other action: it keeps the action's own id and
            // uses the generic "other" title and the swipeMenu icon.
            createOption(
                optionId = creationAction.id,
                optionTitleId = R.string.clients_views_other,
                icon = SabyIcon.Icon.swipeMenu
            )
        }
    }

    /**
     * Смапить данные создания КД на пункты меню.
     *
     * @return пункты меню для меню добавления контакта
     */
    fun createAddingContactsMenu(menuItems: List<CreationAction>): SbisMenu {
        // Items keep the order of menuItems, one per action. An empty list gives an empty menu,
        // and duplicate actions give duplicate entries with the same id.
        val items = menuItems.map { mapToMenuOptions(it) }
        return SbisMenu(items = items)
    }
}

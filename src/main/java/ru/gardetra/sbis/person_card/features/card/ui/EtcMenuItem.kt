/*
 * Defines the closed set of overflow-menu entries, each pairing a string resource for its label
 * with a font icon. The fixed entries are singleton objects, so they compare by identity. Only
 * Achievement is a data class, whose label and icon can be set per instance; it defaults to this
 * module's string and a thumb-up icon.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import androidx.annotation.StringRes
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.design.R as RDesign

/**
 * Пункты меню дополнительных опций: заголовок и иконка.
 */
sealed class EtcMenuItem {

    /**
     * Placing StringRes on the getter lets lint check that every override and every read of
     * titleRes is treated as a string resource id.
     */
    @get:StringRes
    abstract val titleRes: Int
    abstract val image: SabyFontIcon

    object Subscribe : EtcMenuItem() {
        override val titleRes = RDesign.string.design_menu_item_subscribe
        override val image = SabyIcon.Icon.subscribe
    }

    object Unsubscribe : EtcMenuItem() {
        override val titleRes = RDesign.string.design_menu_item_unsubscribe
        override val image = SabyIcon.Icon.unSubscribe
    }

    object BlockUser : EtcMenuItem() {
        override val titleRes = RDesign.string.design_menu_block_user
        override val image = SabyIcon.Icon.decline
    }

    /**
     * Uses the same decline icon as BlockUser, so only the title tells the two entries apart.
     */
    object UnblockUser : EtcMenuItem() {
        override val titleRes = RDesign.string.design_menu_unblock_user
        override val image = SabyIcon.Icon.decline
    }

    object Calendar : EtcMenuItem() {
        override val titleRes = RDesign.string.calendar_title
        override val image = SabyIcon.Icon.calendar
    }

    object ComplainUser : EtcMenuItem() {
        override val titleRes = RDesign.string.design_menu_report_user
        override val image = SabyIcon.Icon.alertNull
    }

    /**
     * Shares the alertNull icon with ComplainUser, and only its title resource differs.
     */
    object Complain : EtcMenuItem() {
        override val titleRes = RDesign.string.design_menu_report_or_block
        override val image = SabyIcon.Icon.alertNull
    }

    object CopyLink : EtcMenuItem() {
        override val titleRes = RDesign.string.design_menu_item_copy_link
        override val image = SabyIcon.Icon.link
    }

    /**
     * Добавление достижения.
     * @param titleRes текст
     * @param image иконка
     */
    data class Achievement(
        override val titleRes: Int = R.string.person_card_piv_item_menu,
        override val image: SabyFontIcon = SabyIcon.Icon.thumbUp2
    ) : EtcMenuItem()
}

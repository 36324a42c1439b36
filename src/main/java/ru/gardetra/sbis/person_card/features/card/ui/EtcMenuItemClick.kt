package ru.gardetra.sbis.person_card.features.card.ui

import ru.gardetra.sbis.person_card.features.card.store.intents.HandleEtcMenuClick

/**
 * Реализация адаптера из события клика в интенцию [HandleEtcMenuClick].
 *
 * @param controller Контроллер экрана.
 * @param menuType Тип действия меню.
 */
private class EtcMenuItemClick(
    private val controller: PersonCardController,
    private val menuType: EtcMenuItem
) : () -> Unit {
    /**
     * Each click sends a new intent with the menu type fixed at construction; repeated clicks are
     * not merged.
     */
    override fun invoke() {
        controller.store.accept(HandleEtcMenuClick(menuType))
    }
}

/*
 * Forwards a chosen "more" menu item to the Person Card store as an intent carrying the menu type
 * fixed at construction.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import ru.gardetra.sbis.person_card.features.card.store.Intent

internal class ShowETCMenuGetItemLambda(private val controller: PersonCardController, private val menuType: EtcMenu) :
    () -> Unit {

    /**
     * Обрабатывает выбор пункта меню "ещё"
     */
    override fun invoke() {
        controller.store.accept(Intent.EtcMenuClick(menuType))
    }
}

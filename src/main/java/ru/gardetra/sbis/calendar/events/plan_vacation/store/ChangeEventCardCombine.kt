/*
 * Reduces three per-field change flags and the edit mode into the pair that
 * ChangeEventCardCollector consumes.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.store

/** Объединяет признаки изменений карточки и режим редактирования. */
internal class ChangeEventCardCombine {

    /**
     * E.g. (false, true, false, false) gives (true, false).
     */
    suspend operator fun invoke(isChangePeriod: Boolean,
                                isChangeDesc: Boolean,
                                isChainId: Boolean,
                                isModeEdit: Boolean): Pair<Boolean, Boolean> = (isChangePeriod || isChangeDesc || isChainId) to isModeEdit

}

package ru.gardetra.sbis.client_contact_utils.swipe_menu

import java.util.UUID

import ru.gardetra.sbis.clients_feature.data.RepresentativeModel
import ru.gardetra.sbis.common.util.ClipboardManager

/**
 * Класс для представления меню действий над моделью представителя
 *
 * @param clipboardManager произвести копирование в системный буфер обмена
 * @param swipeMenuListener слушатель клика по элементу меню
 *
 * @see RepresentativeModel
 */
class RepresentativeSwipeMenuProvider(clipboardManager: ClipboardManager,
                                      swipeMenuListener: SwipeMenuListener<RepresentativeModel>,
                                      private val hasRepresentativeEditFeature: Boolean) :
        BaseSwipeMenuProvider<RepresentativeModel>(clipboardManager, swipeMenuListener) {

    /**
     * When this is false, the base class passes canEdit = false, so the whole menu is empty,
     * including copy.
     */
    override fun hasFeatureToEdit(): Boolean = hasRepresentativeEditFeature

    override fun RepresentativeModel.getId(): UUID = id

    /**
     * Blank parts are dropped and the rest joined with ", ". For example, fullName "Ann", position
     * "", comment "VIP" and one contact value "555" give "Ann, VIP, 555".
     */
    override fun RepresentativeModel.getInfoForCopy(): String =
            mutableListOf(listOf(fullName, position, comment), contactData.map { it.value })
                    .flatten()
                    .filter { it.isBlank().not() }
                    .joinToString()
}

package ru.gardetra.sbis.client_contact_utils.swipe_menu

import ru.gardetra.sbis.clients_feature.data.RepresentativeModel

/**
 * Слушатель клика по элементу меню модели представителя
 *
 * @property deleteAction действие удаления представителя
 * @property editAction действие редактирования представителя
 *
 * @see RepresentativeModel
 */
class RepresentativeSwipeMenuListener(
        override val deleteAction: (RepresentativeModel) -> Unit,
        override val editAction: (RepresentativeModel) -> Unit) : SwipeMenuListener<RepresentativeModel>

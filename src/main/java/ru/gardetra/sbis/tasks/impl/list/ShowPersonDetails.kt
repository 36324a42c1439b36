package ru.gardetra.sbis.tasks.impl.list

import java.util.UUID

/**
 * Команда для перехода на карточку лица.
 *
 * @property personUuid UUID профиля лица
 *
 * @see TasksListViewModelAction
 */
internal class ShowPersonDetails(val personUuid: UUID) : ShowFaceDetails()

package ru.gardetra.sbis.tasks.impl.list.approve

import java.util.UUID

/**
 * Команда на показ информации о персоне.
 * @param personUuid идентификатор персоны.
 */
class ShowPersonDetails(val personUuid: UUID) : ShowFaceDetails()

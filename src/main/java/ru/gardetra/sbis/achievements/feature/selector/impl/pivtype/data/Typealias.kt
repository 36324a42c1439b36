package ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.data

import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Модель пути для списка типов ПИВа.
 */
typealias PivTypeKey = PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>

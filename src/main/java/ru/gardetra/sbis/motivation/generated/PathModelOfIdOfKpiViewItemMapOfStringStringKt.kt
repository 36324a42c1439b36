package ru.gardetra.sbis.motivation.generated

import ru.gardetra.sbis.service.generated.PathModel

/**
 * Alias of PathModel over IdOfKpiViewItem with string parameters.
 */
typealias PathModelOfIdOfKpiViewItemMapOfStringString = PathModel<IdOfKpiViewItem, HashMap<String, String>>

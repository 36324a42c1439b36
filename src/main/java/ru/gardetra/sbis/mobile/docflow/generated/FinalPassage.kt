package ru.gardetra.sbis.mobile.docflow.generated

import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Завершающий переход сделки - переход регламента [Passage].
 */
typealias FinalPassage = Passage

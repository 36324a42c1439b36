package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Идентификатор представления [HLinkedDocViewModel]
 */
typealias IdOfHLinkedDocViewModel = Int

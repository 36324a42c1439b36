package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Конкретный элемент данных с индексом
 */
typealias ItemWithIndexOfDecoratedOfHLinkedDocViewModel = ItemWithIdOfDecoratedOfHLinkedDocViewModel.WithIndex

package ru.gardetra.sbis.design.recipient_selection.contract

/**
 * Зависимости выбора получателей от других модулей.
 */
interface RecipientSelectionDependency

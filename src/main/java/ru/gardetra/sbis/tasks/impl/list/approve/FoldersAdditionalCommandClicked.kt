package ru.gardetra.sbis.tasks.impl.list.approve

/**
 * Команда нажатия на вспомогательную команду папок.
 *
 * @param byIcon нажатие по иконке.
 */
class FoldersAdditionalCommandClicked(val byIcon: Boolean) : FoldersAdditionalCommand()

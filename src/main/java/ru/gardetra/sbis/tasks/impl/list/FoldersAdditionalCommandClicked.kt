/*
 * Folder command click action carrying a byIcon flag.
 */
package ru.gardetra.sbis.tasks.impl.list

internal class FoldersAdditionalCommandClicked(val byIcon: Boolean) : FoldersAdditionalCommand()

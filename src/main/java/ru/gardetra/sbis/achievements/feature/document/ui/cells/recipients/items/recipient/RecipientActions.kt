/*
 * Groups a recipient cell's three callbacks, each defaulting to a no-op lambda.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.items.recipient

internal class RecipientActions(
    val expandCommentAction: () -> Unit = { },
    val deleteEmployeeAction: () -> Unit = { },
    val clickAction: () -> Unit = { }
)

/*
 * Bound callable that forwards a DialogSelectionResult to handleDialogSelectionResult on the
 * ThemePresenterImpl given at construction.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.gardetra.sbis.communicator.common.dialog_selection.DialogSelectionResult

/**
 * The arity 1, receiver, owner class, method name and JVM signature passed to
 * FunctionReferenceImpl describe this object as a reference to that presenter method.
 */
internal class HandleDialogSelectionResultFunction(receiver: ThemePresenterImpl) :
    FunctionReferenceImpl(
        1, receiver, ThemePresenterImpl::class.java, "handleDialogSelectionResult",
        "handleDialogSelectionResult(Lru/gardetra/sbis/communicator/common/dialog_selection/DialogSelectionResult;)V",
        0
    ),
    (DialogSelectionResult) -> Unit {
    override fun invoke(p1: DialogSelectionResult) = (receiver as ThemePresenterImpl).handleDialogSelectionResult(p1)
}

/*
 * Holds top-level rollback helpers in the JVM class RollbackComponentImplKt. One asks the docflow
 * API for availability synchronously. The other builds the rollback dialog and shows it directly
 * through a FragmentManager.
 */
@file:JvmName("RollbackComponentImplKt")

package ru.gardetra.sbis.edo.timeline.rollback

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.mobile.docflow.generated.RollbackStartupContext

/**
 * Runs on the caller's thread; RollbackComponentImpl wraps it in Dispatchers.Default.
 */
internal fun isRollbackAvailable(docflowApiContainer: DocflowApiContainer, documentId: DocumentId): Boolean =
    docflowApiContainer.docflowApi.getMobileDocflow().rollbackAvailable(documentId).available

internal fun showRollbackFragment(
    fragmentManager: FragmentManager,
    docflowApiContainer: DocflowApiContainer,
    documentId: DocumentId,
    startupContext: RollbackStartupContext
) {
    val content = createParcelableFragmentContainer(
        RollbackContentCreator(
            docflowApiContainer = docflowApiContainer,
            documentIds = documentId,
            startupContext = startupContext
        )
    )
    // Turns off the container's default background, unlike the container returned by
    // createRollbackFragment.
    content.useDefaultBackground = false
    // The horizontal and vertical screen locators decide where the dialog is placed.
    content.show(fragmentManager, ScreenHorizontalLocator(), ScreenVerticalLocator())
}

/*
 * Builds RecipientsExtension instances. It combines the injected screen builder and edit
 * interactor with a load-more callback that the caller supplies when it creates the extension.
 * Every extension created shares one builder and one interactor within the scope.
 */
package ru.gardetra.sbis.achievements.feature.document.di

import javax.inject.Inject

import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.recipients.RecipientsExtension
import ru.gardetra.sbis.achievements.feature.document.edo_config.achievement_config.recipients.RecipientsScreenBuilder
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

@AchievementFragmentScope
@ExcludeFromCoverageGenerated
internal class EmployeesExtensionFactory @Inject constructor(
    private val builder: RecipientsScreenBuilder,
    private val editInteractor: AchievementEditInteractor
    ) {
    /**
     * Each call returns a new extension, and loadMoreEmployees is kept as given and not called
     * here.
     */
    fun create(loadMoreEmployees: () -> Unit) =
        RecipientsExtension(
            editInteractor,
            builder,
            loadMoreEmployees
        )
}

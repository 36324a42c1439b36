/*
 * Acts as a parcelable factory for mass passage operations on tasks. It gets the operation and the
 * IPassage controller from the TasksEdoProvider singleton, creates the host fragment for a
 * session's document list, and builds the popup shown after processing. It keeps no state of its
 * own, so every call goes straight to the provider.
 */
package ru.gardetra.sbis.tasks.registry.passages.mass

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocListFragmentFactory
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesResultPopupConfig
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesResultPopupConfigProvider
import ru.gardetra.sbis.edo_decl.passage.mass_passage.creator.MassPassagesOperationCreator
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MassPassagesOperation
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksEdoProvider

/**
 * Класс предоставляющий сервис создания групповых операций с маршрутами
 */
@Parcelize
class MassPassagesFactory : ControllerFactory<IPassage>, MassPassagesOperationCreator,
    MassPassagesResultPopupConfigProvider, MassPassagesDocListFragmentFactory {

    @SuppressLint("TensorControllerEntityLeakIssue")
    override suspend fun create(): MassPassagesOperation? {
        return TasksEdoProvider.instance().massPassagesOperation
    }

    override fun createDocListFragment(sessionKey: UUID): Fragment {
        return MassPassagesTasksHostFragment.newInstance(sessionKey)
    }

    /**
     * Returns null when totalDocsCount is zero or negative, so no popup is shown. Otherwise the
     * popup is always styled SUCCESS, and its text comes from the provider; for example, 3
     * processed of 5 passes executed = 3 and all = 5.
     */
    override suspend fun getResultPopupConfig(
        totalDocsCount: Int,
        successProcessedDocsCount: Int,
        failedProcessedDocsCount: Int?
    ): MassPassagesResultPopupConfig? =
        totalDocsCount.takeIf { it > 0 }?.let {
            MassPassagesResultPopupConfig(
                TasksEdoProvider.instance().makeTextOfSuccessfulDocProcessing(
                    executed = successProcessedDocsCount,
                    all = totalDocsCount
                ),
                SbisPopupNotificationStyle.SUCCESS
            )
        }

    @SuppressLint("TensorControllerEntityLeakIssue")
    override fun createController(): IPassage {
        return TasksEdoProvider.instance().docflowApiProvider.getIPassage()
    }
}

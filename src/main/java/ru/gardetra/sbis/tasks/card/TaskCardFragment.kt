/*
 * Task card screen built on CardFragment. newInstance stores DocumentOpenArgs in the fragment
 * arguments, and createComponent reads them back to build the card component through
 * TaskCardComponentFactory. Requests from the subdocument extension, such as show all, create or
 * open, go to the card navigator, which TaskCardNavigator supplies here. Host callbacks registered
 * in docCardHostCallbacks are told when state is saved and when the view is destroyed. The audio
 * permission delegate exists only between onCreate and onDestroy.
 */
package ru.gardetra.sbis.tasks.card

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.filters_panel.FiltersPanelApi
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecorderPermissionsDelegate
import ru.gardetra.sbis.document.card.CardFragment
import ru.gardetra.sbis.document.card.ui.CardNavigator
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardComponent
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.tasks.feature.DocumentIds
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.tasks.registry.subdocs.SubdocsCreationAvailabilityDelegate
import ru.gardetra.sbis.tasks.registry.subdocs.SubdocsExtensionNavigationListener

/**
 * Фрагмент карточки Задачи.
 */
internal class TaskCardFragment : CardFragment(), SubdocsExtensionNavigationListener {

    companion object {
        /**
         * The same key is used when putting the args in newInstance and when reading them in
         * createComponent.
         */
        private const val BUNDLE_ARGS_KEY = "BUNDLE_ARGS_KEY"

        /**
         * Создать фрагмент с заданными аргументами.
         */
        fun newInstance(openArgs: DocumentOpenArgs): TaskCardFragment {
            return TaskCardFragment().apply {
                // Keeping the args in the arguments Bundle lets createComponent find them again
                // after the fragment is recreated.
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_ARGS_KEY, openArgs)
                }
            }
        }
    }

    /**
     * Null before onCreate and after onDestroy. Only this fragment assigns it, so callers must
     * null-check.
     */
    internal var audioRecordPermissionsDelegate: RecorderPermissionsDelegate? = null
        private set
    /**
     * Owners add callbacks here. The list is emptied in onDestroyView, so callbacks must be
     * registered again for every new view.
     */
    internal var docCardHostCallbacks: MutableList<DocCardHostCallback> = mutableListOf()

    override fun createComponent(uiHost: UIHost): DocCardComponent<TaskCardFullModel> {
        // Throws if the fragment was not created through newInstance, because the arguments then
        // lack the parcelable.
        val parcelable = requireArguments().getParcelableUniversally(BUNDLE_ARGS_KEY, DocumentOpenArgs::class.java)!!
        return TaskCardComponentFactory.createComponent(uiHost, parcelable)
    }

    override fun createCardNavigator(personCardProvider: PersonCardProvider): CardNavigator =
        TaskCardNavigator(personCardProvider)

    override fun createCreationAvailabilityDelegate(): SubdocsCreationAvailabilityDelegate =
        super<SubdocsExtensionNavigationListener>.createCreationAvailabilityDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the new delegate to this fragment during onCreate.
        audioRecordPermissionsDelegate = RecorderPermissionsDelegate().apply {
            initOnCreateFragment(this@TaskCardFragment)
        }
    }

    override fun onDestroy() {
        audioRecordPermissionsDelegate = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Callbacks are notified before the base class tears down the view. The list is then
        // cleared so that no callback is kept or called for a dead view.
        docCardHostCallbacks.forEach { it.onDestroyView() }
        docCardHostCallbacks.clear()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after the base state has been saved.
        docCardHostCallbacks.forEach { it.onSaveInstanceState() }
    }

    override fun onShowAllSubdocsList(baseDocIds: DocumentIds, createFragment: (DocumentIds) -> Fragment) {
        // If no navigator is set, the request is silently dropped. The factory is called with the
        // same baseDocIds.
        cardNavigator?.showFragment(baseDocIds) {
            createFragment(baseDocIds)
        }
    }

    override fun onShowCreateSubdocMaster(baseDocIds: DocumentIds) {
        cardNavigator?.showCreateSubTaskMaster(
            TasksCreateFeature.CreateMasterArgs(baseDocIds = baseDocIds)
        )
    }

    override fun onShowSubdoc(ids: DocumentIds) {
        cardNavigator?.showSubtask(ids)
    }

    override fun provideFiltersPanelApi(): FiltersPanelApi {
        // Requires TaskCardPlugin.taskCardDependency to be initialised before the panel is
        // requested.
        return TaskCardPlugin.taskCardDependency.filtersPanelApi
    }
}

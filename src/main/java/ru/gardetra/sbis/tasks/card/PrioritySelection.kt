package ru.gardetra.sbis.tasks.card

import androidx.annotation.MainThread
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.document.card.DocumentFlowApiContainer
import ru.gardetra.sbis.edo.doc.priority.selection.decl.DocPrioritySelectionTopNavigationConfig
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.tasks.feature.DocumentIds

/**
 * Точка входа для endpoint'а показа выбора приоритета
 */
object PrioritySelection {

    const val TAG = "TAG_PRIORITY"

    /**
     * Показать выбор приоритета
     *
     * @param fragmentManager менеджер фрагментов
     * @param fragmentTag тэг фрагмента, в котором будет показан экран выбора приоритета
     * @param viewModelStoreOwner владелец хранилища вью-моделей
     * @param documentIds идентификаторы документа
     * @param currentSelectedPriority текущий выбранный приоритет
     */
    @MainThread
    fun show(
        fragmentManager: FragmentManager,
        fragmentTag: String? = null,
        viewModelStoreOwner: ViewModelStoreOwner,
        documentIds: DocumentIds,
        currentSelectedPriority: DocPriorityVM?
    ) {

        val dependency = TaskCardPlugin.taskCardDependency

        val selectableSource = dependency.selectableDocPrioritiesSourceFactory.create(
            viewModelStoreOwner,
            DocumentFlowApiContainer(),
            DocumentId(documentIds.id, documentIds.extId, documentIds.type)
        )

        // The current priority is selected before the component is shown, so it opens already
        // selected. If it is null, nothing is pre-selected.
        currentSelectedPriority?.also { selectableSource.select(it) }

        // The default tag must match the one in dismiss. A caller that passes a custom fragmentTag
        // has to pass the same tag to dismiss. TAG is passed as anchorTag, and
        // the top navigation title is empty.
        dependency.docPrioritySelectionComponentFactory.create(selectableSource)
            .show(
                fragmentManager = fragmentManager,
                fragmentTag = fragmentTag ?: "doc_priority_selection_container_tag",
                topNavigationConfig = DocPrioritySelectionTopNavigationConfig(PlatformSbisString.EMPTY, null),
                anchorTag = TAG,
                boundsViewId = R.id.tasks_card_term_selection_root
            )
    }

    /**
     * Скрыть окно выбора приоритета задачи.
     * @param fragmentManager менеджер фрагментов
     * @param fragmentTag тэг фрагмента окна выбора приоритета.
     */
    @MainThread
    fun dismiss(fragmentManager: FragmentManager, fragmentTag: String? = null) {
        (fragmentManager.findFragmentByTag(fragmentTag ?: "doc_priority_selection_container_tag") as? DialogFragment)?.dismissAllowingStateLoss()
    }
}

/*
 * Routes the detail host's screens inside the host fragment's own child fragment manager and
 * container, so it reaches context only through that fragment. showDetailCard maps a document's
 * type to a card fragment and replaces the container with it, keyed by a tag that holds the
 * document uuid. showEmployeesList adds a selector on top of the card. Back presses go first to
 * the topmost child, and only then to the router's own back stack. Keyboard events are passed to
 * every child that listens for them.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import java.util.UUID

import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.employees_movable_view_selector.EmployeesMovableViewSelector
import ru.gardetra.sbis.employees_movable_view_selector.EmployeesMovableViewSelectorDependency
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency
import ru.gardetra.sbis.my_documents.feature.MyDocumentsType
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailFragment
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.MyDocsDetailFragment
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.MyDocsDetailOpenModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.model.ViewType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.StatementFragment
import ru.gardetra.sbis.my_documents_decl.my_documents.ui.DocData
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeDocType

/**
 * Роутер для навигации внутри хоста мои документы детального просмотра.
 *
 * Созданный экземпляр роутера, принадлежит [fragment], а, следовательно, не должен содержать ссылок на
 * [Activity]. Ссылка на контекст при работе, должна случаться исключительно через [fragment].
 *
 * @property fragment фрагмент-хост для детального просмотра.
 * @property dependency зависимость модуля.
 */
class MyDocumentsDetailRouter(
    private val fragment: MyDocumentsDetailHostFragment,
    private val dependency: MyDocumentsDependency
) {

    /** Идентификатор контейнера для вставки дочерних фрагментов. */
    private val containerId = R.id.my_documents_detail_host_root

    /** Менеджер фрагментов. */
    private val fm: FragmentManager = fragment.childFragmentManager

    /** Возвращает фрагмент соответствующий [MyDocumentsType]. */
    private fun getFragmentToShow(
        data: DocData,
        isEditable: Boolean
    ): Fragment? =
        MyDocumentsType.find(data.docType)?.let { type ->
            when (type) {
                // These types open the older detail fragment, which gets the raw docType string.
                MyDocumentsType.DISMISSAL,
                MyDocumentsType.TRANSFER,
                MyDocumentsType.CHANGING_WORKING_CONDITION,
                MyDocumentsType.INDEXATION,
                MyDocumentsType.CHANGE_CLASS_OF_WORKING_CONDITIONS,
                MyDocumentsType.CHANGE_OF_ACCRUALS_BY_POSITION -> getMyDocumentFragment(data)
                // Yields null when the document has no statementInfo, so no card is shown.
                MyDocumentsType.APPLICATION -> getStatementFragment(data, isEditable)
                MyDocumentsType.RECRUITMENT,
                MyDocumentsType.HOLIDAY,
                MyDocumentsType.CADRES_OTHER,
                MyDocumentsType.ADDITIONAL_AGREEMENT -> {
                    // The MVI card gets the converted type and the editable flag, which the older
                    // fragment does not take.
                    MyDocsDetailFragment.newInstance(
                        MyDocsDetailOpenModel(
                            data.uuid,
                            MyDocumentsType.convertType(data.docType),
                            data.activeEvent,
                            data.title,
                            isEditable
                        )
                    )
                }
            }
        }

    /** Для создания фрагмента [MyDocumentsDetailFragment]. */
    private fun getMyDocumentFragment(data: DocData): MyDocumentsDetailFragment =
        MyDocumentsDetailFragment.newInstance(
            data.uuid,
            data.activeEvent,
            data.docType,
            data.title
        )

    /** Для создания фрагмента [StatementFragment]. */
    private fun getStatementFragment(data: DocData, isEditable: Boolean): StatementFragment? =
        data.statementInfo?.let { InfoEntity ->
            StatementFragment.createFragment(
                ViewType.View(
                    data.uuid,
                    data.activeEvent,
                    InfoEntity
                ),
                isEditable
            )
        }

    /** Возвращает значение "Пустой стек". */
    fun isBackStackEmpty(): Boolean =
        fm.fragments.isEmpty()

    /** Передать нажатие "назад" последнему фрагменту, а если он его не обработал, вызвать метод
     * [FragmentManager.popBackStack]. Возвращает результат выполнения. */
    fun onBackPressed(): Boolean {
        val lastFragment = fm.fragments.lastOrNull()

        // A FragmentBackPress result wins even when it is false, because the elvis operator falls
        // through only on null. Content is asked only when the fragment is not a
        // FragmentBackPress, and any other fragment counts as not handled.
        val isBackPressed = (lastFragment as? FragmentBackPress)?.onBackPressed()
            ?: ((lastFragment as? Content)?.onBackPressed() ?: false)

        // With one entry left nothing is popped and false is returned, so the host handles back
        // itself instead of being left with an empty container.
        if (!isBackPressed && fragment.childFragmentManager.backStackEntryCount > 1) {
            fm.popBackStack()
            return true
        }

        return false
    }

    /**
     * Проброс команды на изменение измерения окна при открытии/закрытии клавиатуры. Регистрация родительского фрагмента
     * необходима для корректного изменения отступа на растягиваемой нижней плашке.
     */
    fun onKeyboardStateChanged(isOpened: Boolean, measure: Int): Boolean {
        // map calls every listener without short-circuiting, so each child hears the event. The
        // fold then ORs the results, so listeners returning false and true give true.
        return fm.fragments.map {
            if (it is AdjustResizeHelper.KeyboardEventListener) {
                if (isOpened) it.onKeyboardOpenMeasure(measure)
                else it.onKeyboardCloseMeasure(measure)
            } else false
        }.fold(false) { acc, b -> acc || b }
    }

    fun showDetailCard(data: DocData, isEditable: Boolean) {
        // The tag carries the uuid, for example "MyDocumentsDetailFragment:" followed by the uuid,
        // so each document gets its own back-stack entry.
        val tag = "$TAG_DETAIL_FRAGMENT:${data.uuid}"
        // Opening the same document again while its card is on top does nothing.
        if (fm.fragments.lastOrNull()?.tag == tag) return
        // An unknown docType, or an application without statement info, ends the call before any
        // transaction starts.
        val detailFragment = getFragmentToShow(data, isEditable) ?: return

        // Replace drops the current card from the container. The back-stack entry lets
        // popBackStack in onBackPressed bring that card back.
        fm.beginTransaction()
            .replace(containerId, detailFragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    fun showDetailCardInWebView(uuid: UUID) {
        // When the module gives no web viewer feature, the call does nothing.
        val docFeature = dependency.getDocWebViewerFeature() ?: return
        val uuidString = uuid.toString()
        // The uuid string goes into the link and is also passed separately to showDocumentLink.
        val link = CommonUtils.createLinkByUuid("/opendoc.html?guid=", uuidString)
        docFeature.showDocumentLink(fragment.requireContext(), null, link, uuidString)
    }

    fun showEmployeesList(
        uuid: UUID,
        type: HrDocEmployeeDocType
    ) {
        // The tag check keeps a second selector from stacking while one is already open.
        if (fm.findFragmentByTag(TAG_EMPLOYEES_LIST_FRAGMENT) != null) return
        val fragment = EmployeesMovableViewSelector.newInstance(
            EmployeesMovableViewSelectorDependency(
                uuid,
                type,
                RESULT_KEY_EMPLOYEE_SELECTOR
            )
        )
        // Add keeps the card under the selector. The back-stack entry lets back remove only the
        // selector.
        fm.beginTransaction()
            .add(containerId, fragment, TAG_EMPLOYEES_LIST_FRAGMENT)
            .addToBackStack(TAG_EMPLOYEES_LIST_FRAGMENT)
            .commit()
    }

    fun showProfile(uuid: UUID) {
        val context = this.fragment.requireContext()
        // The person card opens as a new activity, with an intent that the module dependency
        // builds.
        context.startActivity(
            MyDocumentsPlugin.myDocsModuleComponent.getDependency()
                .createPersonCardIntent(context, uuid)
        )
    }

    companion object {
        /**
         * The selector gets this key in its dependency, so whoever reads its result must use the
         * same key.
         */
        internal const val RESULT_KEY_EMPLOYEE_SELECTOR = "EmployeeSelectorResultKey"
        internal const val TAG_DETAIL_FRAGMENT = "MyDocumentsDetailFragment"
        internal const val TAG_EMPLOYEES_LIST_FRAGMENT = "EmployeesListFragment"
    }
}

/*
 * Holds the state of one achievements section: the loaded document, its raw PivDocument, whether
 * the screen is showing or editing, two expand flags and employees loaded page by page. Each
 * employee page is stored under a page number, and a second map records the anchor that loaded
 * that page. updateEmployeesData writes a page and its anchor together, and getPageNumber turns an
 * anchor back into a page number. While the state is EDITING, the head, the employee lists and
 * resolvedDocument read from editEntity instead of the local fields. reInitEditEntity fills
 * editEntity from the local document and pages.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.TreeMap
import ru.gardetra.sbis.achievements_impl.PivFilter
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.BaseCell
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.EmployeesLoadMoreExpandCell
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.ExpandableBlock
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.Employee
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.mapper.AchievementsSectionScreenFactory
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsScreenState
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionCreateArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionOpenArgs
import ru.gardetra.sbis.piv_document.generated.DocumentEmployeeAnchor
import ru.gardetra.sbis.piv_document.generated.PivDocument

internal class AchievementsSectionEntityImpl(
    private val factory: AchievementsSectionScreenFactory,
    override val editEntity: AchievementsSectionEditEntity,
    args: AchievementsSectionOpenArgs
) : AchievementsSectionEntity {

    /**
     * Chooses which source resolveDocument and resolveEmployees read from.
     */
    private val isEditState
        get() = currentScreenState == AchievementsScreenState.EDITING
    /**
     * Starts collapsed. changeScreenState sets it to true when entering EDITING and to false when
     * entering any other state.
     */
    private val innerEmployeesIsExpanded: MutableLiveData<Boolean> =
        MutableLiveData(false)
    override val employeesIsExpanded: LiveData<Boolean> = innerEmployeesIsExpanded
    override val canEdit: Boolean
        get() = currentDocument?.rpDocument?.doc?.permissions?.canEdit == true
    override val canDelete: Boolean
        get() {
            // With a loaded document, deletion needs the permission and no salary link. With no
            // document, it is allowed only in create mode.
            val value = currentDocument
            return if (value != null) {
                value.rpDocument?.doc?.permissions?.canDelete == true && !value.isSalaryConnected()
            } else {
                isCreate
            }
        }
    override val isCreate: Boolean = args is AchievementsSectionCreateArgs
    override var currentScreenState: AchievementsScreenState = AchievementsScreenState.SHOWING
        private set
    override val document: AchievementDocument?
        get() = currentDocument
    private var currentDocument: AchievementDocument? = null
    override var rawDocument: PivDocument? = null
    override val resolvedDocument: AchievementDocument?
        get() = resolveDocument(isEditState)
    override val attachmentsIsExpanded: Boolean
        get() = innerAttachmentsIsExpanded
    /**
     * Maps page number to that page's employees. TreeMap keeps keys ascending, so flattening the
     * values gives employees in page order.
     */
    private val employees = TreeMap<Int, List<Employee>>()
    /**
     * Maps page number to the anchor that loaded the page. Its values come out in page order,
     * which getPageNumber relies on.
     */
    private val employeesPagesMap = TreeMap<Int, Long>()
    /**
     * Starts as an anchor built from -1L, but cleanPaginationData resets it to null rather than to
     * that value.
     */
    private var currentAnchor: DocumentEmployeeAnchor? = DocumentEmployeeAnchor(-1L)
    private var currentPageNumber = 0
    private var innerAttachmentsIsExpanded = false
    private var haveMore = false
    private var filter: PivFilter? = null

    override fun provideEmployeeAnchor(): DocumentEmployeeAnchor? {
        return currentAnchor
    }

    override fun provideEmployeesMapFilters(): Collection<Long> {
        return employeesPagesMap.values
    }

    override fun provideFilter(): PivFilter? = filter

    override fun updateEmployeesData(
        anchor: Long,
        haveMoreData: Boolean,
        isFirstLoad: Boolean,
        newData: List<Employee>
    ) {
        // Uses the same lock as cleanPaginationData, reInitEditEntity and the list builders, so
        // readers never see a page without its anchor. Example: with {0→10, 1→20}, anchor 20
        // rewrites page 1 and anchor 30 adds page 2.
        synchronized(employees) {
            val pageNumber = getPageNumber(anchor)
            employees[pageNumber] = newData
            employeesPagesMap[pageNumber] = anchor
            haveMore = haveMoreData
            currentAnchor = DocumentEmployeeAnchor(anchor)
            currentPageNumber = pageNumber
        }
    }

    override fun updateFilter(filter: PivFilter) {
        this.filter = filter
    }

    /**
     * Returns the anchor's position among the map values, or lastKey + 1 if it is absent, or 0 if
     * the map is empty. Example: {0→5, 1→9} gives 1 for 9 and 2 for 12. The position equals the
     * key only while keys run from 0 without gaps.
     */
    override fun getPageNumber(filter: Long): Int {
        val foundIndex = employeesPagesMap.values.indexOfFirst { it == filter }
        return when {
            foundIndex != -1 -> foundIndex
            employeesPagesMap.isNotEmpty() -> {
                employeesPagesMap.lastKey() + 1
            }
            else -> {
                0
            }
        }
    }

    /**
     * Leaves editEntity untouched.
     */
    override fun cleanData() {
        currentDocument = null
        rawDocument = null
        cleanPaginationData()
    }

    override fun cleanPaginationData() {
        synchronized(employees) {
            employees.clear()
            employeesPagesMap.clear()
            // Clears the anchor inside the shared filter object as well, so provideFilter callers
            // see the reset.
            filter?.anchor = null
            currentAnchor = null
            haveMore = false
            currentPageNumber = 0
        }
    }

    override fun revertOpenCloseState(type: ExpandableBlock) {
        when (type) {
            // The !! cannot fail, because the LiveData starts at false and is only ever given
            // Boolean values.
            ExpandableBlock.EMPLOYEES_LIST -> innerEmployeesIsExpanded.value =
                !innerEmployeesIsExpanded.value!!
            // A plain field rather than LiveData, so nothing is notified; callers read it back
            // through attachmentsIsExpanded.
            ExpandableBlock.ATTACHMENTS_LIST -> innerAttachmentsIsExpanded =
                !innerAttachmentsIsExpanded

            else -> {}
        }
    }

    override fun updateDocument(newDocument: AchievementDocument) {
        currentDocument = newDocument
    }

    override fun currentPage(): Int = currentPageNumber

    override fun changeScreenState(newState: AchievementsScreenState) {
        if (currentScreenState != newState) {
            currentScreenState = newState
            // postValue delivers the value asynchronously, so employeesIsExpanded.value may still
            // hold the old value right after this call.
            innerEmployeesIsExpanded.postValue(newState == AchievementsScreenState.EDITING)
        }
    }

    override val moreEmployeesCount: Int
        get() {
            // Total count minus employees loaded across all local pages, even in edit state.
            // Example: totalCount 25 with two pages of 10 gives 5. With no document the result is
            // 0.
            return currentDocument?.run {
                employeesData.totalCount.toInt() - employees.values.flatten().size
            } ?: 0
        }

    /**
     * The factory rebuilds these items on every access.
     */
    override val head: List<UniversalBindingItem>
        get() = resolveDocument(isEditState)?.let {
            factory.createHead(
                document = it,
                entity = this
            )
        }.orEmpty()

    override val isEmpty: Boolean
        get() = document == null

    override fun reInitEditEntity() {
        synchronized(employees) {
            // Hands editEntity a copy of the document, not the same instance.
            document?.let { editEntity.updateDocument(it.copy()) }
            editEntity.updateEmployees(employees)
        }
    }

    override fun haveMore(): Boolean = haveMore

    /**
     * Flattens every page in ascending page order into one list.
     */
    override fun getAllEmployees(isRead: Boolean): List<BaseCell> =
        synchronized(employees) {
            resolveDocument(isEditState)?.let { document ->
                factory.createEmployeesList(
                    document = document,
                    employees = resolveEmployees(isEditState).values.flatten(),
                    entity = this,
                    isReadOnly = isRead
                )
            }.orEmpty()
        }

    /**
     * rewardId is looked up as a key of the page-number map. A missing key or a missing document
     * yields an empty list.
     */
    override fun getEmployees(rewardId: Int, isReadOnly: Boolean): List<UniversalBindingItem> =
        synchronized(employees) {
            resolveDocument(isEditState)?.let { document ->
                resolveEmployees(isEditState)[rewardId]?.let {
                    factory.createEmployeesList(
                        document = document,
                        employees = it,
                        entity = this,
                        isReadOnly = isReadOnly
                    )
                }
            }.orEmpty()
        }

    /**
     * The count shown on the cell is taken from moreEmployeesCount when the cell is built.
     */
    override fun getLoadMore(onClick: () -> Unit): EmployeesLoadMoreExpandCell =
        factory.createLoadMoreCell(
            count = moreEmployeesCount,
            onClick = onClick
        )

    private fun resolveDocument(
        isEdit: Boolean,
    ): AchievementDocument? {
        return if (isEdit) editEntity.document else currentDocument
    }

    private fun resolveEmployees(
        isEdit: Boolean,
    ): Map<Int, List<Employee>> {
        return if (isEdit) editEntity.employees else employees
    }
}

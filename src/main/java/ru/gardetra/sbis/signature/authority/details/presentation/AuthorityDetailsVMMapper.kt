/*
 * Turns one SignatureAuthorityModel into list data with two sections. The first section holds the
 * trusted person, the validity period and the deferred-signing switcher; the second holds a header
 * followed by switchers for the authority types. The flat authorityTypes list is split into a tree
 * by recursive index ranges: each folder owns the items up to its last child, and the level grows
 * with nesting. Editability comes from canChange, which checks the validity end for switchers and
 * the unused state for the subject; enabled switchers observe their own checked LiveData and pass
 * each change to the caller's handler.
 */
package ru.gardetra.sbis.signature.authority.details.presentation

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.cryptography.generated.AuthorityType
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import ru.gardetra.sbis.design.profile.R as PersonR
import ru.gardetra.sbis.design.utils.CalendarUtils
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.list.view.section.NoCards
import ru.gardetra.sbis.list.view.section.Options as SectionOptions
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.signature.authority.R
import ru.gardetra.sbis.signature.authority.base.presentation.createHeaderItem
import ru.gardetra.sbis.signature.authority.base.presentation.createItem
import ru.gardetra.sbis.signature.authority.base.presentation.createPhotoData
import ru.gardetra.sbis.signature.authority.details.presentation.data.AuthorityGroupTypeSwitcherData
import ru.gardetra.sbis.signature.authority.details.presentation.data.AuthorityPeriodData
import ru.gardetra.sbis.signature.authority.details.presentation.data.AuthoritySubjectData
import ru.gardetra.sbis.signature.authority.details.presentation.data.AuthorityTypeSwitcherData
import ru.gardetra.sbis.signature.authority.details.presentation.data.BaseSwitcherData
import ru.gardetra.sbis.signature.authority.details.presentation.data.ConfirmSigningSwitcherData

/**
 * Преобразователь модели представления.
 */
internal class AuthorityDetailsVMMapper @Inject constructor(private val resourceProvider: ResourceProvider) {

    /**
     * Размер фото пользователя.
     */
    private val personPhotoSizePx: Int by lazy {
        // Resolved on the first subject mapping and reused for every later photo.
        resourceProvider.getDimensionPixelSize(PersonR.dimen.design_profile_person_view_size_s)
    }

    /** Индекс максимального данного предка в текущий момент преобразования */
    private var maxAuthorityIndex: Int = 0

    /**
     * Проверка на возможность редактировать переключатели
     * @return true, если редактировать можно, false - иначе
     */
    private fun SignatureAuthorityModel.canChange(isForUnusedOnly: Boolean = false): Boolean = when (isForUnusedOnly) {
        // The subject check depends only on whether the authority is unused; otherwise a null
        // validTo counts as open-ended and editable, and a set one must be at or after the value
        // CalendarUtils.getDateEnd gives for the current moment.
        true -> !isUsed
        else -> validTo?.let { it >= CalendarUtils.getDateEnd(Calendar.getInstance().time).time } ?: true
    }

    /**
     * The switch is enabled only while canChange() holds for the validity end.
     */
    private fun SignatureAuthorityModel.confirmSigningSwitcherData(): ConfirmSigningSwitcherData = ConfirmSigningSwitcherData(
        title = resourceProvider.getString(R.string.signauth_authority_confirm_signing_switcher_title),
        isEnabled = canChange(),
        confirmDeferredSignature
    )

    private fun SignatureAuthorityModel.periodData(): AuthorityPeriodData = AuthorityPeriodData(
        if (validFrom != null && validTo != null) {
            // Both dates use the same short-year pattern and are inserted into the period
            // template.
            resourceProvider.getString(
                R.string.signauth_authority_period_template,
                DateFormatUtils.format(validFrom!!, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR),
                DateFormatUtils.format(validTo!!, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR))
        } else {
            // Chosen when either end is null, not only when both are.
            resourceProvider.getString(R.string.signauth_authority_period_without_due_date)
        }
    )

    /**
     * Yields null when there is no trusted person; a missing position becomes an empty
     * description.
     */
    private fun SignatureAuthorityModel.subjectData(): AuthoritySubjectData? = whomTrust?.let {
        AuthoritySubjectData(
            photoData = it.createPhotoData(personPhotoSizePx),
            name = it.fullName,
            desc = it.position.orEmpty()
        )
    }

    private fun AuthorityType.toSwitcherData(isEnabled: Boolean, level: Int) =
        AuthorityTypeSwitcherData(id, title, isEnabled, isActive, level)

    /**
     * The group row takes the level the caller computed and keeps its sub items, which are also
     * emitted on their own right after it.
     */
    private fun AuthorityType.toGroupSwitcherData(
        isEnabled: Boolean,
        subTypes: List<AuthorityTypeSwitcherData>,
        level: Int
    ) = AuthorityGroupTypeSwitcherData(id, title, isEnabled, level, subTypes, resourceProvider)

    /** Нажатие на ячейку переключателя меняет его состояние. */
    private fun BaseSwitcherData.switcherItemClickAction(): () -> Unit = { invert() }

    private fun switcherItem(
        data: BaseSwitcherData,
        clickAction: (Any) -> Unit
    ): BindingItem<BaseSwitcherData> = if (data.isEnabled) {
        // Каждое изменение состояния переключателя передаётся обработчику нажатий
        data.run {
            // The observer is registered for the whole life of the data and forwards every emitted
            // value to clickAction; because distinctUntilChanged is false, repeated equal values
            // are forwarded as well.
            isCheckedLD.observeForever(object : Observer<Boolean> {
                /** Текущее значение */
                private var currentValue: Boolean? = isCheckedLD.value

                /** Пропускать ли значения, совпадающие с текущим */
                private val distinctUntilChanged = false

                override fun onChanged(value: Boolean) {
                    if (distinctUntilChanged && currentValue == value) {
                        return
                    } else {
                        currentValue = value
                        clickAction(data)
                    }
                }
            })
        }
        // A row click only inverts the switcher; the handler is reached through the observer above
        // when isCheckedLD changes, not through the click itself.
        createItem(
            data,
            R.layout.signauth_authority_switcher_item,
            Options(
                clickAction = data.switcherItemClickAction(),
                level = data.level
            )
        )
    } else {
        // Disabled switchers get neither an observer nor a click action, so they only display
        // their state.
        createItem(
            data,
            R.layout.signauth_authority_switcher_item,
            Options(level = data.level)
        )
    }

    /**
     * Преобразует список типов [AuthorityType] в [AuthorityTypeSwitcherData].
     *
     * @receiver список [AuthorityType]
     * @param isEnabled доступность переключателей
     * @param clickHandler обработчик нажатий из списка
     *
     * @return список моделей представления [AuthorityTypeSwitcherData]
     */
    private fun ArrayList<AuthorityType>.toSwitcherData(
        isEnabled: Boolean,
        clickHandler: (Any) -> Unit,
        indexRange: IntRange,
        level: Int = 0,
        parentFolderId: Int? = null
    ): List<AuthorityTypeSwitcherData> {
        // An empty range ends the recursion; each call handles the first index of its range and
        // recurses on the rest.
        if (indexRange.isEmpty()) return emptyList()
        val result = mutableListOf<AuthorityTypeSwitcherData>()
        // Элементы внутри папки располагаются на уровень глубже
        val subLevel = if (parentFolderId != null) level + 1 else level
        // subLevel is level + 1 only when a folder's children are mapped, so a top-level folder
        // and its siblings stay at level and their children sit one deeper.
        with(this[indexRange.first]) {
            // This field is shared across all recursive calls; after a folder's child call it
            // holds the last index those calls reached, and the sibling scan below resumes there.
            maxAuthorityIndex = indexRange.last
            if (isFolder) {
                // Scans the whole list from its end for the last element whose folder equals this
                // id; after previous(), nextIndex() is that element's index, and -1 means the
                // folder has no children.
                val lastSubDepartmentIndex = this@toSwitcherData
                    .listIterator(this@toSwitcherData.size)
                    .run {
                        var index = -1
                        while (hasPrevious()) {
                            if (previous().folder == id) {
                                index = nextIndex()
                                break
                            }
                        }
                        index
                    }
                val startIndex = indexRange.first
                // Every element between the folder and its last child counts as its child,
                // whatever its own folder value; -1 fails startIndex <= lastSubDepartmentIndex and
                // gives an empty range.
                val fixedLastSubDepartmentIndex = if (
                    lastSubDepartmentIndex < this@toSwitcherData.size &&
                    startIndex <= lastSubDepartmentIndex
                ) {
                    indexRange.first + 1..lastSubDepartmentIndex
                } else {
                    IntRange.EMPTY
                }
                this@toSwitcherData
                    .toSwitcherData(
                        isEnabled,
                        clickHandler,
                        fixedLastSubDepartmentIndex,
                        subLevel,
                        id
                    ).let { subItems ->
                        result += toGroupSwitcherData(
                            isEnabled,
                            subItems,
                            subLevel
                        )
                        // The group row goes first and its flattened children follow right after
                        // it, so the list reads top-down.
                        result += subItems
                    }
                // Смотрим на остальную часть списка, чтобы преобразовать следующих его элементов
                result += this@toSwitcherData.toSwitcherData(
                    isEnabled = isEnabled,
                    clickHandler = clickHandler,
                    indexRange = (
                        (if (fixedLastSubDepartmentIndex.isEmpty()) indexRange.first else maxAuthorityIndex) + 1..
                            indexRange.last
                        ),
                    level = level,
                    parentFolderId = parentFolderId
                )
                // Example: [F id 10, A folder 10, B folder 10, C] at 0..3 finds last child 2 and
                // maps 1..2 as A and B at level 1. maxAuthorityIndex is then 2, so 3..3 maps C,
                // giving F(0), A(1), B(1), C(0). With no children, the sibling scan starts right
                // after the folder.
                return result
            }
        }
        // A plain item uses subLevel, so a folder's children sit one level below it.
        result += this[indexRange.first].toSwitcherData(isEnabled, subLevel)
        result += toSwitcherData(
            isEnabled = isEnabled,
            clickHandler = clickHandler,
            indexRange = (indexRange.first + 1..indexRange.last),
            level = level,
            parentFolderId = parentFolderId
        )
        return result
    }

    /**
     * The same canChange() result decides editability for all type switchers, and group rows go
     * through switcherItem just like plain ones.
     */
    private fun SignatureAuthorityModel.typeSwitcherItems(
        clickHandler: (Any) -> Unit
    ): List<Item<out Any, out RecyclerView.ViewHolder>> = authorityTypes
        .toSwitcherData(canChange(), clickHandler, authorityTypes.indices)
        .map { switcherItem(it, clickHandler) }

    /**
     * Основное преобразование
     *
     * @param model модель представления
     * @param clickHandler обработчик нажатой ячейки
     */
    fun map(model: SignatureAuthorityModel, clickHandler: (Any) -> Unit): ListData = with(model) {
        // The subject row is clickable only while the authority is unused; otherwise takeIf passes
        // null as the click handler.
        val subjectItem = subjectData()?.let {
            createItem(
                it,
                R.layout.signauth_authority_subject_item,
                clickHandler = clickHandler.takeIf { canChange(isForUnusedOnly = true) }
            )
        }
        // subjectItem!! makes a non-null whomTrust a precondition of map; the period row always
        // uses clickHandler.
        val sections = listOf(
            Section(
                listOf(
                    subjectItem!!,
                    createItem(
                        periodData(),
                        R.layout.signauth_authority_period_item,
                        clickHandler
                    ),
                    switcherItem(
                        confirmSigningSwitcherData(),
                        clickHandler
                    )
                ),
                SectionOptions(hasTopMargin = false, cardOption = NoCards, hasDividers = false)
            ),
            Section(
                buildList<Item<out Any, out RecyclerView.ViewHolder>> {
                    // A header with the fixed id 1 opens the types section, followed by the
                    // flattened switchers.
                    add(
                        createHeaderItem(
                            id = 1,
                            resourceProvider = resourceProvider,
                            valueResId = R.string.signauth_authority_types_header,
                            hasDivider = false
                        )
                    )
                    addAll(typeSwitcherItems(clickHandler))
                },
                SectionOptions(hasTopMargin = false, cardOption = NoCards)
            )
        )
        // Both sections are wrapped with a forced dark background.
        Sections(SectionsHolder(sections, true, ForceBackgroundColor.DARK))
    }

}

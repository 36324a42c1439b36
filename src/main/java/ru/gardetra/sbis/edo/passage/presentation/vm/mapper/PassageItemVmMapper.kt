package ru.gardetra.sbis.edo.passage.presentation.vm.mapper

import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.content.ContextCompat

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.passage.domain.getUniqueExecutors
import ru.gardetra.sbis.edo.passage.domain.isNotPresetExecutors
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageCollapsedGroupItemVm
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageGroupTitleItem
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.regulation.generated.ArrowType
import ru.gardetra.sbis.regulation.generated.ExecutorType
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.regulation.generated.PassageType
import ru.gardetra.sbis.regulation.generated.StatusType
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Маппер для этапа согласования
 *
 * @param context контекст с темой
 */
internal class PassageItemVmMapper @Inject constructor(
    private val context: SbisThemedContext,
) {

    /**
     * These sizes and colours are resolved once from the themed context when the mapper is built,
     * and every icon created later reuses them.
     */
    private var arrowTextSize = context.resources.getDimensionPixelSize(R.dimen.size_body2_scaleOn)
    private var arrowTextColor = ContextCompat.getColor(context, R.color.text_color_accent_1)
    private var endIconTextSize = context.resources.getDimensionPixelSize(R.dimen.size_title2_scaleOff)
    private var endPositiveIconTextColor = StyleColor.SUCCESS.getTextColor(context)
    private var endNegativeIconTextColor = StyleColor.DANGER.getTextColor(context)
    private var endArrowTextColor = StyleColor.PRIMARY.getTextColor(context)

    /**
     * Маппить список входящих данных в список облегчённых объектов.
     * Этапы сгруппированы по типу, группы линейных этапов предваряются заголовком.
     *
     * @param passages список данных о прохождении
     * @param isLargeMargin признак увеличенного отступа
     * @param inProgressPassageUuid uuid этапа для анимации загрузки
     */
    fun map(
        passages: List<Passage>,
        isLargeMargin: Boolean,
        inProgressPassageUuid: UUID? = null,
    ): List<UniversalBindingItem> {
        val result = mutableListOf<UniversalBindingItem>()
        // The flag is computed over the whole input before any group is mapped, so every item,
        // linear groups included, gets the same hasLargePassage value.
        val (groupedPassages, originalPassageIdxIsLarge) = groupPassages(passages)

        // Этапы, сгруппированные по смыслу прохождения, заворачиваются в соответствующие заголовки
        groupedPassages.map { (key, value) ->
            key.toTitle()?.let { result += PassageGroupTitleItem(it) }
            // Groups come out in PassageType declaration order because groupPassages collects them
            // into a sorted map. Passages without a uuid produce no item here.
            result.addAll(value.mapNotNull { item ->
                createPassageItemVm(
                    passage = item,
                    hasLargePassage = originalPassageIdxIsLarge,
                    isLargeMargin = isLargeMargin,
                    inProgressPassageUuid = inProgressPassageUuid,
                )
            })
        }

        return result
    }

    /**
     * Маппить список входящих данных в свёрнутые группы этапов.
     * Каждая непустая группа этапов одного типа сворачивается в один элемент.
     *
     * @param passages список данных о прохождении
     * @param isLargeMargin признак увеличенного отступа
     * @param inProgressPassageUuid uuid этапа для анимации загрузки
     */
    fun mapCollapsed(
        passages: List<Passage>,
        isLargeMargin: Boolean,
        inProgressPassageUuid: UUID? = null,
    ): List<UniversalBindingItem> {
        val result = mutableListOf<UniversalBindingItem>()
        val (groupedPassages, originalPassageIdxIsLarge) = groupPassages(passages)

        // Этапы, сгруппированные по смыслу прохождения, заворачиваются в соответствующие заголовки
        groupedPassages.map { (key, value) ->
            key.toTitle()?.let { result += PassageGroupTitleItem(it) }
            // Collapsed view is forced here, so the next-phase text is dropped while the end icon
            // is kept.
            val collapsedItems = value.mapNotNull { item ->
                createPassageItemVm(
                    passage = item,
                    hasLargePassage = originalPassageIdxIsLarge,
                    isLargeMargin = isLargeMargin,
                    inProgressPassageUuid = inProgressPassageUuid,
                    forceCollapsedViewType = true,
                )
            }
            // A group whose passages all lack a uuid adds no collapsed item. The key is unique per
            // group because groups are keyed by type.
            if (collapsedItems.isNotEmpty()) {
                result += PassageCollapsedGroupItemVm("collapsed_$key", collapsedItems)
            }
        }

        return result
    }

    /**
     * Смаппить облегчённый объект
     *
     * @param passage запись этапа согласования
     * @param hasLargePassage есть ли среди обычных этапов крупный
     * @param isLargeMargin признак увеличенного отступа
     * @param inProgressPassageUuid uuid этапа для анимации загрузки
     * @param forceCollapsedViewType принудительно использовать свёрнутый вид
     */
    private fun createPassageItemVm(
        passage: Passage,
        hasLargePassage: Boolean,
        isLargeMargin: Boolean,
        inProgressPassageUuid: UUID?,
        forceCollapsedViewType: Boolean = false,
    ): PassageItemVm? {
        // Executors of all target phases are concatenated. Duplicates are removed only within each
        // phase, not across phases.
        val passageExecutors = mutableListOf<DocFace>().apply {
            passage.toPhases.forEach { phase ->
                addAll(phase.getUniqueExecutors())
            }
        }
        // Linearity is judged by the passage's own type, so a reassignment passage moved into the
        // next-pass group still renders as non-linear.
        val isLinear = isLinearPassage(passage)

        val endIcon: CharSequence
        val nextPhases: CharSequence
        // The when covers every ArrowType, so both vals are always assigned. A new arrow type will
        // not compile until it is handled here.
        when (passage.arrow) {
            ArrowType.NEXT_PHASE -> {
                endIcon = if (isLinear) "" else createDefaultArrowIcon()
                nextPhases = if (isLinear) "" else passage.formattedNextPhases()
            }
            ArrowType.DEAD_END -> {
                // A linear dead end shows the outcome icon. Any status other than positive or
                // negative shows no icon.
                endIcon = if (isLinear) {
                    when (passage.status) {
                        StatusType.POSITIVE -> createPositiveEndIcon()
                        StatusType.NEGATIVE -> createNegativeEndIcon()
                        else -> ""
                    }
                } else {
                    createEndArrowIcon()
                }
                nextPhases = ""
            }
            ArrowType.NOT_PASSAGE -> {
                endIcon = ""
                nextPhases = ""
            }
        }
        val executorsDesc = passageExecutors.desc()
        val executorsAvatarData = passageExecutors.avatarData()

        // 5 — свёрнутый вид этапа, 4 — полный.
        // Если данных мало, но среди обычных этапов есть крупный - показываем полный вид
        val viewType = if (forceCollapsedViewType) {
            5
        } else {
            // Linear passages always count as truncated. A large normal passage anywhere in the
            // list still forces the full view.
            if (isTruncated(
                    nextPhases = nextPhases,
                    executorsDesc = executorsDesc,
                    executorsAvatarData = executorsAvatarData,
                    isLinear = isLinear,
                ) && !hasLargePassage
            ) {
                5
            } else {
                4
            }
        }

        // Without a uuid the passage yields null, and callers drop it through mapNotNull.
        return passage.uuid?.let { uuid ->
            PassageItemVm(
                uuid = uuid,
                adapterViewType = viewType,
                title = passage.title,
                isSigningRequired = passage.needSign,
                hasChangeableExecutor = hasChangeableExecutor(passage),
                isLargeMargin = isLargeMargin,
                icon = endIcon,
                nextPhases = if (forceCollapsedViewType) "" else nextPhases,
                executorsDesc = executorsDesc,
                executorsAvatarData = executorsAvatarData,
                isNotAccented = passage.type == PassageType.SKIP_PASS,
                isLarge = hasLargePassage,
                inProgress = inProgressPassageUuid == uuid,
            )
        }
    }

    /**
     * Создать строку с текстом для перехода на следующую фазу.
     *
     * @return сконфигурированная строка текста для перехода на следующую фазу
     */
    private fun Passage.formattedNextPhases(): CharSequence {
        // Phases "A", "B", "C" give "A (+2)". No phases give an empty string.
        return this.toPhases.firstOrNull()?.let { firstPhase ->
            if (this.toPhases.size > 1) {
                "${firstPhase.title} (+${this.toPhases.size - 1})"
            } else {
                firstPhase.title
            }
        } ?: ""
    }

    /**
     * Создать иконку со стрелкой перехода на следующую фазу
     */
    private fun createDefaultArrowIcon(): CharSequence {
        return SbisSpannableStringBuilder().addFormattedIcon(
            icon = SabyIcon.Icon.moveCellRight,
            textSize = arrowTextSize,
            textColor = arrowTextColor
        )
    }

    /**
     * Создать иконку на положительном исходе
     */
    private fun createPositiveEndIcon(): CharSequence {
        return SbisSpannableStringBuilder().addFormattedIcon(
            icon = SabyIcon.Icon.successful,
            textSize = endIconTextSize,
            textColor = endPositiveIconTextColor
        )
    }

    /**
     * Создать иконку на отрицательном исходе
     */
    private fun createNegativeEndIcon(): CharSequence {
        return SbisSpannableStringBuilder().addFormattedIcon(
            icon = SabyIcon.Icon.unsuccess,
            textSize = endIconTextSize,
            textColor = endNegativeIconTextColor
        )
    }

    /**
     * Создать иконку завершения для нелинейного этапа
     */
    private fun createEndArrowIcon(): CharSequence {
        return SbisSpannableStringBuilder().addFormattedIcon(
            icon = SabyIcon.Icon.sentBig,
            textSize = endIconTextSize,
            textColor = endArrowTextColor
        )
    }

    /**
     * Добавить иконку с соответствующими параметрами
     */
    private fun SbisSpannableStringBuilder.addFormattedIcon(
        icon: SabyFontIcon, @Px textSize: Int, @ColorInt textColor: Int,
    ): CharSequence {
        // Each caller passes a fresh builder, so spans over 0..length cover only the icon symbol.
        // Exclusive bounds leave text appended later unstyled.
        append(icon.symbol)
        setSpan(CustomTypefaceSpan(icon.getTypeface(context)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(AbsoluteSizeSpan(textSize), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(ForegroundColorSpan(textColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return this
    }

    /**
     * Сгруппировать множество согласований [passages] по типу
     */
    private fun groupPassages(
        passages: List<Passage>,
    ): Pair<Map<PassageType, List<Passage>>, Boolean> {
        // PassageType is an enum, so the sorted map orders groups by declaration order. The lists
        // are mutable so that a passage can be moved below.
        val groupedPassages = passages.groupByTo(sortedMapOf<PassageType, MutableList<Passage>>()) { it.type }

        val normalPassages = groupedPassages[PassageType.NORMAL_PASS]
        val nextPassages = groupedPassages[PassageType.NEXT_PASS]
        val prevPassages = groupedPassages[PassageType.PREV_PASS]
        // A previous or next group is enough here. A result group on its own does not count.
        val isLinearPassage = nextPassages != null || prevPassages != null

        // Ищем среди обычных этапов крупный; при наличии линейных этапов
        // этап переназначения переносится в группу следующих этапов
        val originalPassageIdxIsLarge = normalPassages?.any { it.isLarge() } == true
        if (normalPassages != null) {
            for (idx in normalPassages.indices) {
                val iPassage = normalPassages[idx]

                // The index loop stays valid only because it exits right after the removal.
                if (IPassage.isReassignmentPassage(iPassage) && isLinearPassage) {
                    normalPassages.removeAt(idx)
                    if (!nextPassages.isNullOrEmpty()) {
                        // The passage goes second, after the existing first next passage. Index 1
                        // is valid because the list is non-empty here.
                        nextPassages.add(index = 1, element = iPassage)
                    } else {
                        // The sorted map places the new group at its declaration-order position.
                        groupedPassages[PassageType.NEXT_PASS] = mutableListOf(iPassage)
                    }

                    // Переносится только первый найденный этап переназначения
                    break
                }
            }
        }

        return groupedPassages to originalPassageIdxIsLarge
    }

    /**
     * Можно ли изменить исполнителя этапа: у этапа одна фаза, и все её исполнители —
     * сотрудники без указанного идентификатора, либо исполнители не предустановлены
     */
    private fun hasChangeableExecutor(passage: Passage): Boolean {
        // Passages with zero or several target phases are never changeable.
        if (passage.toPhases.size == 1) {
            val phase = passage.toPhases.first()
            // && binds tighter than ||. The result is (non-empty and all employees without an id)
            // or isNotPresetExecutors(), both checked on the single phase.
            return phase.executorsRs.isNotEmpty() &&
                phase.executorsRs.all { it.executorType == ExecutorType.EMPLOYEE && it.executorId == null } ||
                phase.isNotPresetExecutors()
        }
        return false
    }

    /**
     * Является ли этап крупным: у него есть описание исполнителей и он не линейный
     */
    private fun Passage.isLarge(): Boolean {
        val executors = toPhases.flatMap { it.getUniqueExecutors() }
        // Linear types never count as large, so the flag reflects only non-linear passages that
        // have an executor description.
        return executors.desc().isNotEmpty() && !isLinearPassage(this)
    }

    private fun isLinearPassage(passage: Passage): Boolean {
        // RESULT_PASS counts as linear here, although it does not make groupPassages treat the
        // list as linear.
        return passage.type == PassageType.NEXT_PASS || passage.type == PassageType.PREV_PASS ||
            passage.type == PassageType.RESULT_PASS
    }

    /**
     * Недостаточно ли данных для полного вида этапа
     */
    private fun isTruncated(
        nextPhases: CharSequence,
        executorsDesc: CharSequence,
        executorsAvatarData: List<PhotoData>,
        isLinear: Boolean,
    ): Boolean {
        // Reads as (all three empty) or isLinear.
        return nextPhases.isBlank() && executorsDesc.isBlank() && executorsAvatarData.isEmpty() || isLinear
    }

    /**
     * Преобразовать тип согласования в заголовок.
     *
     * @return локализованный заголовок
     */
    private fun PassageType.toTitle(): SbisString? = when (this) {
        // Only linear types get a group title. Normal and skip passages are listed without one.
        PassageType.NEXT_PASS ->
            PlatformSbisString.Res(ru.gardetra.sbis.edo.passage.R.string.edopas_linear_passage_group_title_next)
        PassageType.PREV_PASS ->
            PlatformSbisString.Res(ru.gardetra.sbis.edo.passage.R.string.edopas_linear_passage_group_title_prev)
        PassageType.RESULT_PASS ->
            PlatformSbisString.Res(ru.gardetra.sbis.edo.passage.R.string.edopas_linear_passage_group_title_result)
        PassageType.NORMAL_PASS -> null
        PassageType.SKIP_PASS -> null
    }
}

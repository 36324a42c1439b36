/*
 * Maps summary reports of violations: it fills the title, date range, violation type, violators
 * collage with names, and a colored string of reaction counters. The violator collages are drawn
 * from the shared PersonCollageLineViewPool. preparePool sizes that pool from
 * ViolatorsViewPoolConfig, counting only the list items that are summary view models. The counters
 * string is built by appending each non-empty count with its own foreground color span and
 * separators between them. One typeface span is then laid over the whole string.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.violation

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.annotation.ColorInt

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.FormatUtils
import ru.gardetra.sbis.notification.data.mapper.MapperUtil
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.violation.SummaryReportOfViolationsNotificationVM
import ru.gardetra.sbis.notification.view.violators.ViolatorsViewPoolConfig

/**
 * VM преобразователь сложных уведомлений о нарушении
 */
class SummaryReportOfViolationsNotificationVMMapper(context: Context,
                                                    type: NotificationSyncType,
                                                    singleMode: Boolean,
                                                    private val mPersonViewPool: PersonCollageLineViewPool,
                                                    private val mViolatorsViewPoolConfig: ViolatorsViewPoolConfig) : BaseViolationNotificationVMMapper<SummaryReportOfViolationsNotificationVM>(
        context, type, singleMode
) {
    /**
     * "violators" is an optional nested object. When it is missing, both the persons manager and
     * the violator names stay unset.
     */
    private fun mapViolators(vm: SummaryReportOfViolationsNotificationVM,
                             data: JsonViewModel) {
        val personsData: JsonViewModel? = data.getAsViewModel("violators")
        if (personsData != null) {
            // The collage data is built with the shared mPersonViewPool, the same pool that
            // preparePool fills.
            vm.setPersonsManager(MapperUtil.mapPersonListViewManagerData(mContext, personsData, mPersonViewPool))
            vm.setViolatorNames(personsData.getAsStringNonEmpty("names"))
        }
    }

    override fun createBlank(uuid: String): SummaryReportOfViolationsNotificationVM {
        return SummaryReportOfViolationsNotificationVM(uuid)
    }

    /**
     * @inheritDoc
     */
    override fun mapViewModel(vm: SummaryReportOfViolationsNotificationVM,
                              data: JsonViewModel) {
        // The base mapping runs first, and the summary-specific fields are added after it.
        super.mapViewModel(vm, data)
        vm.setTitle(data.getAsStringNonEmpty("title"))
        vm.setDateBegin(data.getAsStringNonEmpty("dateBegin"))
        vm.setDateEnd(data.getAsStringNonEmpty("dateEnd"))
        vm.setViolationType(data.getAsStringNonEmpty("violation"))
        mapViolators(vm, data)
        vm.setReactionCounters(getReactionCountersString(data))
    }

    /**
     * Формирование строки "количество нерешённых | количество прощений | количество наказаний"
     *
     * @param data [JsonViewModel]
     */
    private fun getReactionCountersString(data: JsonViewModel): Spannable? {
        // Each count is formatted on its own. Below, an empty formatted string means that counter
        // and its separator are left out.
        val unresolvedCount: String = FormatUtils.formatCount(data.getAsInt("unresolvedCount"))
        val forgivenCount: String = FormatUtils.formatCount(data.getAsInt("forgivenCount"))
        val punishedCount: String = FormatUtils.formatCount(data.getAsInt("punishedCount"))
        // If all three formatted counts are empty, the result is null rather than an empty
        // Spannable.
        if (!CommonUtils.hasNotEmpty(unresolvedCount, forgivenCount, punishedCount)) {
            return null
        }
        val result = SpannableStringBuilder()
        // Example: unresolved "3", forgiven "" and punished "1" give "3  |  1". Here 3 is
        // unaccented, the separator uses the read-only color and 1 uses the danger color.
        if (unresolvedCount.isNotEmpty()) {
            appendCounter(
                    result,
                    unresolvedCount,
                    result.length,
                    StyleColor.UNACCENTED.getTextColor(mContext)
            )
            // A separator is added only if a later counter will follow, so the string never ends
            // with a separator.
            if (forgivenCount.isNotEmpty() || punishedCount.isNotEmpty()) {
                appendSeparator(result, result.length)
            }
        }
        if (forgivenCount.isNotEmpty()) {
            appendCounter(result, forgivenCount, result.length, TextColor.LINK.getValue(mContext))
            // The forgiven counter gets a separator only when a punished counter comes after it.
            if (punishedCount.isNotEmpty()) {
                appendSeparator(result, result.length)
            }
        }
        if (punishedCount.isNotEmpty()) {
            appendCounter(result, punishedCount, result.length, StyleColor.DANGER.getTextColor(mContext))
        }
        // The typeface span covers the whole string, from 0 to its current length. With
        // SPAN_EXCLUSIVE_INCLUSIVE, text typed at the end would also pick it up.
        result.setSpan(
                CustomTypefaceSpan(TypefaceManager.getRobotoRegularFont(mContext)),
                0,
                result.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return result
    }

    /**
     * Callers pass result.length taken before the append as start, so the color span covers only
     * the text just added.
     */
    private fun appendCounter(result: SpannableStringBuilder, str: String, start: Int, @ColorInt color: Int) {
        result.append(str)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps later appends from extending this counter's color.
        result.setSpan(ForegroundColorSpan(color), start, result.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Colors only the separator text, in the read-only color, using the start offset captured
     * before the append.
     */
    private fun appendSeparator(result: SpannableStringBuilder, start: Int) {
        result.append(SEPARATOR)
        result.setSpan(
                ForegroundColorSpan(TextColor.READ_ONLY.getValue(mContext)),
                start,
                result.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * The predicate picks out only summary report items. MapperUtil.preparePool then prepares
     * mPersonViewPool using the on-screen item count and the maximum shown persons from the
     * config.
     */
    override fun preparePool(list: List<UniversalBindingItem>) {
        val predicate = { item: UniversalBindingItem -> item is SummaryReportOfViolationsNotificationVM }
        MapperUtil.preparePool(
                list, predicate,
                mViolatorsViewPoolConfig.violationsOnScreenNumber,
                mViolatorsViewPoolConfig.maxShownPersonsNumber,
                mPersonViewPool
        )
    }

    companion object {
        /**
         * A vertical bar padded with two spaces on each side; the whole separator, spaces
         * included, takes the read-only color.
         */
        private val SEPARATOR = "  |  "
    }
}

/*
 * Turns each label from the details period picker store into one of three outputs: a view effect
 * passed to viewEffectRenderer, an intent forwarded to the optional host PeriodPickerStore, or a
 * fragment result published through a fragment. isCompact chooses the ancestor: the parent when
 * true, the grandparent when false. isFragment makes period updates go out from the handler's own
 * fragment, and it is the only case in which scroll-to-current-day is reported. Request and result
 * keys are read from resultKeysProvider on each send.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.store

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStore
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.DetailsPickerMviView
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.mvi_extension.view.ViewEffectRenderer

/** Обработчик лейблов DetailsPeriodPickerStore. */
internal class DetailsPeriodPickerLabelHandler(
    private val fragment: Fragment,
    private val resultKeysProvider: CalendarRequestResultKeysProvider,
    private val viewEffectRenderer: ViewEffectRenderer<in DetailsPickerMviView.Effect>,
    private val isCompact: Boolean = false,
    private val isFragment: Boolean = false,
    private val hostStore: PeriodPickerStore? = null
) : suspend (DetailsPeriodPickerStore.Label) -> Unit {

    /**
     * Returns null when the chain is shorter than needed, for example when the fragment has no
     * parent or, with isSingle false, no grandparent.
     */
    private fun getParentFragment(fragment: Fragment, isSingle: Boolean): Fragment? {
        val parentFragment = fragment.parentFragment
        return if (isSingle) parentFragment else parentFragment?.parentFragment
    }

    /**
     * Wraps the range in a bundle under resultKey and publishes it under requestKey, so a listener
     * registered for that request key receives it.
     */
    private fun Fragment.sendResult(range: SbisPeriodPickerRange, requestKey: String, resultKey: String) {
        setFragmentResult(
            requestKey,
            bundleOf(resultKey to range)
        )
    }

    /**
     * Labels that carry no data are matched as objects; every other label is matched by type.
     */
    override suspend fun invoke(label: DetailsPeriodPickerStore.Label) {
        when (label) {
            is DetailsPeriodPickerStore.Label.ClosePeriodPicker -> {
                // With a null ancestor nothing is sent and nothing closes.
                val parentFragment = getParentFragment(fragment, isCompact)
                parentFragment?.apply {
                    // The result is sent before the ancestor closes, so the selected range is
                    // published by the time the picker goes away.
                    sendResult(label.range, resultKeysProvider.getRequestKey(), resultKeysProvider.getResultKey())
                    // A Container.Closeable ancestor closes through its container, and any other
                    // ancestor is dismissed as a DialogFragment.
                    when (this) {
                        is Container.Closeable -> closeContainer()
                        else -> (this as DialogFragment).dismiss()
                    }
                }
            }
            is DetailsPeriodPickerStore.Label.ScrollToDate -> {
                viewEffectRenderer.effect(
                    DetailsPickerMviView.Effect.ScrollToDate(
                        label.date,
                        label.yearLabelDate
                    )
                )
            }
            DetailsPeriodPickerStore.Label.RedrawCalendarDataSet -> {
                viewEffectRenderer.effect(DetailsPickerMviView.Effect.RedrawCalendarDataSet)
            }
            is DetailsPeriodPickerStore.Label.SendOpenMonthToParent -> hostStore?.accept(
                PeriodPickerStore.Intent.OpenMonth(label.date)
            )
            is DetailsPeriodPickerStore.Label.SendUpdatePeriodEvent -> {
                // This local shadows the property. With isFragment set, the handler's own fragment
                // sends the result; otherwise it goes through the ancestor picked by isCompact.
                val fragment = if (isFragment) fragment else getParentFragment(fragment, isCompact)
                fragment?.sendResult(label.range, resultKeysProvider.getRequestKey(), resultKeysProvider.getResultKey())
            }
            is DetailsPeriodPickerStore.Label.SendCalendarUpdatedToParent -> hostStore?.accept(
                PeriodPickerStore.Intent.UpdateSelection(
                    SbisPeriodPickerMode.getOppositeMode(label.mode).tag,
                    label.startPeriod,
                    label.endPeriod,
                )
            )
            DetailsPeriodPickerStore.Label.ShowPeriodPicker -> {
                getParentFragment(fragment, isCompact)?.apply {
                    // showContent is posted to the view's queue, so it runs after the current
                    // label has been handled. An ancestor with no view, or one that is not
                    // Showable, shows nothing.
                    view?.post {
                        (this as? Container.Showable)?.showContent()
                    }
                }
            }
            is DetailsPeriodPickerStore.Label.UpdateYearLabelItems -> {
                viewEffectRenderer.effect(
                    DetailsPickerMviView.Effect.UpdateYearLabelItems(label.changedIndexes)
                )
            }
            is DetailsPeriodPickerStore.Label.UpdateDayItems -> {
                viewEffectRenderer.effect(DetailsPickerMviView.Effect.UpdateDayItems(label.changedDays))
            }
            DetailsPeriodPickerStore.Label.SendUpdateScrollToCurrentDayToParent -> {
                // The result carries a range with both ends null. When isFragment is false, this
                // label is ignored.
                if (isFragment) {
                    getParentFragment(fragment, isCompact)?.apply {
                        sendResult(
                            SbisPeriodPickerRange(null, null),
                            resultKeysProvider.getRequestKey(),
                            resultKeysProvider.getResultKey()
                        )
                    }
                }
            }
        }
    }
}

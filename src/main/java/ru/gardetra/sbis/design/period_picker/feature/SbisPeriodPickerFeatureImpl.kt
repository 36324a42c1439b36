/*
 * Turns each show call's parameter list into a Parcelable transfer model and passes it to a
 * content creator that builds the picker fragment. The big and compact pickers go through
 * showOnPanel into a ContainerMovableDialogFragment under one shared tag, differing in how the
 * expanded height is set. The short picker instead goes into a fragment container placed by the
 * anchor view's tag, or by screen locators when no anchor is given. Kotlin lambdas for the compact
 * picker are wrapped before they enter the model, and only when non-null.
 */
package ru.gardetra.sbis.design.period_picker.feature

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.period_picker.decl.BigPickerTransferModel
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.decl.PeriodPickerModel
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerAnchor
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerDayCountersRepository
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerDayCustomTheme
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerDayType
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerHeaderMask
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.period_picker.decl.SbisShortPeriodPickerVisualParams
import ru.gardetra.sbis.design.period_picker.decl.ShortPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.content_creator.CompactPeriodPickerContentCreator
import ru.gardetra.sbis.design.period_picker.view.content_creator.PeriodPickerContentCreator
import ru.gardetra.sbis.design.period_picker.view.content_creator.ShortPeriodPickerContainerContentCreator
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Реализация [SbisPeriodPickerFeature]: календари показываются во всплывающей панели, короткий выбор
 * периода - в контейнере у вью-якоря или по центру экрана.
 */
class SbisPeriodPickerFeatureImpl : SbisPeriodPickerFeature {

    /**
     * A null mode falls back to MONTH here, since the interface default is null while the model
     * needs a concrete mode.
     */
    override fun showPeriodPicker(
        context: Context,
        fragmentManager: FragmentManager,
        startDate: Calendar?,
        endDate: Calendar?,
        isEnabled: Boolean,
        selectionType: SbisPeriodPickerSelectionType,
        availableRanges: List<SbisPeriodPickerRange>,
        isOneDaySelection: Boolean,
        anchor: SbisPeriodPickerAnchor?,
        headerMask: SbisPeriodPickerHeaderMask,
        isBottomPosition: Boolean,
        presetStartValue: Calendar?,
        presetEndValue: Calendar?,
        mode: SbisPeriodPickerMode?,
        anchorDate: Calendar?,
        requestKey: String,
        resultKey: String
    ) {
        val model = BigPickerTransferModel(
            base = PeriodPickerModel(
                startValue = startDate,
                endValue = endDate,
                isEnabled = isEnabled,
                displayedRanges = availableRanges,
                presetStartValue = presetStartValue,
                presetEndValue = presetEndValue,
                anchorDate = anchorDate,
                isBottomPosition = isBottomPosition,
                requestKey = requestKey,
                resultKey = resultKey
            ),
            selectionType = selectionType,
            isOneDaySelection = isOneDaySelection,
            headerMask = headerMask,
            mode = mode ?: SbisPeriodPickerMode.MONTH
        )
        // FitToContent lets the panel's expanded height follow the content, unlike the fixed
        // fraction the compact picker uses.
        showOnPanel(fragmentManager, PeriodPickerContentCreator(model), MovablePanelPeekHeight.FitToContent())
    }

    override fun showCompactPeriodPicker(
        context: Context,
        fragmentManager: FragmentManager,
        startDate: Calendar?,
        endDate: Calendar?,
        isEnabled: Boolean,
        selectionType: SbisPeriodPickerSelectionType,
        dayType: SbisPeriodPickerDayType,
        availableRanges: List<SbisPeriodPickerRange>,
        customView: ((context: Context) -> View)?,
        anchor: SbisPeriodPickerAnchor?,
        isDayAvailable: ((date: Calendar) -> Boolean)?,
        dayCustomTheme: ((date: Calendar) -> SbisPeriodPickerDayCustomTheme?)?,
        isBottomPosition: Boolean,
        heightPercent: Int,
        anchorDate: Calendar?,
        requestKey: String,
        resultKey: String,
        dayCountersRepFactory: SbisPeriodPickerDayCountersRepository.Factory?
    ) {
        // Preset values are not taken here, so presetStartValue and presetEndValue keep their null
        // defaults.
        val base = PeriodPickerModel(
            startValue = startDate,
            endValue = endDate,
            isEnabled = isEnabled,
            displayedRanges = availableRanges,
            anchorDate = anchorDate,
            isBottomPosition = isBottomPosition,
            requestKey = requestKey,
            resultKey = resultKey
        )
        // A var because a day theme is added by copy below. Whenever isDayAvailable is given,
        // selection is forced to Single: selectionType Range plus a non-null isDayAvailable yields
        // Single. Null customView or isDayAvailable leave their providers null through the
        // safe-call let.
        var model = CompactPickerTransferModel(
            base = base,
            selectionType = if (isDayAvailable != null) SbisPeriodPickerSelectionType.Single else selectionType,
            dayType = dayType,
            customViewProvider = customView?.let(::SbisPeriodPickerFeatureImplKtSamCustomViewProvider),
            dayAvailableProvider = isDayAvailable?.let(::SbisPeriodPickerFeatureImplKtSamDayAvailableProvider),
            heightPercent = heightPercent,
            dayCountersRepFactory = dayCountersRepFactory
        )
        // Only a non-null dayCustomTheme is copied in; otherwise that field keeps whatever default
        // the model declares.
        if (dayCustomTheme != null) {
            model = model.copy(dayCustomThemeProvider = SbisPeriodPickerFeatureImplKtSamDayCustomThemeProvider(dayCustomTheme))
        }
        // Float division keeps the fraction: the default heightPercent 69 gives Percent(0.69f),
        // where integer division 69 / 100 would give 0. The same heightPercent is also stored in
        // the model.
        showOnPanel(fragmentManager, CompactPeriodPickerContentCreator(model), MovablePanelPeekHeight.Percent(heightPercent / 100f))
    }

    override fun showShortPeriodPicker(
        context: Context,
        fragmentManager: FragmentManager,
        visualParams: SbisShortPeriodPickerVisualParams,
        startDate: Calendar?,
        endDate: Calendar?,
        anchor: SbisPeriodPickerAnchor?,
        availableRanges: List<SbisPeriodPickerRange>,
        requestKey: String,
        resultKey: String
    ) {
        // isEnabled, presets, anchorDate and isBottomPosition are not passed, so they take the
        // PeriodPickerModel defaults.
        val model = ShortPickerTransferModel(
            base = PeriodPickerModel(
                startValue = startDate,
                endValue = endDate,
                displayedRanges = availableRanges,
                requestKey = requestKey,
                resultKey = resultKey
            ),
            visualParams = visualParams
        )
        // A new container is created on each call, tagged separately from the panel pickers.
        val container = createParcelableFragmentContainer(ShortPeriodPickerContainerContentCreator(model), SHORT_PICKER_TAG)
        // With an anchor, the container is found relative to the view tagged anchorTag: centered
        // horizontally on it and aligned with VerticalAlignment.BOTTOM vertically.
        if (anchor != null) {
            container.show(
                fragmentManager,
                TagAnchorHorizontalLocator(AnchorHorizontalLocator(HorizontalAlignment.CENTER), anchor.anchorTag),
                TagAnchorVerticalLocator(AnchorVerticalLocator(VerticalAlignment.BOTTOM), anchor.anchorTag)
            )
        } else {
            // Without an anchor, both axes use screen locators instead of a view.
            container.show(fragmentManager, ScreenHorizontalLocator(), ScreenVerticalLocator())
        }
    }

    /**
     * Shared by the big and compact pickers; they differ only in content creator and expanded
     * height.
     */
    private fun showOnPanel(
        fragmentManager: FragmentManager,
        contentCreator: ContentCreatorParcelable,
        peekHeight: MovablePanelPeekHeight
    ) {
        // Both panel pickers show under PICKER_TAG, so each shares that tag with any other picker
        // already shown.
        ContainerMovableDialogFragment.Builder()
            .setContentCreator(contentCreator)
            .setExpandedPeekHeight(peekHeight)
            .build()
            .show(fragmentManager, PICKER_TAG)
    }

    /**
     * SHORT_PICKER_TAG keeps the short picker's container under a name separate from the panel
     * pickers' PICKER_TAG.
     */
    private companion object {
        const val PICKER_TAG = "SBIS_PERIOD_PICKER"
        const val SHORT_PICKER_TAG = "SBIS_SHORT_PERIOD_PICKER"
    }
}

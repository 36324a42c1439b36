/*
 * Shows a filter panel as a movable bottom dialog whose content is created lazily by a parcelable
 * creator, and lets callers react to its outcomes through fragment results. The show method adds
 * the dialog under one fixed tag. Each subscribe method registers a listener on the manager it is
 * given, under one of the result keys below. Results only arrive if the filter side posts them
 * with these keys to that same manager.
 */
package ru.gardetra.sbis.design.filter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.filter.decl.SbisFilterComponentApi
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Провайдер компонента, предоставляющего возможности шторки фильтрации
 */
internal object SbisFilterComponent: SbisFilterComponentApi {
    /**
     * One tag serves both the duplicate check and the show call, so the two must stay equal or the
     * guard stops working.
     */
    private const val FRAGMENT_TAG = "SBIS_FILTER_COMPONENT"
    const val FILTER_CHANGED_KEY = "SBIS_FILTER_CHANGED"
    const val FILTER_CLOSED_KEY = "SBIS_FILTER_CLOSED"
    const val FILTER_FINISHED_KEY = "SBIS_FILTER_FINISHED"
    const val FILTER_NESTED_CLOSED_KEY = "SBIS_FILTER_NESTED_CLOSED"
    /**
     * This key and the next two are not result keys. They are field names inside the bundle of the
     * nested-closed result.
     */
    const val FILTER_NESTED_CLOSED_SCREEN_KEY = "FILTER_NESTED_CLOSED_SCREEN_KEY"
    const val FILTER_PARENT_CLOSED_SCREEN_KEY = "FILTER_PARENT_CLOSED_SCREEN_KEY"
    const val FILTER_NESTED_CLOSED_AFTER_APPLY_KEY = "FILTER_NESTED_CLOSED_AFTER_APPLY_KEY"

    override fun show(
        dataSourceProvider: SbisFilterDataSource.Provider,
        fragmentManager: FragmentManager
    ) {
        // Returns early while a panel with this tag exists or is still being added, so repeated
        // taps do not stack a second panel.
        if (fragmentManager.hasFragmentOrPendingTransaction(FRAGMENT_TAG)) return
        ContainerMovableDialogFragment.Builder()
            .setContentCreator(FilterContentCreator(dataSourceProvider))
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .setPanelWidthForTablet(PanelWidth.CENTER_HALF)
            .allowCaptureViewWhenBehaviorLocked(true)
            .specificKeyboardBehaviorEnabled(true)
            .instant(false)
            .build()
            .show(fragmentManager, FRAGMENT_TAG)
    }

    /**
     * A new registration for the same key on the same manager replaces the old one. Results are
     * held until the owner is started, and the listener is dropped when the owner is destroyed.
     */
    override fun subscribeFilterChanged(
        lifecycleOwner: LifecycleOwner,
        filterFragmentManager: FragmentManager,
        action: (Bundle) -> Unit
    ) = filterFragmentManager.setFragmentResultListener(FILTER_CHANGED_KEY, lifecycleOwner) { _, data ->
        action(data)
    }

    override fun subscribeFilterClosed(
        lifecycleOwner: LifecycleOwner,
        filterFragmentManager: FragmentManager,
        action: () -> Unit
    ) = filterFragmentManager.setFragmentResultListener(FILTER_CLOSED_KEY, lifecycleOwner) { _, _ ->
        action()
    }

    override fun subscribeFilterFinished(
        lifecycleOwner: LifecycleOwner,
        filterFragmentManager: FragmentManager,
        action: (Bundle) -> Unit
    ) = filterFragmentManager.setFragmentResultListener(FILTER_FINISHED_KEY, lifecycleOwner) { _, data ->
        action(data)
    }

    override fun subscribeFilterNestedScreenClosed(
        lifecycleOwner: LifecycleOwner,
        filterFragmentManager: FragmentManager,
        action: (nestedScreenKey: String?, parentScreenKey: String?, saveApplied: Boolean) -> Unit
    ) = filterFragmentManager.setFragmentResultListener(FILTER_NESTED_CLOSED_KEY, lifecycleOwner) { _, data ->
        action(
            data.getString(FILTER_NESTED_CLOSED_SCREEN_KEY),
            data.getString(FILTER_PARENT_CLOSED_SCREEN_KEY),
            data.getBoolean(FILTER_NESTED_CLOSED_AFTER_APPLY_KEY)
        )
    }

    /**
     * Parcelable so the dialog can rebuild its content after recreation, which means the provider
     * must itself be writable to a Parcel.
     */
    @Parcelize
    class FilterContentCreator(
        private val dataSourceProvider: SbisFilterDataSource.Provider
    ): ContentCreatorParcelable {
        override fun createFragment(): Fragment = SbisFilterHostFragment.newInstance(dataSourceProvider)
    }
}

/*
 * Holds the collaborators a Label may act on when it is handled: the list component, the host
 * store, the view and the router.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.store

import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation.generated.KpiFilter
import ru.gardetra.sbis.motivation.generated.KpiViewItem
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.KpiRouter
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.view.KpiMVIView
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.KpiHostStore
import ru.gardetra.sbis.service.generated.PathModel

/**
 * The component's filter type is the generated KpiFilter, not the domain one that
 * Label.UpdateFilter holds. Its path model type matches the elements of Label.PathChanged, and its
 * key type is what Label.OpenFolder builds.
 */
class LabelArgs (
    val component: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
            KpiFilter,
            KpiViewItem,
            PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>,
            ParcelableTuple1<UUID>>,
    val hostStore: KpiHostStore,
    val view: KpiMVIView,
    val router: KpiRouter
)

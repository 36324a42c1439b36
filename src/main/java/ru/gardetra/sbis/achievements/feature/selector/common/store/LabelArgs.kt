/*
 * Gathers what Label.handle needs from the screen. This is a list view model whose folders are
 * addressed by PathModel values, plus a back router. It also holds callbacks that deliver a
 * selected Parcelable under given ResultKeys, hide the keyboard and set the search field text,
 * along with the data the selector was opened with.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.store

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.achievements.feature.selector.common.data.SelectorOpenData
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation_common.navigation.NavigateBackRouter
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.service.generated.PathModel

internal class LabelArgs(
    val collectionViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, *, *, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, *>,
    val navigateBackRouter: NavigateBackRouter,
    val resultHelper: (Parcelable, ResultKeys) -> Unit,
    val openArgs: SelectorOpenData,
    val hideKeyboard: () -> Unit,
    val setInitSearchRequest: (String) -> Unit,
)

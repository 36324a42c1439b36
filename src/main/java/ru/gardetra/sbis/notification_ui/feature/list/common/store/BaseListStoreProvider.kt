package ru.gardetra.sbis.notification_ui.feature.list.common.store

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.mvi_extension.findStore

/**
 * Поставщик стора [BaseListStore].
 */
@Parcelize
internal class BaseListStoreProvider : Parcelable {

    /** Достать стор как синглтон внутри [fragment]. */
    fun findStore(fragment: Fragment): BaseListStore = findStore(fragment, BaseListStore::class).value
}

/*
 * Declares how other modules open a milestone picker: a caller builds a SelectionFragmentArgs,
 * passes it either to createSelectionFragment for a dialog or to createCatalogModel for a filter
 * entry, and the chosen milestone ids travel back as a SelectionFragmentResult. Both args and
 * result are Parcelable so they can be stored in a Bundle.
 */
package ru.gardetra.sbis.tasks.feature

import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Компонентное API этапов.
 */
interface MilestonesFeature: Feature {

    companion object {

        /**
         * Ключ запроса выбора этапов.
         */
        const val REQUEST = "REQUEST_MILESTONES_SELECTION"

        /**
         * Ключ результата выбора этапов.
         */
        const val RESULT = "RESULT_MILESTONES_SELECTION"
    }

    /**
     * The ids are a Set, so a milestone chosen twice is kept once, and an empty set means nothing
     * was chosen.
     */
    @Parcelize
    class SelectionFragmentResult(val ids: Set<UUID>): Parcelable

    /**
     * Аргументы фрагмента выбора этапов.
     */
    sealed class SelectionFragmentArgs: Parcelable {
        /**
         * Holds the ids already marked when the picker opens.
         */
        @Parcelize
        class Milti(val selectedIds: Set<UUID>) : SelectionFragmentArgs()
        /**
         * Has no state, so it carries no preselected ids.
         */
        @Parcelize
        object Single : SelectionFragmentArgs()
    }

    /**
     * Фрагмент для выбора этапов.
     */
    fun createSelectionFragment(args: SelectionFragmentArgs): DialogFragment

    /**
     * Создаем модель для фильтров
     */
    fun createCatalogModel(
        key: String,
        title: SbisFilterStringProvider,
        args: SelectionFragmentArgs,
        selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterCatalogModel<Fragment, UUID>>? = null
    ): SbisFilterCatalogModel<Fragment, UUID>
}

package ru.gardetra.sbis.checks.feature

import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Фича каталога торговых зон чеков */
interface ChecksZonesFeature : Feature {

    /**
     * Создаёт модель для каталога выбора торговых зон.
     * После выбора пользователем торговой зоны - данные возвращаются на экран,
     * с которого был осуществлён переход.
     */
    fun createCatalogModel(
        key: String,
        title: SbisFilterStringProvider,
        selectionType: SelectionType,
        selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterCatalogModel<Fragment, UUID>>? = null
    ): SbisFilterCatalogModel<Fragment, UUID>

    /** Создаёт фрагмент выбора торговых зон */
    fun createSelectionFragment(isMovablePanel: Boolean = false): DialogFragment

    /** Стратегия выбора */
    sealed class SelectionType : Parcelable {

        /** Одиночный выбор */
        @Parcelize
        class Single(val selectedId: UUID?) : SelectionType()

        /** Множественный выбор */
        @Parcelize
        class Multi(val selectedIds: List<UUID>) : SelectionType()
    }

    /** Результат выбора торговой зоны. */
    @Parcelize
    data class CheckZonesSelectionResult(
        val id: UUID,
        val name: String
    ) : Parcelable

    /**
     * These keys are shared by the screen that opens zone selection and the screen that reads back
     * the chosen zones. Both sides must use these constants.
     */
    companion object {
        /**
         * A const val is copied into calling code when it is compiled. After changing either
         * value, modules that use it must be rebuilt, or they will still send or look for the old
         * string.
         */
        const val REQUEST = "REQUEST_CHECKS_ZONES_SELECTION"
        const val RESULT = "RESULT_CHECKS_ZONES_SELECTION"
    }

}

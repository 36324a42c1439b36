package ru.gardetra.sbis.tasks.registry.subdocs

import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Набор ресурсов для переопределения стандартных строк в модуле подзадач внутри
 * иерархий доклад-задача.
 */
@Parcelize
internal class SubdocsResources(
    @StringRes val fullListTitle: Int = R.string.tasks_registry_subdocs_fragment_title,
    @PluralsRes val headerPlural: Int = R.plurals.tasks_registry_subdocs_extension_count,
    @IdRes val buttonGroupId: Int = R.id.tasks_registry_subdocs_extension_state_button,
) : Parcelable

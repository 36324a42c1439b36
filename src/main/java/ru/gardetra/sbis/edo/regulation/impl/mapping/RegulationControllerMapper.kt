package ru.gardetra.sbis.edo.regulation.impl.mapping

import java.util.UUID
import ru.gardetra.sbis.edo.regulation.decl.RegulationId
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionMode
import ru.gardetra.sbis.edo.regulation.decl.RegulationVisualRepresentationId
import ru.gardetra.sbis.edo.regulation.decl.config.RegulationCustomItem
import ru.gardetra.sbis.edo.regulation.decl.config.filter.RegulationExternalDocflowDirection
import ru.gardetra.sbis.edo.regulation.decl.config.filter.RegulationFilterConfig
import ru.gardetra.sbis.edo.regulation.decl.config.filter.RegulationPassageCreationMode
import ru.gardetra.sbis.edo.regulation.decl.config.filter.RegulationPermissionMode
import ru.gardetra.sbis.edo.regulation.decl.config.filter.RegulationRootMode
import ru.gardetra.sbis.edo.regulation.decl.config.filter.RegulationVisualRepresentations
import ru.gardetra.sbis.regulation.generated.CustomViewItem
import ru.gardetra.sbis.regulation.generated.DocflowDirection
import ru.gardetra.sbis.regulation.generated.ModeVariant
import ru.gardetra.sbis.regulation.generated.MultiselectMode
import ru.gardetra.sbis.regulation.generated.PassCreationMode
import ru.gardetra.sbis.regulation.generated.PermissionMode
import ru.gardetra.sbis.regulation.generated.RegulationAndFolderRepresentations
import ru.gardetra.sbis.regulation.generated.RegulationRepresentations
import ru.gardetra.sbis.regulation.generated.RegulationRepresentationsVariant
import ru.gardetra.sbis.regulation.generated.RootMode
import ru.gardetra.sbis.regulation.generated.SingleCheckableMode
import ru.gardetra.sbis.regulation.generated.SingleMode
import ru.gardetra.sbis.regulation.generated.VisualRepresentations

/**
 * Мапирование [RegulationSelectionMode] в соответствующий класс модели [ModeVariant].
 *
 * @return смапированная модель режима работы библиотеки.
 */
@Suppress("DEPRECATION")
internal fun RegulationSelectionMode.toControllerModel(): ModeVariant = when (this) {
    is RegulationSelectionMode.Single -> ModeVariant().apply {
        // Arguments are positional and must follow SingleMode's constructor order.
        setValue(SingleMode(
            this@toControllerModel.isSelectableFolders,
            this@toControllerModel.autoSelectSingleRegulation
        ))
    }

    is RegulationSelectionMode.SingleCheckable -> ModeVariant().apply {
        // Only a Uuid id is passed on. A null selection and any other id kind both give an empty
        // list.
        val regulationId = this@toControllerModel.initialSelection?.regulationId
            ?.let { it as? RegulationId.Uuid }?.value
        setValue(SingleCheckableMode(
            regulationId?.let { arrayListOf(it) } ?: arrayListOf()
        ))
    }

    is RegulationSelectionMode.Multiple -> ModeVariant().apply {
        // A null initial selection gives an empty list. Non-Uuid ids are dropped silently, e.g.
        // [Uuid(a), other, Uuid(b)] becomes [a, b].
        setValue(MultiselectMode(
            this@toControllerModel.initialSelection?.regulationIds.toUuids()
        ))
    }

}

/**
 * Если значение nullable, то выполняет мапирование значения nullable enum class [RegulationExternalDocflowDirection] в соответствующий
 * java enum class [DocflowDirection]. Если значение null, то вернет пустой set.
 *
 * @return smapированный set enum.
 */
@Suppress("DEPRECATION")
internal fun Set<RegulationExternalDocflowDirection>?.toDocflowDirections(): HashSet<DocflowDirection> {
    // Null becomes an empty mutable set, so callers never receive null.
    if (this == null) return HashSet()

    val set = HashSet<DocflowDirection>()
    // Duplicates collapse in the HashSet. The when has no else, so adding a constant to the source
    // enum breaks compilation here instead of mapping silently.
    this.forEach { direction ->
        set.add(
            when(direction) {
                RegulationExternalDocflowDirection.NONE -> DocflowDirection.NONE
                RegulationExternalDocflowDirection.INCOMING -> DocflowDirection.INCOMING
                RegulationExternalDocflowDirection.OUTGOING -> DocflowDirection.OUTGOING
                RegulationExternalDocflowDirection.BOTH -> DocflowDirection.BOTH
            }
        )
    }
    return set
}

/**
 * Если значение nullable, то выполняет мапирование значения nullable enum class [RegulationPassageCreationMode] в соответствующий java
 * enum class [PassCreationMode]. Если значение null, то вернет пустой set.
 *
 * @return смапированный set enum.
 */
@Suppress("DEPRECATION")
internal fun Set<RegulationPassageCreationMode>?.toPassCreationModes(): HashSet<PassCreationMode> {
    // Null becomes an empty mutable set, so callers never receive null.
    if (this == null) return HashSet()

    val set = HashSet<PassCreationMode>()
    this.forEach { mode ->
        set.add(
            when(mode) {
                RegulationPassageCreationMode.MANUAL -> PassCreationMode.MANUAL
                // The generated constant is named ELECTRO, not ELECTRONIC.
                RegulationPassageCreationMode.ELECTRONIC -> PassCreationMode.ELECTRO
                RegulationPassageCreationMode.BOTH -> PassCreationMode.BOTH
            }
        )
    }
    return set
}

/**
 * The generated models take an ArrayList, so the mapped list is copied into one.
 */
private fun List<RegulationVisualRepresentationId>.toUuidArrayList(): ArrayList<UUID> =
    map { id ->
        id.value
    }.let { arrayListOf<UUID>().apply { addAll(it) } }

/**
 * Выполняет быстрое мапирование из исходных идентификаторов регламентов в массив идентификаторов регламентов для моделей внутренней
 * реализации автоматизированного слоя.
 * В моделях внутренней реализации автоматизированного слоя используются идентификаторы на основе UUID.
 *
 * @return массив UUID идентификаторов регламентов или пустой массив, если ни один из идентификаторов не относится к типу [RegulationId.Uuid].
 */
internal fun List<RegulationId>?.toUuids(): ArrayList<UUID> =
    this?.filterIsInstance<RegulationId.Uuid>()
        ?.map(RegulationId.Uuid::value)
        ?.let { arrayListOf<UUID>().apply { addAll(it) } }
        ?: arrayListOf()

/**
 * Мапит [RegulationFilterConfig.visualRepresentations] на соответствующий оборачиваемый тип [RegulationRepresentationsVariant]
 *
 * @return собранный класс [VisualRepresentations]
 */
internal fun RegulationFilterConfig.toVisualRepresentations(): VisualRepresentations =
    RegulationRepresentationsVariant().also { variant ->
        when (val representations = visualRepresentations) {
            is RegulationVisualRepresentations.Regulations -> {
                // Any representation kind other than these two falls into the else branch and
                // leaves the variant value unassigned.
                variant.setValue(RegulationRepresentations(
                    representations.ids.toUuidArrayList()
                ))
            }

            is RegulationVisualRepresentations.RegulationsAndFolders -> {
                variant.setValue(RegulationAndFolderRepresentations(
                    representations.ids.toUuidArrayList()
                ))
            }

            else -> {}
        }
    }.run {
        // A null exclusion list is passed as an empty list, not null.
        val excludedRepresentations = excludedVisualRepresentationIds.let {
            it?.toUuidArrayList() ?: arrayListOf()
        }
        VisualRepresentations(this, excludedRepresentations)
    }

/**
 * Мапирует сущность [RegulationPermissionMode] в соответствующий enum
 *
 * @return соответствующий режим [PermissionMode]
 */
@Suppress("DEPRECATION")
internal fun RegulationPermissionMode.toControllerModel(): PermissionMode =
    when (this) {
        // Exhaustive when: a new permission mode must be mapped here before this compiles.
        RegulationPermissionMode.WRITE -> PermissionMode.WRITE
        RegulationPermissionMode.READ -> PermissionMode.READ
    }

/**
 * Мапит интерфейс [RegulationCustomItem] в соответствующее представление [CustomViewItem]
 *
 * @return собранная модель [CustomViewItem]
 */
@Suppress("DEPRECATION")
internal fun RegulationCustomItem.toControllerModel(): CustomViewItem =
    CustomViewItem(
        id.value, title
    )

/**
 * Мапит сущность [RegulationRootMode] в соответствующий enum
 *
 * @return соответствующий режим [RootMode]
 */
@Suppress("DEPRECATION")
internal fun RegulationRootMode.toControllerModel(): RootMode =
    when(this) {
        // Exhaustive when: a new root mode must be mapped here before this compiles.
        RegulationRootMode.WITH_FAVOURITE -> RootMode.WITH_FAVOURITE
        RegulationRootMode.WITHOUT_FAVOURITE -> RootMode.WITHOUT_FAVOURITE
    }

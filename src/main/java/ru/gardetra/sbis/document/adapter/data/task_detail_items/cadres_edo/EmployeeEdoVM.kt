package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

import java.util.UUID

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * VM для отображения Работника
 */
data class EmployeeEdoVM(
    val name: CharSequence,
    val position: CharSequence,
    val sum: CharSequence,
    val photoVM: PhotoData,
    val photoClickListener: (UUID) -> Unit = {},
    override val config: CadresConfig = CadresConfig.NO_CONFIG,
) : CadresEdoVM()

package ru.gardetra.sbis.motivation_screens.contract

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Имплементация скоупа проверки прав доступа к "Моя зарплата".
 */
@ExcludeFromCoverageGenerated
internal object MotivationPermissionScope : PermissionScope {
    /**
     * This string is the scope's identity, so editing it changes which access scope is checked.
     */
    override val id: String = "Моя зарплата"
}

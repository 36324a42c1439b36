/*
 * Maps the two-valued setting for attaching other files between the generated AllowedAttachOther
 * and the domain RegulationAllowedAttachOther, matching constants by name in both directions.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.RegulationAllowedAttachOther
import ru.gardetra.sbis.regulation.generated.AllowedAttachOther

/**
 * Маппер перечисления вложения/ приложения возможность прикрепить другие файлы.
 * [RegulationAllowedAttachOther]
 */
internal class AllowedAttachOtherMapper : BaseMapper<
        AllowedAttachOther,
        RegulationAllowedAttachOther
        >() {

    // The when has no else branch, so a new constant in AllowedAttachOther stops compilation here
    // until it gets its own branch.
    override fun map(it: AllowedAttachOther) =
        when (it) {
            AllowedAttachOther.ALLOWED -> RegulationAllowedAttachOther.ALLOWED
            AllowedAttachOther.FORBIDDEN -> RegulationAllowedAttachOther.FORBIDDEN
        }

    class ToController :
        BaseMapper<
                RegulationAllowedAttachOther,
                AllowedAttachOther
                >() {

        // Maps back the same way, so ALLOWED goes to ALLOWED and returns to ALLOWED on a round
        // trip; a constant added to RegulationAllowedAttachOther breaks this when until it is
        // mapped.
        override fun map(it: RegulationAllowedAttachOther) =
            when (it) {
                RegulationAllowedAttachOther.ALLOWED -> AllowedAttachOther.ALLOWED
                RegulationAllowedAttachOther.FORBIDDEN -> AllowedAttachOther.FORBIDDEN
            }
    }
}

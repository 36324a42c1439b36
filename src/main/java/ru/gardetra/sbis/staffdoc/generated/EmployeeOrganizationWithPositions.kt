package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Инфо о сотруднике
 */
/**
 * @description Инфо о сотруднике
 */
@Keep
data class EmployeeOrganizationWithPositions(
        /** id организации */
        var organizationId: Long = 0,
        /** uuid организации */
        var organizationUuid: UUID? = null,
        /** название организации */
        var organizationName: String = "",
        /** список подразделений и должностей в данной оргранизации */
        var positions: ArrayList<EmployeePosition> = arrayListOf()
)

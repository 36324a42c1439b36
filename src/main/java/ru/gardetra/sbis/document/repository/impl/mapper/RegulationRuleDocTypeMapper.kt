/*
 * Converts the rule document type enum between RuleDocType and RegulationRuleDocType, matching
 * each constant to the one with the same name, with a nested ToController for the reverse.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.RegulationRuleDocType
import ru.gardetra.sbis.regulation.generated.RuleDocType

internal class RegulationRuleDocTypeMapper :
    BaseMapper<RuleDocType, RegulationRuleDocType>() {

    override fun map(it: RuleDocType): RegulationRuleDocType {
        // The when has no else branch, so a constant added to RuleDocType stops this from
        // compiling until it is mapped here.
        return when (it) {
            RuleDocType.NECESSARY -> RegulationRuleDocType.NECESSARY
            RuleDocType.TEMPLATE -> RegulationRuleDocType.TEMPLATE
            RuleDocType.PRINTING_TEMPLATE -> RegulationRuleDocType.PRINTING_TEMPLATE
        }
    }

    internal class ToController :
        BaseMapper<RegulationRuleDocType, RuleDocType>() {

        override fun map(it: RegulationRuleDocType): RuleDocType {
            // Reverse table; it must stay in step with the forward one.
            return when (it) {
                RegulationRuleDocType.NECESSARY -> RuleDocType.NECESSARY
                RegulationRuleDocType.TEMPLATE -> RuleDocType.TEMPLATE
                RegulationRuleDocType.PRINTING_TEMPLATE -> RuleDocType.PRINTING_TEMPLATE
            }
        }
    }
}

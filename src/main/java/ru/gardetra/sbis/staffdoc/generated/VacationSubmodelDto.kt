/*
 * Holds one value out of fourteen vacation-related payload types as a tagged union: storedType
 * records which type is active and a private nullable field per type holds the payload. Writers
 * use either the setValue overloads, which call clear() and then the matching setField method, or
 * the setField methods directly, which set the tag and that one field but leave the other fields
 * as they were. Readers check the tag with getType or an is method before calling a getField
 * method, because each getter throws when the tag does not match. getValue dispatches on the tag
 * to the matching getter, and equals and hashCode are built on getType and getValue.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Keep marks the class so that code shrinking in an Android build does not remove or rename it or
 * its members.
 */
@Keep
class VacationSubmodelDto {

    /**
     * Tag values stored in storedType, one per payload type, numbered 0 through 13 with no gaps.
     * The getters, setters and is methods compare against these, so renumbering one changes which
     * payload an existing tag selects.
     */
    companion object {
        const val annualVacationDto = 0
        const val eduVacationDto = 1
        const val compensationDto = 2
        const val recallDto = 3
        const val collAgreementVacationDto = 4
        const val withoutPayVacationDto = 5
        const val careInvVacationDto = 6
        const val chnppVacationDto = 7
        const val dispensaryVacationDto = 8
        const val donorVacationDto = 9
        const val mobilizationVacationDto = 10
        const val resortTreatmentVacationDto = 11
        const val stateDutiesVacationDto = 12
        const val unknownVacationDto = 13
    }

    /**
     * The active tag, null when the object is empty. It is public and writable, so a caller can
     * set it without storing a payload; the matching getter then returns whatever that slot last
     * held, possibly null. A number outside 0..13 makes getValue return null and every named is
     * method return false.
     */
    var storedType: Int? = null

    /**
     * Payload slots, one per tag. Only the slot matching storedType is reachable through the
     * getters; any other slot may still hold an earlier payload if it was written with a setField
     * method rather than setValue.
     */
    private var fieldAnnualVacationDto: AnnualVacationDto? = null

    private var fieldEduVacationDto: EduVacationDto? = null

    private var fieldCompensationDto: CompensationDto? = null

    private var fieldRecallDto: RecallDto? = null

    private var fieldCollAgreementVacationDto: CollAgreementVacationDto? = null

    private var fieldWithoutPayVacationDto: WithoutPayVacationDto? = null

    private var fieldCareInvVacationDto: CareInvVacationDto? = null

    private var fieldChnppVacationDto: ChnppVacationDto? = null

    private var fieldDispensaryVacationDto: DispensaryVacationDto? = null

    private var fieldDonorVacationDto: DonorVacationDto? = null

    private var fieldMobilizationVacationDto: MobilizationVacationDto? = null

    private var fieldResortTreatmentVacationDto: ResortTreatmentVacationDto? = null

    private var fieldStateDutiesVacationDto: StateDutiesVacationDto? = null

    private var fieldUnknownVacationDto: UnknownVacationDto? = null

    /**
     * Returns the object to the empty state with the tag and every slot null, so getType and
     * getValue return null, every is method returns false and every getField method throws.
     */
    fun clear() {
        storedType = null
        fieldAnnualVacationDto = null
        fieldEduVacationDto = null
        fieldCompensationDto = null
        fieldRecallDto = null
        fieldCollAgreementVacationDto = null
        fieldWithoutPayVacationDto = null
        fieldCareInvVacationDto = null
        fieldChnppVacationDto = null
        fieldDispensaryVacationDto = null
        fieldDonorVacationDto = null
        fieldMobilizationVacationDto = null
        fieldResortTreatmentVacationDto = null
        fieldStateDutiesVacationDto = null
        fieldUnknownVacationDto = null
    }


    /**
     * Two instances are equal when their tags match and their active payloads are equal by the
     * payload's own equals; payloads left in inactive slots are ignored. Two empty instances are
     * equal, and so are two with tag 5 and a null payload.
     */
    override fun equals(other: Any?): Boolean {
        return other is VacationSubmodelDto && getType() == other.getType() && getValue() == other.getValue()
    }

    /**
     * Combines the tag and the payload in the same way equals compares them, with null hashing to
     * 0. Tag 2 with a null payload gives 31 * 2 + 0 = 62, and an empty instance gives 0.
     */
    override fun hashCode(): Int {
        return 31 * getType().hashCode() + getValue().hashCode()
    }

    /**
     * Each getField method throws a plain Exception unless storedType equals its own tag, and it
     * also throws when the object is empty. When the tag matches it can still return null if null
     * was stored through the setField method.
     */
    fun getFieldAnnualVacationDto(): AnnualVacationDto? {
        if (storedType == null || storedType != annualVacationDto) throw Exception("Variant type mismatch")
        return fieldAnnualVacationDto
    }

    fun getFieldCareInvVacationDto(): CareInvVacationDto? {
        if (storedType == null || storedType != careInvVacationDto) throw Exception("Variant type mismatch")
        return fieldCareInvVacationDto
    }

    fun getFieldChnppVacationDto(): ChnppVacationDto? {
        if (storedType == null || storedType != chnppVacationDto) throw Exception("Variant type mismatch")
        return fieldChnppVacationDto
    }

    fun getFieldCollAgreementVacationDto(): CollAgreementVacationDto? {
        if (storedType == null || storedType != collAgreementVacationDto) throw Exception("Variant type mismatch")
        return fieldCollAgreementVacationDto
    }

    fun getFieldCompensationDto(): CompensationDto? {
        if (storedType == null || storedType != compensationDto) throw Exception("Variant type mismatch")
        return fieldCompensationDto
    }

    fun getFieldDispensaryVacationDto(): DispensaryVacationDto? {
        if (storedType == null || storedType != dispensaryVacationDto) throw Exception("Variant type mismatch")
        return fieldDispensaryVacationDto
    }

    fun getFieldDonorVacationDto(): DonorVacationDto? {
        if (storedType == null || storedType != donorVacationDto) throw Exception("Variant type mismatch")
        return fieldDonorVacationDto
    }

    fun getFieldEduVacationDto(): EduVacationDto? {
        if (storedType == null || storedType != eduVacationDto) throw Exception("Variant type mismatch")
        return fieldEduVacationDto
    }

    fun getFieldMobilizationVacationDto(): MobilizationVacationDto? {
        if (storedType == null || storedType != mobilizationVacationDto) throw Exception("Variant type mismatch")
        return fieldMobilizationVacationDto
    }

    fun getFieldRecallDto(): RecallDto? {
        if (storedType == null || storedType != recallDto) throw Exception("Variant type mismatch")
        return fieldRecallDto
    }

    fun getFieldResortTreatmentVacationDto(): ResortTreatmentVacationDto? {
        if (storedType == null || storedType != resortTreatmentVacationDto) throw Exception("Variant type mismatch")
        return fieldResortTreatmentVacationDto
    }

    fun getFieldStateDutiesVacationDto(): StateDutiesVacationDto? {
        if (storedType == null || storedType != stateDutiesVacationDto) throw Exception("Variant type mismatch")
        return fieldStateDutiesVacationDto
    }

    fun getFieldUnknownVacationDto(): UnknownVacationDto? {
        if (storedType == null || storedType != unknownVacationDto) throw Exception("Variant type mismatch")
        return fieldUnknownVacationDto
    }

    fun getFieldWithoutPayVacationDto(): WithoutPayVacationDto? {
        if (storedType == null || storedType != withoutPayVacationDto) throw Exception("Variant type mismatch")
        return fieldWithoutPayVacationDto
    }

    /**
     * Returns the raw tag, null for an empty object; equals and hashCode read the tag through
     * here.
     */
    fun getType(): Int? {
        return storedType
    }

    /**
     * Dispatches on storedType to the one getter whose tag matches, so that getter's check always
     * passes and this method does not throw. For example, after setValue with a DonorVacationDto
     * the tag is 9 and the donor branch returns that payload.
     */
    fun getValue(): Any? {
        if (storedType != null && storedType == annualVacationDto) {
            return getFieldAnnualVacationDto()
        }
        if (storedType != null && storedType == eduVacationDto) {
            return getFieldEduVacationDto()
        }
        if (storedType != null && storedType == compensationDto) {
            return getFieldCompensationDto()
        }
        if (storedType != null && storedType == recallDto) {
            return getFieldRecallDto()
        }
        if (storedType != null && storedType == collAgreementVacationDto) {
            return getFieldCollAgreementVacationDto()
        }
        if (storedType != null && storedType == withoutPayVacationDto) {
            return getFieldWithoutPayVacationDto()
        }
        if (storedType != null && storedType == careInvVacationDto) {
            return getFieldCareInvVacationDto()
        }
        if (storedType != null && storedType == chnppVacationDto) {
            return getFieldChnppVacationDto()
        }
        if (storedType != null && storedType == dispensaryVacationDto) {
            return getFieldDispensaryVacationDto()
        }
        if (storedType != null && storedType == donorVacationDto) {
            return getFieldDonorVacationDto()
        }
        if (storedType != null && storedType == mobilizationVacationDto) {
            return getFieldMobilizationVacationDto()
        }
        if (storedType != null && storedType == resortTreatmentVacationDto) {
            return getFieldResortTreatmentVacationDto()
        }
        if (storedType != null && storedType == stateDutiesVacationDto) {
            return getFieldStateDutiesVacationDto()
        }
        if (storedType != null && storedType == unknownVacationDto) {
            return getFieldUnknownVacationDto()
        }
        // Reached when the tag is null or when a number outside 0..13 was written straight to
        // storedType.
        return null
    }

    fun isAnnualVacationDto(): Boolean {
        return isOfType(annualVacationDto)
    }

    fun isCareInvVacationDto(): Boolean {
        return isOfType(careInvVacationDto)
    }

    fun isChnppVacationDto(): Boolean {
        return isOfType(chnppVacationDto)
    }

    fun isCollAgreementVacationDto(): Boolean {
        return isOfType(collAgreementVacationDto)
    }

    fun isCompensationDto(): Boolean {
        return isOfType(compensationDto)
    }

    fun isDispensaryVacationDto(): Boolean {
        return isOfType(dispensaryVacationDto)
    }

    fun isDonorVacationDto(): Boolean {
        return isOfType(donorVacationDto)
    }

    fun isEduVacationDto(): Boolean {
        return isOfType(eduVacationDto)
    }

    fun isMobilizationVacationDto(): Boolean {
        return isOfType(mobilizationVacationDto)
    }

    /**
     * Compares the stored tag with any number, not only the constants above, and returns false for
     * an empty object. Each named is method passes its own constant here.
     */
    fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    fun isRecallDto(): Boolean {
        return isOfType(recallDto)
    }

    fun isResortTreatmentVacationDto(): Boolean {
        return isOfType(resortTreatmentVacationDto)
    }

    fun isStateDutiesVacationDto(): Boolean {
        return isOfType(stateDutiesVacationDto)
    }

    fun isUnknownVacationDto(): Boolean {
        return isOfType(unknownVacationDto)
    }

    fun isWithoutPayVacationDto(): Boolean {
        return isOfType(withoutPayVacationDto)
    }

    /**
     * Each setField method sets the tag and its own slot and accepts null, which leaves a tag with
     * no payload. It does not clear the other slots, so an earlier payload stays referenced until
     * clear or setValue runs.
     */
    fun setFieldAnnualVacationDto(value: AnnualVacationDto?) {
        storedType = annualVacationDto
        fieldAnnualVacationDto = value
    }

    fun setFieldCareInvVacationDto(value: CareInvVacationDto?) {
        storedType = careInvVacationDto
        fieldCareInvVacationDto = value
    }

    fun setFieldChnppVacationDto(value: ChnppVacationDto?) {
        storedType = chnppVacationDto
        fieldChnppVacationDto = value
    }

    fun setFieldCollAgreementVacationDto(value: CollAgreementVacationDto?) {
        storedType = collAgreementVacationDto
        fieldCollAgreementVacationDto = value
    }

    fun setFieldCompensationDto(value: CompensationDto?) {
        storedType = compensationDto
        fieldCompensationDto = value
    }

    fun setFieldDispensaryVacationDto(value: DispensaryVacationDto?) {
        storedType = dispensaryVacationDto
        fieldDispensaryVacationDto = value
    }

    fun setFieldDonorVacationDto(value: DonorVacationDto?) {
        storedType = donorVacationDto
        fieldDonorVacationDto = value
    }

    fun setFieldEduVacationDto(value: EduVacationDto?) {
        storedType = eduVacationDto
        fieldEduVacationDto = value
    }

    fun setFieldMobilizationVacationDto(value: MobilizationVacationDto?) {
        storedType = mobilizationVacationDto
        fieldMobilizationVacationDto = value
    }

    fun setFieldRecallDto(value: RecallDto?) {
        storedType = recallDto
        fieldRecallDto = value
    }

    fun setFieldResortTreatmentVacationDto(value: ResortTreatmentVacationDto?) {
        storedType = resortTreatmentVacationDto
        fieldResortTreatmentVacationDto = value
    }

    fun setFieldStateDutiesVacationDto(value: StateDutiesVacationDto?) {
        storedType = stateDutiesVacationDto
        fieldStateDutiesVacationDto = value
    }

    fun setFieldUnknownVacationDto(value: UnknownVacationDto?) {
        storedType = unknownVacationDto
        fieldUnknownVacationDto = value
    }

    fun setFieldWithoutPayVacationDto(value: WithoutPayVacationDto?) {
        storedType = withoutPayVacationDto
        fieldWithoutPayVacationDto = value
    }

    /**
     * Each setValue overload takes a non-null payload, clears every slot first and then delegates
     * to the matching setField method, so afterwards only the new slot holds a value. Kotlin picks
     * the overload from the argument's static type.
     */
    fun setValue(value: AnnualVacationDto) {
        clear()
        setFieldAnnualVacationDto(value)
    }

    fun setValue(value: EduVacationDto) {
        clear()
        setFieldEduVacationDto(value)
    }

    fun setValue(value: CompensationDto) {
        clear()
        setFieldCompensationDto(value)
    }

    fun setValue(value: RecallDto) {
        clear()
        setFieldRecallDto(value)
    }

    fun setValue(value: CollAgreementVacationDto) {
        clear()
        setFieldCollAgreementVacationDto(value)
    }

    fun setValue(value: WithoutPayVacationDto) {
        clear()
        setFieldWithoutPayVacationDto(value)
    }

    fun setValue(value: CareInvVacationDto) {
        clear()
        setFieldCareInvVacationDto(value)
    }

    fun setValue(value: ChnppVacationDto) {
        clear()
        setFieldChnppVacationDto(value)
    }

    fun setValue(value: DispensaryVacationDto) {
        clear()
        setFieldDispensaryVacationDto(value)
    }

    fun setValue(value: DonorVacationDto) {
        clear()
        setFieldDonorVacationDto(value)
    }

    fun setValue(value: MobilizationVacationDto) {
        clear()
        setFieldMobilizationVacationDto(value)
    }

    fun setValue(value: ResortTreatmentVacationDto) {
        clear()
        setFieldResortTreatmentVacationDto(value)
    }

    fun setValue(value: StateDutiesVacationDto) {
        clear()
        setFieldStateDutiesVacationDto(value)
    }

    fun setValue(value: UnknownVacationDto) {
        clear()
        setFieldUnknownVacationDto(value)
    }
}

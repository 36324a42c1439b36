/*
 * Declares one callback for each concrete kind of additional field, for double dispatch.
 * AdditionalField.accept hands an implementation of this interface to native code through
 * native_accept.
 */
package ru.gardetra.sbis.add_fields.generated

import androidx.annotation.Keep

/**
 * Посетитель дополнительных полей разных типов.
 */
@Keep
interface AdditionalFieldVisitor {
    /**
     * Every parameter is nullable, so each method of an implementation must handle a null field.
     * Adding a field kind means adding a method here and implementing it in every visitor.
     */
    fun visitAppliedField(applied: AppliedField?)
    fun visitCardNumberField(cardNumber: CardNumberField?)
    fun visitCheckboxField(checkbox: CheckboxField?)
    fun visitCheckboxGroupField(checkboxGroup: CheckboxGroupField?)
    fun visitContractorField(contractor: ContractorField?)
    fun visitDateField(date: DateField?)
    fun visitDaterangeField(daterange: DaterangeField?)
    fun visitEmployeeField(employee: EmployeeField?)
    fun visitFoldFieldsButton(foldButton: FoldFieldsButton?)
    fun visitFullnameField(fullname: FullnameField?)
    fun visitGroupField(group: GroupField?)
    fun visitIpField(ip: IpField?)
    fun visitListField(list: ListField?)
    fun visitLogicalField(logical: LogicalField?)
    fun visitMultilineTextField(multilineText: MultilineTextField?)
    fun visitNumberField(number: NumberField?)
    fun visitPhoneField(phone: PhoneField?)
    fun visitRichTextField(richText: RichTextField?)
    fun visitSNILSField(snils: SNILSField?)
    fun visitTextField(text: TextField?)
    fun visitTimeField(time: TimeField?)
}

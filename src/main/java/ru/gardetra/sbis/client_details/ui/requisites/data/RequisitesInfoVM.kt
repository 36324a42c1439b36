/*
 * Holds the screen state for editing a legal entity's inn, kpp and address, along with the
 * readOnly and hasKpp flags. It also carries the text-change callbacks that the input views
 * invoke.
 */
package ru.gardetra.sbis.client_details.ui.requisites.data

import ru.gardetra.sbis.design.view.input.base.BaseInputView

/**
 * VM, представляющая данные отображения
 * для редактирования данных Юр.Лица.
 */
class RequisitesInfoVM(
    val inn: String,
    val kpp: String,
    val hasKpp: Boolean,
    val address: String,
    val readOnly: Boolean,
    val innTextChangeListener: (view: BaseInputView, changedText: String) -> Unit,
    val kppTextChangeListener: (view: BaseInputView, changedText: String) -> Unit,
    val addressTextChangeListener: (view: BaseInputView, changedText: String) -> Unit
) {

    /**
     * Equality checks only the five data fields and ignores the three listener lambdas. Two
     * instances with the same text and flags are therefore equal even if their callbacks differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is RequisitesInfoVM) {
            return false
        }

        // Inside with(other), bare names refer to other, so this@RequisitesInfoVM is needed to
        // read this instance's fields.
        with(other) {
            return this@RequisitesInfoVM.inn == inn
                && this@RequisitesInfoVM.kpp == kpp
                && this@RequisitesInfoVM.hasKpp == hasKpp
                && this@RequisitesInfoVM.address == address
                && this@RequisitesInfoVM.readOnly == readOnly
        }
    }

    override fun hashCode(): Int {
        // Combines the same five fields that equals compares, using the usual 31 multiplier, so
        // equal instances always produce equal hashes.
        return (((inn.hashCode() * 31 + kpp.hashCode()) * 31 + hasKpp.hashCode()) * 31 + address.hashCode()) * 31 +
            readOnly.hashCode()
    }
}

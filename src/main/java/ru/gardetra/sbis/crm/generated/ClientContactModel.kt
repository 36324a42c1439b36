/*
 * Holds one of three contact values (a representative, contact data or a folder), chosen by the
 * numeric tag storedType: 0, 1 or 2, the same numbers as the companion constants. The setValue
 * overloads empty every slot through clear and then fill one slot, while each setField method sets
 * the tag and its own slot only. The typed getters throw unless the tag matches, and getValue
 * picks the getter by tag, so equals and hashCode depend on the tag together with the active slot.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Вариант: контактное лицо, контактные данные или отдел контактных данных.
 */
@Keep
class ClientContactModel {

    /**
     * Тип поля варианта
     */
    var storedType: Int? = null

    /**
     * Поле варианта: контактное лицо.
     */
    private var fieldRepresentativeModel: ru.gardetra.sbis.crm.generated.RepresentativeModel? = null

    /**
     * Поле варианта: контактные данные.
     */
    private var fieldContactDataModel: ru.gardetra.sbis.crm.generated.ContactDataModel? = null

    /**
     * Поле варианта: отдел контактных данных.
     */
    private var fieldContactDataFolder: ru.gardetra.sbis.crm.generated.ContactDataFolder? = null

    val type: Int?
        get() = storedType

    override fun equals(other: Any?): Boolean {
        return if (other is ru.gardetra.sbis.crm.generated.ClientContactModel) {
            // Two empty instances are equal, since both tags are null and getValue returns null
            // for each.
            this.type == other.type && this.getValue() == other.getValue()
        } else false
    }

    override fun hashCode(): Int {
        // A null tag counts as -1; for example, tag 1 with a null slot gives 31 * 1 + 0 = 31.
        return 31 * (type ?: -1) + (getValue()?.hashCode() ?: 0)
    }

    fun isOfType(type: Int): Boolean {
        // A null tag never matches, so an empty instance reports none of the three types.
        return storedType != null && storedType == type
    }

    fun isRepresentativeModel(): Boolean {
        return this.isOfType(0)
    }

    fun isContactDataModel(): Boolean {
        return this.isOfType(1)
    }

    fun isContactDataFolder(): Boolean {
        return this.isOfType(2)
    }

    fun getValue(): Any? {
        // Each branch calls the getter whose tag check passes, so this path never throws; a null
        // or unknown tag returns null.
        when (storedType) {
            0 -> return this.getFieldRepresentativeModel()
            1 -> return this.getFieldContactDataModel()
            2 -> return this.getFieldContactDataFolder()
            else -> return null
        }
    }

    fun setValue(value: ru.gardetra.sbis.crm.generated.RepresentativeModel) {
        // Clearing first leaves only the new slot filled, so values set earlier in the other slots
        // are dropped.
        clear()
        this.setFieldRepresentativeModel(value)
    }

    fun setValue(value: ru.gardetra.sbis.crm.generated.ContactDataModel) {
        clear()
        this.setFieldContactDataModel(value)
    }

    fun setValue(value: ru.gardetra.sbis.crm.generated.ContactDataFolder) {
        clear()
        this.setFieldContactDataFolder(value)
    }

    fun setFieldRepresentativeModel(value: ru.gardetra.sbis.crm.generated.RepresentativeModel?) {
        this.storedType = 0
        this.fieldRepresentativeModel = value
    }

    fun setFieldContactDataModel(value: ru.gardetra.sbis.crm.generated.ContactDataModel?) {
        this.storedType = 1
        this.fieldContactDataModel = value
    }

    fun setFieldContactDataFolder(value: ru.gardetra.sbis.crm.generated.ContactDataFolder?) {
        this.storedType = 2
        this.fieldContactDataFolder = value
    }

    fun getFieldRepresentativeModel(): ru.gardetra.sbis.crm.generated.RepresentativeModel? {
        // Reading a slot while the tag names another one throws, even if that slot still holds a
        // value.
        if (storedType == null || storedType != 0) {
            throw Exception("Variant type mismatch")
        }

        return this.fieldRepresentativeModel
    }

    fun getFieldContactDataModel(): ru.gardetra.sbis.crm.generated.ContactDataModel? {
        if (storedType == null || storedType != 1) {
            throw Exception("Variant type mismatch")
        }

        return this.fieldContactDataModel
    }

    fun getFieldContactDataFolder(): ru.gardetra.sbis.crm.generated.ContactDataFolder? {
        if (storedType == null || storedType != 2) {
            throw Exception("Variant type mismatch")
        }

        return this.fieldContactDataFolder
    }

    fun clear() {
        this.setFieldRepresentativeModel(null)
        this.setFieldContactDataModel(null)
        this.setFieldContactDataFolder(null)
        // Each setter call above overwrote the tag and left it at 2, so the tag must be reset last
        // to mark the instance empty.
        storedType = null
    }

    companion object {
        const val representativeModel = 0
        const val contactDataModel = 1
        const val contactDataFolder = 2
    }
}

/*
 * Holds a company's numeric id and optional name, and defines equality and hashing over both
 * fields so instances can serve as set members or map keys.
 */
package ru.gardetra.sbis.employee.employees_registry.data.model

class EmployeeCompanyModel {
    var id: Long = 0
    var name: String? = null

    constructor(id: Long, name: String?) {
        this.id = id
        this.name = name
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        } else if (obj == null || obj.javaClass != EmployeeCompanyModel::class.java) {
            return false
        }

        val that = obj as EmployeeCompanyModel
        // Two models are equal only when the ids match and the names are either both null or equal
        // strings.
        return if (id != that.id) {
            false
        } else !if (name != null) name != that.name else that.name != null
    }

    override fun hashCode(): Int {
        // Folds the 64-bit id into an Int by xoring its high and low 32 bits, so both halves
        // affect the hash.
        var result = (id xor (id ushr 32)).toInt()
        result = 31 * result + if (name != null) name.hashCode() else 0
        return result
    }
}

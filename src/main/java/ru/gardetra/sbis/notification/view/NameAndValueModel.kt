/*
 * Holds an optional name and value. Equality needs the same concrete class, equal names and values
 * that CommonUtils.equals matches, and a null field hashes as 0.
 */
package ru.gardetra.sbis.notification.view

import ru.gardetra.sbis.common.util.CommonUtils

class NameAndValueModel(val name: String?, val value: CharSequence?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || NameAndValueModel::class != other::class) return false
        val model = other as NameAndValueModel
        return name == model.name && CommonUtils.equals(value, model.value)
    }

    override fun hashCode(): Int {
        return name.hashCode() * 31 + value.hashCode()
    }
}

/*
 * Defines a field-less barcode info holder whose instances all compare equal, share the constant
 * hash 17, and print as empty braces.
 */
package ru.gardetra.sbis.wtm_doc.generated

/** Расшифрованная информация из штрихкода маркировки */
class BarcodeInfoDto {
    override fun hashCode(): Int {
        return 17
    }

    override fun equals(other: Any?): Boolean {
        // A null or non-BarcodeInfoDto argument yields false.
        if (other as? BarcodeInfoDto != null) {
            return true
        }
        return false
    }

    override fun toString(): String {
        return "BarcodeInfoDto{" +
                '}'.toString()
    }
}

/*
 * Holds one of seven download task parameter kinds, tagged by an integer code from the companion
 * object. Writing any typed field records that field's code in storedType. Reading a typed field
 * whose code does not match storedType throws, so the tag decides which single field may be read.
 * The setValue overloads call clear first so that only the new field keeps a value, and value,
 * equals and hashCode all read through the current tag.
 */
package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

@Keep
class DownloadVariant {
    /**
     * Tag of the held kind: one of the companion codes 0 to 6, or null when nothing is set. It is
     * public and mutable, so writing it directly changes which typed getter throws without
     * touching the stored fields.
     */
    var storedType: Int? = null

    val type get() = storedType
    /**
     * Returns false when no kind is set, so a null tag never matches any code.
     */
    fun isOfType(type: Int) = storedType != null && storedType == type

    /**
     * Returns the field matching the current tag, or null when the tag is null or outside 0..6.
     * Each branch reads a getter only after its code matched, so this property does not throw the
     * mismatch exception.
     */
    val value
    get() = when {
        type == downloadDecryptTaskParams -> fieldDownloadDecryptTaskParams
        type == downloadPdfTaskParams -> fieldDownloadPdfTaskParams
        type == downloadUrlTaskParams -> fieldDownloadUrlTaskParams
        type == downloadDiskTaskParams -> fieldDownloadDiskTaskParams
        type == downloadPrintFormTaskParams -> fieldDownloadPrintFormTaskParams
        type == downloadFedViewTaskParams -> fieldDownloadFedViewTaskParams
        type == downloadSabydocTaskParams -> fieldDownloadSabydocTaskParams
        else -> null
    }

    val isDownloadDecryptTaskParams get() = isOfType(downloadDecryptTaskParams)
    var fieldDownloadDecryptTaskParams: DownloadDecryptTaskParams? = null
        get() = if (storedType == null || storedType != downloadDecryptTaskParams)
            throw Exception("Variant type mismatch")
        else field
        set(value) {
            storedType = downloadDecryptTaskParams
            field = value
        }

    val isDownloadPdfTaskParams get() = isOfType(downloadPdfTaskParams)
    var fieldDownloadPdfTaskParams: DownloadPdfTaskParams? = null
        get() = if (storedType == null || storedType != downloadPdfTaskParams)
            throw Exception("Variant type mismatch")
        else field
        set(value) {
            storedType = downloadPdfTaskParams
            field = value
        }

    val isDownloadUrlTaskParams get() = isOfType(downloadUrlTaskParams)
    var fieldDownloadUrlTaskParams: DownloadUrlTaskParams? = null
        get() = if (storedType == null || storedType != downloadUrlTaskParams)
            throw Exception("Variant type mismatch")
        else field
        set(value) {
            storedType = downloadUrlTaskParams
            field = value
        }

    val isDownloadDiskTaskParams get() = isOfType(downloadDiskTaskParams)
    var fieldDownloadDiskTaskParams: DownloadDiskTaskParams? = null
        get() = if (storedType == null || storedType != downloadDiskTaskParams)
            throw Exception("Variant type mismatch")
        else field
        set(value) {
            storedType = downloadDiskTaskParams
            field = value
        }

    val isDownloadPrintFormTaskParams get() = isOfType(downloadPrintFormTaskParams)
    var fieldDownloadPrintFormTaskParams: DownloadPrintFormTaskParams? = null
        get() = if (storedType == null || storedType != downloadPrintFormTaskParams)
            throw Exception("Variant type mismatch")
        else field
        set(value) {
            storedType = downloadPrintFormTaskParams
            field = value
        }

    val isDownloadFedViewTaskParams get() = isOfType(downloadFedViewTaskParams)
    var fieldDownloadFedViewTaskParams: DownloadFedViewTaskParams? = null
        get() = if (storedType == null || storedType != downloadFedViewTaskParams)
            throw Exception("Variant type mismatch")
        else field
        set(value) {
            storedType = downloadFedViewTaskParams
            field = value
        }

    val isDownloadSabydocTaskParams get() = isOfType(downloadSabydocTaskParams)
    var fieldDownloadSabydocTaskParams: DownloadSabydocTaskParams? = null
        get() = if (storedType == null || storedType != downloadSabydocTaskParams)
            throw Exception("Variant type mismatch")
        else field
        set(value) {
            storedType = downloadSabydocTaskParams
            field = value
        }

    /**
     * Each assignment below goes through a setter that moves the tag to its own code, so after the
     * seventh assignment the tag is 6. The final reset to null is what leaves the variant empty.
     */
    fun clear() {
        fieldDownloadDecryptTaskParams = null
        fieldDownloadPdfTaskParams = null
        fieldDownloadUrlTaskParams = null
        fieldDownloadDiskTaskParams = null
        fieldDownloadPrintFormTaskParams = null
        fieldDownloadFedViewTaskParams = null
        fieldDownloadSabydocTaskParams = null
        storedType = null
    }

    /**
     * Clearing first drops any value held under another kind before the new one is stored and
     * tagged.
     */
    fun setValue(value: DownloadDecryptTaskParams) {
        clear()
        fieldDownloadDecryptTaskParams = value
    }

    fun setValue(value: DownloadPdfTaskParams) {
        clear()
        fieldDownloadPdfTaskParams = value
    }

    fun setValue(value: DownloadUrlTaskParams) {
        clear()
        fieldDownloadUrlTaskParams = value
    }

    fun setValue(value: DownloadDiskTaskParams) {
        clear()
        fieldDownloadDiskTaskParams = value
    }

    fun setValue(value: DownloadPrintFormTaskParams) {
        clear()
        fieldDownloadPrintFormTaskParams = value
    }

    fun setValue(value: DownloadFedViewTaskParams) {
        clear()
        fieldDownloadFedViewTaskParams = value
    }

    fun setValue(value: DownloadSabydocTaskParams) {
        clear()
        fieldDownloadSabydocTaskParams = value
    }

    override fun equals(other: Any?): Boolean {
        // Two variants are equal when they hold the same tag and equal values. Two empty variants
        // are equal, since both tag and value are null.
        return (other is DownloadVariant) && type == other.type && value == other.value
    }

    override fun hashCode(): Int {
        // For example, tag 2 with a null value hashes to 31 * 2 + 0 = 62, and an empty variant
        // hashes to 0.
        return 31 * (type?.hashCode() ?: 0) + (value?.hashCode() ?: 0)
    }

    /**
     * Codes stored in storedType. Each typed field, its is-property and its setValue overload use
     * exactly one of them.
     */
    companion object {
        const
        val downloadDecryptTaskParams = 0
        const
        val downloadPdfTaskParams = 1
        const
        val downloadUrlTaskParams = 2
        const
        val downloadDiskTaskParams = 3
        const
        val downloadPrintFormTaskParams = 4
        const
        val downloadFedViewTaskParams = 5
        const
        val downloadSabydocTaskParams = 6
    }
}

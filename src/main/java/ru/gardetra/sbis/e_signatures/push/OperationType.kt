/*
 * Names the certificate copy operations a push can carry and maps its type code to them.
 */
package ru.gardetra.sbis.e_signatures.push

import org.json.JSONObject

internal enum class OperationType(
    val value: Int
) {
    CERTIFICATE_IMPORT(1),
    CERTIFICATE_EXPORT(2);

    companion object {
        private const val TYPE_KEY = "type"

        /**
         * Unknown codes give null; a missing or non-numeric type key makes getInt throw.
         */
        fun fromViewModel(viewModel: JSONObject): OperationType? {
            // Коды типов в пуше не совпадают с [value]
            return when (viewModel.getInt(TYPE_KEY)) {
                13701 -> CERTIFICATE_IMPORT
                13702 -> CERTIFICATE_EXPORT
                else -> null
            }
        }
    }
}

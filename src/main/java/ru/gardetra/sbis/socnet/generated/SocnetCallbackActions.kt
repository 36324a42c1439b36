/*
 * Holds the callback action names as compile-time string constants. The class itself has no state,
 * so its toString is always the same text.
 */
package ru.gardetra.sbis.socnet.generated

class SocnetCallbackActions {
    override fun toString(): String {
        var sb: StringBuilder = StringBuilder();
        sb.append("SocnetCallbackActions{")
        sb.append("}")
        return sb.toString()
    }
    companion object {
        const val ADD: String = "Add"
        const val UPDATE: String = "Update"
        /**
         * The Kotlin name DELETE2 maps to the plain value "Delete".
         */
        const val DELETE2: String = "Delete"
        const val UPDATE_BYPASS: String = "UpdateBypass"
    }
}

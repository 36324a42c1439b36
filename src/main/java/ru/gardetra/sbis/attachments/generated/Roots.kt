/*
 * Gathers the string identifiers of the library's root folders as compile-time constants. The
 * class holds no state, so toString always returns "Roots{}".
 */
package ru.gardetra.sbis.attachments.generated

/**
 * Library internal root identifiers
 *
 */
 class Roots {
  override fun toString(): String {
    var result = "Roots{"
    result = result + "}"
    return result
  }

        companion object {
          const val COMMONDOCS: String = "commondocs"
          const val MYDOCS: String = "mydocs"
          const val FAVORITES: String = "favorites"
          const val RECENT: String = "recent"
        }

}

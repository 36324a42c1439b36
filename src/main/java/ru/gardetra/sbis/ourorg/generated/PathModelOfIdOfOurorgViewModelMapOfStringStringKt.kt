/*
 * Declares an empty class with no fields, methods or constructor arguments.
 */
package ru.gardetra.sbis.ourorg.generated

class PathModelOfIdOfOurorgViewModelMapOfStringStringKt

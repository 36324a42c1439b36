/*
 * Declares an empty class with no members, parameters or behaviour.
 */
package ru.gardetra.sbis.mobile.docflow.generated

class PathModelOfIdOfHLinkedDocViewModelMapOfStringStringKt

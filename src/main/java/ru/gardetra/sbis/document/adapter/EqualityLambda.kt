/*
 * A single shared comparison function that returns true when the two values are equal by `==`,
 * that is, by their equals method.
 */
package ru.gardetra.sbis.document.adapter

object EqualityLambda : (Any, Any) -> Boolean {
    override fun invoke(first: Any, second: Any): Boolean = first == second
}

/*
 * Runs the fragment's token search on its host activity's intent.
 */
package ru.gardetra.sbis.login.host

private class SearchForTokenAction(
    private val fragment: HostFragment
) : () -> Unit {
    override fun invoke() {
        fragment.searchForToken(fragment.requireActivity().intent)
    }
}

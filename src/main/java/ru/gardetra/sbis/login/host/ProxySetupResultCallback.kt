/*
 * Suspend callback that passes the proxy setup result flag to HostFragment.onProxySetupResult.
 */
package ru.gardetra.sbis.login.host

private class ProxySetupResultCallback(
    private val host: HostFragment
): suspend (Boolean) -> Unit {
    override suspend fun invoke(result: Boolean) {
        host.onProxySetupResult(result)
    }
}

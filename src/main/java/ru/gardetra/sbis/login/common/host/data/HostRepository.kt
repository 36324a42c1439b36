/*
 * Maps the working domain kept by HostService to Host values and Server.Host stands, and keeps the
 * API base URL and HostDataProvider in step with it. initHost runs Server.init, then sets the base
 * URL and provider from the saved domain. changeHost stores a new domain and repoints the API.
 * collectHostChange forwards each later domain change to HostDataProvider. A domain that is an IP
 * address, optionally with a port, counts as custom and uses HTTP; any other domain uses HTTPS.
 */
package ru.gardetra.sbis.login.common.host.data

import android.util.Patterns
import androidx.tracing.Trace
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.httpclient.CookieManager
import ru.gardetra.sbis.network_native.httpclient.HttpProtocol
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.verification_decl.host.HostDataProvider
import ru.gardetra.sbis.verification_decl.host.data.Host
import timber.log.Timber

class HostRepository(
    private val cookieManager: CookieManager,
    private val hostService: HostService,
    private val apiServiceProvider: ApiService.Provider,
) : HostDataProvider.HostUpdater {

    /**
     * Resolved lazily, so the provider is first asked when initHost or changeHost needs the
     * service.
     */
    private val apiService: ApiService by lazy { apiServiceProvider.apiService() }

    private fun hostFromDomain(domain: String): Host {
        val isCustom = isCustomUrl(domain)
        val protocol = if (isCustom) HttpProtocol.HTTP.protocolName else HttpProtocol.HTTPS.protocolName
        return Host(
            domain,
            "${protocol}://${domain}",
            isCustom,
            domain != "online.sbis.ru" && !isCustom,
        )
    }

    private fun hostFromUrl(url: String?): Server.Host? {
        if (url.isNullOrEmpty()) {
            return null
        }
        if (isCustomUrl(url)) {
            return Server.Host.CUSTOM
        }
        // Case is ignored and a stand's host, mirror or full URL all match; no match gives null,
        // which getSavedHostType turns into PROD.
        return Server.Host.entries.firstOrNull {
            it.hostUrl.equals(url, true)
                    || it.mirror.equals(url, true)
                    || it.fullHostUrl.equals(url, true)
        }
    }

    fun changeHost(domain: String): Host {
        Trace.beginSection("HostRepository#changeHost")
        try {
            val host = hostFromDomain(domain).also {
                hostService.setServerDomain(it.url)
            }
            // The full URL gets a trailing slash, the same form initHost uses.
            apiService.baseUrl = "${host.fullUrl}/"
            return host
        } finally {
            Trace.endSection()
        }
    }

    suspend fun collectHostChange(): Unit = hostService.onHostChanged()
        .onEach {
            // Only HostDataProvider is updated here, not the API base URL.
            hostFromDomain(it).also { host -> with(HostDataProvider) { update(host) } }
        }
        .catch { Timber.e(it) }
        .collect()

    fun getSavedHostType(): Server.Host {
        Trace.beginSection("HostRepository#getSavedHostType")
        try {
            return hostFromUrl(hostService.getDomain()) ?: Server.Host.PROD
        } finally {
            Trace.endSection()
        }
    }

    fun getStands(): MutableList<Server.Host> {
        Trace.beginSection("HostRepository#getStands")
        try {
            return Server.Host.entries.toMutableList()
        } finally {
            Trace.endSection()
        }
    }

    fun onHostChanged(): Flow<Unit> = hostService.onHostChanged().map { }

    fun initHost(): Host {
        Trace.beginSection("HostRepository#initHost")
        try {
            Server.init(cookieManager, apiService)
            return hostFromDomain(hostService.getDomain()).also {
                apiService.baseUrl = it.fullUrl + "/"
                with(HostDataProvider) { update(it) }
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Адрес считается пользовательским, если до порта (при наличии) это IP-адрес
     */
    fun isCustomUrl(url: String): Boolean {
        var host = url
        for (i in host.indices) {
            if (host[i] == ':') {
                host = host.substring(0, i)
                break
            }
        }
        return Patterns.IP_ADDRESS.matcher(host).matches()
    }
}

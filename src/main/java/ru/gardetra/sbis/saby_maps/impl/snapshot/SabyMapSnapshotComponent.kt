package ru.gardetra.sbis.saby_maps.impl.snapshot

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor

import java.io.File
import java.io.FileNotFoundException
import java.security.NoSuchAlgorithmException
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

import ru.gardetra.sbis.saby_maps.SabyMapPlugin
import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapConfig
import ru.gardetra.sbis.saby_maps.api.model.snapshot.SnapshotRequest
import ru.gardetra.sbis.saby_maps.plugins.AbstractMapInitializerPlugin
import ru.gardetra.sbis.saby_maps.plugins.DefaultMapInitializerPlugin

/**
 * Фасад для регистрации и чтения [SnapshotRequest] через content URI.
 * Скрывает конкретные классы [SnapshotRegistry] и [SnapshotRenderer] от клиента.
 *
 * Зависимости создаются лениво и потокобезопасно на [Context.getApplicationContext].
 */
public object SabyMapSnapshotComponent {

    /**
     * Stays null until the first `ensure`. `release` reads it without creating it, so a `release`
     * before any `register`, `prewarm` or open does nothing.
     */
    private val ref = AtomicReference<Holder?>(null)

    /**
     * Регистрирует запрос и возвращает content URI вида `content://<authority>/snapshot/<token>`.
     * Зарегистрированный токен освобождается через [release].
     */
    @Throws(NoSuchAlgorithmException::class)
    public fun register(context: Context, request: SnapshotRequest): Uri {
        val holder = ensure(context.applicationContext)
        return buildUri(context, holder.registry.register(request))
    }

    /** Удаляет токен и файл снапшота с диска; идущий рендер не прерывается. */
    public fun release(uri: Uri) {
        val token = parseToken(uri) ?: return
        ref.get()?.run {
            registry.remove(token)
            File(cacheDir, "$token.png").delete()
        }
    }

    /** Инициализирует кэш и прогревает рендерер. */
    public fun prewarm(context: Context) {
        ensure(context.applicationContext).renderer.prewarm()
    }

    @Throws(FileNotFoundException::class)
    public fun openSnapshot(context: Context, uri: Uri): ParcelFileDescriptor {
        val token = parseToken(uri) ?: throw FileNotFoundException("Unknown saby_map snapshot uri: $uri")
        val appContext = context.applicationContext
        val holder = ensure(appContext)
        val file = File(holder.cacheDir, "$token.png")
        // An existing file is opened without consulting the registry, so a PNG still on disk is
        // served even if its token is no longer registered.
        if (!file.exists()) {
            val request = holder.registry.get(token)
                ?: throw FileNotFoundException("Snapshot token expired or unknown: $token")
            holder.renderer.renderBlocking(token, request, file)
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    public fun authority(context: Context): String = "${context.packageName}$AUTHORITY_SUFFIX"

    public fun parseToken(uri: Uri): UUID? {
        val segments = uri.pathSegments
        // Only paths with exactly two segments and "snapshot" first are accepted. For example,
        // `/snapshot/<uuid>` yields the UUID, while `/snapshot/<uuid>/x` and `/other/<uuid>` yield
        // null. A second segment that is not a valid UUID also gives null.
        if (segments.size != 2 || segments[0] != SNAPSHOT_PATH) return null
        return runCatching { UUID.fromString(segments[1]) }.getOrNull()
    }

    public fun buildUri(context: Context, token: UUID): Uri = Uri.Builder()
        .scheme(ContentResolver.SCHEME_CONTENT)
        .authority(authority(context))
        .appendPath(SNAPSHOT_PATH)
        .appendPath(token.toString())
        .build()

    /** Зависимости компонента, создаваемые при первой инициализации. */
    internal data class Holder(
        val registry: SnapshotRegistry,
        val renderer: SnapshotRenderer,
        val cacheDir: File,
    )

    /**
     * Synchronized on the object so that concurrent first calls build a single `Holder`. Later
     * calls return the stored one without touching the disk.
     */
    @Synchronized
    private fun ensure(applicationContext: Context): Holder {
        ref.get()?.let { return it }
        val dir = File(applicationContext.cacheDir, CACHE_DIR).apply {
            mkdirs()
            // Очищаем кэш снапшотов от предыдущего запуска приложения.
            listFiles()?.forEach(File::delete)
        }
        // Each token the registry reports as evicted has its PNG deleted here. The registry
        // receives `MAX_REGISTRY_ENTRIES` as its size.
        val registry = SnapshotRegistry(MAX_REGISTRY_ENTRIES) { evicted ->
            File(dir, "$evicted.png").delete()
        }
        val renderer = SnapshotRenderer(
            applicationContext = applicationContext,
            styleConfigProvider = { resolveMapConfig() },
            cacheDirProvider = { dir },
        )
        return Holder(registry, renderer, dir).also(ref::set)
    }

    /**
     * Возвращает конфигурацию карты первого [AbstractMapInitializerPlugin] из фичи
     * [ru.gardetra.sbis.saby_maps.plugins.MapInitializerPluginFeature]. Если такого плагина нет —
     * возвращается конфигурация [DefaultMapInitializerPlugin].
     */
    private fun resolveMapConfig(): SabyMapConfig {
        val pluginProvider = SabyMapPlugin.mapInitializerPluginProvider
        // A missing provider, an empty list, or a list without any `AbstractMapInitializerPlugin`
        // all end in the default config below.
        val plugins = pluginProvider?.get()?.create().orEmpty()

        val mapInitializerPlugin = plugins
            .asSequence()
            .filterIsInstance<AbstractMapInitializerPlugin>()
            .firstOrNull()

        val mapInitializerConfig = mapInitializerPlugin?.provideMapConfig()
        return mapInitializerConfig ?: DefaultMapInitializerPlugin().provideMapConfig()
    }

    private const val MAX_REGISTRY_ENTRIES: Int = 256
    private const val SNAPSHOT_PATH: String = "snapshot"
    private const val AUTHORITY_SUFFIX: String = ".saby_map_snapshot"
    private const val CACHE_DIR: String = "saby_map_snapshots"
}

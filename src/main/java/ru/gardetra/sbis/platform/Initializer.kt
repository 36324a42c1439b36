package ru.gardetra.sbis.platform

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.os.Build
import android.util.Log

import androidx.annotation.Keep

import java.io.IOException
import java.util.ArrayDeque
import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.crashlytics.CrashlyticsLogger
import ru.gardetra.sbis.crashlytics.SBISUncaughtExceptionHandler
import ru.gardetra.sbis.crashlytics.generated.LoggingInitializer
import ru.gardetra.sbis.db_deployment.generated.Controller
import ru.gardetra.sbis.platform.generated.AndroidInitializer
import ru.gardetra.sbis.platform.generated.AppTypeEnum
import ru.gardetra.sbis.platform.generated.CoreInitializerImpl
import ru.gardetra.sbis.platform.generated.FsHelperImpl
import ru.gardetra.sbis.platform.generated.PerformanceTraceController
import ru.gardetra.sbis.platform.generated.StartupSender
import ru.gardetra.sbis.platform.generated.UiConfigLoader
import ru.gardetra.sbis.platform.generated.UiDiskInfoLoader

/**
 * Загрузчик native-библиотеки и инициализация платформы СБИС.
 * Функци инициализации должны быть вызваны через метод init().
 *
 * @see init
 * @see initAfterLoadApplication
 */

@Keep
object Initializer {

    private var appBuildDate: String? = null
    private var appBuildNumber: String? = null
    private var appVersionName: String? = null
    private var osVersion: String? = null
    private var deviceName: String? = null
    private var appPackageName: String? = null
    /**
     * Set only as the last step of a completed init, so if init throws partway, the next call
     * reruns every step from loading the library onward. initAfterLoadApplication also checks this
     * flag.
     */
    @Volatile private var alreadyInitialized = false
    @Volatile private var alreadySetVersion = false
    /**
     * Native method, resolved only after System.loadLibrary in init, so it must not be called
     * earlier.
     */
    private external fun initAssetManager(asMgr: AssetManager?)
    private var assetManager: AssetManager? = null

    /**
     * Returns null when the package lookup fails, after logging the error.
     */
    private fun applicationDataDir(context: Context): String? {
        return try {
            context.packageManager.getPackageInfo(
                context.packageName,
                0
            ).applicationInfo!!.dataDir
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("ErrApplicationDataDir", e.message!!)
            null
        }
    }

    private fun initCacheDir(cacheDirPath: String) {
        AndroidInitializer.initCacheDir(cacheDirPath)
    }

    private fun initNativeLibsDir(rootLibDirPath: String, coreLibName: String) {
        AndroidInitializer.initNativeLibsDir(rootLibDirPath, coreLibName)
    }

    private fun listAssetsStorage(files: ArrayList<String>, folders: ArrayList<String>) {
        files.clear()
        folders.clear()
        try {
            val nameStack = ArrayDeque<String>()
            nameStack.push("sbis")
            while (!nameStack.isEmpty()) {
                val current = nameStack.pop()
                val content = assetManager!!.list(current)
                if (content!!.isEmpty()) {
                    files.add(current)
                } else {
                    for (_item in content) {
                        nameStack.push("$current/$_item")
                    }
                    folders.add(current)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Spaces and tabs become underscores, e.g. "chat core" gives
     * "ru.gardetra.Modulechat_coreInitializer".
     */
    private fun moduleInitializerClassName(libName: String): String {
        return "ru.gardetra.Module" + libName.replace("[ \\t]".toRegex(), "_") + "Initializer"
    }

    /**
     * Загрузка native-библиотеки и инициализация платформы СБИС.
     * Функци инициализации должны быть вызваны через метод init().
     *
     *
     * Если вылетает UnsatisfiedLinkError,
     * значит в приложение не встроена нужная native-библиотека.
     *
     * @param context - android-контекст
     * @see initAfterLoadApplication
     */
    @Synchronized
    @Throws(SbisException::class)
    fun init(context: Context) {
        init("sbis-app-controller", context, AppTypeEnum.GENERIC_APPLICATION)
    }

    /**
     * Метод, вызываемый после загрузки приложения.
     * Должен быть вызван после init().
     *
     * @see init
     */
    @Synchronized
    @Throws(SbisException::class)
    fun initAfterLoadApplication() {
        // Requires a completed init; an init that threw partway still leaves this throwing.
        if (!alreadyInitialized) {
            throw SbisException("Call initAfterLoadApplication before core initialized")
        }

        Log.d(appPackageName, "Started load application callback's")
        CoreInitializerImpl.initAfterLoadApplication()
        Log.d(appPackageName, "Finished load application callback's")
    }

    /**
     * Установка версии приложения, выполняемая для интеграции с метриками.
     *
     * @param appVersionName  версия
     * @param appBuildNumber  номер сборки
     * @param appBuildDate    дата сборки
     */
    @Synchronized
    fun setAppVersionInfo(appVersionName: String?, appBuildNumber: String?, appBuildDate: String?) {
        // The first call wins; later calls are ignored even with different values.
        if (alreadySetVersion) return

        Initializer.appVersionName = appVersionName
        Initializer.appBuildNumber = appBuildNumber
        Initializer.appBuildDate = appBuildDate
        osVersion = Build.VERSION.RELEASE
        val manufacturer = Build.MANUFACTURER
        // Gives just the model when the manufacturer reports "unknown", otherwise manufacturer and
        // model joined by a space.
        deviceName = if (manufacturer.equals("unknown", ignoreCase = true)) {
            Build.MODEL
        } else {
            manufacturer + " " + Build.MODEL
        }

        alreadySetVersion = true
    }

    fun setApplicationVersionInfo(
        appVersionName: String?,
        appBuildNumber: String?,
        appBuildDate: String?
    ) {
        setAppVersionInfo(appVersionName, appBuildNumber, appBuildDate)
    }

    /**
     * Загрузка native-библиотеки и инициализация платформы СБИС.
     * Функци инициализации должны быть вызваны через метод init().
     *
     *
     * Если вылетает UnsatisfiedLinkError,
     * значит в приложение не встроена нужная native-библиотека.
     *
     * @param lib_name название подключаемой библиотеки
     * @param context  android-контекст
     * @see initAfterLoadApplication
     */
    @Synchronized
    @Throws(SbisException::class)
    fun init(lib_name: String, context: Context) {
        init(lib_name, context, AppTypeEnum.GENERIC_APPLICATION)
    }

    /**
     * Загрузка native-библиотеки и инициализация платформы СБИС.
     * Функци инициализации должны быть вызваны через метод init().
     *
     *
     * Если вылетает UnsatisfiedLinkError,
     * значит в приложение не встроена нужная native-библиотека.
     *
     * @param context  android-контекст
     * @param appType  тип приложения
     */
    @Synchronized
    @Throws(SbisException::class)
    fun init(context: Context, appType: AppTypeEnum?) {
        init("sbis-app-controller", context, appType)
    }

    /**
     * Загрузка native-библиотеки и инициализация платформы СБИС.
     * Должен быть вызван первым.
     *
     *
     * Если вылетает UnsatisfiedLinkError,
     * значит в приложение не встроена нужная native-библиотека.
     *
     * @param lib_name название подключаемой библиотеки
     * @param context  android-контекст
     * @param appType  тип приложения
     * @see initAfterLoadApplication
     */
    @Synchronized
    @Throws(SbisException::class)
    fun init(lib_name: String, context: Context, appType: AppTypeEnum?) {
        // Each call without an explicit session id gets a new random UUID for crash logging.
        init(lib_name, context, appType, UUID.randomUUID())
    }

    /**
     * Загрузка native-библиотеки и инициализация платформы СБИС.
     * Должен быть вызван первым.
     *
     *
     * Если вылетает UnsatisfiedLinkError,
     * значит в приложение не встроена нужная native-библиотека.
     *
     * @param lib_name   название подключаемой библиотеки
     * @param context    android-контекст
     * @param appType    тип приложения
     * @param session_id session for crash logging
     * @see initAfterLoadApplication
     */
    @Synchronized
    @Throws(SbisException::class)
    fun init(lib_name: String, context: Context, appType: AppTypeEnum?, session_id: UUID?) {
        // Crash handlers stay off, and the default trace just runs each step without measuring it.
        init(lib_name, context, appType, session_id, false, { _, action -> action() })
    }

    @Synchronized
    fun setAppVersionInfo(appVersionName: String?, appBuildNumber: String?) {
        setAppVersionInfo(appVersionName, appBuildNumber, "")
    }


    /**
     * Загрузка native-библиотеки и инициализация платформы СБИС.
     * Должен быть вызван первым.
     *
     *
     * Если вылетает UnsatisfiedLinkError,
     * значит в приложение не встроена нужная native-библиотека.
     *
     * @param lib_name         название подключаемой библиотеки
     * @param context          android-контекст
     * @param appType          тип приложения
     * @param session_id       session for crash logging
     * @param enable_crashes   включить/выключить сбор информации о необработанных исключениях
     * @param trace            callback для трассировки
     */
    @Synchronized
    @Throws(SbisException::class)
    fun init(
        lib_name: String,
        context: Context,
        appType: AppTypeEnum?,
        session_id: UUID?,
        enable_crashes: Boolean,
        trace: (String, () -> Unit) -> Unit
    ) {
        // Assigned before the guard, so repeated calls still update the log tag though nothing
        // else reruns.
        appPackageName = context.packageName

        Log.d(appPackageName, "started sbis core initialization")

        // Everything below runs once; later calls only log start and finish.
        if (!alreadyInitialized) {
            Log.d(appPackageName, "started loading sbis core libraries")

            assetManager = context.resources.assets

            // Must come before any call into the generated or native classes below, which need the
            // loaded library.
            trace("loading " + lib_name) {
                System.loadLibrary(lib_name)
            }

            Log.d(appPackageName, "finished loading sbis core libraries")

            // The tracer takes effect only if it was put into StartupObserverStorage before init.
            StartupObserverStorage.getPerformanceTracer()?.let {
                PerformanceTraceController.instance().setPerformanceTracer(
                    it
                )
            }

            val applicationDataDirPath: String? = applicationDataDir(context)
            if (applicationDataDirPath == null) {
                Log.e(
                    appPackageName,
                    "error occured during initialization of application data directory"
                )
            }

            FsHelperImpl.setApplicationDataDir(applicationDataDirPath!!)

            val libDirPath = context.applicationInfo.nativeLibraryDir
            // For "sbis-app-controller" this gives "libsbis-app-controller.so".
            val libName = "lib$lib_name.so"

            initNativeLibsDir(libDirPath, libName)
            initCacheDir(context.cacheDir.absolutePath)

            Log.d(appPackageName, "started crashlytics logger initialization")
            val logger = CrashlyticsLogger()
            LoggingInitializer.initLogger(logger, session_id!!)
            Log.d(appPackageName, "finished crashlytics logger initialization")

            // The new default handler receives the previously installed one, which is read at this
            // moment.
            if (enable_crashes) {
                LoggingInitializer.initCrashHandlers()

                Thread.setDefaultUncaughtExceptionHandler(SBISUncaughtExceptionHandler(Thread.getDefaultUncaughtExceptionHandler()))

                Log.d(appPackageName, "finished crash logger initialization")
            }

            val libsPath = context.applicationInfo.nativeLibraryDir
            CoreInitializerImpl.addLibrarySearchPath(libsPath)

            Log.d(appPackageName, "started assets manager initialization")
            initAssetManager(assetManager)
            Log.d(appPackageName, "finished assets manager initialization")

            // Version info reaches the core only if setAppVersionInfo ran before init; a later
            // call is stored but never injected.
            if (alreadySetVersion) {
                Log.d(appPackageName, "started injecting application info")
                CoreInitializerImpl.setApplicationVersionInfo(
                    appVersionName ?: "", appBuildNumber ?: "",
                    appBuildDate ?: "", osVersion!!, deviceName!!
                )
                CoreInitializerImpl.setAndroidPackageName(appPackageName!!)
                Log.d(appPackageName, "finished injecting application info")
            }

            trace("reg UI configs") {
                UiConfigLoader.register(UiConfigProviderImpl())
            }

            trace("reg disk info") {
                UiDiskInfoLoader.register(DiskInfoProviderImpl())
            }

            Log.d(appPackageName, "started loading modules")
            // The restorer must be registered before core libraries are loaded by
            // initCoreLoadLibrariesWithType.
            StartupObserverStorage.getDbRestorer()?.let { Controller.instance().setDbRestorer(it) }
            val filesDir = context.filesDir
            var coreLoadDone: List<String> = emptyList()
            // Returns the names of the modules that were loaded; each then gets its Kotlin
            // initializer looked up by name.
            trace("init core load libs with type $appType") {
                coreLoadDone = CoreInitializerImpl.initCoreLoadLibrariesWithType(
                    filesDir.absolutePath,
                    appType!!
                )
            }
            // Each module initializer is looked up as a static init(Context).
            val parameterTypes: Array<Class<*>?> = arrayOf<Class<*>?>(Context::class.java)
            for (loadedModuleName in coreLoadDone) {
                trace("init $loadedModuleName") {
                    // A missing class or init method makes the lookup throw; the outer catch drops
                    // that silently and the module is skipped.
                    try {
                        val clazz = Class.forName(moduleInitializerClassName(loadedModuleName))
                        val method =
                            clazz.getMethod("init", *parameterTypes)
                        Log.d(
                            appPackageName,
                            "Вызов java-функции инициализации модуля $loadedModuleName"
                        )
                        // A failure inside a module's init is logged and reported through the
                        // crash logger, and the loop continues with the next module.
                        try {
                            method.invoke(null, context)
                        } catch (e: Exception) {
                            // Reflection wraps the thrown exception in its cause, so the cause's
                            // message is preferred and the wrapper's message is the fallback.
                            var message = e.cause?.message
                            if (message == null) {
                                message = e.message
                            }
                            val ex = NativeInitializerModuleException(
                                "Ошибка инициализации модуля " + loadedModuleName + ": " + message,
                                e.cause?:e
                            )
                            Log.e(
                                appPackageName,
                                "Ошибка при вызове java-функции инициализации модуля $loadedModuleName",
                                ex
                            )
                            logger.logException(ex)
                        }
                    } catch (ignored: Exception) {
                        //Если модуль остутствует, это не проблема
                    }
                }
            }
            // The observer is registered after module initializers and before the final core step;
            // it must be stored before init to be used.
            StartupObserverStorage.getObserver()?.let {
                StartupSender.instance().registerObserver(
                    it
                )
            }
            trace("init core after load libs") {
                CoreInitializerImpl.initCoreAfterLoadLibraries()
            }

            Log.d(appPackageName, "finished loading modules")

            // Reached only when no step above threw.
            alreadyInitialized = true
        }
        Log.d(appPackageName, "finished sbis core initialization")
    }
}

/*
 * Declares the disk module's dependencies to the plugin framework and builds main-screen addons
 * for the registry, knowledge base, common documents and my-documents tabs. The framework resolves
 * the lazy dependency, and its callbacks store each provider in a field. The create functions then
 * read those fields, so they must run only after resolution, otherwise the lateinit fields throw
 * UninitializedPropertyAccessException. The scanner providers are optional and may stay null.
 * createAddon and createMyDocsAddon also register a direct-transfer link handler on every call.
 */
package ru.gardetra.sbis.disk_main_screen_addon

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.disk.decl.buffer.AddToBufferUseCase
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.main_screen_decl.content.install.FragmentInstallationStrategy
import ru.gardetra.sbis.main_screen_decl.content.install.VisibilityFragmentInstallationStrategy
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.scanner_decl.ScannerWizardProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator

/**
 * Плагин регистрации модуля Диска.
 */
object DiskMainScreenAddonPlugin : BasePlugin<Unit>() {

    /**
     * Internal so that other classes of the module can reach the main activity; it is set by the
     * required-dependency callback.
     */
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>

    private lateinit var addToBufferUseCaseProvider: FeatureProvider<AddToBufferUseCase>

    private lateinit var linkOpenRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>

    /**
     * Nullable because it is declared optional: when no scanner feature is present it stays null,
     * and createAddon passes null to the registry addon.
     */
    private var scannerIntentProvider: FeatureProvider<ScannerIntentProvider>? = null
    private var scannerWizardProvider: FeatureProvider<ScannerWizardProvider>? = null

    internal lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>

    override val customizationOptions: Unit = Unit
    /**
     * Empty, so this plugin exposes no features of its own to other plugins.
     */
    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    /**
     * Lazy, so the builder runs once, on first access; each require/optional callback stores the
     * provider it receives into the matching field.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(AddToBufferUseCase::class.java) {
                addToBufferUseCaseProvider = it
            }
            .require(LinkOpenerRegistrar.Provider::class.java) {
                linkOpenRegistrarProvider = it
            }
            .require(LinkOpenHandlerCreator.Provider::class.java) {
                linkOpenHandlerCreatorProvider = it
            }
            .require(MainActivityProvider::class.java) {
                mainActivityProvider = it
            }
            .optional(ScannerIntentProvider::class.java) {
                scannerIntentProvider = it
            }
            .optional(ScannerWizardProvider::class.java) {
                scannerWizardProvider = it
            }
            .build()
    }

    /**
     * Создаёт аддон базы знаний с заданной стратегией установки фрагментов
     */
    fun createKnowledgeAddon(
        installationStrategy: FragmentInstallationStrategy = VisibilityFragmentInstallationStrategy(),
        rootChipsEnabled: Boolean = false
    ): DiskScreenAddon =
        DiskKnowledgeScreenAddon(installationStrategy, rootChipsEnabled)

    /**
     * Fetches the registrar from its provider at call time, so it works only once dependencies
     * have been injected.
     */
    private fun registerDirectTransferHandler() {
        linkOpenRegistrarProvider.get().linkOpenerRegistrar
            .registerProvider(DiskDirectTransferHandler())
    }

    /**
     * Функции создания аддонов
     */
    fun createAddon() : DiskScreenAddon = DiskRegistryScreenAddon(
            scannerIntentProvider?.get(),
            scannerWizardProvider?.get(),
            addToBufferUseCaseProvider.get()
        )
        .also { registerDirectTransferHandler() }

    /**
     * Unlike createAddon and createMyDocsAddon, this registers no direct-transfer handler.
     */
    fun createCommonDocsAddon(): DiskScreenAddon = DiskCommonDocsScreenAddon()

    fun createMyDocsAddon(): DiskScreenAddon = DiskMyDocsScreenAddon()
        .also { registerDirectTransferHandler() }
}

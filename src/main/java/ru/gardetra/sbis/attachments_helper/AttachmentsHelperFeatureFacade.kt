/*
 * Keeps this module's dependencies and the optional disk factories in one singleton that the rest
 * of the feature reads. It must be configured before use. The public overload takes a single
 * object and takes each disk factory from it only if the object implements that interface,
 * otherwise it stores null.
 */
package ru.gardetra.sbis.attachments_helper

import android.app.Application
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.params.DiskParamsBuilderFactory

object AttachmentsHelperFeatureFacade : AttachmentsHelperFeature {

    /**
     * Reading this before configure has run throws, because the property is lateinit.
     */
    internal lateinit var dependencies: AttachmentsHelperDependencies

    @JvmField
    var diskParamsBuilderFactory: DiskParamsBuilderFactory? = null

    @JvmField
    var diskActivityIntentFactory: DiskActivityIntentFactory? = null

    internal fun configure(
        application: Application,
        dependencies: AttachmentsHelperDependencies,
        diskParamsBuilderFactory: DiskParamsBuilderFactory?,
        diskActivityIntentFactory: DiskActivityIntentFactory?
    ) {
        this.dependencies = dependencies
        this.diskParamsBuilderFactory = diskParamsBuilderFactory
        this.diskActivityIntentFactory = diskActivityIntentFactory
    }

    fun configure(application: Application, dependencies: AttachmentsHelperDependencies, requiredDependencies: Any) {
        // An object that implements only DiskParamsBuilderFactory gives that factory and a null
        // intent factory.
        configure(
            application,
            dependencies,
            requiredDependencies.takeIf { it is DiskParamsBuilderFactory } as? DiskParamsBuilderFactory,
            requiredDependencies.takeIf { it is DiskActivityIntentFactory } as? DiskActivityIntentFactory,
        )
    }
}

package ru.gardetra.sbis.our_organisations

/**
 * Синглтон для предоставления компонента
 *
 */
object OurOrgSingletonComponentProvider {

    /**
     * Получения компонента
     */
    fun get(): OurOrgDiComponent {
        // Returns the plugin's lazily built component. The first call builds it, so the plugin's
        // dependencies must be resolved by then.
        return OurOrgPlugin.ourOrgComponent
    }
}

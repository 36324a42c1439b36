package ru.gardetra.sbis.e_signatures.screens.registry.mvi

/**
 * Действие, выполняемое при вызове метода [RegistryExecutor.onOrganizationRequired] с параметрами список идентификаторов организаций.
 */
private class OrganizationRequiredRef(
    private val executor: RegistryExecutor
) : (List<Long>) -> Unit {

    /**
     * The organization id list is forwarded without any check, including when empty.
     */
    override fun invoke(organizations: List<Long>) =
        executor.onOrganizationRequired(organizations)
}

@file:JvmName("ContractorCardUrlLoadingInterceptorKt")

package ru.gardetra.sbis.contractors_card.contractorinfo.content

/**
 * Matched as plain substrings anywhere in the clicked url, not as whole segments.
 */
private const val CONTRACTORS_PATH = "contractors-mobile-api"
private const val TARIFFS_PATH = "tariffs"

// Пути на которые следует реагировать и перехватывать.
internal val PERMITTED_PATHS = listOf(CONTRACTORS_PATH, TARIFFS_PATH)

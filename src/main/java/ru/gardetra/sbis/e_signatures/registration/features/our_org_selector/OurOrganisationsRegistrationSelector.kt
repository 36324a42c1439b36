package ru.gardetra.sbis.e_signatures.registration.features.our_org_selector

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.crypto_common.exception_utils.safeIse
import ru.gardetra.sbis.cryptography.generated.OrganizationFilter
import ru.gardetra.sbis.our_organisations.feature.OurOrgListFragmentResult
import ru.gardetra.sbis.our_organisations.feature.data.OrgIdentifier
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import java.util.concurrent.CancellationException

private const val SELECTOR_TAG = "ORGANIZATION_SELECTOR_FRAGMENT_TAG"

/**
 * Компонент для показа бшки выбора организации
 *
 * @param ourOrgFeature платформенный компонент выбора организации
 */
internal class OurOrganisationsRegistrationSelector(
    private val ourOrgFeature: OurOrgFeature?
) {

    private var isSelectionStarted = false

    /**
     * Получить список id организаций с ИНН из фильтра, либо null, если ИНН в фильтре не задан
     *
     * @param feature API выбора организаций
     * @param filter фильтр для получения организаций из API
     */
    private suspend fun getOrganizationIds(feature: OurOrgFeature, filter: OrganizationFilter): List<Int>? {
        val inn = filter.inn
        if (inn.isNullOrBlank()) return null
        // Only the first emission is used, as a snapshot of the list.
        val result = feature.ourOrgDataServiceWrapper.getOrganizationsFlow(OrgIdentifier.OrgIdentifierEmpty).first()
        return result.asSequence()
            .filter { it.inn == inn }
            .map { it.id }
            .distinct()
            .toList()
    }

    /**
     * Слушать отмену выбора организаций
     *
     * @receiver фрагмент с выбором организации
     * @param isCompletedProvider метод проверки завершена ли уже операция выбора организаций
     * @param onCancel колбек отмены выбора
     */
    private fun DialogFragment.observeCancel(isCompletedProvider: () -> Boolean, onCancel: () -> Unit) {
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                isSelectionStarted = false
                // Destruction without a prior result means the panel was dismissed, which is
                // treated as a cancel.
                if (!isCompletedProvider()) onCancel()
            }
        }
        lifecycle.addObserver(observer)
    }

    /**
     * Показать выбор организаций
     *
     * @param feature API выбора организаций
     * @param fragment фрагмент-родитель для выбора организаций
     * @param params параметры выбора организаций
     * @param onSelected колбек при выборе организации
     * @param onCanceled колбек при отмене операции
     */
    private fun showPanel(
        feature: OurOrgFeature,
        fragment: Fragment,
        params: OurOrgParams,
        onSelected: (Int) -> Unit,
        onCanceled: () -> Unit
    ) {
        // Shared by the result callback and the destroy observer so that exactly one of onSelected
        // or onCanceled runs per panel. A result sets it before the panel is destroyed.
        var isCompleted = false
        val auditorSelector = feature
            .ourOrgList(fragment) { selectorResult ->
                if (isCompleted) return@ourOrgList
                // Any other result type, or an empty selection, ends in onCanceled. Only the first
                // organisation is taken, matching single choice.
                val selectedOrganisation = (selectorResult as? OurOrgListFragmentResult.SelectedOrganizations)
                    ?.organisations?.firstOrNull()?.id
                isCompleted = true
                isSelectionStarted = false
                if (selectedOrganisation != null) {
                    onSelected(selectedOrganisation)
                } else {
                    onCanceled()
                }
            }.createPanel(fragment.requireContext(), params)

        auditorSelector.observeCancel(
            isCompletedProvider = { isCompleted },
            onCancel = {
                isCompleted = true
                isSelectionStarted = false
                onCanceled()
            }
        )

        auditorSelector.show(fragment.childFragmentManager, SELECTOR_TAG)
    }

    /**
     * Преобразовать фильтр для получения организаций в параметры показа бшки выбора
     *
     * @receiver фильтр для получения организаций
     * @param ids список id организаций
     */
    private fun OrganizationFilter.toOurOrgParams(ids: List<Int>?): OurOrgParams =
        OurOrgParams(
            hasFilter = true,
            isMultipleChoice = false,
            headsOnly = !withAffiliates,
            displayIds = ids?.let { OrgIdentifier.createIdentifierByInt(it) }
                ?: OrgIdentifier.OrgIdentifierEmpty
        )

    /**
     * Отобразить бшку выбора организации
     *
     * @param fragment фрагмент, из которого вызывается бшка выбора
     * @param filter фильтр для получения организаций
     * @param onSelected колбек при выборе организации
     * @param onCanceled колбек при отмене выбора
     */
    fun show(
        fragment: Fragment,
        filter: OrganizationFilter,
        onSelected: (Int) -> Unit,
        onCanceled: () -> Unit
    ) {
        // The flag covers the suspend gap before the panel is added, and the tag lookup catches a
        // panel that is already attached while the flag is false. Either case ignores the call, so
        // no callback fires for it.
        if (isSelectionStarted || fragment.childFragmentManager.findFragmentByTag(SELECTOR_TAG) != null) {
            return
        } else {
            isSelectionStarted = true
        }
        val feature = ourOrgFeature
        if (feature == null) {
            // The missing feature is reported, but the caller still gets onCanceled.
            safeIse(this, "OurOrgFeature не установлена")
            isSelectionStarted = false
            onCanceled()
            return
        }

        // Tied to the view lifecycle, so the job is cancelled when the view is destroyed and
        // showPanel never touches a fragment that has lost its view.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            try {
                val ids = getOrganizationIds(feature, filter)
                // An INN was given but no organisation matches it, so the selection is cancelled
                // without showing the panel. Null ids (no INN) show an unfiltered panel instead.
                if (ids?.isEmpty() == true) {
                    isSelectionStarted = false
                    onCanceled()
                    return@launch
                }
                val params = filter.toOurOrgParams(ids)
                showPanel(feature, fragment, params, onSelected, onCanceled)
            } catch (e: CancellationException) {
                // Rethrown so the coroutine cancels properly. No callback is invoked in this case.
                isSelectionStarted = false
                throw e
            } catch (e: Exception) {
                isSelectionStarted = false
                safeThrow(e)
                onCanceled()
            }
        }
    }
}

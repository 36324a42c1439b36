/*
 * Loads agreements from RegSessionMobile on the io dispatcher, indexes them by agreement type and
 * builds an Agreements object with one optional entry per known type. The privacy policy link is
 * not taken from the server as is. getLegacyLinkDependsOfApp picks it by the app's package name,
 * and uses the server link only for some packages. Any failure comes back inside the Result,
 * except cancellation.
 */
package ru.gardetra.sbis.login.common.data.repository.consent

import android.content.Context

import javax.inject.Inject

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.verification_decl.auth.consent.Agreement
import ru.gardetra.sbis.verification_decl.auth.consent.Agreements
import ru.gardetra.sbis.verification_decl.auth.consent.AgreementsProvider

/**
 * Репозиторий согласий.
 */
class ConsentRepository @Inject internal constructor(
    private val serviceProvider: DependencyProvider<RegSessionMobile>,
    private val dispatchers: DispatcherProvider
) : AgreementsProvider {

    /**
     * The provider is asked only on the first getAgreements call, not when the repository is
     * constructed.
     */
    private val service: RegSessionMobile by lazy {
        serviceProvider.get()
    }

    override suspend fun getAgreements(): Result<Agreements> {
        return withContext(dispatchers.io) {
            runCatching {
                val agreements = service.getAgreements("")

                // associateBy keeps the last entry when two agreements share a type; a type
                // missing from the response gives null below.
                val agreementsMap = agreements.associateBy { it.agreementType }

                val privacyPolicy = agreementsMap[PRIVACY_POLICY]

                // Called even when the server sent no privacy policy, so privacyPolicy still gets
                // a link, with id 0.
                val filledPrivacyLink = getLegacyLinkDependsOfApp(
                    AuthCommonPlugin.application,
                    privacyPolicy?.link
                )

                // Only privacyPolicy uses the package-based link and the 0 id fallback. The other
                // four fields are null when their type is missing or its link is empty.
                Agreements(
                    privacyPolicy = toAgreement(privacyPolicy?.agreementId ?: 0, filledPrivacyLink),
                    personalDataProcessingPolicy = agreementsMap[PERSONAL_DATA_PROC_POLICY]?.let {
                        toAgreement(
                            it.agreementId,
                            it.link
                        )
                    },
                    usingRegulation = agreementsMap[USING_REGULATION]?.let {
                        toAgreement(
                            it.agreementId,
                            it.link
                        )
                    },
                    termsOfUsage = agreementsMap[TERMS_OF_USE]?.let { toAgreement(it.agreementId, it.link) },
                    advert = agreementsMap[ADVERTS_MAIL]?.let { toAgreement(it.agreementId, it.link) }
                )
            }.onFailure {
                // runCatching also catches CancellationException; ensureActive throws again if
                // this coroutine was cancelled, so cancellation propagates instead of becoming a
                // failure Result.
                coroutineContext.ensureActive()
            }
        }
    }

    @Suppress("ComplexCondition")
    private fun getLegacyLinkDependsOfApp(
        ctx: Context,
        privacyPolicyLink: String?
    ): String =
        when {
            // Branches are checked top to bottom by case-sensitive substring match, so a package
            // name containing several fragments gets the first matching link.
            ctx.packageName.contains("setty") -> "https://policies.example/privacy_policy_kz"
            ctx.packageName.contains("know") -> "https://policies.example/privacy_policy_know"
            ctx.packageName.contains("sms") -> "https://policies.example/privacy_policy_sms"
            ctx.packageName.contains("courier") -> "https://policies.example/privacy_policy_courier"
            ctx.packageName.contains("disk") -> "https://policies.example/privacy_policy_space"
            // Example: a package matching the list with a null or blank server link skips this
            // branch and gets the string resource.
            sabygetAndBrandsList.any { ctx.packageName.contains(it) } &&
                    !privacyPolicyLink.isNullOrBlank() -> privacyPolicyLink
            else -> ctx.getString(R.string.common_privacy_policy_link)
        }

    private fun toAgreement(id: Long, link: String?): Agreement? {
        // An empty link becomes null, so no Agreement is made for it; a link of only spaces still
        // makes one.
        return (link?.ifEmpty { null })?.let {
            Agreement(id, it)
        }
    }

    /**
     * Package name fragments for which the server's privacy link is preferred.
     */
    private val sabygetAndBrandsList = listOf(
        "sabyget",
        "brand",
        "vkusnonata",
        "kangaroo",
        "uksus5700",
        "IrkutskPapito",
        "id11",
        "a45506",
        "krutilka.customer",
    )

    /**
     * Keys compared exactly against agreementType in the map built in getAgreements; a spelling
     * change on either side drops that agreement.
     */
    private companion object {

        /**
         * Политика конфиденциальности.
         */
        @Deprecated("Опиасно для обфускаии, устранить или не использовать")
        const val PRIVACY_POLICY = "PrivacyPolicy"

        /**
         * Политика обработки персональных даннных.
         */
        @Deprecated("Опиасно для обфускаии, устранить или не использовать")
        const val PERSONAL_DATA_PROC_POLICY = "PersonalDataProcessingPolisy"

        /**
         * Правила использования.
         */
        @Deprecated("Опиасно для обфускаии, устранить или не использовать")
        const val USING_REGULATION = "UsingRegulation"

        /**
         * Пользовательское соглашение.
         */
        @Deprecated("Опиасно для обфускаии, устранить или не использовать")
        const val TERMS_OF_USE = "TermsOfUse"

        /**
         * Информационные и рекламные рассылки.
         */
        @Deprecated("Опиасно для обфускаии, устранить или не использовать")
        const val ADVERTS_MAIL = "AdvertisinMailings"
    }
}

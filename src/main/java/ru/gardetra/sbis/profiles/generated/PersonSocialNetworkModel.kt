package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

/**
 * Профиль персоны в социальной сети.
 */
@Keep
data class PersonSocialNetworkModel(

	/**
	 * Провайдер
 */
	var providerName: SocnetProviderName = SocnetProviderName.VK,

	/**
	 * Имя профиля
 */
	var profileName: String = "",

	/**
	 * Ссылка на профиль
 */
	var profileUrl: String = ""
)

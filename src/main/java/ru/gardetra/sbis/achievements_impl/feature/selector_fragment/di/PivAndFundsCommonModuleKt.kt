/*
 * String keys for @Named qualifiers that link values bound in PivFundsListComponent.Factory to
 * their injection points.
 */
@file:JvmName("PivAndFundsCommonModuleKt")

package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.di

internal const val PIV_FUNDS_SELECTOR = "PIV_FUNDS_SELECTOR"

internal const val PIV_FUNDS_RECEIVER_UUID = "PIV_FUNDS_RECEIVER_UUID"

internal const val PIV_FUNDS_RECEIVER_ID = "PIV_FUNDS_RECEIVER_ID"

internal const val PIV_FUNDS_FUND_ID = "PIV_FUNDS_FUND_ID"

internal const val PIV_FUNDS_CALLBACK_ID = "PIV_FUNDS_CALLBACK_ID"

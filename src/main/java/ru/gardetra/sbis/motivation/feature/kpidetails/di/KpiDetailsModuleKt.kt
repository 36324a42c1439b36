/*
 * Qualifier names shared by the component factory and module bindings.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.di

const val KPI_DETAILS_DATA = "KPI_DETAILS_DATA"
const val KPI_PERIOD = "KPI_PERIOD"

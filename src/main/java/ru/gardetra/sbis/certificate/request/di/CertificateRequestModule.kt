package ru.gardetra.sbis.certificate.request.di

import dagger.Module

/**
 * Модуль компонента запроса сертификата: зависимости приходят в компонент через фабрику.
 */
@Module
internal class CertificateRequestModule

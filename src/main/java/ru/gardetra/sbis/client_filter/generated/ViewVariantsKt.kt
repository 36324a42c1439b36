package ru.gardetra.sbis.client_filter.generated

package ru.gardetra.sbis.crm.generated

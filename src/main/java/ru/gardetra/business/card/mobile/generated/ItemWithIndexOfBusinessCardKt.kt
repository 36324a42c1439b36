package ru.gardetra.business.card.mobile.generated

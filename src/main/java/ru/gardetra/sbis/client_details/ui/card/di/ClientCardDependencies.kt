/*
 * Bundles the values the client card takes from ClientDetailsPlugin into one object: the
 * transitions model, the transition component factories, the card feature and a set of optional
 * feature providers. ClientCardModule builds it once per ClientCardScope component, and
 * ClientCardStoreDependencies carries the same instance on to the store as cardDependencies.
 */
package ru.gardetra.sbis.client_details.ui.card.di

import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.client_details.feature.ClientCardFeatureImpl
import ru.gardetra.sbis.clients_decl.registry.ClientsRootFolderProvider
import ru.gardetra.sbis.clients_detail.transitions.ClientTransitionComponentFactory
import ru.gardetra.sbis.clients_folders_registry.ClientsFoldersRegistryFeature
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.crm_decl.clients.client.transition.TransitionsModel
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.review.decl.ReviewFeature

/**
 * The seven FeatureProvider fields are nullable, so every reader must handle a missing provider.
 * transitionFactories is a Set, so a factory equal to one already present appears only once.
 */
internal class ClientCardDependencies(
    val transitionsModel: TransitionsModel,
    val transitionFactories: Set<ClientTransitionComponentFactory>,
    val clientCardFeature: ClientCardFeatureImpl,
    val recipientSelectionProvider: FeatureProvider<RecipientSelectionProvider>?,
    val clientsFoldersRegistryFeatureProvider: FeatureProvider<ClientsFoldersRegistryFeature>?,
    val contractorsCardFeatureProvider: FeatureProvider<ContractorsCardFeature>?,
    val clientsRootFolderProvider: FeatureProvider<ClientsRootFolderProvider>?,
    val filesPickerFactoryProvider: FeatureProvider<SbisFilesPickerFactory>?,
    val callActivityProvider: FeatureProvider<CallActivityProvider>?,
    val reviewFeatureProvider: FeatureProvider<ReviewFeature>?,
)

/*
 * Declares the repository bindings for one Koin module. Each call maps an interface type to a
 * factory, usually a definition object. Koin runs that factory the first time the type is
 * requested. The explicit type argument on each single call is the key that callers must ask for,
 * so requesting an implementation class directly finds no binding. Declaration order does not
 * affect resolution, because dependencies are looked up when an instance is built, not when it is
 * declared.
 */
package com.garlafen.ondemand.riderapp.framework.di

import com.garlafen.finance.interactors.repository.FinanceModuleRepository
import com.garlafen.ondemand.riderapp.interactor.NetworkClient
import com.garlafen.ondemand.riderapp.interactor.repository.AppUpdateRepository
import com.garlafen.ondemand.riderapp.interactor.repository.CODSettlementRepository
import com.garlafen.ondemand.riderapp.interactor.repository.CheckInRepository
import com.garlafen.ondemand.riderapp.interactor.repository.CheckoutRepository
import com.garlafen.ondemand.riderapp.interactor.repository.FetchAppSettingsRepository
import com.garlafen.ondemand.riderapp.interactor.repository.FetchRiderStateRepository
import com.garlafen.ondemand.riderapp.interactor.repository.FetchUpcomingOrdersRepository
import com.garlafen.ondemand.riderapp.interactor.repository.FetchUrlForStorageRepository
import com.garlafen.ondemand.riderapp.interactor.repository.HistoryRepository
import com.garlafen.ondemand.riderapp.interactor.repository.LogoutRepository
import com.garlafen.ondemand.riderapp.interactor.repository.OrgRepository
import com.garlafen.ondemand.riderapp.interactor.repository.PostRiderEventRepository
import com.garlafen.ondemand.riderapp.interactor.repository.RiderLoginRepository
import com.garlafen.ondemand.riderapp.interactor.repository.SDKRepository
import com.garlafen.ondemand.riderapp.interactor.repository.StatusUpdateRepository
import com.garlafen.ondemand.riderapp.interactor.repository.UpdateFcmTokenRepository
import com.garlafen.ondemand.riderapp.interactor.repository.UploadFileRepository
import ondemand.UpdateFcmTokenRepositoryImpl
import org.koin.core.module.Module

// Registers every repository as a root-scoped singleton.
internal object RepoModuleDeclaration : (Module) -> Unit {
    /**
     * Must be applied to the module before the container starts. Calling it twice on the same
     * module declares every type again.
     */
    override fun invoke(module: Module) {
        // The definition objects already have the shape of a function of scope and parameters, so
        // each can be passed as the definition argument without wrapping it in a lambda.
        module.single<OrgRepository>(definition = OrgRepositoryDefinition)
        module.single<RiderLoginRepository>(definition = RiderLoginRepositoryDefinition)
        module.single<CheckInRepository>(definition = CheckInRepositoryDefinition)
        module.single<FetchRiderStateRepository>(definition = FetchRiderStateRepositoryDefinition)
        module.single<PostRiderEventRepository>(definition = PostRiderEventRepositoryDefinition)
        module.single<CheckoutRepository>(definition = CheckoutRepositoryDefinition)
        module.single<FetchUpcomingOrdersRepository>(definition = FetchUpcomingOrdersRepositoryDefinition)
        module.single<LogoutRepository>(definition = LogoutRepositoryDefinition)
        // This is the only binding whose factory is written inline rather than taken from a
        // definition object. It needs a NetworkClient registered elsewhere in the same container; if
        // none is present, resolution fails when this repository is first requested, not at
        // startup.
        module.single<UpdateFcmTokenRepository> {
            // get infers nothing here. It names NetworkClient explicitly, so the lookup key stays
            // fixed even if the constructor's parameter type changes.
            UpdateFcmTokenRepositoryImpl(get<NetworkClient>())
        }
        module.single<HistoryRepository>(definition = HistoryRepositoryDefinition)
        module.single<FetchAppSettingsRepository>(definition = FetchAppSettingsRepositoryDefinition)
        module.single<FetchUrlForStorageRepository>(definition = FetchUrlForStorageRepositoryDefinition)
        module.single<UploadFileRepository>(definition = UploadFileRepositoryDefinition)
        module.single<CODSettlementRepository>(definition = CODSettlementRepositoryDefinition)
        module.single<SDKRepository>(definition = SDKRepositoryDefinition)
        module.single<StatusUpdateRepository>(definition = StatusUpdateRepositoryDefinition)
        module.single<AppUpdateRepository>(definition = AppUpdateRepositoryDefinition)
        // FinanceModuleRepository comes from the finance package but is provided here. Finance
        // code that injects it therefore needs this module loaded into the same container.
        module.single<FinanceModuleRepository>(definition = FinanceModuleRepositoryDefinition)
    }
}

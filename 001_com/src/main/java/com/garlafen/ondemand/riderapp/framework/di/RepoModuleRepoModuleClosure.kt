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
internal object RepoModuleRepoModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Each single is created lazily on its first get and then shared for the life of the Koin
        // container, so every consumer of a repository interface receives the same instance. The
        // type argument is the key that callers resolve by, so it must match the interface they
        // request, not the implementation.
        module.single<OrgRepository>(definition = RepoModuleRepoModuleClosure1x1)
        module.single<RiderLoginRepository>(definition = RepoModuleRepoModuleClosure1x2)
        module.single<CheckInRepository>(definition = RepoModuleRepoModuleClosure1x3)
        module.single<FetchRiderStateRepository>(definition = RepoModuleRepoModuleClosure1x4)
        module.single<PostRiderEventRepository>(definition = RepoModuleRepoModuleClosure1x5)
        module.single<CheckoutRepository>(definition = RepoModuleRepoModuleClosure1x6)
        module.single<FetchUpcomingOrdersRepository>(definition = RepoModuleRepoModuleClosure1x7)
        module.single<LogoutRepository>(definition = RepoModuleRepoModuleClosure1x8)
        // This is the only binding whose factory is written inline rather than taken from a
        // closure object. It needs a NetworkClient registered elsewhere in the same container; if
        // none is present, resolution fails when this repository is first requested, not at
        // startup.
        module.single<UpdateFcmTokenRepository> {
            UpdateFcmTokenRepositoryImpl(get<NetworkClient>())
        }
        module.single<HistoryRepository>(definition = RepoModuleRepoModuleClosure1x10)
        module.single<FetchAppSettingsRepository>(definition = RepoModuleRepoModuleClosure1x11)
        module.single<FetchUrlForStorageRepository>(definition = RepoModuleRepoModuleClosure1x12)
        module.single<UploadFileRepository>(definition = RepoModuleRepoModuleClosure1x13)
        module.single<CODSettlementRepository>(definition = RepoModuleRepoModuleClosure1x14)
        module.single<SDKRepository>(definition = RepoModuleRepoModuleClosure1x15)
        module.single<StatusUpdateRepository>(definition = RepoModuleRepoModuleClosure1x16)
        module.single<AppUpdateRepository>(definition = RepoModuleRepoModuleClosure1x17)
        // Registering a second definition for any of these interface types would replace the
        // earlier one or fail, depending on whether the container allows overrides, so each type
        // must appear only once.
        module.single<FinanceModuleRepository>(definition = RepoModuleRepoModuleClosure1x18)
    }
}

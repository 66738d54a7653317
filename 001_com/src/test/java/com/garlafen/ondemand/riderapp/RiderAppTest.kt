package com.garlafen.ondemand.riderapp

import com.garlafen.ondemand.riderapp.framework.login.LoginHelper
import com.garlafen.ondemand.riderapp.framework.main.menuitems.CheckInHelper
import com.garlafen.ondemand.riderapp.framework.network.model.UserLogin
import com.garlafen.ondemand.riderapp.framework.organization.OrganizationHelper
import com.garlafen.ondemand.riderapp.interactor.usecase.CheckInRiderUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.OrganizationLoginUseCase
import example.ExampleHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import riderbackend.RiderBackend

/**
 * Each test starts the project as the host does, against a fresh backend stand-in that knows the
 * demo organisation ("demo") and rider ("rider1" / "secret").
 */
abstract class RiderAppTest {
    lateinit var backend: RiderBackend
    lateinit var host: ExampleHost

    @Before
    fun startProject() {
        // Each test gets a new backend, so tokens, check-in state and assigned orders never carry
        // over.
        backend = RiderBackend().start()
        host = ExampleHost(backend)
        // The demo accounts are seeded before the host starts.
        host.seedDemoAccounts()
        host.start()
    }

    @After
    fun stopProject() {
        // Shutdown runs in the reverse order of start.
        host.stop()
        backend.stop()
    }

    /** Organisation login and rider login through the helpers, as the login screens do. */
    fun loginDemoRider() = runBlocking {
        assertTrue(OrganizationHelper().organizationLoginUseCase(OrganizationLoginUseCase.Input("demo")).isSuccess)
        // A fixed mobile_time keeps runs repeatable.
        assertTrue(LoginHelper().loginRiderUseCase(UserLogin("rider1", "secret", mobile_time = "2026-12-12 10:00:00")).isSuccess)
    }

    fun checkIn() = runBlocking {
        assertTrue(CheckInHelper().checkInRiderUseCase(CheckInRiderUseCase.Input("2026-12-12 10:01:00", 12.97, 77.59)).isSuccess)
    }
}

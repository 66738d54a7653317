/*
 * Runs one rider session end to end as a Robolectric test. It starts the backend and the example
 * host, then goes through organisation login, rider login, check-in, an assigned order, the rider
 * state, accepting the order and logout. Each step prints its result or its error instead of
 * asserting, so a failed step does not stop the ones after it. The finally block stops the host
 * and the backend even when a step throws.
 */
package example

import com.garlafen.ondemand.riderapp.domain.const_.SyncType
import com.garlafen.ondemand.riderapp.framework.login.LoginHelper
import com.garlafen.ondemand.riderapp.framework.main.MainHelper
import com.garlafen.ondemand.riderapp.framework.main.Orderdetail.OrderDetailHelper
import com.garlafen.ondemand.riderapp.framework.main.menuitems.CheckInHelper
import com.garlafen.ondemand.riderapp.framework.network.model.UserLogin
import com.garlafen.ondemand.riderapp.framework.organization.OrganizationHelper
import com.garlafen.ondemand.riderapp.interactor.usecase.CheckInRiderUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.OrganizationLoginUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.eventhandler.AcceptOrderEventUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import riderbackend.RiderBackend

/**
 * A short rider session, run as the phone app would: the backend stand-in and the start, then the
 * helpers from organisation login to logout. Run it with the README's example command.
 */
@RunWith(RobolectricTestRunner::class)
class RiderSessionExample {
    @Test
    fun riderSession() = runBlocking {
        // Started first, because the host's base URL is read from it.
        val backend = RiderBackend().start()
        val host = ExampleHost(backend)
        // Seeding has to come before the logins below, which use that organisation code and rider
        // account.
        host.seedDemoAccounts()
        host.start()
        try {
            val org = OrganizationHelper().organizationLoginUseCase(OrganizationLoginUseCase.Input("demo"))
            println("organisation: ${org.orNull ?: org.errorData}")
            val login = LoginHelper().loginRiderUseCase(UserLogin("rider1", "secret", mobile_time = "2026-12-12 10:00:00"))
            println("\nlogin: ${if (login.isSuccess) "logged in" else login.errorData}")
            val checkIn = CheckInHelper().checkInRiderUseCase(CheckInRiderUseCase.Input("2026-12-12 10:01:00", 12.97, 77.59))
            println("check-in: ${checkIn.orNull ?: checkIn.errorData}")
            // The order is put on the backend directly, so the state fetch that follows can find
            // it.
            backend.assignOrder("REF-1001", "1001", codAmount = 250.0)
            val main = MainHelper()
            val state = main.riderStateHandlerUseCase()
            println("rider state: ${state.orNull?.current_state ?: state.errorData}")
            val accepted = OrderDetailHelper().acceptOrderUseCase(AcceptOrderEventUseCase.Input("REF-1001", SyncType.Post))
            // Prints each current order as its reference paired with its status, or the error when
            // accepting failed.
            println("order accepted: ${accepted.orNull?.current_state?.current_orders?.map { it.reference_number to it.status } ?: accepted.errorData}")
            val logout = main.logoutUseCase()
            println("logout: ${logout.orNull ?: logout.errorData}")
            // Shows what the host's collector received during the session.
            println("states shown: ${host.shownStates}")
        } finally {
            // The host goes first: its collector is cancelled and Koin stopped, then the backend
            // is stopped.
            host.stop()
            backend.stop()
        }
    }
}

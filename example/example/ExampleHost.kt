/*
 * Plays the host app around the rider library for the example. It starts the library with
 * Robolectric's application Context and small objects for the base URL, headers, analytics, user
 * properties and crash reporting; each callback appends what it receives to a public list. start
 * also launches a collector on a background scope that appends every rider state update to
 * shownStates. stop cancels that scope and then stops Koin. seedDemoAccounts gives the backend the
 * organisation code and rider account that the session example logs in with.
 */
package example

import com.garlafen.ondemand.core.interactor.BaseUrlUseCase
import com.garlafen.ondemand.riderapp.framework.di.startRiderApp
import com.garlafen.ondemand.riderapp.interactor.usecase.HeaderNativeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.SetFirebaseEventsUserProperties
import com.garlafen.ondemand.riderapp.interactor.usecase.nativeAnalytics.AnalyticsNativeUseCase
import com.garlafen.ondemand.riderapp.interactor.usecase.nativeusecase.FirebaseCrashlyticsUseCase
import com.garlafen.ondemand.riderapp.framework.main.MainHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.KoinApplication
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import riderbackend.RiderBackend

/**
 * The host's part, as the phone app does it from its Application: the start, with the application
 * Context and small implementations of what only the host has, then its main screen watching the
 * rider state updates. It keeps what analytics received and the states the screen was shown.
 */
class ExampleHost(val backend: RiderBackend) {
    /**
     * These lists are filled by the library's callbacks and read by the caller once the session is
     * done.
     */
    val analyticsEvents = mutableListOf<AnalyticsNativeUseCase.Input>()
    val userProperties = mutableListOf<SetFirebaseEventsUserProperties.Input>()
    val crashes = mutableListOf<Exception>()
    val shownStates = mutableListOf<Any>()
    /**
     * Runs the collector off the caller's thread. It is kept as a field so stop can cancel it.
     */
    private val screen = CoroutineScope(Dispatchers.Default)

    fun start(): KoinApplication = startApp().also {
        // Launched only after startApp has returned, so the collector begins with the library
        // already started.
        screen.launch { MainHelper().riderStateUpdatedUseCase().collect { shownStates += it } }
    }

    /** The organisation and rider that the example's backend knows. */
    fun seedDemoAccounts() {
        backend.organisations["demo"] = buildJsonObject {
            put("organisation_id", "ORG1")
            put("organisation_name", "Demo Foods")
            put("ondemand_light_logo_url", "logo.png")
        }
        // The rider account pairs the password with a rider record and a hub record that includes
        // coordinates.
        backend.riders["rider1"] = RiderBackend.RiderAccount(
            "secret",
            buildJsonObject { put("rider_id", "R1"); put("name", "Asha"); put("code", "RC1") },
            buildJsonObject { put("code", "HUB1"); put("lat", 12.97); put("lng", 77.59) },
        )
    }

    fun stop() {
        // Cancelled before stopKoin so the collector is not left running once the library is
        // stopped.
        screen.cancel()
        stopKoin()
    }

    private fun startApp() = startRiderApp(
        RuntimeEnvironment.getApplication(),
        object : BaseUrlUseCase {
            // Reads the backend's URL on each call, so the backend must be started before any
            // request.
            override fun invoke() = backend.baseUrl
        },
        object : HeaderNativeUseCase {
            override fun invoke() = HeaderNativeUseCase.Output(120, "example", "rider", "en", "example.rider")
        },
        object : AnalyticsNativeUseCase {
            override fun invoke(input: AnalyticsNativeUseCase.Input) {
                analyticsEvents += input
            }
        },
        object : SetFirebaseEventsUserProperties {
            override fun invoke(input: SetFirebaseEventsUserProperties.Input) {
                userProperties += input
            }
        },
        object : FirebaseCrashlyticsUseCase {
            override fun invoke(input: Exception) {
                crashes += input
            }
        },
    )
}
